/*
 * Keeps every registered channel row scrolled horizontally together and tracks the time shown at
 * the rows' left edge. Rows are identified by their tag, which is the channel urn. Touch, generic
 * motion, or the start of settling marks a row as the driver. Only scroll events from the driver
 * are copied to the other rows with scrollBy, and the driver's horizontal movement advances
 * currentTime. Whenever the driver changes, all rows stop scrolling. scrollToCurrentTime aligns a
 * newly filled row with currentTime.
 */
package ch.srg.srgplayer.common.view.tvguide.grid

import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.common.viewData.GridProgramGuideViewData
import java.util.Date
import java.util.HashSet

class RecyclerViewSynchronizer(initialDate: Date) : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {
    /**
     * Being a set, it makes registering the same row twice a no-op.
     */
    private val recyclerViews = HashSet<RecyclerView>()
    /**
     * currentTime moves with the driving row: a dx of -30 moves it back by convertPixelToTime(30)
     * milliseconds.
     */
    var currentTime = initialDate
    private var touchedRecyclerViewTag: String? = null
        set(value) {
            // The setter acts only when the driver actually changes. Stopping every row then keeps
            // a fling from the previous driver from moving the rows while another row leads.
            if (field != value) {
                field = value
                recyclerViews.forEach {
                    it.clearAnimation()
                    it.stopScroll()
                }
            }
        }

    @SuppressLint("ClickableViewAccessibility")
    fun register(recyclerView: RecyclerView) {
        // add returns false for a row that is already registered, so its listeners are not
        // attached twice.
        if (recyclerViews.add(recyclerView)) {
            recyclerView.addOnScrollListener(this)
            recyclerView.addOnItemTouchListener(this)
            recyclerView.setOnGenericMotionListener { v, _ ->
                this.touchedRecyclerViewTag = v.tag as String
                // Returning false leaves the motion event for normal handling.
                false
            }
        }
    }

    fun unregister(recyclerView: RecyclerView) {
        recyclerViews.remove(recyclerView)
        recyclerView.removeOnScrollListener(this)
        recyclerView.removeOnItemTouchListener(this)
    }

    /**
     * Pending scrolls are stopped first, so a running fling cannot move the row after it has been
     * aligned.
     */
    fun scrollToCurrentTime(recyclerView: RecyclerView) {
        recyclerView.stopScroll()
        recyclerView.clearAnimation()
        if (recyclerView.adapter is GridTvGuideItemAdapter) {
            val adapter = recyclerView.adapter as GridTvGuideItemAdapter
            // A negative position means no item matches currentTime, and the row is left where it
            // is.
            val position = GridProgramGuideViewData.getPosition(adapter.currentList, currentTime)
            if (position >= 0) {
                // The offset is the pixel value of the gap between the item's start and
                // currentTime, which places that item relative to the row's left edge.
                val startLeftPixel = GridTvGuideUtils.convertTimeToPixel(adapter.currentList[position].startTime.time - currentTime.time).toInt()
                (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, startLeftPixel)
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // A row that starts settling, for example after a fling, becomes the driver even without a
        // touch event.
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            touchedRecyclerViewTag = recyclerView.tag as String?
        }
    }

    private fun updateCurrentTime(dx: Int) {
        // The pixel distance is converted as a positive value, and the direction is applied below.
        val timeDeltaInMills = GridTvGuideUtils.convertPixelToTime(if (dx > 0) dx.toFloat() else -dx.toFloat())
        currentTime = Date(if (dx > 0) {
            currentTime.time + timeDeltaInMills
        } else {
            currentTime.time - timeDeltaInMills
        })
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dx != 0 || dy != 0) {
            // Rows moved by scrollBy also fire onScrolled, but their tag differs from the
            // driver's, so their movement is not copied back.
            if (recyclerView.tag == touchedRecyclerViewTag) {
                recyclerViews.forEach {
                    if (it.tag != recyclerView.tag) {
                        it.scrollBy(dx, dy)
                    }
                }
                // Only horizontal movement changes the time; dy is not used here.
                updateCurrentTime(dx)
            }

        }
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Every touch that reaches a row makes that row the driver. Returning false lets the row
        // handle the touch as usual.
        touchedRecyclerViewTag = rv.tag as String
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        // Nothing to do
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // Nothing to do
    }
}
