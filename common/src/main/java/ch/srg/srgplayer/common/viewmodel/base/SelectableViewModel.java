/*
 * Keeps a full item list, a text query that narrows it, and a set of selected item keys. Setting
 * the list or the query posts to the query LiveData; the visible list is mapped from that query
 * through the supplied filter, and the empty flag is mapped from the visible list. Selection stays
 * separate and survives list changes.
 */
package ch.srg.srgplayer.common.viewmodel.base;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public class SelectableViewModel<T> extends ViewModel {

    public interface QueryFiltering<T> {

        /**
         * Called only with a non-empty query, against the last stored full list, which is null if
         * setListAllItems never ran.
         */
        List<T> filter(String query, List<T> list);
    }
    /**
     * keys of selected items
     */
    private Set<String> selectedItemKeys = new HashSet<>();

    /**
     * list of visible items
     */
    private LiveData<List<T>> listVisibleItems;
    /**
     * list of all items
     */
    private List<T> listAllItems;

    private MutableLiveData<String> query;

    private LiveData<Boolean> isEmpty;

    private MutableLiveData<String> title;

    private MutableLiveData<Boolean> searchEnabled;

    public SelectableViewModel(QueryFiltering<T> itemQueryFilter) {
        super();
        query = new MutableLiveData<>();
        // Evaluated only while the visible list is observed, reading listAllItems at that moment;
        // a null or empty query returns that list itself.
        listVisibleItems = Transformations.map(query, (Function1<String, List<T>>) s -> {
            if (TextUtils.isEmpty(s)) {
                return listAllItems;
            }
            return itemQueryFilter.filter(s, listAllItems);
        });
        // A null list also counts as empty.
        isEmpty = Transformations.map(listVisibleItems, (Function1<List<T>, Boolean>) list -> (list == null || list.isEmpty()));
        title = new MutableLiveData<>();
        searchEnabled = new MutableLiveData<>();
    }

    public void setSearchEnabled(boolean enable) {
        searchEnabled.postValue(enable);
    }

    public void setTitle(String title) {
        this.title.postValue(title);
    }

    public void addToSelection(String itemKey) {
        selectedItemKeys.add(itemKey);
    }

    public void removeFromSelection(String itemKey) {
        selectedItemKeys.remove(itemKey);
    }

    public boolean isInSelection(String itemKey) {
        return selectedItemKeys.contains(itemKey);
    }

    public void setListAllItems(List<T> listAllItems) {
        this.listAllItems = listAllItems;
        // Posting an empty query makes the visible list recompute against the new list and clears
        // any search.
        this.query.postValue("");
    }

    public void setQuery(String value) {
        // getValue holds only values already dispatched, so a pending post is not compared;
        // otherwise equal text is not reposted.
        if (this.query.getValue() == null || !TextUtils.equals(this.query.getValue(), value)) {
            this.query.postValue(value);
        }
    }

    public List<T> getListAllItems() {
        return listAllItems;
    }

    public LiveData<List<T>> getListVisibleItems() {
        return listVisibleItems;
    }

    public MutableLiveData<String> getQuery() {
        return query;
    }

    public LiveData<Boolean> getIsEmpty() {
        return isEmpty;
    }

    public Set<String> getSelectedItemKeys() {
        // Returns the backing set itself, so changes made by the caller alter the selection.
        return selectedItemKeys;
    }

    public void setSelectedItemKeys(Collection<String> collection) {
        // Null leaves the selection untouched; otherwise the selection is replaced wholesale.
        if (collection != null) {
            selectedItemKeys.clear();
            selectedItemKeys.addAll(collection);
        }
    }

    public LiveData<String> getTitle() {
        return title;
    }

    public LiveData<Boolean> getSearchEnabled() {
        return searchEnabled;
    }
}
