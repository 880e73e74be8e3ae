package `in`.porter.kmputils.auth.truecaller.entities.exceptions

import com.truecaller.android.sdk.oAuth.TcOAuthError

/**
 * Sealed, so a when over these failures can be exhaustive with no else branch. Objects carry no
 * data and compare by identity.
 */
sealed class TruecallerAndroidException : Exception() {

    /**
     * The customer has to verify his phone number
     *
     * @property tcOAuthError May be null.
     */
    data class VerificationRequiredException(val tcOAuthError: TcOAuthError?) : TruecallerAndroidException()

    /**
     * Request that got sent to truecaller app was unexpected.
     */
    object TruecallerRequestForgeryException : TruecallerAndroidException()

    /**
     * Carries no error detail, unlike the data-class cases.
     */
    object TruecallerAppNotInstalledException : TruecallerAndroidException()

    /**
     * Obtaining profile data failed while using android sdk
     */
    data class ProfileSharingFailedException(val tcOAuthError: TcOAuthError) : TruecallerAndroidException()
}
