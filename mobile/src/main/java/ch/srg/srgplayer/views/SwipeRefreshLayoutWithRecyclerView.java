package ch.srg.srgplayer.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ch.srg.srgplayer.common.view.EmptyListView;

/**
 * The list of the phone's list screens: pull to refresh around a {@link RecyclerViewWithContextualMenu}, with an
 * {@link EmptyListView} shown in its place when the list has nothing to show (see {@link #showEmptyView}).
 * Java, so that Kotlin callers can use both {@code setLayoutManager(...)} and {@code layoutManager =}.
 */
public class SwipeRefreshLayoutWithRecyclerView extends SwipeRefreshLayout {
    private final RecyclerViewWithContextualMenu recyclerView;
    private final EmptyListView emptyListView;

    public SwipeRefreshLayoutWithRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Attributes reach only the refresh layout. The inner list is built from the context alone.
     */
    public SwipeRefreshLayoutWithRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerViewWithContextualMenu(context);
        // Lets items scroll under any padding a caller sets on the list.
        recyclerView.setClipToPadding(false);
        emptyListView = new EmptyListView(context);
        // Starts hidden, so a new list shows no message before the first showEmptyView.
        emptyListView.setVisibility(GONE);
        // SwipeRefreshLayout takes one content child, so the list and the empty view share a
        // frame. The empty view is added last and draws on top.
        FrameLayout frame = new FrameLayout(context);
        frame.addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frame.addView(emptyListView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(frame, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The list, not its frame, tells whether a pull refreshes.
        setOnChildScrollUpCallback((parent, child) -> recyclerView.canScrollVertically(-1));
    }

    @NonNull
    public RecyclerViewWithContextualMenu getRecyclerView() {
        return recyclerView;
    }

    @NonNull
    public EmptyListView getEmptyListView() {
        return emptyListView;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void addItemDecoration(@NonNull RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    /** Shows {@code message} in place of the list, or the list when it is null. */
    public void showEmptyView(@Nullable EmptyListView.Message message) {
        emptyListView.setMessage(message);
        // INVISIBLE rather than GONE keeps the list laid out at its size while the message shows.
        recyclerView.setVisibility(message == null ? VISIBLE : INVISIBLE);
    }
}
