/*
 * Posts order-update notifications with two action buttons on its own high-importance channel,
 * independently of BaseNotifier. createNotification builds an ongoing notification and adds a tap
 * intent only when the payload asks for a redirect. It creates accept and reject broadcasts
 * through buildActionIntent and attaches a dismiss broadcast. It then posts under the message's
 * own id and reports receipt to EldeNoAnalytics. The channel is registered once in init, so it
 * exists before any posting call.
 */
package app.notification2

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.common2.JsonSerializer
import app.notification.PendingIntentFlags
import app.resources.Color2
import app.resources.DrawableIds
import com.zenrevan.android.customerapp.RootActivity
import com.zenrevan.android.customerapp.notification.NotificationButtonClickReceiver
import com.zenrevan.android.customerapp.notification.NotificationDismissReceiver
import com.zenrevan.android.customerapp.rest.model.notification.UpdateOrderEldeNoNotification
import `in`.porter.customerapp.shared.fcm.trackers.data.DalraNiaRequest
import analytics.eldeno.EldeNoAnalytics
import notification3.NotificationImportance
import notification3.addNotificationChannel

// 交易类型通知
class TransactionalNotifier(
  private val context: Context,
  private val objectMapper: JsonSerializer,
  private val notificationManager: NotificationManager,
  private val getPendingIntentFlag: PendingIntentFlags,
  private val tracker: EldeNoAnalytics
) {

  init {
    // This channel id string is repeated in createNotification's builder, and the two must match
    // or notifications go to an unregistered channel.
    notificationManager.addNotificationChannel(
      "com.zenrevan.android.customerapp.transactional",
      "Transactional",
      NotificationImportance.ImportanceHigh
    )
  }

  // 构建行为意图
  private fun buildActionIntent(
    action: String,
    notification: UpdateOrderEldeNoNotification,
    requestCode: Int
  ): PendingIntent {
    // The action is the only field that differs between the two buttons' intents, so it keeps
    // their PendingIntents apart under one request code. The serialized notification rides along
    // as an extra.
    val intent = Intent(context, NotificationButtonClickReceiver::class.java).apply {
      this.action = action
      putExtra("KEY_NOTIFICATION", objectMapper.safeSerializeToString(notification))
    }
    // FLAG_CANCEL_CURRENT drops any earlier intent with the same request code and action. The
    // button therefore carries the latest extras for that request code.
    return PendingIntent.getBroadcast(context, requestCode, intent, getPendingIntentFlag(PendingIntent.FLAG_CANCEL_CURRENT, false))
  }

  // 创建通知
  fun createNotification(
    notification: UpdateOrderEldeNoNotification,
  ) {
    // Title and text come from the payload, and BigTextStyle lets the whole message show when
    // expanded.
    val notificationBuilder = NotificationCompat.Builder(
      context,
      "com.zenrevan.android.customerapp.transactional"
    )
      .setSmallIcon(DrawableIds.ic_stat_notification)
      .setColor(ContextCompat.getColor(context, Color2.blue))
      .setContentTitle(notification.notificationTitle)
      .setContentText(notification.notificationMessage)
      .setStyle(NotificationCompat.BigTextStyle().bigText(notification.notificationMessage))
      .setAutoCancel(true)

      // 设置为常驻通知
      .setOngoing(true)

    // Without the redirect flag the content intent stays null, so tapping the body opens nothing,
    // while the buttons and dismiss handling are still attached.
    val pendingIntent: PendingIntent? = if (notification.shouldRedirectOnNotificationClick) {
      val intent = Intent(context, RootActivity::class.java)
        .apply {
          addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
          addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
          putExtra("KEY_NOTIFICATION", objectMapper.safeSerializeToString(notification))
          action = "ACTION_NOTIFICATION_TAP"
        }
      // Using messageId as the request code keeps each notification's tap intent separate.
      PendingIntent.getActivity(context, notification.messageId, intent, getPendingIntentFlag(PendingIntent.FLAG_CANCEL_CURRENT, false))
    } else {
      null
    }
    notificationBuilder.setContentIntent(pendingIntent)

    // messageId is the request code, and the actions differ, so each notification keeps its own
    // buttons.
    val oneAcceptPendingIntent = buildActionIntent("PORTER_NOTIFICATION_BUTTON_ONE_CLICK_ACTION", notification, notification.messageId)
    val twoRejectPendingIntent = buildActionIntent("PORTER_NOTIFICATION_BUTTON_TWO_CLICK_ACTION", notification, notification.messageId)

    notificationBuilder
      .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
      .setPriority(NotificationCompat.PRIORITY_MAX)

      // 添加通知动作
      .addAction(
        DrawableIds.ic_tick_green,
        notification.acceptButton,
        oneAcceptPendingIntent)
      .addAction(
        DrawableIds.ic_red_cross,
        notification.rejectButton,
        twoRejectPendingIntent)

    // Setup Dismiss event
    val dismissIntent = Intent(context, NotificationDismissReceiver::class.java)
    // The dismiss broadcast shares messageId as request code with the two button broadcasts. It
    // stays apart from them because it targets a different receiver and sets no action. Being a
    // broadcast, it also does not collide with the activity tap intent.
    val dismissBundle = Bundle().apply {
      putString("NOTIFICATION_OBJ", objectMapper.safeSerializeToString(notification))
      putString("NOTIFICATION_EVENT_TYPE", DalraNiaRequest.EventType.DISCARDED.toString())
    }
    dismissIntent.putExtras(dismissBundle)
    val intentDismiss = PendingIntent.getBroadcast(context.applicationContext, notification.messageId, dismissIntent, getPendingIntentFlag(0, false))
    notificationBuilder.setDeleteIntent(intentDismiss)

    val notif = notificationBuilder.build()

    // Each message posts under its own messageId, so messages 7 and 8 show side by side and a
    // resend of 7 replaces its earlier notification.
    notificationManager.notify(notification.messageId, notif)
    // Receipt is tracked with order id, persona and flow UUID only after the notification has been
    // posted.
    tracker.trackNotificationReceived(notification.orderId, notification.userPersona, notification.flowUUID)
  }

}
