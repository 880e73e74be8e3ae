/*
 * Holds retry settings decoded from snake_case keys, with a default for each absent field, and
 * exposes the stored millisecond base delay as a Duration2.
 */
package `in`.porter.kmputils.instrumentation.firebaseAuthenticator.config

import app.duration2.Duration2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Dividing by 1000.0 keeps the fraction, so a base_delay of 1500 gives 1.5 rather than 1.
 */
@Serializable
public data class FirebaseAuthRemoteConfig(
  @SerialName("is_firebase_sign_in_retry_allowed")
  public val isFirebaseSignInRetryAllowed: Boolean = true,
  @SerialName("max_retries")
  public val maxRetries: Int = 3,
  @SerialName("base_delay")
  private val baseDelayInMill: Long = 1000L,
  @SerialName("exponential_factor")
  public val exponentialFactor: Float = 1.5F,
) {
  // Base delay converted from milliseconds to seconds
  public val baseDelay: Duration2
    get() = Duration2(baseDelayInMill / 1000.0)
}
