package androidx.leanback.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

@SuppressWarnings("RestrictTo")
public class LetterboxControlBar extends ControlBar {

    public LetterboxControlBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LetterboxControlBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);

        // Forget the last focused child so the default focus index is used again.
        mLastFocusIndex = -1;
    }

    @Override
    public void clearChildFocus(View child) {
        super.clearChildFocus(child);

        // Forget the last focused child so the default focus index is used again.
        mLastFocusIndex = -1;
    }

    /**
     * Play/pause is found by the view tag that bindControlToAction sets, so the tag and this check
     * must use the same id.
     */
    @Override
    int getDefaultFocusIndex() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only the play/pause view carries an Integer tag; other controls get null, so the
            // cast never sees a foreign type here.
            if (child.getTag() != null && ((int) child.getTag()) == ch.srg.letterbox.tv.R.id.lb_control_play_pause) {
                return i;
            }
        }
        // With no play/pause control bound, the parent's default index applies.
        return super.getDefaultFocusIndex();
    }
}
