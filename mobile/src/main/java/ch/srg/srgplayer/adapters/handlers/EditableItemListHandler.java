package ch.srg.srgplayer.adapters.handlers;

import androidx.lifecycle.LiveData;

import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler;

/**
 * The handler of a list that can switch to edit mode: clicks are passed on with the current mode.
 */
public interface EditableItemListHandler<T> extends ItemListHandler<T> {
    /**
     * Its value may be null before edit mode is first set.
     */
    LiveData<Boolean> getLiveDataEditMode();

    void itemClicked(T item, boolean inEditMode);

    boolean itemLongClicked(T item, boolean inEditMode);

    /**
     * The single-argument calls forward with the current mode, so implementers handle only the
     * two-argument forms.
     */
    @Override
    default void itemClicked(T item) {
        itemClicked(item, isInEditMode());
    }

    @Override
    default boolean itemLongClicked(T item) {
        return itemLongClicked(item, isInEditMode());
    }

    private boolean isInEditMode() {
        // A null value counts as not editing.
        return Boolean.TRUE.equals(getLiveDataEditMode().getValue());
    }
}
