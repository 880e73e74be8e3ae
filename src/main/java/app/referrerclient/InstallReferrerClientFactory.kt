package app.referrerclient

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import `in`.porter.kmputils.commons.arrow.Result
import `in`.porter.kmputils.instrumentation.installreferrer.startConnection

/**
 * Builds the client that reads the Play install referrer.
 */
object InstallReferrerClientFactory {
    fun buildInstallReferrerClient(): AndroidInstallReferrerClient = AndroidInstallReferrerClient()
}

/**
 * Connects to the Play install referrer service, reads the referrer string and closes the
 * connection again; a failed connection or read comes back as a Failure.
 */
class AndroidInstallReferrerClient {
    suspend fun getInstallReferrer(context: Context): Result<String> {
        val client = InstallReferrerClient.newBuilder(context).build()
        return try {
            when (val connection = startConnection(client)) {
                is Result.Failure -> connection
                is Result.Success -> Result.Success(client.installReferrer.installReferrer)
            }
        } catch (e: Exception) {
            Result.Failure(e)
        } finally {
            client.endConnection()
        }
    }
}
