// Stand-in for the Sendbird UIKit's OnItemLongClickListener (the UIKit is not served by any registry).
package com.sendbird.uikit.interfaces

import android.view.View

fun interface OnItemLongClickListener<T> {
    fun onItemLongClick(view: View, position: Int, data: T)
}
