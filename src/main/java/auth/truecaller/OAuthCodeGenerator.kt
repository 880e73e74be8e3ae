/*
 * Produces the code verifier and its challenge, a random OAuth state and the requested scopes for
 * Truecaller sign-in.
 */
package auth.truecaller

import com.truecaller.android.sdk.oAuth.CodeVerifierUtil
import java.math.BigInteger
import java.security.SecureRandom

object OAuthCodeGenerator {
  /**
   * Each read yields a new verifier, so read it once and reuse that value for the challenge.
   */
  val codeVerifier: String
    get() = CodeVerifierUtil.generateRandomCodeVerifier()

  fun getCodeChallenge(codeVerifier: String): String? {
    return CodeVerifierUtil.getCodeChallenge(codeVerifier)
  }

  // 130 random bits rendered in base 32
  val stateCode: String
    get() {
      val random = SecureRandom()
      val state = BigInteger(130, random)
      return state.toString(32)
    }

  val scopes: Array<String>
    get() = arrayOf(
      "profile",
      "phone",
      "openid",
      "email"
    )
}
