/*
 * Presents a row of playback controls, inflating it from the given layout and routing clicks to a
 * listener typed with this class's BoundData. Its ViewHolder rebuilds the bar's children from the
 * displayed adapter: it moves focus off children about to be removed, trims surplus views, and
 * binds at most seven items, reusing cached child holders per position. It tags the play/pause
 * action's view with its id so the control bar can pick it as default focus.
 */
package androidx.leanback.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

@SuppressWarnings("RestrictTo")
public class LetterboxControlBarPresenter extends ControlBarPresenter {

    public LetterboxControlBarPresenter(int layoutResourceId) {
        super(layoutResourceId);
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View root = LayoutInflater.from(parent.getContext()).inflate(getLayoutResourceId(), parent, false);
        return new ViewHolder(root);
    }

    public void setControlClickListener(OnControlClickedListener onControlClickedListener) {
        // The cast assumes every bound data object passed to the parent listener is this class's
        // BoundData subtype.
        setOnControlClickedListener((cellViewHolder, item, boundData) -> onControlClickedListener.onControlClicked(cellViewHolder, item, (BoundData) boundData));
    }

    @Override
    public void setDefaultFocusToMiddle(boolean middle) {
        super.setDefaultFocusToMiddle(middle);
    }

    public interface OnControlClickedListener {
        void onControlClicked(Presenter.ViewHolder viewHolder, Object item, BoundData data);
    }

    /**
     * Gives public getters and setters over the parent's adapter and presenter fields so callers
     * outside the package can build bound data.
     */
    public static class BoundData extends ControlBarPresenter.BoundData {

        public void setAdapter(ObjectAdapter adapter) {
            this.adapter = adapter;
        }

        public ObjectAdapter getAdapter() {
            return this.adapter;
        }

        public void setPresenter(Presenter presenter) {
            this.presenter = presenter;
        }

        public Presenter getPresenter() {
            return this.presenter;
        }
    }

    public class ViewHolder extends ControlBarPresenter.ViewHolder {

        ViewHolder(View view) {
            super(view);
        }


        @Override
        void showControls(Presenter presenter) {
            ObjectAdapter adapter = getDisplayedAdapter();
            // A null adapter counts as empty, so every existing child is removed below.
            int adapterSize = adapter == null ? 0 : adapter.size();

            // Move focus away from children that are about to be removed
            View focusedChildView = mControlBar.getFocusedChild();
            // Example: with 3 items and focus on child 4, focus moves to child 2 before children 3
            // and up are removed. The size check keeps the index at 2 or above rather than -1.
            if (null != focusedChildView && adapterSize > 0 && mControlBar.indexOfChild(focusedChildView) >= adapterSize) {
                mControlBar.getChildAt(adapter.size() - 1).requestFocus();
            }
            // Remove extra views
            for (int i = mControlBar.getChildCount() - 1; i >= adapterSize; --i) {
                mControlBar.removeViewAt(i);
            }
            // Bind existing views, at most seven controls
            for (int i = 0; i < adapterSize && i < 7; i++) {
                bindControlToAction(i, adapter, presenter);
            }
            mControlBar.setChildMarginFromCenter(getChildMarginFromCenter(mControlBar.getContext(), adapterSize));
        }

        @Override
        void bindControlToAction(int position, Presenter presenter) {
            ObjectAdapter adapter = getDisplayedAdapter();
            bindControlToAction(position, adapter, presenter);
        }

        @Override
        ObjectAdapter getDisplayedAdapter() {
            return super.getDisplayedAdapter();
        }

        private void bindControlToAction(final int position, final ObjectAdapter adapter, final Presenter presenter) {
            // Reuse existing children or create it
            Presenter.ViewHolder vh = mViewHolders.get(position);
            final Object item = adapter.get(position);
            if (vh == null) {
                vh = presenter.onCreateViewHolder(mControlBar);
                mViewHolders.put(position, vh);
                final Presenter.ViewHolder finalVh = vh;
                // The listener is attached only once per cached holder, so it looks up the item at
                // click time from whatever adapter is displayed then, rather than capturing the
                // item bound now.
                presenter.setOnClickListener(vh, view -> {
                    Object object = getDisplayedAdapter().get(position);
                    if (LetterboxControlBarPresenter.this.mOnControlClickedListener != null) {
                        LetterboxControlBarPresenter.this.mOnControlClickedListener.onControlClicked(finalVh, object, mData);
                    }
                });
            }
            // A cached holder whose view was removed during trimming is added back here.
            if (vh.view.getParent() == null) {
                mControlBar.addView(vh.view);
            }

            // LetterboxControlBar scans child tags for this id to choose its default focus index.
            if (item instanceof Action && ((Action) item).getId() == ch.srg.letterbox.tv.R.id.lb_control_play_pause) {
                vh.view.setTag(ch.srg.letterbox.tv.R.id.lb_control_play_pause);
            } else {
                // Clearing the tag matters because a reused view may still carry the play/pause
                // tag from an earlier item, which would misplace default focus.
                vh.view.setTag(null);
            }

            presenter.onBindViewHolder(vh, item);
        }

    }

}
