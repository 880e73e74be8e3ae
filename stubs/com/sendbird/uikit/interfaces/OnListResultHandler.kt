// Stand-in for the Sendbird UIKit's OnListResultHandler (the UIKit is not served by any registry).
package com.sendbird.uikit.interfaces

import com.sendbird.android.exception.SendbirdException

fun interface OnListResultHandler<T> {
    fun onResult(list: List<T>?, e: SendbirdException?)
}
