// Stand-in for the Sendbird SDK's CollectionEventSource (the SDK is not served by any registry): what
// made a collection change, with the sources that the bundled collection code names. A source that
// comes from a server event (EVENT_*) says so in isFromEvent.
package com.sendbird.android.collection

enum class CollectionEventSource(val isFromEvent: Boolean) {
    CHANNEL_CHANGELOG(false),
    CHANNEL_REFRESH(false),
    MESSAGE_CHANGELOG(false),
    MESSAGE_FILL(false),
    POLL_CHANGELOG(false),
    LOCAL_MESSAGE_PENDING_CREATED(false),
    LOCAL_MESSAGE_FAILED(false),
    LOCAL_MESSAGE_CANCELED(false),
    LOCAL_MESSAGE_RESEND_STARTED(false),
    EVENT_CHANNEL_CHANGED(true),
    EVENT_MESSAGE_SENT(true),
    EVENT_MESSAGE_UPDATED(true),
    EVENT_MESSAGE_FEEDBACK_UPDATED(true),
    EVENT_NOTIFICATION_MESSAGE_STATUS_UPDATED(true),
    EVENT_POLL_UPDATED(true),
    EVENT_POLL_VOTED(true),
    EVENT_REACTION_UPDATED(true),
    EVENT_THREAD_INFO_UPDATED(true),
    EVENT_USER_UNMUTED(true),
}
