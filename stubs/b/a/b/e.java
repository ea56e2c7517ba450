package b.a.b;

import io.reactivex.functions.Function;


/* Replacement for the theme library (no registry serves it): the theme lives in SharedPreferences and is published through RxJava. */

/**
 * The saved activity theme, only where it differs from the theme the host activity was made with
 * (null otherwise, which i.w.t's map drops), so an unchanged theme never recreates the activity.
 */
public final class e implements Function<Object, Integer> {
    private final c core;

    public e(c core) {
        this.core = core;
    }

    @Override
    public Integer apply(Object change) {
        int saved = core.g().getInt(c.ACTIVITY_THEME, 0);
        Integer current = core.e.get(core.f().getClass().getName());
        return current != null && current == saved ? null : saved;
    }
}
