/*
 * Lazily builds one CognitoCachingCredentialsProvider and then reuses it. Each get call reads and
 * logs the current config under the instance lock, but only the first call uses that config to
 * build the provider. Later config changes do not replace the cached one.
 */
package cognito

import android.content.Context
import app.aws.toAWSRegion
import app.logger2.LoggerOwner
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.regions.Regions

class CognitoCredentialsProvider(
    private val configProvider: ComponentSupplier,
    private val context: Context
) {
    private var credentialsProvider: CognitoCachingCredentialsProvider? =
        null

    /**
     * The inner synchronized takes the same monitor again, which JVM monitors allow, so the whole
     * body runs as one critical section.
     */
    fun get(): CognitoCachingCredentialsProvider =
        synchronized(this) {
            val config = configProvider.get()
            logger.debug(
                message = { config.toString() },
                tag = "AWSCognitoCredentialsProvider"
            )
            synchronized(this) {
                // Returns the cached provider if present; otherwise also() stores the new one
                // before it is returned.
                credentialsProvider
                    ?: kotlin.run {
                        val region: Regions =
                            config.region.toAWSRegion()
                        CognitoCachingCredentialsProvider(
                            context,
                            config.identityPoolId,
                            region
                        )
                            .also { credentialsProvider = it }
                    }
            }
        }

    companion object : LoggerOwner
}
