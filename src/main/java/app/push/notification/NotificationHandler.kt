/*
 * Takes an incoming push payload Bundle through a series of checks, then either saves it only to
 * the inbox or builds and posts a system notification. It may then post that notification again,
 * silently, with a rich template or image layered on. handleNotification holds a lock for the
 * whole flow. Each check rejects by throwing IllegalStateException, which the catch block logs,
 * and the finally block always evicts the large icon from MemoryCache. The per-instance listener
 * from SdkInstanceRegistry can veto display, supply its own builder (tracked in
 * customNotificationShown, shared with buildNotification) and customise the result. Click and
 * clear events go to the listener first, and clicks fall back to RedirectHandler.
 */
package app.push.notification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import textutils.StringUtils2
import com.moengage.pushbase.activities.PushTracker
import com.moengage.pushbase.push.PushMessageListener
import app.push2.CampaignPayload
import actions2.TemplateBuildArgs
import actions2.TemplateState
import permission.PayloadParser
import pushbase.richnotification.RichNotificationModule
import pushsource.PushSourceHelper
import sdk.core.InstanceContext
import state.ClockUtils
import state.DensityUtils
import redirect.RedirectHandler
import notificationpermission.PermissionChecker

/**
 * Handler class responsible for processing, configuring, and displaying incoming push notifications.
 *
 * It coordinates various parts of the pipeline including payload parsing, template building,
 * notification display, and post-processing (callbacks and tracking).
 */
class NotificationHandler(private val sdkInstance: InstanceContext) {

    private val tag = "PushBase_8.3.1_NotificationHandler"
    /**
     * Holds the yes/no policy checks (environment, duplicates, templates, dismissal, persistence)
     * that the methods below consult.
     */
    private val notificationPolicy = ConditionValidator(sdkInstance)
    /**
     * Only handleNotification synchronizes on this, so the click and clear entry points can run
     * while a notification is being processed.
     */
    private val lock = Any()
    /**
     * Set by buildNotification when the listener supplies its own builder. handleNotification
     * reads it and resets it right after postNotificationProcessing, so a custom notification
     * skips the template and image re-post.
     */
    private var customNotificationShown = false
    /**
     * Read by buildNotification and postNotificationProcessing. handleNotification refreshes it
     * from the registry before each use, so a listener replaced after construction is still picked
     * up.
     */
    var pushMessageListener: PushMessageListener =
        SdkInstanceRegistry.getCacheForInstance(sdkInstance).messageListener

    /**
     * Handles the parsing of payload, validation, and initiation of notification display.
     *
     * @param context The application context.
     * @param payload The push payload dictionary.
     */
    fun handleNotification(context: Context, payload: Bundle) {
        synchronized(lock) {
            // Declared outside the try so the finally block can see it. It stays null if a check
            // fails before parsing, and then no cache eviction happens.
            var largeImageUrl: String? = null
            try {
                sdkInstance.logger.log {
                    "$tag handleNotification() : Will process notification payload."
                }
                // First check. Every rejection below is a thrown exception, so control jumps
                // straight to the catch and finally blocks.
                if (!PushSourceHelper.getInstance().isFromMoEngagePlatform(payload)) {
                    // the notification is not from moengage
                    throw IllegalStateException("Not a MoEngage payload, will not process.")
                }

                // Check to see if a notification can be displayed in the current state of the SDK.
                if (!notificationPolicy.canShowPushNotificationInCurrentState(context)) {
                    throw IllegalStateException("Cannot show notification in current SDK state.")
                }

                val campaignPayload = PayloadParser(sdkInstance).parsePayload(payload)
                // Captured before the remaining checks, so even a campaign that is rejected later
                // still has its large icon evicted in finally.
                largeImageUrl = campaignPayload.addOnFeatures.largeIconUrl

                // Silent pushes are never shown.
                if (PayloadValidator().isSilentNotification(campaignPayload)) {
                    // A silent push still refreshes the stored permission state, using
                    // fetchFromNative = true, before it is rejected.
                    PermissionChecker(sdkInstance).checkNotificationPermissionState(
                        context = context,
                        fetchFromNative = true
                    )
                    throw IllegalStateException("Cannot show campaign, silent push")
                }

                // Only if we have minimum data to display a notification, can we proceed further.
                if (!notificationPolicy.hasMinimumDisplayCriteriaMet(campaignPayload)) {
                    // either payload is invalid or not enough meta data to show campaign
                    throw IllegalStateException(
                        "Cannot show notification, either payload is invalid or not enough meta data to show campaign."
                    )
                }

                // Unique notification check. Do not show the same notification again.
                if (notificationPolicy.isCampaignAlreadyShown(context, campaignPayload)) {
                    throw IllegalStateException("Campaign already shown, cannot show campaign again.")
                }
                // The app id may be missing from the Bundle, in which case null is passed to the
                // environment check.
                val appId = payload.getString("moe_app_id", null)
                if (!notificationPolicy.isCampaignForEnvironment(
                        campaignAppId = appId,
                        isIntegrationTest = sdkInstance.instanceMeta.isTestEnvironment
                    )
                ) {
                    throw IllegalStateException(
                        "Campaign not suitable for currently set environment."
                    )
                }

                pushMessageListener = SdkInstanceRegistry.getCacheForInstance(sdkInstance).messageListener
                // Notify the listener that the message was received.
                sdkInstance.logger.log {
                    "$tag notifyNotificationReceived() : Notifying notification received if required."
                }

                // This runs only for first-time deliveries. The callback is queued onto the main
                // thread, so it may run after the steps below have already continued on this
                // thread.
                if (!campaignPayload.payload.isReNotification()) {
                    DensityUtils.postOnMainThread {
                        pushMessageListener.onNotificationReceived(
                            context,
                            campaignPayload.payload
                        )
                    }
                }

                // Ask the integrating app, if it wants to show this notification.
                if (!pushMessageListener.isNotificationRequired(context, payload)) {
                    // Application does not want to display the notification, ignoring
                    throw IllegalStateException(
                        "Application does not want to display the notification, ignoring."
                    )
                }

                // This flag decides the receive timestamp, the inbox-only path, silent building,
                // whether to post now, and the rendering of the backup template.
                val isReNotification = payload.isReNotification()
                sdkInstance.logger.log {
                    "$tag handleNotification() : isReNotification: $isReNotification"
                }
                // store the received time for first-time notifications
                if (!isReNotification) {
                    // Written into the caller's Bundle only on first delivery, so a later
                    // re-notification keeps the original receive time.
                    payload.putLong("MOE_MSG_RECEIVED_TIME", ClockUtils.currentMillis())
                }

                // Inbox-only campaigns log an impression, are saved, and record their id with
                // isInboxCampaign = true, so the last-shown id is left untouched. The method then
                // returns before any builder is created. A re-notification never takes this path.
                if (campaignPayload.addOnFeatures.pushToInbox && !isReNotification) {
                    // the campaign is only stored in the inbox, no notification is shown
                    sdkInstance.logger.log {
                        "$tag handleNotification() : Campaign " +
                                "should only be saved in inbox, will save and return."
                    }

                    sdkInstance.logger.log { "$tag handleNotification() : Saving campaign to inbox." }

                    logNotificationImpression(
                        context,
                        sdkInstance,
                        campaignPayload.payload
                    )

                    addNotificationToInboxIfRequired(
                        context,
                        sdkInstance,
                        campaignPayload
                    )
                    storeCampaignId(context, campaignPayload, true)
                    return
                }

                // dismiss the previous campaign if multiple notifications are not allowed
                handleShowMultipleNotification(context, campaignPayload)

                // get the notification tag for the campaign
                val notificationTag = getNotificationTagFromCampaignId(campaignPayload.campaignId)
                // Store the campaign id of this campaign.
                storeCampaignId(context, campaignPayload, false)

                // Built before the builder because the click callbacks and the template both need
                // the same intent.
                val intent = getNotificationIntent(context, campaignPayload)
                val builderHelper = NotificationBuilderHelper(context, sdkInstance, campaignPayload)
                // re-notifications are built silently
                val builder = buildNotification(
                    context = context,
                    campaignPayload = campaignPayload,
                    builderHelper = builderHelper,
                    builtinIntent = intent
                )

                // The listener edits the builder before build(). Any later change to the builder
                // needs a fresh build(), which is done at the re-post step.
                pushMessageListener.customizeNotificationBuilder(builder, context, campaignPayload)
                val notification = builder.build()

                // let the app customise the notification
                pushMessageListener.customizeNotification(notification, context, payload)

                // if it's a re-push and template should be rendered, we do not need to post it instantly
                if (!(campaignPayload.addOnFeatures.isRichPush && isReNotification)) {
                    // The plain notification is posted at once unless this is a rich
                    // re-notification. Example: isRichPush = true and isReNotification = true
                    // skips this post, so the notification appears only through the silent re-post
                    // further down.
                    postNotification(context, notification, notificationTag)
                }

                // post notification processing
                postNotificationProcessing(context, campaignPayload)

                // A notification from the listener's own builder is final. The flag is cleared
                // here so the next payload starts from false.
                if (customNotificationShown) {
                    customNotificationShown = false
                    return
                }

                // Becomes true only when a template or image changed the builder and the
                // notification therefore has to be posted again.
                var overridePushRendering = false
                // we have to check if the template should be supported or not
                if (notificationPolicy.isTemplateSupported(context, campaignPayload)) {
                    val state = buildTemplate(context, campaignPayload, builder, intent)
                    sdkInstance.logger.log { "$tag handleNotification() : Template State: $state" }

                    overridePushRendering = notificationPolicy.isTemplateUpdateRequired(state)

                    // re-notification whose backup template need not be re-rendered
                    if (isReNotification && !state.shouldReRenderBackupTemplate) {
                        sdkInstance.logger.log {
                            "$tag handleNotification() : Re-Rendering backup not required"
                        }
                        return
                    }
                }

                // if we have not built the template, try to build a image template
                if (!overridePushRendering &&
                    !campaignPayload.imageUrl.isNullOrBlank()
                ) {
                    sdkInstance.logger.log { "$tag handleNotification() : Build image notification." }
                    builderHelper.buildImageNotification(builder)
                    overridePushRendering = true
                }

                // nothing was rendered on top of the posted notification
                if (!overridePushRendering) {
                    sdkInstance.logger.log { "$tag handleNotification() : re-posting not required." }
                    return
                }

                // The enriched version is posted under the same tag as the first post. It is
                // silenced so the update does not alert the user a second time.
                builder.setSilent(true)
                val silentNotification = builder.build()
                postNotification(context, silentNotification, notificationTag)
            } catch (throwable: Throwable) {
                // Gate rejections and real errors both end here. Nothing is rethrown, so the
                // caller always sees a normal return.
                sdkInstance.logger.log(
                    level = 1,
                    throwable = throwable
                ) { "$tag handleNotification() : " }
            } finally {
                // Also runs on the early returns inside the try, such as the inbox-only path and
                // the custom-builder path.
                if (largeImageUrl != null) {
                    MemoryCache(sdkInstance).removeImageFromCache(largeImageUrl)
                }
            }
        }
    }

    /**
     * Notify the listener that notification has been cleared
     *
     * @param context Application context.
     * @param payload push payload for the notification.
     */
    fun notifyNotificationCleared(context: Context, payload: Bundle) {
        sdkInstance.logger.log {
            "$tag notifyNotificationCleared() : Notifying notification Clear/dismiss"
        }
        // The listener is taken fresh from the registry, not from the field, and the callback is
        // queued onto the main thread.
        DensityUtils.postOnMainThread {
            SdkInstanceRegistry.getCacheForInstance(sdkInstance).messageListener
                .onNotificationCleared(context, payload)
        }
    }

    /**
     * Gives the app's listener first refusal on a click. Only when the listener returns false does
     * the SDK's redirection run, and any failure is logged, not thrown.
     */
    fun onNotificationClick(activity: Activity, payload: Bundle) {
        try {
            sdkInstance.logger.log {
                "$tag onNotificationClick() : Will process notification click."
            }

            val needNotProcessFurther =
                SdkInstanceRegistry.getCacheForInstance(sdkInstance).messageListener
                    .onNotificationClick(
                        activity,
                        payload
                    )
            if (needNotProcessFurther) {
                sdkInstance.logger.log {
                    "$tag onNotificationClick() : Application handled redirection, will not process further."
                }
                return
            }

            sdkInstance.logger.log {
                "$tag onNotificationClick() : SDK processing notification click"
            }
            RedirectHandler(sdkInstance).onHandleRedirection(activity, payload)
        } catch (e: Throwable) {
            sdkInstance.logger.log(
                level = 1,
                throwable = e
            ) { "$tag onNotificationClick() : " }
        }
    }

    /**
     * Creates the base builder for a campaign. For a first delivery the listener may supply one,
     * which marks customNotificationShown. Otherwise the text layout is used. Auto-dismiss, click
     * and clear callbacks, the timestamp and silence are applied in both cases.
     */
    private fun buildNotification(
        context: Context,
        campaignPayload: CampaignPayload,
        builderHelper: NotificationBuilderHelper,
        builtinIntent: Intent
    ): NotificationCompat.Builder {
        sdkInstance.logger.log { "$tag buildNotification() : " }
        val isReNotification = campaignPayload.isReNotification()
        var builder: NotificationCompat.Builder? = null
        // Re-notifications never ask the listener, so they always use the built-in text layout.
        if (!isReNotification) {
            builder =
                pushMessageListener.onCreateNotification(context, campaignPayload)
        }
        if (builder != null) {
            customNotificationShown = true
        } else {
            builder = builderHelper.buildTextNotification()
        }
        builderHelper.addAutoDismissIfAny(builder)
        builderHelper.addClickAndClearCallbacks(builder, builtinIntent)

        // set the time for the notification
        if (!isReNotification) {
            // set the notification time
            campaignPayload.payload.putLong(
                "moe_notification_posted_time",
                ClockUtils.currentMillis()
            )
        }
        // Bundle.getLong returns 0 when the key was never stored, for example for a
        // re-notification whose payload lacks it.
        builder.setWhen(campaignPayload.payload.getLong("moe_notification_posted_time"))
        // re-notifications are posted silently
        builder.setSilent(isReNotification)
        return builder
    }

    /**
     * Hands the builder to the rich notification module, which may change it in place. Based on
     * the returned state it may mark the notification ongoing and log it as shown. The state goes
     * back to handleNotification to decide on re-posting.
     */
    private fun buildTemplate(
        context: Context,
        campaignPayload: CampaignPayload,
        builder: NotificationCompat.Builder,
        builtinIntent: Intent,
    ): TemplateState {
        sdkInstance.logger.log { "$tag buildTemplate() : Will try to build rich notification." }

        val state = RichNotificationModule.buildTemplate(
            context = context,
            args = TemplateBuildArgs(
                payload = campaignPayload,
                builder = builder,
                builtInActionIntent = builtinIntent
            ),
            sdkInstance = sdkInstance
        )
        sdkInstance.logger.log { "$tag buildTemplate() : Template State: $state" }

        if (notificationPolicy.shouldMakeNotificationPersistent(campaignPayload, state)) {
            builder.setOngoing(true)
        }
        // "Shown" is logged only when the template took over rendering and this is a first
        // delivery, so a re-rendered re-notification is not counted twice.
        if (notificationPolicy.isTemplateUpdateRequired(state) &&
            !campaignPayload.isReNotification()
        ) {
            // log the notification as shown once the template is rendered
            logNotificationShown(context, sdkInstance, campaignPayload)
        }
        return state
    }

    private fun getNotificationIntent(
        context: Context,
        campaignPayload: CampaignPayload
    ): Intent {
        sdkInstance.logger.log { "$tag getNotificationIntent() : Fetching notification intent." }

        // Intents that differ only in extras are equal under Intent.filterEquals. The time-based
        // action keeps each campaign's click intent distinct, so pending intents do not share
        // stale extras.
        return Intent(context, PushTracker::class.java).apply {
            // unique action for each intent
            action = ClockUtils.currentMillis().toString()
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // copy the payload to the intent.
            putExtras(campaignPayload.payload)
        }
    }

    /**
     * When the campaign disallows multiple notifications and the policy says so, removes the
     * previously shown notification, found by its stored tag. If that earlier campaign had a
     * stored template, the rich module is also told it was dismissed.
     */
    private fun handleShowMultipleNotification(
        context: Context,
        campaignPayload: CampaignPayload
    ) {
        if (campaignPayload.addOnFeatures.shouldShowMultipleNotification) {
            // nothing to handle, return
            return
        }

        if (!notificationPolicy.shouldDismissPreviousCampaign(context, campaignPayload)) {
            return
        }

        // update campaign cannot be performed, remove the notification
        sdkInstance.logger.log {
            "$tag handleShowMultipleNotification() : showMultipleNotification " +
                    "is disabled, cancelling notification update."
        }
        sdkInstance.logger.log { "$tag handleShowMultipleNotification() : Dismissing previous campaign." }

        val repository = SdkInstanceRegistry.getRepositoryForInstance(context, sdkInstance)
        val lastNotificationShownTag = repository.getLastShownNotificationTag()
        // With no recorded last tag there is nothing to remove, and the template cleanup is
        // skipped as well.
        if (StringUtils2.isBlank(lastNotificationShownTag)) {
            return
        }
        // disable campaign update, dismiss previous notification
        removeNotificationFromDrawer(
            context = context,
            notificationId = 17987,
            tag = lastNotificationShownTag
        )
        // Either lookup returning null ends the method after the drawer removal. Only campaigns
        // with a stored template get the dismissal callback.
        val lastNotificationId = repository.getLastShownCampaignId() ?: return
        val template = repository.getTemplatePayload(lastNotificationId) ?: return

        RichNotificationModule.onNotificationDismissed(
            context = context,
            template.payload,
            sdkInstance = sdkInstance
        )
    }

    /**
     * Does all its work only for first deliveries. The inbox save is submitted to the task handler
     * and runs asynchronously, the impression is logged on this thread, and the listener callback
     * is queued onto the main thread.
     */
    private fun postNotificationProcessing(context: Context, campaignPayload: CampaignPayload) {
        sdkInstance.logger.log { "$tag postNotificationProcessing() : " }

        if (!campaignPayload.isReNotification()) {
            sdkInstance.logger.log {
                "$tag postNotificationProcessing() : Will add campaign to inbox if needed"
            }
            sdkInstance.taskHandler.submitRunnable(InboxSaveTask(context, this, campaignPayload))

            logNotificationImpression(
                context,
                sdkInstance,
                campaignPayload.payload
            )

            sdkInstance.logger.log {
                "$tag postNotificationProcessing() : Passing onPostNotificationReceived() callback"
            }

            // now notify the listener that post notification has been received.

            DensityUtils.postOnMainThread {
                pushMessageListener.onPostNotificationReceived(
                    context,
                    campaignPayload.payload
                )
            }
        }
        sdkInstance.logger.log {
            "$tag postNotificationProcessing() : " +
                    "completed postNotificationProcessing()"
        }
    }

    /**
     * Records ids for the later duplicate and dismissal checks. Example: a first-time inbox-only
     * campaign stores only its campaign id. A first-time displayed campaign stores both ids. A
     * displayed re-notification updates only the last-shown id.
     */
    private fun storeCampaignId(
        context: Context, campaignPayload: CampaignPayload,
        isInboxCampaign: Boolean,
    ) {
        sdkInstance.logger.log {
            "$tag storeCampaignId() : Storing campaign id: " +
                    campaignPayload.campaignId
        }
        val repository = SdkInstanceRegistry.getRepositoryForInstance(context, sdkInstance)
        val isReNotification = campaignPayload.isReNotification()

        if (!isReNotification) {
            // Skipped for re-notifications, whose id was already stored on first delivery.
            repository.storeCampaignId(campaignPayload.campaignId)
        }

        if (!isInboxCampaign) {
            // Inbox-only campaigns never become the last shown, so handleShowMultipleNotification
            // never dismisses on their behalf.
            repository.storeLastShownCampaignId(campaignPayload.campaignId)
        }
    }
}
