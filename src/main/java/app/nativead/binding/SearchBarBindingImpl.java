/*
 * Binds a search bar layout to a SearchBarViewModel in both directions. executeBindings reads the
 * model's title, subtitle, hint, icons and search text and pushes them into the views. A text
 * watcher posts typed text back to searchText. Each observed LiveData has its own registration
 * slot from 0 to 5: when one emits, onFieldChange sets that slot's dirty bit, and the next
 * executeBindings refreshes only the views that depend on it. Clicks on the start and end
 * containers become OneShotEvents on the model's clickEvents.
 */
package app.nativead.binding;

import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ListenerUtil;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.base.OneShotEvent;
import app.ui.settings.launch.SearchBarViewModel;
import app.view.click.ClickListener;

import com.quasafen.splitscreen.R;


public class SearchBarBindingImpl extends AbstractSearchBarBinding implements ClickListener.ClickCallback {

    /**
     * Only the view_touch ID, the bottom container at slot 9, is looked up by ID. Slots 0 to 8
     * come from binding tags, which is why the constructor clears those views' tags and leaves the
     * bottom container's alone.
     */
    public static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView searchIconView;
    public final TextView titleText;
    public final LinearLayout rootLayout;
    public final View.OnClickListener startClickListener;
    public final View.OnClickListener endClickListener;
    public final View.OnClickListener clearClickListener;
    public final AppCompatImageView avatarIconView;
    public final TextView subtitleText;
    /**
     * Bits 0x1 through 0x20 mark changes in clearIcon, subtitle, searchIcon, title, hint and
     * avatarIcon, 0x40 marks a new view model and 0x80 a full rebind. Every view update tests its
     * own bit together with 0xc0, so a new model or a full rebind refreshes all of them.
     */
    public long mDirtyFlags = -1L;
    /**
     * Fires when the input's text changes and hands the string to searchText with postValue, which
     * delivers it asynchronously. With no model set, the typed text is not stored anywhere.
     */
    public InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String searchTextValue = TextViewBindingAdapter.getTextString(searchInput);
            if (viewModel != null) {
                viewModel.searchText.postValue(searchTextValue);
            }
        }
    };

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_touch, 9);
    }

    public SearchBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    private SearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields provide registration slots 0 to 5, one for each LiveData that
        // executeBindings observes.
        super(bindingComponent, root, 6
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[6]
                , (AppCompatImageButton) bindings[1]
                , (AppCompatEditText) bindings[2]
                , (LinearLayout) bindings[9]
        );
        this.startContainer.setTag(null);
        this.endContainer.setTag(null);
        this.clearButton.setTag(null);
        this.searchInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchIconView = (AppCompatImageView) bindings[4];
        this.searchIconView.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.avatarIconView = (AppCompatImageView) bindings[7];
        this.avatarIconView.setTag(null);
        this.subtitleText = (TextView) bindings[8];
        this.subtitleText.setTag(null);
        // Stores this binding on the root so the library can find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        startClickListener = new ClickListener(this, 2);
        endClickListener = new ClickListener(this, 3);
        clearClickListener = new ClickListener(this, 1);
        // The listeners must exist first. invalidateAll replaces the initial all-ones flags with
        // 0x80, which still selects every branch on the first pass.
        invalidateAll();
    }

    // Collects the layout's views into an array indexed by their binding position.
    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        // Ten slots hold positions 0 through 9; slot 9 is the only one found by ID.
        Object[] bindings = new Object[10];
        ViewDataBinding.mapBindings(bindingComponent, root, bindings, sViewsWithIds, true);
        return bindings;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so an emission arriving mid-pass sets a new
        // bit and schedules another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SearchBarViewModel viewModel = this.viewModel;
        Drawable clearIconVal = null;
        String subtitleVal = null;
        String searchTextVal = null;
        Drawable searchIconVal = null;
        String viewModelTitleA = null;
        String hintVal = null;
        Drawable avatarIconVal = null;
        if ((dirtyFlags & 0xffL) != 0) {
            // Example: a subtitle emission leaves flags at 0x2. Since 0x2 & 0xc2 is nonzero, the
            // subtitle is re-read and set. Since 0x2 & 0xc1 is zero, the clear icon branch and its
            // view update are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData clearIcon = null;
                if (viewModel != null) {
                    clearIcon = viewModel.clearIcon;
                }
                // Re-registers slot 0 with the current model's clearIcon, so after a model change
                // the binding observes the new object.
                updateLiveDataRegistration(0, clearIcon);
                if (clearIcon != null) {
                    clearIconVal = (Drawable) clearIcon.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<String> searchBarViewModelSubtitle = null;
                if (viewModel != null) {
                    searchBarViewModelSubtitle = viewModel.subtitle;
                }
                updateLiveDataRegistration(1, searchBarViewModelSubtitle);
                if (searchBarViewModelSubtitle != null) {
                    subtitleVal = searchBarViewModelSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<Drawable> searchIcon = null;
                if (viewModel != null) {
                    searchIcon = viewModel.searchIcon;
                }
                updateLiveDataRegistration(2, searchIcon);
                if (searchIcon != null) {
                    searchIconVal = searchIcon.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<String> searchBarViewModelTitle = null;
                if (viewModel != null) {
                    searchBarViewModelTitle = viewModel.title;
                }
                updateLiveDataRegistration(3, searchBarViewModelTitle);
                if (searchBarViewModelTitle != null) {
                    viewModelTitleA = searchBarViewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<String> hint = null;
                if (viewModel != null) {
                    hint = viewModel.hint;
                }
                updateLiveDataRegistration(4, hint);
                if (hint != null) {
                    hintVal = hint.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<Drawable> avatarIcon = null;
                if (viewModel != null) {
                    avatarIcon = viewModel.avatarIcon;
                }
                updateLiveDataRegistration(5, avatarIcon);
                if (avatarIcon != null) {
                    avatarIconVal = avatarIcon.getValue();
                }
            }
            // searchText has no registration slot, so its value reaches the input only with a new
            // model or a full rebind (0xc0), not when that LiveData changes alone. A null value is
            // shown as an empty string.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    searchTextVal = viewModel.searchText.getValue();
                    if (searchTextVal == null) {
                        searchTextVal = "";
                    }
                }
            }
        }
        // Click listeners and the text watcher do not depend on the model, so they are attached
        // only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            this.startContainer.setOnClickListener(startClickListener);
            this.endContainer.setOnClickListener(endClickListener);
            this.clearButton.setOnClickListener(clearClickListener);
            TextView searchInput = this.searchInput;
            InverseBindingListener listener = textListener;
            TextViewBindingAdapter.TextAttrWatcher searchInputAndroidTextAttrChanged;
            if (listener != null) {
                // Only the inverse-binding argument is set, so the watcher just forwards text
                // changes to textListener.
                searchInputAndroidTextAttrChanged = new TextViewBindingAdapter.TextAttrWatcher(null, null, listener, null);
            } else {
                searchInputAndroidTextAttrChanged = null;
            }
            // trackListener stores the new watcher on the view under the textWatcher ID and
            // returns the one it replaced. Removing that old watcher first keeps repeated full
            // rebinds from stacking watchers.
            TextWatcher searchInputAndroidTextAttrChangedOldValue = ListenerUtil.trackListener(searchInput, searchInputAndroidTextAttrChanged,
                    androidx.databinding.library.baseAdapters.R.id.textWatcher);
            if (searchInputAndroidTextAttrChangedOldValue != null) {
                searchInput.removeTextChangedListener(searchInputAndroidTextAttrChangedOldValue);
            }
            if (searchInputAndroidTextAttrChanged != null) {
                searchInput.addTextChangedListener(searchInputAndroidTextAttrChanged);
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.clearButton.setImageDrawable(clearIconVal);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.searchInput.setHint(hintVal);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // This adapter leaves the view untouched when the text is unchanged, which keeps the
            // cursor in place and avoids re-firing textListener for text the user just typed.
            TextViewBindingAdapter.setText(this.searchInput, searchTextVal);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.searchIconView.setImageDrawable(searchIconVal);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleA);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.avatarIconView.setImageDrawable(avatarIconVal);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleVal);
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
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. An unknown slot returns
        // false, and no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeClearIcon(fieldId);
            case 1:
                return onChangeSubtitle(fieldId);
            case 2:
                return onChangeSearchIcon(fieldId);
            case 3:
                return onChangeTitle(fieldId);
            case 4:
                return onChangeHint(fieldId);
            case 5:
                return onChangeAvatarIcon(fieldId);
        }
        return false;
    }

    /**
     * Each onChange method works the same way: only fieldId 0 marks that LiveData's dirty bit, and
     * returning true lets the library schedule a rebind.
     */
    public final boolean onChangeClearIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSearchIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHint(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAvatarIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SearchBarViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Together with each view's mask, 0x40 makes the next executeBindings re-read and
            // re-register every LiveData from the new model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Reads the model once for the whole click. The ids come from the ClickListener
        // constructors: 1 is the clear button, 2 the start container and 3 the end container.
        SearchBarViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = false;
        switch (id) {
            case 1:
                // the clear button has no bound action
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull && viewModel == null) {
                    throw null;
                }
                break;
            // The start container posts event 1 and the end container event 2 to clickEvents.
            // Without a model, either click is dropped.
            case 2:
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.clickEvents.setValue(new OneShotEvent(1));
                }
                break;
            case 3:
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.clickEvents.setValue(new OneShotEvent(2));
                }
                break;
        }
    }

}
