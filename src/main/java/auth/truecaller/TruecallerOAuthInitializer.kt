/*
 * Prepares a Truecaller OAuth request: it makes a verifier, a challenge and a state, stores the
 * verifier and the state in the repo, then hands the state, the scopes and the challenge to the
 * SDK.
 */
package auth.truecaller

import app.auth.MutableOAuthDataRepo
import com.truecaller.android.sdk.oAuth.TcSdk
import `in`.porter.kmputils.auth.truecaller.entities.exceptions.TruecallerException

class TruecallerOAuthInitializer(
  private val mutableTcOAuthDataRepo: MutableOAuthDataRepo
) {

  @Throws(TruecallerException.InvalidTruecallerVerificationCodeException::class)
  operator fun invoke() {
    val codeVerifier = OAuthCodeGenerator.codeVerifier
    // A null challenge stops the call before anything is stored or sent to the SDK.
    val codeChallenge = OAuthCodeGenerator.getCodeChallenge(codeVerifier)
      ?: throw TruecallerException.InvalidTruecallerVerificationCodeException
    val stateCode = OAuthCodeGenerator.stateCode
    mutableTcOAuthDataRepo.apply {
      setVerificationCode(codeVerifier)
      setStateCode(stateCode)
    }
    val scopes = OAuthCodeGenerator.scopes
    TcSdk.getInstance().apply {
      setOAuthState(stateCode)
      setOAuthScopes(scopes)
      setCodeChallenge(codeChallenge)
    }
  }
}
