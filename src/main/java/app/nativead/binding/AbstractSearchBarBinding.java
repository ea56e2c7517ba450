/*
 * Holds the views of a search bar layout and the SearchBarViewModel they show, and leaves binding
 * that model to a subclass. A subclass maps its layout, passes the views into the constructor and
 * implements setViewModel to store the model and schedule a rebind.
 */
package app.nativead.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import app.ui.settings.launch.SearchBarViewModel;

public abstract class AbstractSearchBarBinding extends ViewDataBinding {
    public SearchBarViewModel viewModel;
    public final LinearLayout bottomContainer;
    public final AppCompatImageButton clearButton;
    public final AppCompatEditText searchInput;
    public final LinearLayout startContainer;
    public final LinearLayout endContainer;

    /**
     * Views arrive in the order start, end, clear button, input, bottom, which differs from the
     * field order, so callers must follow this parameter list rather than the declarations.
     */
    public AbstractSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LinearLayout startContainer, LinearLayout endContainer, AppCompatImageButton clearButton,
                                    AppCompatEditText searchInput, LinearLayout bottomContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startContainer = startContainer;
        this.endContainer = endContainer;
        this.clearButton = clearButton;
        this.searchInput = searchInput;
        this.bottomContainer = bottomContainer;
    }

    public abstract void setViewModel(SearchBarViewModel viewModel);

}
