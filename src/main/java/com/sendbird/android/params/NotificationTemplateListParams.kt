package com.sendbird.android.params

public class NotificationTemplateListParams {
    /**
     * The reverse option of MessageTemplateList. Default is false.
     */
    public var reverse: Boolean = false
        private set

    /**
     * The keys option of message template list params. Default is null.
     */
    public var keys: List<String>? = null
        private set

    /**
     * The limit option of message template list params. Default is 20.
     */
    public var limit: Int = 20

    /**
     * The only way to change reverse and keys from outside, since their setters are private.
     */
    public fun copy(
        reverse: Boolean = this.reverse,
        keys: List<String>? = this.keys,
        limit: Int = this.limit
    ): NotificationTemplateListParams =
        NotificationTemplateListParams().apply {
            this.reverse = reverse
            // Copies keys into a new list so later changes to the caller's list do not affect
            // these params.
            this.keys = keys?.toList()
            this.limit = limit
        }
}
