/*
 * A BaseChannelContext for feed channels that adds nothing except a prefix to its string form.
 */
package com.sendbird.android.collection

internal class FeedChannelContext constructor(
    collectionEventSource: CollectionEventSource,
    eventDetail: EventDetail
) : BaseChannelContext(
    collectionEventSource = collectionEventSource,
    eventDetail = eventDetail
) {
    override fun toString(): String = "FeedChannelContext() " + super.toString()
}
