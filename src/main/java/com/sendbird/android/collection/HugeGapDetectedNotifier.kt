/*
 * Callback that tells the captured collection a huge gap was detected. The argument passed to
 * invoke is unused.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel

internal class HugeGapDetectedNotifier(
    private val collection: BaseMessageCollection<BaseChannel>
) : Function1<BaseMessageCollection<BaseChannel>, Unit> {
    override fun invoke(it: BaseMessageCollection<BaseChannel>) {
        collection.notifyHugeGapDetected()
    }
}
