/*
 * Builds and posts one notification from a SimpleNotification, using the channel and notification
 * id that each subclass supplies. createSimpleNotification is the entry point. Without an image
 * URL it posts at once through createSimpleNotificationWithImage. With one, it only queues
 * ImageDownloaderService work and posts nothing here. createSimpleNotificationWithImage attaches a
 * tap intent and a dismiss broadcast, picks a style, posts, then tracks DISPLAYED. The channel
 * named by channelId needs registering through addNotificationChannel before anything is posted on
 * it.
 */
package app.notification2

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.common2.JsonSerializer
import app.common2.Logger2
import app.logging6.LoggerFactory
import app.notification.PendingIntentFlags
import app.notification.tracker.SimpleNotificationTracker
import app.resources.Color2
import app.resources.DrawableIds
import app.ui.res.recordException
import com.fasterxml.jackson.core.JsonProcessingException
import com.zenrevan.android.customerapp.RootActivity
import com.zenrevan.android.customerapp.notification.NotificationDismissReceiver
import com.zenrevan.android.customerapp.rest.model.notification.SimpleNotification
import com.zenrevan.android.customerapp.services.ImageDownloaderService
import `in`.porter.customerapp.shared.fcm.trackers.data.DalraNiaRequest
import kotlinx.coroutines.CoroutineScope
import notification3.NotificationImportance
import notification3.addNotificationChannel
import result.Result
import result.orNull

// 通知的抽象基类
abstract class BaseNotifier(

  // 依赖的上下文
  protected val context: Context,

  private val simpleNotificationTracker: SimpleNotificationTracker,
  private val objectMapper: JsonSerializer,
  private val notificationManager: NotificationManager,
  private val getPendingIntentFlag: PendingIntentFlags,
  private val coroutineScope: CoroutineScope
) {

  companion object {
    private val LOG: Logger2 = LoggerFactory.create(BaseNotifier::class.java)
  }

  // 通知ID
  abstract val notificationId: Int

  // 通道ID
  abstract val channelId: String

  // 注册通知通道
  fun addNotificationChannel(channelId: String, channelName: String, importance: NotificationImportance) {
    // Thin wrapper over the NotificationManager extension, callable from subclass init blocks so
    // each subclass can register the channel it later posts to.
    notificationManager.addNotificationChannel(channelId, channelName, importance)
  }

  // 创建简单通知
  fun createSimpleNotification(
    notification: SimpleNotification,
  ) {
    val imageUrl = notification.imageUrl
    if (imageUrl != null) {
      try {
        val serializedNotification = objectMapper.serializeToString(notification)
        val bundle = ImageDownloaderService.getBundle(serializedNotification!!, imageUrl)
        val intent = Intent(context, ImageDownloaderService::class.java)
        intent.putExtras(bundle)
        // The notification goes to the service as its serialized string together with the URL, and
        // nothing is posted in this branch.
        ImageDownloaderService.enqueueWork(
          context, intent
        )
      } catch (ex: JsonProcessingException) {
        // Only a serialization failure is caught; it is logged and the notification is dropped
        // rather than posted without its image.
        LOG.exception("Failed to start image download", ex)
      }
    } else {
      createSimpleNotificationWithImage(notification, null)
    }
  }

  // 创建简单通知（可带已下载的图片）
  fun createSimpleNotificationWithImage(notification: SimpleNotification, imagePath: String?) {
    // The channel comes from the subclass's channelId, and auto-cancel removes the notification
    // once the user taps it.
    val notificationBuilder = NotificationCompat.Builder(context, channelId)
      .setSmallIcon(DrawableIds.ic_stat_notification)
      .setColor(ContextCompat.getColor(context, Color2.blue))
      .setAutoCancel(true)
      .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))

    val intent = Intent(context, RootActivity::class.java).apply {
      addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
      action = "ACTION_NOTIFICATION_TAP"
      putExtra("KEY_NOTIFICATION", objectMapper.safeSerializeToString(notification))
    }

    // messageId is the request code, and PendingIntent matching ignores extras, so messages 5 and
    // 6 get separate tap intents while a repeat of 5 reuses the same one.
    val pendingIntent = PendingIntent.getActivity(
      context,
      notification.messageId,
      intent,
      getPendingIntentFlag(PendingIntent.FLAG_ONE_SHOT, false)
    )
    notificationBuilder.setContentIntent(pendingIntent)

    // Setup Dismiss event
    val dismissIntent = Intent(context, NotificationDismissReceiver::class.java)
    val dismissBundle = Bundle().apply {
      // A serialization failure is recorded and logged but does not stop the dismiss intent from
      // being attached.
      putString("NOTIFICATION_OBJ", try {
        objectMapper.serializeToString(notification)
      } catch (ex: JsonProcessingException) {
        coroutineScope.recordException(ex)
        LOG.exception("Failed to serialize notification object", ex)
        ""
      })
      putString(
        "NOTIFICATION_EVENT_TYPE",
        DalraNiaRequest.EventType.DISCARDED.toString())
    }
    dismissIntent.putExtras(dismissBundle)
    // This uses the same request code as the tap intent, but it is a broadcast rather than an
    // activity PendingIntent, so the two do not collide.
    val intentDismiss = PendingIntent.getBroadcast(
      context.applicationContext,
      notification.messageId,
      dismissIntent,
      getPendingIntentFlag(0, false)
    )

    notificationBuilder.setDeleteIntent(intentDismiss)

    notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX)
      .setContentTitle(notification.title)
      .setContentText(notification.message)

    // imagePath is a file name in app-private storage read with openFileInput. An open failure is
    // logged and yields null, and a stream that BitmapFactory cannot decode also gives null.
    val imageBitmap = imagePath?.let { path ->
      Result.catching {
        context.openFileInput(path).use { BitmapFactory.decodeStream(it) }
      }
        .onFailure { LOG.exception("Failed to open image for notifcation", it) }
        .orNull()
    }
    // A decoded image gives BigPictureStyle. A null path or null bitmap falls back to BigTextStyle
    // so the full message can expand.
    val styledNotificationBuilder = notificationBuilder.setStyle(
      imageBitmap
        ?.let { NotificationCompat.BigPictureStyle().bigPicture(it) }
        ?: NotificationCompat.BigTextStyle().bigText(notification.message)
    )
    // notificationId is fixed per subclass, so a second message replaces the first instead of
    // adding another notification.
    notificationManager.notify(notificationId, styledNotificationBuilder.build())
    // DISPLAYED is tracked by messageId only after notify returns.
    simpleNotificationTracker.track(notification.messageId, DalraNiaRequest.EventType.DISPLAYED)
  }

}
