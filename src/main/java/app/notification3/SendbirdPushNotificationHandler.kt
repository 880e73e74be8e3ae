/*
 * Turns Sendbird chat pushes into a system notification that opens RootActivity on the chat's
 * channel. Pushes arrive either through Sendbird's onMessageReceived callback or through
 * handleNotification, with a Bundle that canHandleNotification has recognised by its 'sendbird'
 * key. The JSON under that key drives four steps in order: show the notification, record an
 * analytics event, mark the message delivered if the Sendbird SDK is initialized, and set the
 * repo's received flag. The notification channel is registered at construction, before anything is
 * posted to it, and failures are reported through recordException instead of being thrown.
 */
package app.notification3

import app.chat.notification.SendbirdNotificationRepo
import app.notification.PendingIntentFlags
import app.notification.vendor.NotificationHandler
import app.resources.Color2
import app.resources.DrawableIds
import app.language4.LocaleSettings as AppLanguageRepo
import app.localization2.LocaleStringProvider
import app.localization2.StringProviderOwner
import app.notification4.PartnerStrings
import app.ui.res.recordException
import analytics2.AnalyticsTracker
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.RemoteMessage
import com.sendbird.android.SendbirdChat
import com.sendbird.android.push.SendbirdPushHandler
import com.zenrevan.android.customerapp.PorterApplication
import com.zenrevan.android.customerapp.RootActivity
import kotlinx.coroutines.CoroutineScope
import notification3.NotificationImportance
import notification3.addNotificationChannel
import org.json.JSONObject
import java.util.Locale

class SendbirdPushNotificationHandler(
  val context: Context,
  notificationManager: NotificationManager,
  val sendbirdNotificationRepo: SendbirdNotificationRepo,
  val porterApplication: PorterApplication,
  val analyticsManager: AnalyticsTracker,
  val getPendingIntentFlag: PendingIntentFlags,
  val coroutineScope: CoroutineScope,
  private val appLanguageRepo: AppLanguageRepo
) : SendbirdPushHandler(),
  NotificationHandler,
  StringProviderOwner {
  init {
    notificationManager.addNotificationChannel(
      "com.zenrevan.android.customerapp.sendbird_chat", "sendbird_chat",
      NotificationImportance.ImportanceHigh
    )
  }

  /**
   * Built anew on every access, so it follows the language setting's current value rather than one
   * captured at construction.
   */
  override val stringProvider: LocaleStringProvider get() {
    return LocaleStringProvider(appLanguageRepo.value)
  }

  override fun onMessageReceived(
    context: Context,
    remoteMessage: RemoteMessage
  ) {
    try {
      // The steps stop at the first exception. A payload whose channel_url breaks trip-id parsing
      // has already posted its notification, but it skips delivery marking and the repo flag.
      remoteMessage.data["sendbird"]?.let { data ->
        val message = JSONObject(data)
        showNotification(message)

        trackNotificationDisplayed(message)

        if (SendbirdChat.isInitialized()) {
          SendbirdChat.markAsDelivered(remoteMessage.data)
        }

        sendbirdNotificationRepo.updateNotificationReceived(true)
      } ?: throw IllegalStateException("Sendbird message data cannot be null")
    } catch (e: Exception) {
      coroutineScope.recordException(e)
    }
  }

  private fun showNotification(message: JSONObject) {
    var content = message.getString("message")
    val channel = message.getJSONObject("channel")
    val messageType = message.getString("type")
      val channelUrl = channel.getString("channel_url")
    val customType = message.getString("custom_type")

    // Attachment-like messages show a fixed label in place of their text. For example, type FILE
    // with an empty custom_type shows "File", and location or contact messages show "Location" or
    // "Contact".
    if (messageType == "FILE" && customType.isEmpty()) {
      content = "FILE".capitalize()
    } else if (messageType == "MESG" && customType == "location") {
      content = "location".capitalize()
    } else if (messageType == "MESG" && customType == "contact") {
      content = "contact".capitalize()
    }

    val title = PartnerStrings.partnerMessage.str()

    val notificationBuilder = NotificationCompat.Builder(
      context,
      "com.zenrevan.android.customerapp.sendbird_chat"
    )
      .setSmallIcon(DrawableIds.ic_stat_notification)
      .setColor(ContextCompat.getColor(context, Color2.blue))
      .setContentTitle(title)
      .setContentText(content)
      .setStyle(
        NotificationCompat.BigTextStyle()
          .bigText(content)
      )
      .setAutoCancel(true)
      .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))

    // CLEAR_TOP together with SINGLE_TOP lets an existing RootActivity receive the tap instead of
    // stacking a new one, and the channel URL travels as the extra.
    val startAppIntent = Intent(context, RootActivity::class.java).apply {
      addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
      action = "SENDBIRD_NOTIFICATION_TAP"
      putExtra("SENDBIRD_NOTIFICATION", channelUrl)
    }

    // The fixed request code makes every chat notification share this one PendingIntent slot.
    val startAppPendingIntent = PendingIntent
      .getActivity(
        context,
        101,
        startAppIntent,
        getPendingIntentFlag(PendingIntent.FLAG_UPDATE_CURRENT, false)
      )
    val notification = notificationBuilder.setContentIntent(startAppPendingIntent)
      .setPriority(NotificationCompat.PRIORITY_MAX)
      .build()
    // A constant id makes each chat push replace the previous notification instead of piling up.
    NotificationManagerCompat.from(porterApplication)
      .notify(99003, notification)
  }

  private fun trackNotificationDisplayed(message: JSONObject) {
    val channel = message.getJSONObject("channel")
    val channelUrl = channel.getString("channel_url")
    // Takes the second underscore-separated piece, so "group_4521_x" gives "4521". A URL with no
    // underscore throws IndexOutOfBoundsException, which onMessageReceived catches.
    val trip_id = channelUrl.split("_")[1]
    val properties = mapOf(
      "type" to "sendbird_notification",
      "trip_id" to trip_id
    )
    analyticsManager.recordEventKt(
      "app_notification_displayed",
      properties,
      null,
      "SendbirdNotificationVendor"
    )
  }

  override fun canHandleNotification(data: Bundle): Boolean {
    // To check if it is Sendbird notification the key 'sendbird' should exist in data
    return data.containsKey("sendbird")
  }

  override fun handleNotification(data: Bundle) {
    // Rebuilds a RemoteMessage from the Bundle so both entry points share one path.
    val remoteMessage = RemoteMessage(data)
    onMessageReceived(context, remoteMessage)
  }

  private companion object {
    // Lowercases the text and turns its first character to title case
    fun String.capitalize(): String {
      return lowercase(Locale.ROOT)
        .replaceFirstChar { it.titlecase(Locale.ROOT) }
    }
  }
}
