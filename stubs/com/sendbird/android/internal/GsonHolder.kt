// Stand-in for the Sendbird SDK's internal GsonHolder (the SDK is not served by any registry): the one
// Gson instance that the SDK's JSON helpers share.
package com.sendbird.android.internal

import com.google.gson.Gson

object GsonHolder {
    @JvmStatic
    val gson: Gson = Gson()
}
