/*
 * Spaces staggered-grid cells: span 0 gets 30 pixels left and 15 right, any other span 15 left and
 * 30 right, and every cell 30 below.
 */
package s8

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class StaggeredItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val currentPosition = parent.getChildAdapterPosition(view)
        val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        val spanIndex = layoutParams.spanIndex
        val spacingAllItems = 30
        val halfSpace = spacingAllItems / 2
        // Neighbouring cells in span 0 and span 1 thus leave 15 plus 15, a 30 gap that matches the
        // outer edges.
        if(spanIndex == 0){
            outRect.left = spacingAllItems
            outRect.right = halfSpace
        } else{
            outRect.left = halfSpace
            outRect.right = spacingAllItems
        }
        outRect.bottom = spacingAllItems

        val firstVisibleItemPosition = parent.getChildAdapterPosition(view)

        // The item at adapter position 0 also gets 30 on top, and its right offset is widened to
        // 30 whatever its span.
        if (firstVisibleItemPosition == 0) {
            outRect.top = spacingAllItems
            outRect.right = spacingAllItems
        }
    }
}
