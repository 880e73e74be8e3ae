/*
 * Holds the resolved texts, colors and reason list that TorraNiaMapper produces, plus a flag
 * telling whether the submit button may be used.
 */
package app.velvelio

import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.torrania.data.models.DraftCancellationReason
import `in`.porter.kmputils.commons.ui.colors.Color

data class TorraNiaVM(
    val title: String,
    val titleTxtColor: Color,

    val reasons: List<DraftCancellationReason>,
    val reasonBtnColor: Color,

    val commentLabel: String,
    val commentLabelColor: Color,

    val submitBtnLabel: String,
    val enableSubmitBtn: Boolean,

    val goBackBtnLabel: String,
)
