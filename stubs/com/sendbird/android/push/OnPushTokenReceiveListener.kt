// Stand-in for the Sendbird Chat SDK's OnPushTokenReceiveListener (the SDK is not served by any registry):
// the callback that receives a fetched push token or the error that stopped the fetch.
package com.sendbird.android.push

import com.sendbird.android.exception.SendbirdException

fun interface OnPushTokenReceiveListener {
    fun onReceived(token: String?, e: SendbirdException?)
}
