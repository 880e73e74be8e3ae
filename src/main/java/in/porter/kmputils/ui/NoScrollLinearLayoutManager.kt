/*
 * Linear RecyclerView layout manager whose canScrollVertically always returns false, disabling
 * vertical scrolling.
 */
package `in`.porter.kmputils.ui

import androidx.recyclerview.widget.LinearLayoutManager

class NoScrollLinearLayoutManager constructor() : LinearLayoutManager(null) {

    override fun canScrollVertically(): Boolean {
        return false
    }
}
