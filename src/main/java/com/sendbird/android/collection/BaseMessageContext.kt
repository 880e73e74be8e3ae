/*
 * Carries the CollectionEventSource behind a message collection update and derives its trace name
 * and event flag from it.
 */
package com.sendbird.android.collection

sealed class BaseMessageContext constructor(
    val collectionEventSource: CollectionEventSource
) : Traceable {
    override val traceName: String
        get() = collectionEventSource.name
    /**
     * Open so that subclasses may override this flag.
     */
    open val isFromEvent: Boolean
        get() = collectionEventSource.isFromEvent

    override fun toString(): String {
        return "BaseMessageContext(collectionEventSource=$collectionEventSource, traceName='$traceName', isFromEvent=$isFromEvent)"
    }
}
