// Stand-in for the Sendbird SDK's internal Logger (the SDK is not served by any registry): every call
// goes to android.util.Log under the tag "SendbirdChat".
package com.sendbird.android.internal.log

import android.util.Log

object Logger {
    private const val TAG = "SendbirdChat"

    @JvmStatic
    fun dev(message: String?) { Log.v(TAG, message.orEmpty()) }

    @JvmStatic
    fun dev(throwable: Throwable?) { Log.v(TAG, Log.getStackTraceString(throwable)) }

    @JvmStatic
    fun d(message: String?) { Log.d(TAG, message.orEmpty()) }
}
