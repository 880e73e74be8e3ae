// Stand-in for the Sendbird Chat SDK's MessageCollectionInitHandler (the SDK is not served by any registry): what a
// message collection's start tells its caller, first from the cache, then from the server.
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.BaseMessage

interface MessageCollectionInitHandler {
    fun onCacheResult(cachedList: List<BaseMessage>?, e: SendbirdException?)

    fun onApiResult(apiResultList: List<BaseMessage>?, e: SendbirdException?)
}
