/*
 * Validates a card number against a list of supported schemes and returns the chosen scheme, or a
 * ValidationError, inside an OperationResult. prepareCardScheme strips whitespace and picks the
 * scheme from the request metadata or by detecting it from the digits. validate then either fully
 * checks the number with the injected checker and the scheme's allowed lengths, or, for
 * partial-number requests, only reports the scheme. Errors are thrown inside validate and caught
 * once at its end.
 */
package validation

import validator.Checker
import validator.Validator
import app.common2.ResourceProvider
import card.CardScheme
import card.OperationResult
import app.card2.StringResources
import com.garvatro.components.card.operations.error.ValidationError
import request.CardValidationRequest

class CardNumberValidator(
        private val checker: Checker<String>,
        private val supportedCardSchemes: List<CardScheme>,
        private val resourceProvider: ResourceProvider
) : Validator<CardValidationRequest, CardScheme> {
    override fun validate(data: CardValidationRequest): OperationResult<CardScheme> {
        return try {
            val cardSchemeValidation = prepareCardScheme(data)

            // Computed once and used by both branches; with an empty supported list, every scheme
            // counts as unsupported.
            var isSchemeNotSupported = !cardSchemeValidation.isSchemeSupported

            if (shouldValidateCardNumber(data)) {

                // Whitespace is removed before any check, so "4111 1111" is checked as "41111111"
                // with length 8.
                data.cardNumber.replace("\\s".toRegex(), "").let { formattedCardNumber ->
                    when {
                        // Support is tested before the checksum, so an unsupported scheme yields
                        // code 1005 even for a number that would otherwise pass.
                        isSchemeNotSupported -> throw ValidationError(
                                "ValidationError:1005",
                                ValidationError.prepareCardSchemeNotSupportedMessage(
                                        resourceProvider,
                                        cardSchemeValidation.cardScheme
                                )
                        )
                        // Both rules must hold, so a number that passes the checker but has a
                        // length not listed for the scheme still fails with code 1004.
                        checker.check(formattedCardNumber) &&
                                cardSchemeValidation.cardScheme.lengths.contains(
                                        formattedCardNumber.length
                                ) -> {
                            OperationResult.Success(cardSchemeValidation.cardScheme)
                        }
                        else -> throw ValidationError(
                                "ValidationError:1004",
                                resourceProvider.getString(StringResources.cko_card_number_invalid)
                        )
                    }
                }
            } else {
                // A partial number is accepted; an unsupported scheme is reported as UNKNOWN
                when {
                    isSchemeNotSupported -> OperationResult.Success(CardScheme.UNKNOWN)
                    else -> OperationResult.Success(cardSchemeValidation.cardScheme)
                }
            }
        } catch (e: ValidationError) {
            OperationResult.Error(e)
        }
    }

    private fun shouldValidateCardNumber(data: CardValidationRequest) : Boolean {
        // Full validation runs only when partial validation is not requested.
        return !data.isValidatePartialCardNumber
    }

    private fun prepareCardScheme(data: CardValidationRequest) : CardSchemeValidationResult{
        val formattedCardNumber = data.cardNumber.replace("\\s".toRegex(), "")

        // Supported metadata schemes come first, then any metadata scheme, then detection
        val cardScheme =
                if(formattedCardNumber.isEmpty()) {
                    // An empty or all-whitespace number never reaches metadata lookup or
                    // detection.
                    CardScheme.UNKNOWN
                } else {
                    (types@{
                        data.metadataSchemeLocal?.let {
                            if(supportedCardSchemes.contains(it)) return@types it
                        }
                        data.metadataScheme?.let {
                            if(supportedCardSchemes.contains(it)) return@types it
                        }
                        // If neither metadata scheme is supported, metadataScheme is preferred
                        // over metadataSchemeLocal, and detection from the digits runs only when
                        // both are null.
                        data.metadataScheme ?: data.metadataSchemeLocal ?: CardScheme.detectScheme(formattedCardNumber)
                    })()
                }

        val isSchemeSupported = supportedCardSchemes.isNotEmpty() && supportedCardSchemes.contains(cardScheme)

        return CardSchemeValidationResult(
            isSchemeSupported,
            cardScheme
        )
    }

    private class CardSchemeValidationResult(
            val isSchemeSupported: Boolean,
            val cardScheme: CardScheme
    )
}
