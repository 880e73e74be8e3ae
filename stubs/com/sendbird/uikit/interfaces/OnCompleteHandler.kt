// Stand-in for the Sendbird UIKit's OnCompleteHandler (the UIKit is not served by any registry).
package com.sendbird.uikit.interfaces

import com.sendbird.android.exception.SendbirdException

fun interface OnCompleteHandler {
    fun onComplete(e: SendbirdException?)
}
