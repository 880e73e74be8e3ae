/*
 * Maps Truecaller OAuth SDK errors to TruecallerError. A user denial becomes Cancelled, and a
 * denial made by pressing the footer becomes Loading. Any other error keeps its code and message.
 */
package app.oauth

import com.truecaller.android.sdk.oAuth.TcOAuthError
import truecaller.TruecallerError

class OAuthErrorMapper {

    fun map(errorType: TcOAuthError): TruecallerError =
        when {
            errorType == TcOAuthError.UserDeniedError -> TruecallerError.Cancelled
            errorType == TcOAuthError.UserDeniedByPressingFooterError -> TruecallerError.Loading
            else -> TruecallerError.Others(
                errorCode = errorType.errorCode,
                errorMsg = errorType.errorMessage
            )
        }


}
