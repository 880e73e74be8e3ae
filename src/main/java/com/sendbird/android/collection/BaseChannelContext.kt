/*
 * Sealed base for channel contexts that takes its trace name and from-event flag from the wrapped
 * collection event source.
 */
package com.sendbird.android.collection

sealed class BaseChannelContext(
    val collectionEventSource: CollectionEventSource,
    eventDetail: EventDetail
) : Traceable {
    override val traceName: String
        get() = collectionEventSource.name

    /**
     * Open, so subclasses may override it; otherwise it reads the source's flag.
     */
    open val isFromEvent: Boolean
        get() = collectionEventSource.isFromEvent

    override fun toString(): String {
        return "BaseChannelContext(collectionEventSource=$collectionEventSource, traceName='$traceName', isFromEvent=$isFromEvent)"
    }
}
