/*
 * Runs deferred actions on a target object. The constructor stores the target and an integer kind,
 * and run() casts the target to the type that kind expects before acting on it. Most branches make
 * one call on that object, such as scrolling a form to the bottom, hiding a progress view or
 * dispatching a dismiss action. Larger branches resync pager dots, animate a layout open, batch
 * app events into a JSON POST, clear trigger campaigns, drain pending logs and attach click
 * listeners to views that show text. The fallback branch posts a new instance of itself through a
 * task queue, so each run schedules the next one.
 */
package app.callbacks2

import actions.ActionSink
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.constraintlayout.helper.widget.Carousel
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider
import app.animation.HeightAnimatorListener
import app.collections.NotificationWrapper
import app.core2.CoreNotifier
import app.dispatch2.DispatchTask
import app.events5.RepositoryProvider
import app.executor.Task2
import app.provider.NavigationStack
import app.provider.RoutingAdapter
import app.review.ui.ReviewScreenRenderer
import app.ui.binding2.RegisterBinding
import app.ui.container.ContainerHolder
import app.ui.dots.setWidth
import app.ui.style.RichPushHandler
import auth.tokens.RetryRunLog
import auth.tokens.TokenRegistrationHandler
import cloudbridge.CapiConfig
import cloudbridge.CapiResponseHandler
import cloudbridge.CapiTransformer
import com.google.firebase.firestore.t_2
import com.moengage.pushbase.internal.a_2
import com.sendbird.android.internal.utils.TimeoutScheduler
import com.sendbird.uikit.internal.model.VoiceRecorder
import com.sendbird.uikit.internal.ui.widgets.ProgressView
import com.zenrevan.android.customerapp.loggedin.review.payment.LinkPaytmWalletJob
import com.zenrevan.android.customerapp.loggedin.review.payment.PaymentModeInteractor
import com.zenrevan.android.customerapp.loggedout.register.RegisterView
import events.ActionEvent
import com.facebook.GraphRequest
import com.facebook.LoggingBehavior
import graph.RetryTask
import indexing.IndexBackfiller
import `in`.porter.kmputils.instrumentation.viewpagerindicator.ViewPagerIndicator
import kotlin.math.min
import kotlinx.coroutines.launch
import logging.Logger2
import logging.SyncWorker
import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableRunnable
import org.json.JSONArray
import org.json.JSONObject
import com.facebook.appevents.codeless.internal.SensitiveUserDataUtils as SensitiveDataChecker
import fensatix.FensaTix
import toggle.Toggle
import tracking.ClickListenerHelper
import tracking.ViewClickTracker
import tracking.ViewTreeUtils
import trigger.LogTagDone
import trigger.LogTagFailed
import trigger.LogTagHolder
import trigger.LogTagStart
import trigger.TriggerRepoFactory
import trigger.WorkTags
import notification4.ActionType2
import util.GrpcLogger
import util.TaskQueue2
import com.facebook.internal.Logger as FacebookLogger
import com.facebook.internal.Utility as GraphJsonConverter
import utility.LogSink
import com.facebook.appevents.internal.AppEventUtility as RootViewUtils
import state.DensityUtils

/**
 * The kind and the target's type must match, because each branch casts the target without checking
 * it; a mismatch throws ClassCastException inside run(). Every kind outside 0 to 28 reaches the
 * else branch.
 */
class MainRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        ((target as RegisterView).binding as RegisterBinding).scrollView.fullScroll(View.FOCUS_DOWN)
      }
      1 -> {
        // Brings the dot count in line with the pager's count, recolours the dots, then
        // re-registers the page listener so the dots follow later scrolling.
        val pagerIndicator = target as ViewPagerIndicator

        val dotViews = pagerIndicator.dotViews
        val pager1 = pagerIndicator.pager!!
        // Adds or removes only the difference. For example, 5 dots for a pager of 3 items takes
        // the else path and removes 5 - 3 = 2 dots; equal counts change nothing.
        if (dotViews.size < pager1.count) {
          val pager4 = pagerIndicator.pager!!
          pagerIndicator.addOrRemoveDots(pager4.count - dotViews.size, true)
        } else {
          val size = dotViews.size
          val pager3 = pagerIndicator.pager!!
          if (size > pager3.count) {
            val size2 = dotViews.size
            val pager2 = pagerIndicator.pager!!
            pagerIndicator.addOrRemoveDots(size2 - pager2.count, false)
          }
        }

        pagerIndicator.refreshDotsColors()

        val pager = pagerIndicator.pager!!
        val currentItem = pager.currentItem

        // Every dot before the current page is set to dotWidth; the dots from the current page
        // onward are left as they are.
        for (i in 0 until currentItem) {
          val viewSize: View = pagerIndicator.dotViews[i]
          viewSize.setWidth(pagerIndicator.dotWidth.toInt())
        }

        val currentPager = pagerIndicator.pager
        if (currentPager != null && currentPager.isNotEmpty()) {
          // The old listener is removed first so that pager updates go to one listener only.
          pagerIndicator.pager?.removeOnPageChangeListener()
          val onPageChangedListener = pagerIndicator.buildOnPageChangedListener()
          pagerIndicator.pager?.addOnPageChangeListener(onPageChangedListener)
          val pager1value = pagerIndicator.pager!!
          // Calling onPageScrolled with offset 0 puts the new listener in the state for the
          // current page at once, without waiting for the next swipe.
          onPageChangedListener.onPageScrolled(pager1value.currentItem, 0.0f)
        }
      }
      2 -> {
        val handler = target as RichPushHandler
        val payload = handler.payload
        CoreNotifier.notifyPreProcessListenerIfRequired(payload)
        // If no SDK instance is found for this payload, nothing is submitted, although the
        // pre-process listener has already been notified.
        val sdkInstance = a_2.a.getInstance().getSdkInstanceForPayload(payload)

        if (sdkInstance != null) {
          sdkInstance.taskHandler.submit(
            Task2(
              "MOE_RICH_PUSH_INTENT_ACTION_TASK",
              false,
              DispatchTask(8, sdkInstance, handler),
            ),
          )
        }
      }
      3 -> {
        val targetcheck = target as TimeoutScheduler
        TimeoutScheduler.a(targetcheck)
      }
      4 -> {
        // Expands the layout from zero to its current height
        val constraintLayout = target as ConstraintLayout
        val startHeight = 0
        // The current height must be read before layoutParams.height is set to 0; reading it
        // afterwards would give an animation from 0 to 0. For example, a 240 px layout animates
        // from 0 to 240 over 300 ms, slowing as it ends.
        val endHeight = constraintLayout.height
        val layoutParams = constraintLayout.layoutParams
        layoutParams.height = 0
        constraintLayout.requestLayout()
        constraintLayout.visibility = View.VISIBLE

        val heightAnimator = ValueAnimator.ofInt(startHeight, endHeight)
        heightAnimator.duration = 300

        heightAnimator.interpolator = DecelerateInterpolator()

        heightAnimator.addUpdateListener(
          HeightAnimatorListener(
            constraintLayout,
            endHeight,
          ),
        )

        heightAnimator.start()
      }
      5 -> {
        (target as Toggle).setState(true)
      }
      6 -> {
        (target as RetryTask).scheduleRetry()
      }
      7 -> {
        val context = target as Context
        // The retry is logged before push registration starts.
        Logger2.print(message = RetryRunLog)
        TokenRegistrationHandler.registerForPush(context)
      }
      8 -> {
        val targetcheck = target as PaymentModeInteractor

        // The wallet-linking job runs in a coroutine launched on the interactor, so run() returns
        // without waiting for it.
        targetcheck.launch {
          LinkPaytmWalletJob(targetcheck)
        }
      }
      9 -> {
        val graphRequest = target as GraphRequest
        val tmp_graphpath_components: List<String>?
        val graphPath = graphRequest.graphPath
        tmp_graphpath_components = graphPath?.let {
          it.split("/")
        }

        // The path must split into exactly two parts: "123/activities" passes, while "123/a/b"
        // (three parts) or a null path is logged and dropped.
        if (tmp_graphpath_components == null || tmp_graphpath_components.size != 2) {
          FacebookLogger.log(
            LoggingBehavior.DEVELOPER_ERRORS,
            "CAPITransformerWebRequests",
            "\n GraphPathComponents Error when logging: \n%s",
            graphRequest,
          )
          return // Early return if the condition is not met
        }

        // Accessing CAPIConfig
        val capiConfig = CapiConfig

        // Handle potential uninitialized credentials
        val cloudBridgeURL: String
        // The credentials may not be set yet, so reading them can throw
        // UninitializedPropertyAccessException; that case is logged and no request is sent.
        try {
          cloudBridgeURL = capiConfig.credentials.cloudBridgeURL + "/capi/" +
            capiConfig.credentials.datasetID + "/events"
        } catch (error: UninitializedPropertyAccessException) {
          FacebookLogger.log(
            LoggingBehavior.DEVELOPER_ERRORS,
            "CAPITransformerWebRequests",
            "\n Credentials not initialized Error when logging: \n%s",
            error,
          )
          return // Early return if credentials are not initialized
        }

        var finalTransformedData: List<Map<String, Any>>? = null

        val graphObject = graphRequest.graphObject
        if (graphObject != null) {
          val postData =
            GraphJsonConverter.convertJSONObjectToHashMap(graphObject).toMutableMap()

          // The request tag is stored as "custom_events", and a null tag throws before any event
          // is queued.
          postData["custom_events"] =
            graphRequest.tag
              ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Any")

          val stringBuilder = StringBuilder()

          // Builds one "key : value" line per field for the debug log only; postData itself is not
          // changed.
          for (key in postData.keys) {
            stringBuilder.append(key)
            stringBuilder.append(" : ")
            stringBuilder.append(postData[key])
            stringBuilder.append(System.getProperty("line.separator"))
          }

          FacebookLogger.log(
            LoggingBehavior.APP_EVENTS,
            "CAPITransformerWebRequests",
            "\nGraph Request data: \n\n%s \n\n",
            stringBuilder,
          )

          val transformedData = CapiTransformer.conversionsAPICompatibleEvent(postData)
          finalTransformedData = transformedData
        }

        // No graph object means nothing is queued or sent.
        if (finalTransformedData != null) {
          val listOfTransformedEvents = finalTransformedData
          capiConfig.appendEvents(listOfTransformedEvents)
          // At most 10 events go out per request. With 14 queued, maxLimit is 10: the first 10 are
          // sent and 4 stay queued for a later request.
          val maxLimit = min(capiConfig.transformedEvents.size, 10)

          // slice copies the batch before the subList view is cleared, so eventsList still holds
          // the sent events after the queue shrinks.
          val eventsList = capiConfig.transformedEvents.slice((0..(maxLimit - 1)))

          val eventsListRemovedFromQueue = capiConfig.transformedEvents.subList(0, maxLimit)
          eventsListRemovedFromQueue.clear()

          val eventsArrayToSend = JSONArray(eventsList)

          val jsonObjectToSend = JSONObject(
            mapOf(
              "data" to eventsArrayToSend,
              "accessKey" to capiConfig.credentials.accessKey,
            ),
          )

          // The access key is left out of the logged body
          val loggedJson = JSONObject(jsonObjectToSend.toString())
          loggedJson.remove("accessKey")

          FacebookLogger.log(
            LoggingBehavior.APP_EVENTS,
            "CAPITransformerWebRequests",
            "\nTransformed_CAPI_JSON:\nURL: %s\nFROM=========\n%s\n>>>>>>TO>>>>>>\n%s\n=============\n",
            cloudBridgeURL,
            graphRequest,
            loggedJson.toString(2),
          )

          // Make HTTP request
          capiConfig.makeHttpRequest(
            cloudBridgeURL,
            "POST",
            jsonObjectToSend.toString(),
            mapOf("Content-Type" to "application/json"),
            60000,
            CapiResponseHandler(eventsList),
          )
        }
      }

      10 -> {
        val responseChecker = target as FailableRunnable<*>
        Failable.e(responseChecker)
      }
      11 -> {
        val progresssview = target as ProgressView
        progresssview.visibility = View.GONE
      }
      12 -> {
        val navigationStack: NavigationStack = target as NavigationStack
        // onHidden is called only when the stack is empty; a non-empty stack leaves the view as it
        // is.
        if (navigationStack.stack.getSize() == 0) {
          navigationStack.viewElem.onHidden()
        }
      }
      13 -> {
        val contianerHolder = target as ContainerHolder
        // Passes the current wrapper to a RoutingAdapter of kind 2, then replaces it with an empty
        // wrapper so the holder no longer keeps the one just handled.
        contianerHolder.wrapper.ifPresent(RoutingAdapter(contianerHolder, 2))
        contianerHolder.wrapper = NotificationWrapper.empty()
      }
      14 -> {
        val logTagHolder = target as LogTagHolder

        try {
          val instance = logTagHolder.instance
          val context = logTagHolder.context
          val type = logTagHolder.campaignType

          instance.logger.log(message = LogTagStart(logTagHolder))

          val repositoryForInstance =
            TriggerRepoFactory.getRepositoryForInstance(context, instance)
          // Campaign ids are read before the campaigns are deleted, because the work tags for
          // cancelling scheduled jobs are built from those ids.
          val campaignsForModule =
            repositoryForInstance.getAllCampaignIdsForModule(type)

          for (cid in campaignsForModule) {
            val tag = WorkTags.getTagForWork(instance, cid)
            DensityUtils.cancelWork(context, tag)
          }

          repositoryForInstance.deleteAllCampaignsForModule(type)

          val cache = logTagHolder.cache
          cache.deleteCache(type)

          val logger = instance.logger
          logger.log(
            message = LogTagDone(logTagHolder),
          )
        } catch (e: Throwable) {
          // Any failure, including one from cancelling work or deleting the cache, is logged at
          // level 1 with the exception and the failure message.
          logTagHolder.instance.logger.log(
            1,
            e,
            message = LogTagFailed(logTagHolder),
          )
        }
      }
      15 -> {
        VoiceRecorder.a(target as VoiceRecorder)
      }
      16 -> {
        (target as ReviewScreenRenderer).binding.scrollView.fullScroll(130)
      }
      17 -> {
        val target1 = target as ActionSink
        target1.dispatch(ActionEvent(ActionType2.DISMISS))
      }
      18 -> {
        val syncworker = target as SyncWorker

        // Any failure ends the sync; the flag is reset below
        try {
          // isSyncing stays true while batches are being sent, so other code can see that a drain
          // is running.
          syncworker.isSyncing.set(true)
          while (true) {
            if (syncworker.pendingLogs.isEmpty()) {
              break
            }
            // The null check on poll also ends the loop if the queue was emptied after the isEmpty
            // check.
            val logs = syncworker.pendingLogs.poll() ?: break
            RepositoryProvider.getRepositoryForInstance(syncworker.context, syncworker.sdkInstance)
              .syncLogs(logs)
          }
        } catch (e: Throwable) {
        }
        syncworker.isSyncing.set(false)
      }
      19 -> {
        val viewClickTracker = target as ViewClickTracker

        // Once FensaTix marks this class as crashing, the scan is skipped entirely.
        if (FensaTix.isObjectCrashing(ViewClickTracker::class.java)) {
          return
        }

        // Ordinary exceptions in the scan are dropped by the inner catch; only other Throwables
        // reach FensaTix, which records them against this class.
        try {
          try {
            val hostView = RootViewUtils.getRootView(
              viewClickTracker.activityReference.get(),
            )
            val activity = viewClickTracker.activityReference.get()

            // Both the root view and the activity must be available, so nothing is attached once
            // either is gone.
            if (hostView != null && activity != null) {
              val clickableViews = ViewTreeUtils.getAllClickableViews(
                hostView,
              )

              for (clickableView in clickableViews) {
                if (SensitiveDataChecker.isSensitiveUserData(clickableView)) {
                  continue
                }

                val viewText = ViewTreeUtils.getTextOfViewRecursively(clickableView)

                // Only views with 1 to 300 characters of text get a listener. An empty label or a
                // 301-character block of text is skipped.
                if (viewText.length > 0 && viewText.length <= 300) {
                  ClickListenerHelper.attachListener(
                    clickableView,
                    hostView,
                    activity.localClassName,
                  )
                }
              }
            }
          } catch (e: Exception) {}
        } catch (e: Throwable) {
          FensaTix.handleThrowable(e, ViewClickTracker::class.java)
        }
      }
      20 -> {
        val test_ = target as t_2
        test_.remove()
      }
      21 -> {
        RippleHostView.a(target as RippleHostView)
      }
      22 -> {
        val newAnalyticsCollector = target as AndroidContentCaptureManager
        AndroidContentCaptureManager.a(newAnalyticsCollector)
      }
      23 -> {
        TextInputServiceAndroid.a(target as TextInputServiceAndroid)
      }
      24 -> {
        val newAnalyticsCollector = target as Carousel
        Carousel.a(newAnalyticsCollector)
      }
      25 -> {
        Fragment.a(target as Fragment)
      }
      26 -> {
        val newAnalyticsCollector = target as DefaultAnalyticsCollector
        DefaultAnalyticsCollector.Q(newAnalyticsCollector)
      }
      27 -> {
        val newSinkProovider = target as CompositingVideoSinkProvider
        CompositingVideoSinkProvider.a(newSinkProovider)
      }
      28 -> {
        val logSink = target as LogSink
        LogSink.flush(logSink)
      }
      else -> {
        val ibfiller = target as IndexBackfiller.a_2
        GrpcLogger.debug("IndexBackfiller", "Documents written: %s", ibfiller.`this$0`.backfill())
        // Kind 29 also falls into this else branch, so the queued runnable repeats the backfill
        // and schedules the next one each time it runs.
        val mrunnable = MainRunnable(target, 29)
        ibfiller.a.enqueueAfterDelay(
          TaskQueue2.TaskType.INDEX_BACKFILL,
          IndexBackfiller.g,
          mrunnable,
        )
      }
    }
  }
}
