/*
 * Snaps a horizontally scrolling RecyclerView to items whose view holders pass isSnappable,
 * skipping every other child. For a resting list, findSnapView picks the snappable child whose
 * centre is nearest the centre of the padded area. For a fling, findTargetSnapPosition picks the
 * nearest snappable child on the side of centre the fling points to, or steps one adapter position
 * from the nearest child on the other side. calculateDistanceToFinalSnap then scrolls that child's
 * start edge to the start of the RecyclerView. attachToRecyclerView must run first, because both
 * find methods dereference the stored recyclerView with !!.
 */
package o

import android.view.View

import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

public class UTF8JsonGenerator : SnapHelper() {
    /**
     * Set by attachToRecyclerView and needed to map a child view back to its view holder.
     */
    private var recyclerView: RecyclerView? = null

    private var horizontalHelper: OrientationHelper? = null

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    public override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        // The x distance is the child's decorated start, so scrolling by it moves that edge to x
        // 0. For example, a start of 120 gives a scroll of 120 px. The y distance is always 0.
        return intArrayOf(getHorizontalHelper(layoutManager).getDecoratedStart(targetView), 0)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        if (layoutManager == null) {
            return null
        }
        val childCount: Int = layoutManager.getChildCount()
        if (childCount == 0) {
            return null
        }
        val orientationHelper: OrientationHelper = getHorizontalHelper(layoutManager)
        var closestChild: View? = null
        var childCenter: Int
        var childDistance: Int
        // With startAfterPadding 16 and totalSpace 400, the centre is 16 + 200 = 216.
        val center: Int = orientationHelper.startAfterPadding + (orientationHelper.totalSpace / 2)
        var absDistance: Int = Int.MAX_VALUE
        for (i in 0 until childCount) {
            val child: View? = layoutManager.getChildAt(i)
            if (child == null || !isSnappable(recyclerView!!.findContainingViewHolder(child))) {
                continue
            }
            childCenter = (orientationHelper.getDecoratedStart(child) + (orientationHelper.getDecoratedMeasurement(child) / 2))
            childDistance = Math.abs(childCenter - center)
            // The comparison is strict, so on a tie the earlier child is kept.
            if (childDistance < absDistance) {
                absDistance = childDistance
                closestChild = child
            }
        }
        return closestChild
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager?, velocityX: Int, velocityY: Int): Int {
        var closestChildBeforeCenter: View? = null
        var distanceBefore: Int = Int.MIN_VALUE
        var closestChildAfterCenter: View? = null
        var distanceAfter: Int = Int.MAX_VALUE
        if (layoutManager == null) {
            return -1
        }
        val itemCount: Int = layoutManager.getItemCount()
        if (itemCount == 0) {
            return -1
        }
        val orientationHelper: OrientationHelper = getHorizontalHelper(layoutManager)

        val childCount: Int = layoutManager.getChildCount()
        for (i in 0 until childCount) {
            val child: View? = layoutManager.getChildAt(i)
            if (child == null || !isSnappable(recyclerView!!.findContainingViewHolder(child))) {
                continue
            }

            // This is the signed distance from the child's centre to the centre of the area. A
            // negative value means the child sits before the centre.
            val distance: Int = (orientationHelper.getDecoratedStart(child) + (orientationHelper.getDecoratedMeasurement(child) / 2)
                    - (orientationHelper.startAfterPadding + (orientationHelper.totalSpace / 2)))

            // A child centred exactly (distance 0) qualifies as both the before and the after
            // candidate.
            if (distance <= 0 && distance > distanceBefore) {
                distanceBefore = distance
                closestChildBeforeCenter = child
            }
            if (distance >= 0 && distance < distanceAfter) {
                distanceAfter = distance
                closestChildAfterCenter = child
            }
        }
        // The velocity on the scrollable axis decides the direction, and a velocity of 0 counts as
        // backward.
        val forwardDirection: Boolean = if (layoutManager.canScrollHorizontally()) {
            velocityX > 0
        } else {
            velocityY > 0
        }
        var tentativeMatch: View?
        if (forwardDirection && closestChildAfterCenter != null) {
            return layoutManager.getPosition(closestChildAfterCenter)
        } else if (!forwardDirection && closestChildBeforeCenter != null) {
            return layoutManager.getPosition(closestChildBeforeCenter)
        }
        // No child lies on the fling side, so the nearest child on the opposite side is the
        // fallback, and the target is one position away from it.
        tentativeMatch = if (forwardDirection) closestChildBeforeCenter else closestChildAfterCenter

        if (tentativeMatch == null) {
            return -1
        }
        val pos: Int = layoutManager.getPosition(tentativeMatch)
        // 1 when the layout runs in reverse, judged by the scroll vector towards the last item
        val direction: Int = if (layoutManager is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            layoutManager.computeScrollVectorForPosition(layoutManager.getItemCount() - 1).let { vectorForEnd ->
                if (vectorForEnd != null && (vectorForEnd.x < 0 || vectorForEnd.y < 0))
                    1
                else
                    0
            }
        } else {
            0
        }
        // In a normal layout (direction 0), a forward fling steps forward and a backward fling
        // steps back. A reversed layout swaps this. For example, a fallback at position 5 with a
        // forward fling in a normal layout gives 6 if itemCount exceeds 6.
        if (direction == if (forwardDirection) 1 else 0) {
            val stepBack: Int = pos - 1
            if (stepBack >= 0) {
                return stepBack
            }
        } else {
            val stepForward: Int = pos + 1
            if (stepForward < itemCount) {
                return stepForward
            }
        }
        // The step would leave 0 until itemCount, so no target is reported.
        return -1
    }

    private fun isSnappable(viewHolder: RecyclerView.ViewHolder?): Boolean {
        if ((viewHolder is ActiveSpeakerAdapter.SpeakerViewHolder)) {
            return true
        } else if (viewHolder is ParticipantsAdapter.ParticipantViewHolder) {
            // A null item also makes the holder unsnappable, because null is not
            // equal to false.
            return viewHolder.item?.hasSubscriber == false
        }
        return false
    }

    private  fun getHorizontalHelper(
        layoutManager: RecyclerView.LayoutManager): OrientationHelper {
            // The helper is cached and rebuilt only when a different layout manager is passed.
            if (horizontalHelper == null || horizontalHelper!!.layoutManager != layoutManager) {
                horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
            }
            return horizontalHelper!!
    }
}
