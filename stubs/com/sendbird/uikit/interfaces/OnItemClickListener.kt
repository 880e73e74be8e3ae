// Stand-in for the Sendbird UIKit's OnItemClickListener (the UIKit is not served by any registry).
package com.sendbird.uikit.interfaces

import android.view.View

fun interface OnItemClickListener<T> {
    fun onItemClick(view: View, position: Int, data: T)
}
