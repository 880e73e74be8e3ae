package `in`.porter.kmputils.auth.truecaller.entities.exceptions

import truecaller.TruecallerError

/**
 * Sealed, so a when over these failures can be exhaustive with no else branch. Data-class cases
 * compare by their error value.
 */
sealed class TruecallerException : Exception() {
    /**
     * The customer has to verify his phone number
     *
     * @property truecallerErrorType May be null.
     */
    data class VerificationRequiredException(val truecallerErrorType: TruecallerError?) : TruecallerException()

    /**
     * Request that got sent to truecaller app was unexpected.
     */
    object TruecallerRequestForgeryException : TruecallerException()

    /**
     * Error type is non-null here, unlike VerificationRequiredException.
     */
    data class ProfileSharingFailedException(val truecallerErrorType: TruecallerError) : TruecallerException()

    object InvalidTruecallerVerificationCodeException : TruecallerException()

    object TruecallerNotSupportedException : TruecallerException()

    object TcAuthTokenExpiredException : TruecallerException()

    object TruecallerAppNotInstalledException : TruecallerException()
}
