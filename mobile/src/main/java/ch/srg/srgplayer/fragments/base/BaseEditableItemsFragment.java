package ch.srg.srgplayer.fragments.base;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.srgplayer.R;
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel;
import ch.srg.srgplayer.common.viewmodel.base.EditableItemViewModel;

/**
 * A list whose items can be edited: the menu's edit action or a long press on an item switches the edit mode of
 * {@link #getEditableViewModel()}, which is also the list's view model.
 */
public abstract class BaseEditableItemsFragment extends BaseListFragment {

    @NonNull
    public abstract EditableItemViewModel getEditableViewModel();

    @Nullable
    @Override
    public AutoRetryViewModel getBaseListViewModel() {
        return getEditableViewModel();
    }

    /** A long press outside the edit mode starts it; in edit mode it does nothing more. */
    public boolean onItemLongClicked(Object item) {
        if (getEditableViewModel().isEditModeEnabled()) {
            return false;
        }
        getEditableViewModel().setEditMode(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_edit) {
            getEditableViewModel().toggleEditMode();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
