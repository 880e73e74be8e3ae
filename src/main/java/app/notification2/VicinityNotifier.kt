/*
 * Posts a notification when a driver enters the pickup or drop-off vicinity of an order, unless
 * the event has expired. createNotification first compares expiryTs with the current time; expired
 * or unreadable events are tracked as EXPIRED and never shown. Only pickup-enter and
 * drop-off-enter produce text; every other vicinity/event pair resolves to null and is dropped
 * without tracking. A shown notification reuses the transactional channel, tap intent, discard
 * broadcast and orderId-based id used for order status notifications, always plays the default
 * sound, and is tracked as DISPLAYED.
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
import app.common2.FormatUtils.getNotifIdAsPerCRN
import app.duration2.DateTimeUtils
import app.notification.PendingIntentFlags
import app.notification.tracker.OrderNotificationTracker
import app.resources.Color2
import app.resources.DrawableIds
import app.resources.StringResourceIds
import app.ui.res.recordException
import com.fasterxml.jackson.core.JsonProcessingException
import com.zenrevan.android.customerapp.RootActivity
import com.zenrevan.android.customerapp.notification.NotificationDismissReceiver
import com.zenrevan.android.customerapp.rest.model.notification.OrderVicinityEventNotification
import com.zenrevan.android.customerapp.rest.model.notification.OrderVicinityEventNotification.Event.EnterEvent
import com.zenrevan.android.customerapp.rest.model.notification.OrderVicinityEventNotification.Event.ExitEvent
import com.zenrevan.android.customerapp.rest.model.notification.OrderVicinityEventNotification.Vicinity.AcceptVicinity
import com.zenrevan.android.customerapp.rest.model.notification.OrderVicinityEventNotification.Vicinity.DropOffVicinity
import com.zenrevan.android.customerapp.rest.model.notification.OrderVicinityEventNotification.Vicinity.PickUpVicinity
import com.zenrevan.android.customerapp.rest.model.notification.OrderVicinityEventNotification.Vicinity.WayPointVicinity
import `in`.porter.customerapp.shared.fcm.trackers.data.DalraNiaRequest
import kotlinx.coroutines.CoroutineScope
import notification3.NotificationImportance
import notification3.addNotificationChannel

class VicinityNotifier constructor(
  private val context: Context,
  private val objectMapper: JsonSerializer,
  private val orderNotificationTracker: OrderNotificationTracker,
  private val notificationManager: NotificationManager,
  private val coroutineScope: CoroutineScope,
  private val getPendingIntentFlag: PendingIntentFlags
) {
  /**
   * This registers the same channel id as OrderNotifier. Android updates an existing channel
   * rather than duplicating it, so either notifier may be created first.
   */
  init {
    notificationManager.addNotificationChannel(
      "com.zenrevan.android.customerapp.transactional",
      "Transactional",
      NotificationImportance.ImportanceHigh
    )
  }

  fun createNotification(notification: OrderVicinityEventNotification) {
    // An event counts as expired only when expiryTs is strictly before now. Any exception from
    // parsing or comparing is recorded and treated as expired, so a bad timestamp never produces a
    // notification.
    val isExpired = try {
      DateTimeUtils(notification.expiryTs)
        .compareTo(DateTimeUtils.now()) < 0
    } catch (e: Exception) {
      coroutineScope.recordException(e)
      true
    }

    if (isExpired) {
      orderNotificationTracker.trackVicinityEvent(
        notification.messageId,
        DalraNiaRequest.EventType.EXPIRED,
        notification.vicinityEventName
      )
    } else {
      // The sealed vicinity and event types make this mapping exhaustive. Two of the eight
      // combinations give text; for example, DropOffVicinity with EnterEvent gives the drop title
      // and a body formatted with driverName.
      val text = when (notification.vicinity) {
        is PickUpVicinity -> when (notification.event) {
          is EnterEvent -> {
            VicinityText(
              title = context.getString(StringResourceIds.driver_reaching_pickup_title),
              message = context.getString(StringResourceIds.driver_reaching_pickup_body, notification.driverName)
            )
          }
          is ExitEvent -> null
        }
        is DropOffVicinity -> when (notification.event) {
          is EnterEvent -> {
            VicinityText(
              title = context.getString(StringResourceIds.driver_reaching_drop_title),
              message = context.getString(StringResourceIds.driver_reaching_drop_body, notification.driverName)
            )
          }
          is ExitEvent -> null
        }
        is AcceptVicinity -> when (notification.event) {
          is EnterEvent -> null
          is ExitEvent -> null
        }
        is WayPointVicinity -> when (notification.event) {
          is EnterEvent -> null
          is ExitEvent -> null
        }
      }

      // A null text posts nothing and, unlike the expired path, tracks nothing.
      text?.also {
        // Unlike order status notifications, the default sound is set unconditionally here, with
        // no brand-sound handling.
        val notificationBuilder = NotificationCompat
          .Builder(context, "com.zenrevan.android.customerapp.transactional")
          .setSmallIcon(DrawableIds.ic_stat_notification)
          .setColor(ContextCompat.getColor(context, Color2.blue))
          .setContentTitle(it.title)
          .setContentText(it.message)
          .setStyle(NotificationCompat.BigTextStyle().bigText(it.message))
          .setAutoCancel(true)
          .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))

        val mClickIntent = Intent(context, RootActivity::class.java)
        mClickIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        mClickIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        mClickIntent.action = "ACTION_NOTIFICATION_TAP"
        mClickIntent.putExtra("KEY_NOTIFICATION", objectMapper.safeSerializeToString(notification))

        // The request code is derived from orderId, so this shares a PendingIntent slot with order
        // status taps for the same order. CANCEL_CURRENT lets the latest notification's extras
        // win.
        val mPendingIntent = PendingIntent.getActivity(
          context,
          getNotifIdAsPerCRN(notification.orderId),
          mClickIntent,
          getPendingIntentFlag(PendingIntent.FLAG_CANCEL_CURRENT, false)
        )
        val builder = notificationBuilder
          .setContentIntent(mPendingIntent)
          .setPriority(NotificationCompat.PRIORITY_MAX)

        val discardBundle = Bundle()
        // If serialization fails, the exception is recorded and an empty string is stored, so the
        // discard broadcast is still sent with the event name and type.
        val serializedString = try {
          objectMapper.serializeToString(notification)
        } catch (e: JsonProcessingException) {
          coroutineScope.recordException(e)
          ""
        }
        discardBundle.putString("NOTIFICATION_OBJ", serializedString)
        // The vicinity event name takes the place of the order status key used in order status
        // discard bundles.
        discardBundle.putString("NOTIFICATION_ORDER_TRACKING_VICINITY_EVENT", notification.vicinityEventName)
        discardBundle.putString("NOTIFICATION_EVENT_TYPE", DalraNiaRequest.EventType.DISCARDED.toString())

        val deleteIntent = Intent(context, NotificationDismissReceiver::class.java)
        deleteIntent.putExtras(discardBundle)
        // The delete intent is keyed by messageId, so each message's dismissal is reported
        // separately.
        val deleteResultIntent = PendingIntent.getBroadcast(
          context.applicationContext,
          notification.messageId,
          deleteIntent,
          getPendingIntentFlag(0, false)
        )
        val notificationToShow = builder
          .setDeleteIntent(deleteResultIntent)
          .build()

        notificationToShow?.also { localNotification ->
          val id = getNotifIdAsPerCRN(notification.orderId) // used to maintain  only persistent unique notification
          // Both notifiers call notify with getNotifIdAsPerCRN(orderId) and no tag, so a vicinity
          // notification replaces any shown order status notification for that order, and vice
          // versa.
          notificationManager.notify(id, localNotification)
          orderNotificationTracker.trackVicinityEvent(
            notification.messageId,
            DalraNiaRequest.EventType.DISPLAYED,
            notification.vicinityEventName
          )
        }
      }
    }
  }

  private data class VicinityText(
    val title: String,
    val message: String
  )
}
