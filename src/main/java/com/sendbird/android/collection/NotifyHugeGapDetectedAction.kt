/*
 * Stateless action that tells a collection handler a huge gap has been detected, by calling its
 * onHugeGapDetected with no further data.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.BaseMessageCollectionHandler

internal object NotifyHugeGapDetectedAction : (BaseMessageCollectionHandler<BaseChannel, *, *>) -> Unit {
    override fun invoke(it: BaseMessageCollectionHandler<BaseChannel, *, *>) {
        it.onHugeGapDetected()
    }
}
