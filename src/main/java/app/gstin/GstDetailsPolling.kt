/*
 * Polls a GST details repository until the record for a GSTIN and MFA account link comes back
 * fetched, a call fails, or the attempt limit runs out. poll drives attemptFetchGSTDetails, which
 * turns each response into Success, ContinuePolling or Failure, and poll waits between attempts
 * only while more remain.
 */
package app.gstin

import app.gstdetails2.GstDetailsRepository
import app.logger2.logger
import app.ui.res.CrashExceptionHandler
import talritro.GSTDetailsStatus
import talritro.mapToStatus
import talritro.toDM
import `in`.porter.customerapp.shared.loggedin.valtevia.state.GSTDetails
import kotlinx.coroutines.delay
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class GstDetailsPolling(
    private val gstINService: GstDetailsRepository,
    private val pollInterval: Duration = 2.seconds,
) {
    /**
     * PollOutcome adds ContinuePolling to the two results; poll consumes it internally and only
     * ever returns a PollResult.
     */
    sealed interface PollOutcome

    sealed class PollResult : PollOutcome {
        data class Success(val gstDetails: GSTDetails) : PollResult()
        data class Failure(val reason: String) : PollResult()
    }

    data object ContinuePolling : PollOutcome

    suspend fun attemptFetchGSTDetails(
        gstinNumber: String,
        mfaAccountLinkId: String,
    ): PollOutcome = try {
        val response = gstINService.getGSTDetails(gstinNumber, mfaAccountLinkId)
        // The when covers both statuses, so a REQUESTED response means the data is not ready yet
        // and another attempt should follow.
        when (response.mapToStatus()) {
            GSTDetailsStatus.FETCHED -> PollResult.Success(gstDetails = response.toDM())
            GSTDetailsStatus.REQUESTED -> ContinuePolling
        }
    } catch (exception: Exception) {
        // Any exception from the call or the mapping is logged, reported and turned into Failure,
        // so poll stops at once instead of retrying.
        logger(this).error(exception, emptyMap(), { "Error occurred while fetching GST details" }, "GetGSTDetailsPolling")
        CrashExceptionHandler.invoke(exception)
        PollResult.Failure(reason = "Error occurred while fetching GST details: ${exception.message}")
    }

    suspend fun poll(
        gstinNumber: String,
        mfaAccountLinkId: String,
        intervalMillis: Duration = pollInterval,
        maxAttempts: Int = 10,
    ): PollResult {
        // With the defaults of 10 attempts at 2 seconds, a pending record costs up to 10 calls and
        // 9 waits, about 18 seconds; a maxAttempts of zero or less skips the loop and times out at
        // once.
        repeat(maxAttempts) { attempt ->
            when (val result = attemptFetchGSTDetails(gstinNumber = gstinNumber, mfaAccountLinkId = mfaAccountLinkId)) {
                is PollResult.Success -> return result
                is PollResult.Failure -> return result
                is ContinuePolling -> Unit
            }
            // No wait after the last attempt
            if (attempt < maxAttempts - 1) delay(intervalMillis)
        }
        return PollResult.Failure(reason = "Timeout: Maximum polling attempts ($maxAttempts) reached")
    }
}
