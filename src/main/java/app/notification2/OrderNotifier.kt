/*
 * Builds and posts a system notification for an order status update on a high-importance
 * transactional channel, which is registered when the notifier is created. createNotification
 * takes the title and message from the payload; if either is missing, it fills the gap from
 * localized per-status strings. It then attaches a tap intent that opens RootActivity and a delete
 * intent that broadcasts a discard record to NotificationDismissReceiver. For allocated and
 * completed orders with a stored brand config, the default sound is muted when the ringer is
 * normal, a matching brand sound is played after posting, and analytics record whether it played.
 * Each posted notification is tracked as displayed.
 */
package app.notification2

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.common2.JsonSerializer
import app.common2.FormatUtils.getNotifIdAsPerCRN
import app.datetime.SonicNotificationEvents
import app.foreground.isAppInForeground
import app.json.JsonHolder
import app.language4.LocaleSettings
import app.localization2.LocaleStringProvider
import app.localization2.StringProviderOwner
import app.notification.PendingIntentFlags
import app.notification.tracker.OrderNotificationTracker
import app.notification4.TripNotificationStrings
import app.prefs4.AppCacheKey
import app.prefs4.ReadWritePrefs
import app.resources.AnimationResourceIds
import app.resources.Color2
import app.resources.DrawableIds
import app.ui.res.recordException
import com.fasterxml.jackson.core.JsonProcessingException
import com.zenrevan.android.customerapp.RootActivity
import com.zenrevan.android.customerapp.notification.NotificationDismissReceiver
import com.zenrevan.android.customerapp.rest.model.Order
import com.zenrevan.android.customerapp.rest.model.notification.OrderNotification
import `in`.porter.customerapp.shared.fcm.trackers.data.DalraNiaRequest
import `in`.porter.customerapp.shared.model.AppConfig
import kotlinx.coroutines.CoroutineScope
import notification3.NotificationImportance
import notification3.addNotificationChannel

class OrderNotifier(
  private val context: Context,
  private val objectMapper: JsonSerializer,
  private val orderNotificationTracker: OrderNotificationTracker,
  private val notificationManager: NotificationManager,
  private val getPendingIntentFlag: PendingIntentFlags,
  private val appLanguageRepo: LocaleSettings,
  private val loggedInPrefs: ReadWritePrefs,
  private val coroutineScope: CoroutineScope,
  private val orderNotificationAnalytics: SonicNotificationEvents
) : StringProviderOwner {
  /**
   * The channel is registered on construction so it exists before any builder in
   * createNotification targets the same channel id.
   */
  init {
    notificationManager.addNotificationChannel(
      "com.zenrevan.android.customerapp.transactional",
      "Transactional",
      NotificationImportance.ImportanceHigh
    )
  }

  /**
   * A new provider is created on every read, so the strings always follow the language currently
   * held in appLanguageRepo.
   */
  override val stringProvider: LocaleStringProvider
    get() = LocaleStringProvider(appLanguageRepo.value)

  fun createNotification(notification: OrderNotification) {
    // The brand config is read from prefs on every call. A null result means no brand sound, and
    // the status-specific sound handling falls back to the default notification ringtone.
    val sonicBrand = loggedInPrefs.readObject<AppConfig.SonicBrandConfig>(
      AppCacheKey.SONIC_BRAND_CONFIG,
      JsonHolder.json,
      AppConfig.SonicBrandConfig.serializer()
    )
    val title = notification.title
    val message = notification.message
    // The payload's title and message are used as-is only when both are present. Otherwise the
    // per-status localized text fills only the missing field. For example, title "Hi" with a null
    // message and status live gives title "Hi" and the trip-started message built with orderId.
    val text: NotificationText? = when {
      title != null && message != null -> {
        NotificationText(
          title = title,
          message = message
        )
      }
      else -> when (notification.status) {
        Order.Status.unallocated -> {
          // A non-null reallocationSource selects the searching-for-new-driver wording instead of
          // the trip-created wording.
          when (notification.reallocationSource != null) {
            true -> {
              NotificationText(
                title = TripNotificationStrings.searchingForNewDriver.str(),
                message = TripNotificationStrings.findingNewDriver.str()
              )
            }
            false -> {
              NotificationText(
                title = TripNotificationStrings.unallocatedSearching.str(),
                message = TripNotificationStrings.tripCreatedMsg.str()
              )
            }
          }
        }
        Order.Status.allocated -> {
          NotificationText(
            title = TripNotificationStrings.driverAllocated.str(),
            message = stringProvider.getString(
              TripNotificationStrings.driverAllocatedMsg,
              notification.driverName ?: ""
            )
          )
        }
        Order.Status.live -> {
          NotificationText(
            title = TripNotificationStrings.tripStarted.str(),
            message = stringProvider.getString(TripNotificationStrings.tripStartedMsg, notification.orderId)
          )
        }
        Order.Status.completed -> {
          NotificationText(
            title = TripNotificationStrings.tripEnded.str(),
            message = stringProvider.getString(TripNotificationStrings.tripEndedMsg, notification.orderId)
          )
        }
        Order.Status.cancelled -> {
          NotificationText(
            title = TripNotificationStrings.tripCancelled.str(),
            message = stringProvider.getString(TripNotificationStrings.tripCancelledMsg, notification.orderId)
          )
        }
        else -> null
      }.run {
        // For statuses with no mapping the receiver here is null, and at least one payload field
        // is already null, so the result is null and nothing is shown.
        val finalTitle = title ?: this?.title
        val finalMessage = message ?: this?.message
        when {
          finalTitle != null && finalMessage != null -> NotificationText(
            title = finalTitle,
            message = finalMessage
          )
          else -> null
        }
      }
    }
    // When no text can be resolved, nothing is posted and no DISPLAYED event is tracked.
    text?.also {
      val notificationBuilder = NotificationCompat
        .Builder(context, "com.zenrevan.android.customerapp.transactional")
        .setSmallIcon(DrawableIds.ic_stat_notification)
        .setColor(ContextCompat.getColor(context, Color2.blue))
        .setContentTitle(it.title)
        .setContentText(it.message)
        .setStyle(NotificationCompat.BigTextStyle().bigText(it.message))
        .setAutoCancel(true)

      // Clear-top plus single-top brings an existing RootActivity forward instead of stacking a
      // new one. The serialized notification rides along under KEY_NOTIFICATION for handling the
      // tap.
      val mClickIntent = Intent(context, RootActivity::class.java)
      mClickIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      mClickIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
      mClickIntent.action = "ACTION_NOTIFICATION_TAP"
      mClickIntent.putExtra("KEY_NOTIFICATION", objectMapper.safeSerializeToString(notification))
      // The request code comes from orderId, so taps for the same order share one PendingIntent
      // slot. FLAG_CANCEL_CURRENT replaces the older one, so the latest notification's extras win.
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
      // dismiss broadcast still carries the status and the DISCARDED event type.
      val value = try {
        objectMapper.serializeToString(notification)
      } catch (t: JsonProcessingException) {
        coroutineScope.recordException(t)
        ""
      }
      discardBundle.putString("NOTIFICATION_OBJ", value)
      discardBundle.putString("NOTIFICATION_ORDER_STATUS", notification.status.name)
      discardBundle.putString(
        "NOTIFICATION_EVENT_TYPE",
        DalraNiaRequest.EventType.DISCARDED.toString()
      )

      val deleteIntent = Intent(context, NotificationDismissReceiver::class.java)
      deleteIntent.putExtras(discardBundle)
      // The delete intent is keyed by messageId rather than orderId, so each message gets its own
      // discard broadcast.
      val deleteResultIntent = PendingIntent.getBroadcast(
        context.applicationContext,
        notification.messageId,
        deleteIntent,
        getPendingIntentFlag(0, false)
      )
      val notificationToShow = builder
        .setDeleteIntent(deleteResultIntent)
        .run {
          // With no brand config, or a status outside sonicStatuses, the default sound is set.
          // With a brand config and a normal ringer, the notification is silent because the brand
          // sound is played after posting. With a brand config and any other ringer mode, the
          // default sound is set.
          when (notification.status) {
            in sonicStatuses -> {
              when (sonicBrand) {
                null -> setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                else -> {
                  val audioManager = (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
                  // the brand sound is played separately, so the default sound is muted
                  when (audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                    true -> setSilent(true)
                    false -> setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                  }
                }
              }
            }
            else -> setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
          }
        }
        .build()
      notificationToShow?.also { localNotification ->
        val id = getNotifIdAsPerCRN(notification.orderId) // used to maintain  only persistent unique notification
        notificationManager.notify(id, localNotification)

        // The ringer mode is read again here for the playback decision and for the analytics
        // payload.
        val audioManager = (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
        val currentRingerMode = audioManager.ringerMode
        val isAppInForeground = isAppInForeground(context)
        val orderStatus = notification.status
        val orderId = notification.orderId
        val lastGeoRegionId = loggedInPrefs.readInt(AppCacheKey.LAST_GEO_REGION_ID, -1)
        // This condition matches the one that made the notification silent, so the default and
        // brand sounds never both play. For example, allocated with MINI_MOGO_FEMALE and a normal
        // ringer posts silently, then plays the female resource. A brand value with no mapping
        // yields null, so no sound plays and no analytics event is sent.
        when {
          sonicBrand != null && orderStatus in sonicStatuses && currentRingerMode == AudioManager.RINGER_MODE_NORMAL -> {
            when (sonicBrand) {
              AppConfig.SonicBrandConfig.MINI_MOGO_MALE -> {
                AnimationResourceIds.porter_mini_mogo_male
              }
              AppConfig.SonicBrandConfig.MINI_MOGO_FEMALE -> {
                AnimationResourceIds.porter_mini_mogo_female
              }
              else -> null
            }?.also {
              orderNotificationAnalytics.recordSonicNotificationPlayed(
                status = orderStatus.name,
                config = sonicBrand,
                orderId = orderId,
                geoRegionId = lastGeoRegionId,
                isForeground = isAppInForeground,
                deviceAudioMode = currentRingerMode,
              )
              // Builds an android.resource URI from the resource id's package, type and entry
              // names so that RingtoneManager can resolve and play the bundled resource.
              RingtoneManager.getRingtone(
                context,
                Uri.Builder()
                  .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                  .authority(context.resources.getResourcePackageName(it))
                  .appendPath(context.resources.getResourceTypeName(it))
                  .appendPath(context.resources.getResourceEntryName(it))
                  .build()
              ).play()
            }
          }
          // This branch is reached when the brand and status qualify but the ringer is not normal.
          // The not-played event records the ringer mode that prevented playback.
          sonicBrand != null && orderStatus in sonicStatuses -> {
            orderNotificationAnalytics.recordSonicNotificationNotPlayed(
              status = orderStatus.name,
              config = sonicBrand,
              orderId = orderId,
              geoRegionId = lastGeoRegionId,
              isForeground = isAppInForeground,
              deviceAudioMode = currentRingerMode,
            )
          }
        }

        // Tracked only after notify, keyed by messageId together with the order status.
        orderNotificationTracker.track(
          messageId = notification.messageId,
          eventType = DalraNiaRequest.EventType.DISPLAYED,
          status = notification.status
        )
      }
    }
  }

  /**
   * Lets every text branch yield a single nullable value that gates posting.
   */
  private data class NotificationText(
    val title: String,
    val message: String
  )

  companion object {
    /**
     * Only allocated and completed orders are eligible for the brand sound and its analytics.
     */
    private val sonicStatuses = listOf(
      Order.Status.allocated,
      Order.Status.completed
    )
  }
}
