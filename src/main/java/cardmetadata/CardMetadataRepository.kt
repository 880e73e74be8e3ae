/*
 * Fetches card metadata on the IO dispatcher and turns the network client's result into a
 * kotlin.Result holding the mapped CardMetadata. On success it logs an info event and maps the
 * response body through the style mapper. Each failure variant goes through mapNetworkError, which
 * logs a warning and picks the Throwable to return. Exceptions thrown while calling the client or
 * the mapper are caught and logged, and the caller gets them back as a failure value.
 */
package cardmetadata

import app.session.CheckoutLogger
import mapper.StyleMapper
import card.CardMetadataResponseStatus
import com.garvatro.components.card.operations.network.model.CardMetaDataRequest
import com.garvatro.components.card.operations.network.model.CardMetaDataResponse
import com.garvatro.components.interfaces.model.CardMetadata
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.result.Result
import network.NetworkApiClient
import java.io.IOException

class CardMetadataRepository(
    private val networkApiClient: NetworkApiClient,
    private val cardMetadataMapper: StyleMapper<CardMetaDataResponse, CardMetadata>,
    private val logger: CheckoutLogger
) : CardMetadataSource {

    override suspend fun sendCardMetaDataRequest(request: CardMetaDataRequest): kotlin.Result<CardMetadata> =
        withContext(Dispatchers.IO) {

            try {
                when (val result = networkApiClient.sendCardMetaDataRequest(request)) {
                    is Result.Success -> {
                        logger.logInfo(eventID = "CARD_METADATA_RESPONSE_SUCCESS")

                        val domainResponse = cardMetadataMapper.map(result.body)

                        kotlin.Result.success(domainResponse)
                    }

                    is Result.Failure -> kotlin.Result.failure(mapNetworkError(result))
                }
            } catch (e: Exception) {
                logCardMetadataWarning(
                    eventIdentifier = CardMetadataResponseStatus.CARD_METADATA_RESPONSE_ERROR,
                    errorMessage = "Card metadata request failed due to unexpected error",
                    throwable = e
                )
                kotlin.Result.failure(e)
            }
        }

    private fun mapNetworkError(failure: Result.Failure): Throwable = when (failure) {
        is Result.Failure.ServerError -> {
            logCardMetadataWarning(
                eventIdentifier = CardMetadataResponseStatus.CARD_METADATA_RESPONSE_FAILURE,
                errorMessage = "Card metadata request failed due to server error",
                details = failure.body?.toString()
            )
            // The body's errorType becomes the message and errorCodes becomes the cause's message.
            // With a null body, both are the text "null", because Kotlin's toString on a null
            // receiver returns that.
            IOException(failure.body?.errorType.toString(), Throwable(failure.body?.errorCodes.toString()))
        }

        is Result.Failure.NetworkError -> {
            logCardMetadataWarning(
                eventIdentifier = CardMetadataResponseStatus.CARD_METADATA_RESPONSE_ERROR,
                errorMessage = "Card metadata request failed due to unexpected error",
                throwable = failure.throwable
            )
            // The client's throwable is returned as is, so callers keep its original type.
            failure.throwable
        }

        is Result.Failure.InternalError -> {
            // A missing throwable is replaced here, so the failure always carries a non-null
            // Throwable.
            val throwable = failure.throwable
                ?: IllegalStateException("Card metadata request failed due to unexpected error")
            logCardMetadataWarning(
                eventIdentifier = CardMetadataResponseStatus.CARD_METADATA_RESPONSE_ERROR,
                errorMessage = "Card metadata request failed due to unexpected error",
                throwable = throwable
            )
            throwable
        }
    }

    internal fun logCardMetadataWarning(
        eventIdentifier: CardMetadataResponseStatus,
        errorMessage: String,
        throwable: Throwable? = null,
        details: String? = null
    ) {
        // The event ID is the enum constant's name. A throwable's stack trace takes precedence
        // over details, so details are dropped whenever a throwable is passed.
        val eventId = eventIdentifier.name
        val resolvedDetails = throwable?.stackTraceToString() ?: details
        logger.logWarning(
            eventName = "internal_error",
            eventID = eventId,
            errorMessage = errorMessage,
            errorDetails = resolvedDetails
        )
    }
}
