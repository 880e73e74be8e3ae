// Stand-in for the Sendbird SDK's SendingStatus (the SDK is not served by any registry).
package com.sendbird.android.message

enum class SendingStatus(val value: String) {
    NONE("none"),
    PENDING("pending"),
    FAILED("failed"),
    SUCCEEDED("succeeded"),
    CANCELED("canceled"),
    SCHEDULED("scheduled"),
}
