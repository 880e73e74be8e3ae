// Stand-in for the Sendbird SDK's GroupChannelContext (the SDK is not served by any registry): what
// caused a group channel's update in its message collection, as the bundled FeedChannelContext is for
// a feed channel.
package com.sendbird.android.collection

internal class GroupChannelContext(
    collectionEventSource: CollectionEventSource,
    eventDetail: EventDetail
) : BaseChannelContext(collectionEventSource, eventDetail) {
    override fun toString(): String = "GroupChannelContext() " + super.toString()
}
