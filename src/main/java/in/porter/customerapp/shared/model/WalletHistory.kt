/*
 * Kotlinx-serializable wallet history: a summary with amount, colour and payable flag, holding
 * header-labelled groups of rows.
 */
package `in`.porter.customerapp.shared.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WalletHistory(
    val title: String,
    val amount: Double,
    val color: String,
    @SerialName("payable") val isPayable: Boolean,
    val groups: List<Group>,
) {
    @Serializable
    data class Group(
        val header: String,
        val rows: List<Row>,
    )

    @Serializable
    data class Row(
        val title: String,
        val details: String? = null,
        @SerialName("image") val imageAM: ImageKind,
        val amount: Double,
        val color: String,
    ) {
        /**
         * Decoded by constant name, so the image field must be exactly trip or credit.
         */
        enum class ImageKind { trip, credit }
    }
}
