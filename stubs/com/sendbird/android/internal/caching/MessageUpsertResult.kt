// Stand-in for the Sendbird SDK's MessageUpsertResult (the SDK is not served by any registry): a
// message written to the local cache, the copy it replaced, and the change of sending status that
// the write made.
package com.sendbird.android.internal.caching

import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.SendingStatus

data class MessageUpsertResult(val deletedMessage: BaseMessage?, val upsertedMessage: BaseMessage) {
    val type: UpsertType
        get() = when (deletedMessage?.sendingStatus to upsertedMessage.sendingStatus) {
            null to SendingStatus.PENDING -> UpsertType.PENDING_CREATED
            SendingStatus.PENDING to SendingStatus.FAILED -> UpsertType.PENDING_TO_FAILED
            SendingStatus.FAILED to SendingStatus.PENDING -> UpsertType.FAILED_TO_PENDING
            SendingStatus.PENDING to SendingStatus.SUCCEEDED -> UpsertType.PENDING_TO_SUCCEEDED
            SendingStatus.FAILED to SendingStatus.SUCCEEDED -> UpsertType.FAILED_TO_SUCCEEDED
            SendingStatus.SUCCEEDED to SendingStatus.SUCCEEDED -> UpsertType.TRANSLATED
            else -> UpsertType.NOTHING
        }

    enum class UpsertType {
        NOTHING,
        PENDING_CREATED,
        PENDING_TO_FAILED,
        FAILED_TO_PENDING,
        PENDING_TO_SUCCEEDED,
        FAILED_TO_SUCCEEDED,
        TRANSLATED,
    }
}
