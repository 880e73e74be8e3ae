// Stand-in for the Sendbird UIKit's Logger (the UIKit is not served by any registry): messages go to
// android.util.Log under the tag "SendbirdUIKit"; a message with arguments is formatted first.
package com.sendbird.uikit.log

import android.util.Log

object Logger {
    private const val TAG = "SendbirdUIKit"

    @JvmStatic
    fun dev(format: String?, vararg args: Any?) { Log.v(TAG, format(format, args)) }

    @JvmStatic
    fun d(format: String?, vararg args: Any?) { Log.d(TAG, format(format, args)) }

    @JvmStatic
    fun e(throwable: Throwable?) { Log.e(TAG, Log.getStackTraceString(throwable)) }

    private fun format(format: String?, args: Array<out Any?>): String =
        if (args.isEmpty()) format.orEmpty() else runCatching { String.format(format.orEmpty(), *args) }.getOrDefault(format.orEmpty())
}
