package com.zenrevan.android.customerapp.services

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.app.JobIntentService
import app.common2.JsonSerializer
import app.common2.Logger2
import app.logging6.LoggerFactory
import app.notification2.GeneralNotifier
import app.notification2.MarketingNotifier
import app.notification2.ProfileNotifier
import app.ui.res.recordException
import com.zenrevan.android.customerapp.PorterApplication
import com.zenrevan.android.customerapp.rest.model.notification.GeneralNotification
import com.zenrevan.android.customerapp.rest.model.notification.MarketingNotification
import com.zenrevan.android.customerapp.rest.model.notification.Notification
import com.zenrevan.android.customerapp.rest.model.notification.ProfileNotification
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope

/**
 * Downloads the image of a notification queued by BaseNotifier into the app's files, then posts the
 * notification through its notifier with that file. A failed download posts it without an image.
 */
class ImageDownloaderService : JobIntentService() {

    lateinit var generalNotificationBuilder: GeneralNotifier

    lateinit var marketingNotificationBuilder: MarketingNotifier

    lateinit var profileNotificationBuilder: ProfileNotifier

    lateinit var objectMapper: JsonSerializer

    lateinit var scope: CoroutineScope

    /**
     * Injection must finish here, before onHandleWork touches the lateinit fields.
     */
    override fun onCreate() {
        super.onCreate()
        (application as PorterApplication).appComponent.inject(this)
    }

    override fun onHandleWork(intent: Intent) {
        val extras = intent.extras ?: return
        val serializedNotification = extras.getString(KEY_NOTIFICATION) ?: return
        val imageUrl = extras.getString(KEY_IMAGE_URL) ?: return
        val notification = objectMapper.fromString(serializedNotification, Notification::class.java)
        val imagePath = runCatching { downloadImage(imageUrl, notification.messageId) }
            .onFailure {
                scope.recordException(it)
                LOG.exception("Failed to download notification image", it)
            }
            .getOrNull()
        when (notification) {
            is MarketingNotification -> marketingNotificationBuilder.createNotificationWithImage(notification, imagePath)
            is ProfileNotification -> profileNotificationBuilder.createNotificationWithImage(notification, imagePath)
            is GeneralNotification -> generalNotificationBuilder.createSimpleNotificationWithImage(notification, imagePath)
            else -> LOG.warn("No image notification for ${notification::class.java.simpleName}")
        }
    }

    /**
     * Saves the image under the app's files, where BaseNotifier opens it by name.
     */
    private fun downloadImage(imageUrl: String, messageId: Int): String {
        val bitmap = Picasso.get().load(imageUrl).get()
        val fileName = "notification_image_$messageId"
        openFileOutput(fileName, Context.MODE_PRIVATE).use { output ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
        }
        return fileName
    }

    companion object {
        private val LOG: Logger2 = LoggerFactory.create(ImageDownloaderService::class.java)

        private const val KEY_NOTIFICATION = "KEY_NOTIFICATION"
        private const val KEY_IMAGE_URL = "KEY_IMAGE_URL"

        fun getBundle(serializedNotification: String, imageUrl: String): Bundle = Bundle().apply {
            putString(KEY_NOTIFICATION, serializedNotification)
            putString(KEY_IMAGE_URL, imageUrl)
        }

        fun enqueueWork(context: Context, intent: Intent) {
            // One fixed job id per service class; DalraNiaService uses 100.
            JobIntentService.enqueueWork(
                context,
                ImageDownloaderService::class.java,
                101,
                intent
            )
        }
    }
}
