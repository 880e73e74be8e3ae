/*
 * Gets the Firebase Analytics app instance ID, suspending until the Analytics task completes.
 */
package appinstanceid2

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.tasks.await

internal class GetAndroidFirebaseAppInstanceId(
    private val context: Context
) : AppInstanceIdProvider {

    /**
     * await resumes with the task's result, or throws the task's exception if it fails.
     */
    override suspend fun invoke() =
        FirebaseAnalytics.getInstance(context).appInstanceId.await()
}
