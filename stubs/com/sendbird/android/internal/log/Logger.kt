// Stand-in for the Sendbird SDK's internal Logger (the SDK is not served by any registry): every call
// goes to android.util.Log under the tag "SendbirdChat" (or the given area's tag).
package com.sendbird.android.internal.log

import android.util.Log

object Logger {
    private const val TAG = "SendbirdChat"

    @JvmStatic
    fun dev(message: String?) { Log.v(TAG, message.orEmpty()) }

    @JvmStatic
    fun dev(throwable: Throwable?) { Log.v(TAG, getStackTraceString(throwable)) }

    @JvmStatic
    fun devt(tag: PredefinedTag, message: String?) { Log.v(TAG + ":" + tag.tag, message.orEmpty()) }

    @JvmStatic
    fun d(message: String?) { Log.d(TAG, message.orEmpty()) }

    @JvmStatic
    fun dt(tag: PredefinedTag, message: String?) { Log.d(TAG + ":" + tag.tag, message.orEmpty()) }

    @JvmStatic
    fun i(message: String?) { Log.i(TAG, message.orEmpty()) }

    @JvmStatic
    fun it(tag: PredefinedTag, message: String?) { Log.i(TAG + ":" + tag.tag, message.orEmpty()) }

    @JvmStatic
    fun w(message: String?) { Log.w(TAG, message.orEmpty()) }

    @JvmStatic
    fun w(throwable: Throwable?) { Log.w(TAG, getStackTraceString(throwable)) }

    /** Messages that may carry secrets: kept at the lowest level. */
    @JvmStatic
    fun internalLog(message: String?) { Log.v(TAG, message.orEmpty()) }

    @JvmStatic
    fun getStackTraceString(throwable: Throwable?): String = Log.getStackTraceString(throwable)
}
