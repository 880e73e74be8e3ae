/*
 * Gets the device's Firebase Cloud Messaging token and, when a customer is signed in, uploads it
 * to the server on the IO dispatcher, then passes it to analytics and a token stream.
 * uploadRegistrationId starts the token fetch and marks the mapper unmapped; the token callback
 * calls uploadNewToken, which marks it mapped only after the upload returns normally.
 */
package app.customer2

import app.coroutines.DispatcherProvider
import app.logging6.LoggerFactory
import app.ui.res.ExceptionRecorder
import com.google.firebase.messaging.FirebaseMessaging
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper
import `in`.porter.customerapp.shared.fcm.FcmRegistrationIdRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FcmRegistrationIdUploader(
  private val analyticsManager: analytics2.AnalyticsTracker,
  private val customerWrapper: CustomerWrapper,
  private val mutableFCMTokenStream: ValuesUpdater,
  private val fcmRegistrationIdUploadMapper: app.fcm.Mappable,
  private val fcmRegistrationIdUploadService: app.fcm.FcmRegistrationApi,
  private val coroutineScope: CoroutineScope
) {

  companion object {
    private val TAG = "ExampleLog.CustomerApp.${FcmRegistrationIdUploader::class.java.simpleName}"
    private val log = LoggerFactory.create(FcmRegistrationIdUploader::class.java)
  }

  fun uploadRegistrationId() {
    // The listener runs when the fetch completes, so this method does not wait for the token, and
    // a failed fetch is only logged.
    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
      if (task.isSuccessful) {
        uploadNewToken(task.result)
      } else {
        log.exception("Fetching FCM registration token failed", task.exception)
      }
    }

    try {
      // Called right after the listener is registered; a throw is recorded and sent as an
      // analytics event rather than propagated.
      fcmRegistrationIdUploadMapper.markUnMapped()
    } catch (exception: Exception) {
      ExceptionRecorder.recordException(coroutineScope, exception)
      analyticsManager.recordEventKt(
        "fcm_registration_id_upload_mapper_failed",
        null,
        null,
        TAG
      )
    }
  }

  fun uploadNewToken(token: String) {
    // Without customer auth no upload is attempted, but the token still reaches analytics and the
    // stream below.
    if (customerWrapper.customerAuth != null) {
      log.info("Attempting to send registration to server")
      val metaRequestBody = FcmRegistrationIdRequest(token = token)
      coroutineScope.launch(DispatcherProvider.ioDispatcher) {
        try {
          fcmRegistrationIdUploadService.uploadRegistrationId(metaRequestBody)
          fcmRegistrationIdUploadMapper.markMapped()
        } catch (t: Throwable) {
          ExceptionRecorder.recordException(scope = this, throwable = t)
          log.exception("uploadRegistrationId failed", t)
        }
      }
    }
    analyticsManager.recordFcmId(token, TAG)
    mutableFCMTokenStream.update(token)
  }
}
