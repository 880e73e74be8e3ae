/*
 * Writes a location config into one Firestore document, named by the crn, as a suspend call that
 * returns a TripResult. invoke runs uploadConfig through runWithExponentialBackOff. uploadConfig
 * calls uploadConfigActual, which turns any non-cancellation error into a Failure, and then
 * rethrows that failure as a TrackingExperienceException so the backoff helper sees it. On a
 * first-attempt Firestore error, handleFirebaseException may sign in again before it throws.
 * Cancellation is rethrown at every level instead of becoming a Failure.
 */
package app.actions

import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.locationTracking.TrackingExperienceException
import app.driver.location.FirestoreDriverLocationConfig
import app.driver.location.TripResult
import app.miberen.location.SessionRequestHandler
import app.logger2.LoggerOwner
import app.logger2.logger
import app.retry3.runWithExponentialBackOff
import app.duration2.Duration2
import app.ui.res.CrashExceptionHandler
import core.ProductComponentContext
import firebaseauth.SignInProvider
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

class UploadConfigToFireStoreImpl(
    private val driverFirestore: DriverFirestore,
    private val coroutineScope: CoroutineScope,
    private val firebaseAuthenticator: SignInProvider,
) : SessionRequestHandler, CoroutineScope {

    companion object : LoggerOwner {
        private const val firestoreChannel: String = "channels-production"
    }

    /**
     * In a CoroutineContext sum, later elements replace earlier ones with the same key. A
     * dispatcher in coroutineScope's context would therefore override Dispatchers.Default.
     */
    private val scope =
        CoroutineScope(Dispatchers.Default + coroutineScope.coroutineContext + ProductComponentContext("FirestoreTrackingSessionManager"))

    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    /**
     * The Firestore instance is read from driverFirestore on the first upload, not when this
     * object is built.
     */
    private val firestore: Lazy<FirebaseFirestore> = lazy { driverFirestore.firestore }


    override suspend operator fun invoke(
        crn: String,
        config: FirestoreDriverLocationConfig,
        channelID: String,
    ): TripResult {
        try {
            // Up to 2 attempts, starting with a 2 second delay and a backoff factor of 1
            return runWithExponentialBackOff<TripResult>({ attempt ->
                uploadConfig(crn, config, channelID, attempt)
            }, 2, Duration2(2.0), 1f)
        } catch (e: CancellationException) {
            // Without this rethrow, the generic catch below would turn coroutine cancellation into
            // a Failure result.
            throw e
        } catch (e: Exception) {
            // Reached once the backoff helper gives up. invoke then logs, reports to
            // CrashExceptionHandler and returns Failure rather than throwing.
            logger().error(e, message = { "Config upload failed" }, tag = "UploadConfigToFireStoreImpl")
            CrashExceptionHandler.invoke(e)
            return TripResult.Failure(e)
        }
    }

    private suspend fun uploadConfig(
        crn: String, config: FirestoreDriverLocationConfig, channelID: String, attempt: Int,
    ): TripResult {
        val result = uploadConfigActual(crn, config)
        when (result) {
            is TripResult.Failure -> {
                logger().error(result.throwable, message = { "Config upload failed" }, tag = "UploadConfigToFireStoreImpl")

                val ex = result.throwable
                // Only a Firestore failure on the first attempt gets a chance to re-authenticate
                if (ex !is FirebaseFirestoreException || attempt != 0) {
                    throw TrackingExperienceException.FireStoreLocConfigUploadException(
                        ex.message ?: "Config upload failed", crn, channelID
                    )
                }

                // For example, a PERMISSION_DENIED error on attempt 0 lands here, while the same
                // error on attempt 1 throws above. handleFirebaseException always throws, so only
                // the Success branch reaches the return below.
                handleFirebaseException(ex, channelID, crn)
            }

            is TripResult.Success -> {
                logger().debug(message = { "Config uploaded" }, tag = "UploadConfigToFireStoreImpl")
            }
        }
        return result
    }

    /**
     * Bridges the callback-based Firestore task to suspension. update writes only the
     * locationConfig field and leaves other fields untouched.
     */
    private suspend fun DocumentReference.updateLocationConfig(config: FirestoreDriverLocationConfig) =
        suspendCancellableCoroutine<Unit> { cont ->

            val completeTask = update(
                mapOf(
                    "locationConfig" to config.locationConfig,
                )
            )

            // The failure callback resumes only while the continuation is still active.
            completeTask.addOnFailureListener { exception ->
                if (cont.isActive) cont.resumeWithException(exception)
            }.addOnSuccessListener { cont.resume(Unit) }


        }


    private suspend fun handleFirebaseException(ex: FirebaseFirestoreException, channelID: String, crn: String) {
        // Only these two codes trigger a new sign-in. A null result from signIn is reported as an
        // authentication failure.
        if (ex.code == FirebaseFirestoreException.Code.PERMISSION_DENIED || ex.code == FirebaseFirestoreException.Code.UNAUTHENTICATED) {
            val authResult = firebaseAuthenticator.signIn()
            if (authResult == null) {
                throw TrackingExperienceException.FireStoreAuthenticationException(
                    ex.message ?: "Auth Failed", crn, channelID
                )
            }
        }

        // Even after a successful sign-in, this attempt still counts as failed. Any further upload
        // is left to the backoff helper.
        throw TrackingExperienceException.FireStoreLocConfigUploadException(
            ex.message ?: "Config upload failed", crn, channelID
        )
    }

    private suspend fun uploadConfigActual(
        crn: String, config: FirestoreDriverLocationConfig,
    ): TripResult {
        return try {
            logger().debug(message = { "Uploading config for $crn: $config" }, tag = "UploadConfigToFireStoreImpl")
            // The target document is the crn inside the fixed channel collection.
            val channelDocRef: DocumentReference = firestore.value.collection(firestoreChannel).document(crn)
            channelDocRef.updateLocationConfig(config)
            TripResult.Success(config)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            logger().error(ex, message = { "Config upload failed for $crn: $config" }, tag = "UploadConfigToFireStoreImpl")
            TripResult.Failure(ex)
        }
    }
}
