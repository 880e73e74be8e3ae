package teltetia

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Resolved texts. telteTiaStr already holds the chosen increase, decrease or no-change text.
 */
@StabilityInferred(parameters = 1)
data class DrareDexStringsVM(
    val acceptStr: String,
    val rejectStr: String,
    val sessionExpiredStr: String,
    val retryStr: String,
    val basedOnChangeStr: String,
    val tryAgainStr: String,
    val sorryTryAgainTxtStr: String,
    val somethingWentWrongStr: String,
    val telteTiaStr: String
)
