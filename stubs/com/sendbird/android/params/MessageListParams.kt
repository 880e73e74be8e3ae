// Stand-in for the Sendbird Chat SDK's MessageListParams (the SDK is not served by any registry).
package com.sendbird.android.params

class MessageListParams {
    var customTypes: List<String>? = null
        private set

    fun setCustomTypes(customTypes: Collection<String>?) {
        this.customTypes = customTypes?.toList()
    }

    /** Whether a message of this custom type is listed: any type when no filter is set. */
    fun includes(customType: String?): Boolean = customTypes?.contains(customType.orEmpty()) ?: true
}
