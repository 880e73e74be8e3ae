// Stand-in for the Sendbird SDK's SendingStatus (the SDK is not served by any registry).
package com.sendbird.android.message

enum class SendingStatus(val value: String) {
    NONE("none"),
    PENDING("pending"),
    FAILED("failed"),
    SUCCEEDED("succeeded"),
    CANCELED("canceled"),
    SCHEDULED("scheduled"),
    ;

    companion object {
        @JvmStatic
        fun from(value: String?): SendingStatus = values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: NONE
    }
}
