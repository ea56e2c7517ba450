/*
 * Binds the native ad screen layout to a MainViewModel, where the only bound behaviour is the
 * floating button's click. The constructor maps the inflated views into a 16-slot array and hands
 * them to the parent. It then tags the root with this binding and calls invalidateAll, so the next
 * executeBindings attaches the click listener. A click travels through ClickListener to
 * onItemClick, which posts a fab event to the model's clickEvents.
 */
package app.nativead.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.OneShotEvent;
import app.main.MainViewModel;
import app.view.click.ClickListener;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.button.MaterialButton;
import com.quasafen.splitscreen.R;

public class NativeAdScreenBinding extends NativeAdLayoutBinding implements ClickListener.ClickCallback {

    /**
     * Maps view IDs to array slots. Slots 0 and 1, the root and the floating button, are absent
     * here and are filled by mapBindings from those views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.native_ad_view, 5);
        sViewsWithIds.put(R.id.media_view, 6);
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.headline, 8);
        sViewsWithIds.put(R.id.primary, 9);
        sViewsWithIds.put(R.id.row_two, 10);
        sViewsWithIds.put(R.id.rating_bar, 11);
        sViewsWithIds.put(R.id.ad_notification_view, 12);
        sViewsWithIds.put(R.id.secondary, 13);
        sViewsWithIds.put(R.id.cta, 14);
        sViewsWithIds.put(R.id.body, 15);
    }

    public final CoordinatorLayout rootLayout;
    public final View.OnClickListener fabClickListener;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind. The initial all-bits value is
     * overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public NativeAdScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    private NativeAdScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[12]
                , (TextView) bindings[15]
                , (Button) bindings[14]
                , (MaterialButton) bindings[1]
                , (LinearLayout) bindings[8]
                , (AppCompatImageView) bindings[7]
                , (MediaView) bindings[6]
                , (UnifiedNativeAdView) bindings[5]
                , (TextView) bindings[9]
                , (RatingBar) bindings[11]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[4]
                , (Toolbar) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        // Clears the binding tags on the tag-mapped views once they have been captured.
        this.fabButton.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        fabClickListener = new ClickListener(this, 1);
        // fabClickListener must exist before this call, because the rebind it schedules attaches
        // that listener to the button.
        invalidateAll();
    }

    // Collects the layout's views into an array indexed by their binding position.
    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        Object[] bindings = new Object[16];
        ViewDataBinding.mapBindings(bindingComponent, root, bindings, sViewsWithIds, true);
        return bindings;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a change made during this pass sets a
        // fresh bit instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the full-rebind bit does work here. A new model (0x1) changes nothing, since
        // onItemClick looks the model up when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.fabButton.setOnClickListener(fabClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void setViewModel(MainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void onItemClick(int id, View view) {
        // The id is ignored because this binding creates just one ClickListener. Without a model,
        // the click is dropped.
        MainViewModel viewModel = mViewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.clickEvents.setValue(new OneShotEvent(R.id.fab));
        }
    }

}
