// Internal members of the SDK modules are called directly from here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.dispatch2

import android.app.Activity
import android.app.NotificationManager
import android.app.job.JobParameters
import android.content.Context
import android.os.Bundle
import android.service.notification.StatusBarNotification
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.AccessToken
import com.facebook.FacebookSdk as AppSettings
import app.access.BatchProgress
import app.access.BatchUploader
import app.campaign.evaluation.CampaignPathInfo
import app.campaign.evaluation.CampaignType
import app.campaign.evaluation.TriggerCampaignData
import app.common2.AppDependencies
import app.common2.ToastUtils
import fensatix.FensaTix
import app.edit.EditTextHelper
import events.Event2
import events.EventHandler
import com.facebook.appevents.AppEventsLogger as EventLoggerFactory
import app.events.validation.EventValidator
import app.executor.Task2
import com.facebook.internal.Utility as HashUtils
import app.inapp.InAppConfigMapper
import app.inapp.InAppInstanceCache
import inapp.AnimationResources
import app.inapp.resizeable.NudgeBuilder
import app.inapp.resizeable.ResizeableNudgeBuilder
import app.inapp.resizeable.WidgetViewCreator
import app.indexing.AppIndexer
import app.indexing.EventLogger
import logging.Logger2
import app.notification.NotificationClickListener
import app.push.notification.NotificationUtils
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber as RolloutsStateHandler
import sdk.core.InstanceContext
import app.session3.CampaignParams
import state.StateHolder
import androidx.concurrent.futures.CallbackToFutureAdapter as TaskFutures
import app.trigger.ActiveCampaignPathsLog
import app.trigger.CampaignPathBuilder
import app.trigger.CampaignPathsErrorLog
import app.trigger.CampaignPathsLog
import trigger.LogTagHolder
import app.trigger.TriggerEvaluator
import app.trigger.TriggerUtils
import app.ui.binding2.TellaRenBinding
import app.ui.binding2.VehicleSelectionBinding
import app.ui.style.NotificationNotFoundLog
import app.ui.style.NotificationTagLog
import app.ui.style.ProgressUpdateLog
import app.ui.style.PushActionData
import app.ui.style.PushAlarms
import app.ui.style.TimerExpiryLog
import app.ui.style.TimerExpiryTagLog
import app.ui.text.updateText
import vehicleselection.VehicleSelectionAnimationListener
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.moengage.inapp.internal.b_2
import com.moengage.inapp.internal.c_2
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.network.commands.Command
import com.sendbird.android.internal.network.connection.ConnectionStateManager
import com.sendbird.android.internal.network.connection.state.SocketConnectionState
import com.sendbird.android.internal.network.ws.WebSocketClientImpl
import com.sendbird.android.internal.utils.TimeoutLock
import com.sendbird.android.internal.utils.VersioningCache
import com.zenrevan.android.customerapp.RootActivity
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicleselection.VehicleSelectionView
import com.zenrevan.android.customerapp.loggedin.review.goods.alert.TellaRenView
import java.util.Timer
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Packs many unrelated deferred actions into one Runnable. The integer given at construction picks
 * the branch that run() takes, and that branch casts the owner and argument to the types it
 * expects. Callers build an instance and hand it to an executor, handler, timer or view post, so
 * each action runs later on whatever thread that runner uses. Branch 28 syncs trigger-campaign
 * paths and then submits a new DispatchTask with code 29; the else branch handles that code and
 * uses the list of campaign ids it carries to delete paths that are no longer listed. Instances
 * share no state, and all state lives in the owner and argument objects.
 */
class DispatchTask : Runnable {

  /**
   * Receiver of the action; its real type depends on __switchingField, and a mismatch shows up
   * only as a ClassCastException inside run().
   */
  val __owner: Any?
  val __arg: Any?
  val __switchingField: Int

  /**
   * Stores the three values unchanged; nothing checks here that owner and arg suit the chosen
   * code, so a wrong pairing fails only when run() executes.
   */
  constructor(_switchingField: Int, _owner: Any?, _arg: Any?) {
    this.__switchingField = _switchingField
    this.__owner = _owner
    this.__arg = _arg
  }

  /**
   * Every branch returns Unit, so results appear only as side effects on owner or arg, or through
   * logs, callbacks and futures. Exceptions are caught only in branches that wrap their body in
   * try; elsewhere they propagate to whatever executes this Runnable.
   */
  override fun run() {
    when (__switchingField) {
      0 -> {
        ConnectionStateManager.m((__owner as ConnectionStateManager),
            (__arg as Command))
        return
      }
      // The manager's current socket state is read when the task runs, not when it is built, so
      // the failure goes to whichever state is active at that moment.
      1 -> {
        ((__owner as ConnectionStateManager).currentSocketState.get() as SocketConnectionState).onWebSocketFailedUnexpectedly((__owner as ConnectionStateManager),
            (__arg as SendbirdException))
        return
      }
      2 -> {
        (__owner as StateHolder).set(__arg)
        return
      }
      3 -> {
        (__owner as NotificationClickListener).onNotificationClicked(__arg as CampaignParams)
        return
      }
      4 -> {
        WebSocketClientImpl.a((__owner as WebSocketClientImpl), (__arg as String))
        return
      }
      5 -> {
        // The logout message is resolved through AppDependencies and shown as a toast with the
        // activity's base context.
        ToastUtils.showToast((__owner as RootActivity).baseContext,
            (__arg as AppDependencies).str(AppDependencies.logoutMessage))
        return
      }
      6 -> {
        (__owner as JobInfoSchedulerService).jobFinished((__arg as JobParameters),
            false)
        return
      }
      7 -> {
        // findViewByPosition returns null when item 0 has no attached view; in that case nothing
        // is hidden and null is passed on to the animation listener.
        val firstVisibleView = (__owner as LinearLayoutManager).findViewByPosition(0)
        if (firstVisibleView != null) {
          // 8 is View.GONE, so the first item leaves the layout before the slide-up animation
          // plays.
          firstVisibleView.setVisibility(8)
        }
        val vehicleSelectionView = (__arg as VehicleSelectionView)
        val fadeSlideUp = (vehicleSelectionView.binding as VehicleSelectionBinding).newVehicleAnimationLyt.animationView
        val animation = vehicleSelectionView.vehicleItemsSlideUpAnimation
        fadeSlideUp.startAnimation(animation)
        // The listener receives the selection view together with the first view hidden above,
        // which may be null.
        animation.setAnimationListener(VehicleSelectionAnimationListener(vehicleSelectionView,
            firstVisibleView))
        return
      }
      8 -> {
        // Handles two push actions chosen by action name; any other action is only logged and then
        // ignored.
        val sdkInstance = (__owner as InstanceContext)
        val pushActionData = (__arg as PushActionData)
        sdkInstance.logger.log(message = PushActionData.HandleActionLog(pushActionData))
        val actionId = pushActionData.action
        // Progress update: the notification is re-posted only while one with the same tag is still
        // shown; otherwise any alarm set for it is cancelled.
        if (actionId == "action_progress_update") {
          val gcmExtras = pushActionData.extras
          val applicationContext = pushActionData.context
          sdkInstance.logger.log(message = ProgressUpdateLog(pushActionData))
          // A missing campaign id, or no stored payload for that id, ends the branch after the
          // logs above.
          val campaignId = gcmExtras.getString("gcm_campaign_id")
          val payload = if (campaignId == null) null else com.moengage.pushbase.internal.a_2.a.getInstance().getCampaignPayloadForCampaignId(applicationContext,
              sdkInstance, campaignId)
          if (payload != null) {
            val notificationTag = NotificationUtils.getNotificationTagFromBundle(gcmExtras)
            sdkInstance.logger.log(message = NotificationTagLog(pushActionData, notificationTag))
            // A blank tag cannot be matched against active notifications, so nothing more is done.
            if (!notificationTag.isBlank()) {
              val activeNotifications = (applicationContext.getSystemService("notification") as NotificationManager).activeNotifications
              var activeNotification: StatusBarNotification? = null
              // Takes the first active notification whose tag equals the campaign's tag;
              // notification ids are not compared.
              for (notification in activeNotifications) {
                if (notification.tag == notificationTag) {
                  activeNotification = notification
                  break
                }
              }
              // When the tagged notification is still shown, the stored payload gets the
              // moe_re_notify flag and is handled again; when it is gone, only the alarm is
              // cancelled.
              if (activeNotification != null) {
                payload.putBoolean("moe_re_notify", true)
                com.moengage.pushbase.internal.a_2.a.getInstance().handlePushPayload(applicationContext, payload)
                return
              }
              sdkInstance.logger.log(message = NotificationNotFoundLog(pushActionData, notificationTag))
              PushAlarms.cancelAlarmIfAny(applicationContext, gcmExtras, sdkInstance)
              return
            }
            return
          }
          return
        }
        val actionId2 = pushActionData.action
        // Timer expiry needs both a displayName extra and a stored payload for the campaign id; if
        // either is missing, nothing happens.
        if (actionId2 == "action_timer_on_expiry") {
          val extras = pushActionData.extras
          val context = pushActionData.context
          sdkInstance.logger.log(message = TimerExpiryLog(pushActionData))
          val displayName = extras.getString("displayName")
          if (displayName != null) {
            val campaignId2 = extras.getString("gcm_campaign_id")
            val payload2 = if (campaignId2 == null) null else com.moengage.pushbase.internal.a_2.a.getInstance().getCampaignPayloadForCampaignId(context,
                sdkInstance, campaignId2)
            if (payload2 != null) {
              // The alarm is cancelled before the tag check, so it is cancelled even when the
              // payload carries a blank tag and no notification is dismissed.
              PushAlarms.cancelAlarmIfAny(context, extras, sdkInstance)
              // Unlike the progress branch, the tag here is read from the stored payload rather
              // than from the action's extras.
              val notificationTag2 = NotificationUtils.getNotificationTagFromBundle(payload2)
              sdkInstance.logger.log(message = TimerExpiryTagLog(pushActionData, notificationTag2, displayName))
              if (!notificationTag2.isBlank()) {
                PushAlarms.dismissNotificationOnTimerExpiry(context, payload2, displayName,
                    notificationTag2, sdkInstance)
                return
              }
              return
            }
            return
          }
          return
        }
        return
      }
      9 -> {
        TimeoutLock.a((__owner as TimeoutLock), (__arg as AtomicBoolean))
        return
      }
      10 -> {
        VersioningCache.a((__owner as VersioningCache), __arg)
        return
      }
      11 -> {
        val tellaRenView = (__owner as TellaRenView)
        val tellaRenFixedET = (tellaRenView.binding as TellaRenBinding).tellaRenFixedET
        updateText(tellaRenFixedET, (__arg as String))
        return
      }
      12 -> {
        (__owner as RolloutsStateHandler).onRolloutsStateChanged((__arg as RolloutsState))
        return
      }
      13 -> {
        val batchProgress = (__arg as BatchProgress)
        (__owner as BatchUploader.Callback).onBatchProgress(batchProgress.batch,
            batchProgress.batchProgress,
            batchProgress.maxProgress)
        return
      }
      14 -> {
        ((__owner as Map.Entry<*, *>).key as EventHandler).handle((__arg as Event2))
        return
      }
      15 -> {
        val view = (__owner as View)
        val editTextHelper = (__arg as EditTextHelper)
        // When FensaTix has flagged the class, the branch is skipped entirely; any throwable is
        // reported to FensaTix instead of propagating.
        if (FensaTix.isObjectCrashing(EditTextHelper::class.java)) {
          return
        }
        try {
          // Views that are not EditText are skipped without error.
          if (view is EditText) {
            editTextHelper.applyTo(view)
          }
        } catch (th: Throwable) {
          FensaTix.handleThrowable(th, EditTextHelper::class.java)
        }
        return
      }
      16 -> {
        val callable = (__owner as Callable<*>)
        val completer = (__arg as TaskFutures.Completer)
        // The callable runs on this task's thread, and the completer is settled with its return
        // value or with the Exception it throws, so a future built from the completer completes in
        // both cases.
        try {
          completer.set(callable.call())
        } catch (e: Exception) {
          completer.setException(e)
        }
        return
      }
      17 -> {
        val events = (__arg as List<*>)
        // The owner is an Int event code; a code already in validEvents passes silently, and any
        // other code is reported together with the events.
        if (!EventValidator.validEvents.contains(__owner as Int)) {
          EventValidator.handleError((__owner as Int),
              events,
              5)
        }
        return
      }
      18 -> {
        com.moengage.inapp.internal.a_2.c.getInstance().showInAppOnConfigurationChange((__owner as Activity),
            (__arg as InstanceContext))
        return
      }
      19 -> {
        val inAppHandler = (__owner as c_2)
        val context = (__arg as Context)
        try {
          // Logs, then schedules the event sync job on the SDK instance's task handler; a
          // throwable from either step is logged with the error and not rethrown.
          Logger2.print(message = c_2.g0(inAppHandler))
          val sdkInstance = inAppHandler.a
          sdkInstance.taskHandler.execute(b_2.getNortaVanEventSyncJob(context, sdkInstance))
        } catch (th1: Throwable) {
          Logger2.print(1, th1, message = c_2.h0(inAppHandler))
        }
        return
      }
      20 -> {
        val eventName = (__owner as String)
        val parameters = (__arg as Bundle)
        // Skipped while FensaTix flags EventLogger; otherwise a fresh logger is created from the
        // application context for each event, and any throwable goes to FensaTix.
        if (FensaTix.isObjectCrashing(EventLogger::class.java)) {
          return
        }
        try {
          EventLoggerFactory.newLogger(AppSettings.getApplicationContext()).logEvent(eventName,
              parameters)
        } catch (th2: Throwable) {
          FensaTix.handleThrowable(th2, EventLogger::class.java)
        }
        return
      }
      21 -> {
        val appIndexer = (__owner as AppIndexer)
        val indexingTask = (__arg as AppIndexer.IndexingTask)
        // Replaces any running indexing timer. The old one is cancelled and the stored tree hash
        // is cleared, then the task runs at once and every 1000 ms.
        if (FensaTix.isObjectCrashing(AppIndexer::class.java)) {
          return
        }
        try {
          try {
            val lastTimer = appIndexer.timer
            if (lastTimer != null) {
              lastTimer.cancel()
            }
            // Clearing treeHash makes branch 22 send the next tree that has a non-null hash, even
            // if it matches the tree sent before the restart.
            appIndexer.treeHash = null
            val newTimer = Timer()
            newTimer.scheduleAtFixedRate(indexingTask, 0L, 1000L)
            appIndexer.timer = newTimer
          } catch (e2: Exception) {
            Log.e(AppIndexer.TAG, "Error scheduling indexing job", e2)
          }
        } catch (th3: Throwable) {
          FensaTix.handleThrowable(th3, AppIndexer::class.java)
        }
        return
      }
      22 -> {
        val tree = (__owner as String)
        val appIndexer = (__arg as AppIndexer)
        if (FensaTix.isObjectCrashing(AppIndexer::class.java)) {
          return
        }
        try {
          val nextTreeHash = HashUtils.md5hash(tree)
          val accessToken = AccessToken.Companion.getCurrentAccessToken()
          // A request is sent when the hash is null or differs from the stored one. For example,
          // if the stored hash equals the new tree's hash, nothing is sent.
          if (nextTreeHash == null || nextTreeHash != appIndexer.treeHash) {
            appIndexer.processRequest(AppIndexer.buildAppIndexingRequest(tree,
                accessToken, AppSettings.getApplicationId(),
                "app_indexing"), nextTreeHash)
          }
        } catch (th4: Throwable) {
          FensaTix.handleThrowable(th4, AppIndexer::class.java)
        }
        return
      }
      23 -> {
        ((__owner as (Any?) -> Any?).invoke(__arg))
        return
      }
      24 -> {
        // Branches 24 and 25 forward a strict-mode violation to FragmentStrictMode helpers, one
        // with the policy and one with a string.
        FragmentStrictMode.b((__owner as FragmentStrictMode.Policy), (__arg as Violation))
        return
      }
      25 -> {
        FragmentStrictMode.a((__owner as String), (__arg as Violation))
        return
      }
      26 -> {
        val controllerView = (__owner as View)
        val nudgeBuilder: NudgeBuilder = (__arg as ResizeableNudgeBuilder)
        // Runs only while the controller is not already GONE (8), so repeated calls do not restart
        // the 300 ms fade.
        if (controllerView.getVisibility() != 8) {
          val loadAnimation = AnimationUtils.loadAnimation(nudgeBuilder.widgetBuilderMeta.context,
              AnimationResources.fade_out)
          loadAnimation.duration = 300
          loadAnimation.fillAfter = false
          controllerView.animation = loadAnimation
          controllerView.visibility = 8
        }
        return
      }
      27 -> {
        val widgetViewCreator = (__owner as WidgetViewCreator)
        val primaryContainerLayout = (__arg as RelativeLayout)
        try {
          // On a widget load failure, the code logs, dismisses the in-app from the container and
          // records the IMP_VDO_LOAD_FLR stat for the campaign; any throwable is logged instead of
          // propagating.
          widgetViewCreator.widgetBuilderMeta.sdkInstance.logger.log(1,
              message = WidgetViewCreator.LoadFailureLog(widgetViewCreator))
          val instanceCache = InAppInstanceCache
          val instanceInAppController = instanceCache.getControllerForInstance(widgetViewCreator.widgetBuilderMeta.sdkInstance).viewHandler
          // The payload is mapped to config meta first because dismissInApp takes that meta
          // together with the container.
          val inAppData = InAppConfigMapper.toInAppConfigMeta(widgetViewCreator.widgetBuilderMeta.payload,
              widgetViewCreator.widgetBuilderMeta.sdkInstance)
          widgetViewCreator.widgetBuilderMeta.sdkInstance.logger.log(
              message = WidgetViewCreator.DismissLog(widgetViewCreator))
          instanceInAppController.dismissInApp(widgetViewCreator.widgetBuilderMeta.context,
              inAppData, primaryContainerLayout)
          instanceCache.getDeliveryLoggerForInstance(widgetViewCreator.widgetBuilderMeta.sdkInstance).updateStatForCampaign(widgetViewCreator.widgetBuilderMeta.payload,
              "IMP_VDO_LOAD_FLR")
        } catch (th5: Throwable) {
          widgetViewCreator.widgetBuilderMeta.sdkInstance.logger.log(1, th5,
              message = WidgetViewCreator.LoadFailureErrorLog(widgetViewCreator))
        }
        return
      }
      28 -> {
        // Syncs the received trigger campaigns into the cached and stored campaign paths, then
        // schedules cleanup of stale paths and starts evaluation.
        val logTagHolder = (__owner as LogTagHolder)
        val campaignsData = (__arg as List<TriggerCampaignData>)
        try {
          val triggerEvaluator = TriggerEvaluator
          val applicationContext2 = logTagHolder.context
          val instance = logTagHolder.instance
          val repositoryForInstance = triggerEvaluator.getRepositoryForInstance(applicationContext2,
              instance)
          // Collects every received campaign id, unchanged ones included, so the cleanup task
          // keeps them. For example, receiving A and B while paths for A and C are cached leaves
          // only C to be deleted.
          val copy = ArrayList<String>()
          val it = campaignsData.iterator()
          while (it.hasNext()) {
            val triggerCampaignData = it.next()
            val campaignId2 = triggerCampaignData.component1()
            val triggerJson = triggerCampaignData.component2()
            val expiryTime = triggerCampaignData.component3()
            instance.logger.log(message = LogTagHolder.ProcessingCampaignLog(logTagHolder, campaignId2, triggerJson, expiryTime))
            copy.add(campaignId2)
            val routeDetails = logTagHolder.routeDetails
            val campaignPath = routeDetails.getCampaignPath(logTagHolder.moduleName,
                campaignId2)
            // A new campaign gets a path built from its trigger JSON and its allowed
            // secondary-event duration, and that path is stored in both the cache and the
            // repository.
            if (campaignPath == null) {
              instance.logger.log(message = LogTagHolder.NewCampaignLog(logTagHolder))
              val buildCampaignTriggeredPath = CampaignPathBuilder(instance).buildCampaignTriggeredPath(triggerJson)
              instance.logger.log(message = LogTagHolder.TriggeredPathLog(logTagHolder, buildCampaignTriggeredPath))
              val campaignPathInfo = CampaignPathInfo(logTagHolder.moduleName,
                  campaignId2, expiryTime, buildCampaignTriggeredPath,
                  -1L,
                  TriggerUtils.getAllowedDurationForSecondaryEvent(triggerJson),
                  (-1))
              routeDetails.addCacheForCampaignPath(campaignPathInfo)
              repositoryForInstance.saveCampaignForModule(campaignPathInfo)
              instance.logger.log(message = LogTagHolder.CampaignSavedLog(logTagHolder))
            } else if (campaignPath.campaignExpiryTime == expiryTime) {
              instance.logger.log(message = LogTagHolder.ExpiryUnchangedLog(logTagHolder, campaignId2))
            } else {
              instance.logger.log(message = LogTagHolder.ExpiryUpdatedLog(logTagHolder, campaignId2))
              campaignPath.campaignExpiryTime = expiryTime
              repositoryForInstance.updateExpiryTimeForCampaign(campaignPath.campaignId,
                  campaignPath.campaignExpiryTime)
            }
          }
          instance.logger.log(message = LogTagHolder.CampaignsProcessedLog(logTagHolder))
          instance.logger.log(message = CampaignPathsLog(logTagHolder, copy))
          // Cleanup runs as a separate task with code 29, which the else branch handles, and it
          // receives the full id list. It is submitted before evaluation is marked available and
          // started.
          instance.taskHandler.submit(Task2("TAG_TRG_EVL_DELETE_EXPIRED_CAMPAIGN_PATH",
              false, DispatchTask(29, logTagHolder, copy)))
          logTagHolder.routeDetails.updateEvaluationPathAvailableStatus(CampaignType.IN_APP,
              true)
          logTagHolder.evaluateCampaigns()
        } catch (th6: Throwable) {
          logTagHolder.instance.logger.log(1, th6,
              message = LogTagHolder.CampaignsErrorLog(logTagHolder))
        }
        return
      }
      else -> {
        // Deletes every cached path for the module whose campaign id is absent from the list,
        // removing it from both the cache and the repository; an empty list deletes all of them.
        val logTagHolder = (__owner as LogTagHolder)
        val activeCampaignIds = (__arg as ArrayList<String>)
        try {
          val campaignPaths = logTagHolder.routeDetails.getAllCampaignPaths(logTagHolder.moduleName)
          // Targets are gathered before any removal, so removeCacheForCampaign is never called
          // while the entry set is being iterated.
          val toDelete = ArrayList<CampaignPathInfo>()
          for (entry2 in campaignPaths.entries) {
            val key = entry2.key
            val value = entry2.value
            if (!activeCampaignIds.contains(key)) {
              toDelete.add(value)
            }
          }
          logTagHolder.instance.logger.log(message = ActiveCampaignPathsLog(logTagHolder, toDelete))
          for (path in toDelete) {
            logTagHolder.routeDetails.removeCacheForCampaign(logTagHolder.moduleName, path.campaignId)
            // The repository is looked up once per deleted path. A failure partway leaves the
            // earlier deletions in place and is only logged.
            TriggerEvaluator.getRepositoryForInstance(logTagHolder.context, logTagHolder.instance)
                .deleteCampaign(path.campaignId)
          }
        } catch (th7: Throwable) {
          logTagHolder.instance.logger.log(1, th7,
              message = CampaignPathsErrorLog(logTagHolder))
        }
        return
      }
    }
  }
}
