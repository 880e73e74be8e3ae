/*
 * A Runnable that holds an integer selector and three untyped arguments, and when run calls one of
 * thirty handlers by casting those arguments to the types that branch expects. Callers build it
 * with either constructor and hand it to whatever thread or executor should do the work; run()
 * does nothing except the chosen branch, so the kind and the slot each argument goes into must
 * match that branch. A few branches catch their own errors and log them, while the rest let
 * exceptions reach the thread that runs the task. All four fields are vals, so one instance always
 * performs the same call.
 */
package app.dispatch2

import app.alias.AliasSetter
import app.campaign.evaluation.CampaignFailureReason
import app.campaign.evaluation.TriggerType
import app.concurrent.TaskCallback
import app.concurrent.TaskOwner
import app.concurrent.TaskRequest
import app.core2.CoreSdk
import state.DensityUtils.getApplicationContext
import app.firestore.FirestoreListener
import app.firestore.MutableHomeOrderRepo
import app.firestore.OrderHistoryBottomItemKt
import app.inapp.ActionTagHolder
import app.inapp.InAppCampaign
import app.inapp.InAppInstanceCache
import app.inapp.LayoutUtils
import app.inapp.NudgeParams
import app.inapp.OrderActionClickHandler
import app.inapp.OrderHistoryStatusKt
import app.inapp.html.HtmlJsBridge
import app.inapp.html.HtmlWebView
import app.inapp.html.HtmlWebViewClient
import clicklisteners.ClickActionListener
import app.inapp.listeners.SelfHandledCampaignsListener
import app.inapp.listeners.SelfHandledInAppListener
import clickdata.ClickData as ClickPayload
import app.inapp.ui.InAppViewHolder
import app.localstore.LocalStore
import app.localstore.LocalStore.TargetHolder
import app.localstore.TargetData
import app.localstore.TargetPurpose
import app.network.CallDispatch.AsyncCall.AsyncCallWrapper
import app.network.Response2
import app.network.ResponseCallback
import app.ondevice.InstallEventSender
import app.ondevice.InstallPinger
import app.session4.SessionTerminationMeta
import app.session4.TriggeredCondition
import app.tracking2.DataTrackingHandler
import app.twa.TwaIntentHelper
import app.twa.TwaLauncher
import com.ixtelin.androidsdk.plugins.realtimeui.IxtelinWidget
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.FirebaseFirestoreException
import com.moengage.core.internal.model.Attribute
import com.moengage.inapp.internal.b_2
import com.moengage.inapp.internal.c_2
import com.moengage.inapp.internal.d_2
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.internal.network.connection.ConnectionStateManager
import com.sendbird.android.internal.network.ws.WebSocketClientImpl
import com.sendbird.android.internal.utils.CancelableExecutorService
import inapp2.InAppDialog
import kotlin.jvm.internal.Ref
import logging.Logger2
import notification4.Placement
import sdk.core.InstanceContext
import trigger.LogTagHolder
import tooltip.TooltipView
import nortavan.NortaVanCampaignData
import fensatix.FensaTix
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.browser.trusted.Token
import androidx.browser.trusted.TrustedWebActivityIntentBuilder
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.media3.common.Format
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSourceEventListener
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * Each branch casts its arguments when run() executes, not at construction, so a wrong argument
 * for a given kind only shows up as a cast exception on the running thread.
 */
class DispatchTask2 : Runnable {
    /**
     * Kinds 0 through 28 each have their own branch, and every other value, negative ones
     * included, falls through to the IxtelinWidget branch.
     */
    val kind: Int
    /**
     * The owner slot is usually the receiver of the call, but not always: kind 1 puts the
     * ByteArray here and kind 13 puts the failure reason here.
     */
    val owner: Any?
    val argTwo: Any?
    val argOne: Any?

    constructor(kind: Int, argOne: String?, owner: Any?, argTwo: Any?) {
        this.kind = kind
        this.owner = owner
        this.argTwo = argTwo
        this.argOne = argOne
    }

    override fun run() {
        when (kind) {
            // The manager, the String and the ConnectHandler are passed straight to the static
            // helper in that order, which differs from the order of the fields.
            0 -> ConnectionStateManager.h(
                owner as ConnectionStateManager,
                argOne as String,
                argTwo as ConnectHandler
            )

            // The slots are swapped compared with kind 2: the client sits in argTwo and the
            // ByteArray in owner.
            1 -> WebSocketClientImpl.d(
                argTwo as WebSocketClientImpl,
                argOne as String,
                owner as ByteArray
            )

            2 -> WebSocketClientImpl.b(
                owner as WebSocketClientImpl,
                argOne as String,
                argTwo as String
            )

            // A new AliasSetter is built from the tracking handler's sdkInstance on every run, so
            // no setter state carries over between runs.
            3 -> AliasSetter((owner as DataTrackingHandler).sdkInstance).setAlias(
                argOne as Context,
                argTwo as Attribute
            )

            4 -> CancelableExecutorService.c(
                owner as Runnable,
                argOne as CancelableExecutorService,
                argTwo as Ref.ObjectRef<*>
            )

            // An exception from the click listener is caught and logged at level 1 through the
            // campaign's instance logger, so it never escapes to the thread running this task.
            5 -> {
                val listener = owner as ClickActionListener
                val payload = argOne as ClickPayload
                val campaign = argTwo as InAppCampaign
                try {
                    listener.onClick(payload)
                } catch (e: Throwable) {
                    campaign.instanceContext.sdkInstance.log(1, e) { "onClickListener : error" }
                }
            }

            // argTwo carries the InstanceContext and argOne the String, and a new dialog is
            // created and shown on each run.
            6 -> InAppDialog(
                owner as Context,
                argTwo as InstanceContext,
                argOne as String
            ).show()

            // The helper is looked up per instance from the shared cache on each run, so the sync
            // and termination act on that instance's helper.
            7 -> InAppInstanceCache.instance.getNortaVanHelperForInstance(owner as InstanceContext)
                .syncAndTerminateSession(
                    argOne as Context,
                    argTwo as SessionTerminationMeta
                )

            // kinds 8, 9 and 10 each build a new ActionTagHolder from the Context and
            // InstanceContext and differ only in the call made on it.
            8 -> ActionTagHolder(
                owner as Context,
                argOne as InstanceContext
            ).getSelfHandledInApp(argTwo as SelfHandledInAppListener)

            9 -> ActionTagHolder(
                owner as Context,
                argOne as InstanceContext
            ).showNudgeInApp(argTwo as Placement)

            10 -> ActionTagHolder(
                owner as Context,
                argOne as InstanceContext
            ).getSelfHandledInApps(argTwo as SelfHandledCampaignsListener)

            // Outcome by case: module disabled, or l true with m false, means the listener gets an
            // empty list at once; l false stores the listener as pending; l and m both true
            // schedule the real job.
            11 -> {
                val context = owner as Context
                val campaigns = argOne as c_2
                val listener = argTwo as SelfHandledCampaignsListener
                try {
                    val cache = InAppInstanceCache.instance
                    // When the module is disabled for this instance the listener gets an empty
                    // list with a null second value, and no job is scheduled.
                    if (!cache.getRepositoryForInstance(
                            context,
                            campaigns.a
                        ).isModuleEnabled
                    ) {
                        campaigns.a.sdkInstance.log { "getSelfHandledInApps() : Inapp is disabled for the instance." }
                        LayoutUtils.onSelfHandledCampaignsAvailable(
                            campaigns.a,
                            emptyList(),
                            null,
                            listener
                        )
                        return
                    }
                    // With l true and m false the listener is still answered right away with an
                    // empty list instead of being left waiting.
                    if (campaigns.l && !campaigns.m) {
                        campaigns.a.sdkInstance.log { "getSelfHandledInApps() : Test mode campaign pending, campaigns will be delivered later." }
                        LayoutUtils.onSelfHandledCampaignsAvailable(
                            campaigns.a,
                            emptyList(),
                            null,
                            listener
                        )
                        return
                    }
                    // With l false, a listener stored by an earlier call is first answered with an
                    // empty list, then n is set and this listener takes its place.
                    if (!campaigns.l) {
                        campaigns.a.sdkInstance.log { "getSelfHandledInApps() : No Listener found at the time of campaign load,all the campaigns delivered till now will be dropped." }
                        val existingPending =
                            cache.getCacheForInstance(campaigns.a).pendingSelfHandledCampaignsListener.get()
                        if (existingPending != null) {
                            LayoutUtils.onSelfHandledCampaignsAvailable(
                                campaigns.a,
                                emptyList(),
                                null,
                                existingPending
                            )
                        }
                        campaigns.n = true
                        // The pending listener is held only through a WeakReference, so it can be
                        // garbage collected if the caller keeps no strong reference to it.
                        cache.getCacheForInstance(campaigns.a).pendingSelfHandledCampaignsListener =
                            WeakReference(listener)
                        campaigns.a.sdkInstance.log { "getSelfHandledInApps():  Set as pending listener." }
                        return
                    }
                    // The value named sdkInstance here is the instance's task handler, and the job
                    // is built with the application context instead of the caller's context.
                    val sdkInstance = campaigns.a.taskHandler
                    val context2 = getApplicationContext(context)
                    val task = b_2.getSelfHandledInAppsJob(
                        context2, campaigns.a, listener
                    )
                    sdkInstance.execute(task)
                } catch (t: Throwable) {
                    campaigns.a.sdkInstance.log { "getSelfHandledInApps() : " }
                    LayoutUtils.onSelfHandledCampaignsAvailable(
                        campaigns.a,
                        emptyList(),
                        null,
                        listener
                    )
                }
            }

            12 -> b_2.showNortaVan(
                owner as Context,
                (argOne as OrderActionClickHandler).instanceContext, (argTwo as NortaVanCampaignData).campaignId
            )

            13 -> {
                val reason = owner as CampaignFailureReason
                val holder = argOne as OrderHistoryStatusKt
                val set = argTwo as Set<String>
                try {
                    // Only SECONDARY_PATH_TIME_EXPIRED is recorded: the campaigns returned by
                    // evaluateCampaigns for the given set go to the delivery logger with the
                    // secondary-path-expired condition, and every other reason is only logged as
                    // unhandled.
                    when (reason) {
                        CampaignFailureReason.SECONDARY_PATH_TIME_EXPIRED -> {
                            InAppInstanceCache.instance.getDeliveryLoggerForInstance(holder.instanceContext)
                                .logEvaluationStageFailures(
                                    holder.evaluateCampaigns(set),
                                    TriggeredCondition.TRIGGERED_CONDITION_SECONDARY_PATH_EXPIRED
                                )
                        }

                        else -> {
                            holder.instanceContext.sdkInstance.log { "processEvaluationFailures() : Unhandled case" }
                        }
                    }
                } catch (t: Throwable) {
                    // Errors from evaluation or logging are caught and logged at level 1, so one
                    // failing batch does not reach the thread running this task.
                    holder.instanceContext.sdkInstance.log(1, t) { "processEvaluationFailures() : " }
                }
            }

            14 -> {
                val holder = owner as InAppViewHolder
                val filePath = argOne as String
                val container = argTwo as RelativeLayout
                val payload = holder.paymentMode
                val context = holder.instanceContext
                try {
                    context.sdkInstance.log { "setUpHtmlContent() : " }
                    // The web view and the JS bridge are both built on the current activity taken
                    // from d_2.a, not on the holder's context.
                    val activity = d_2.a.currentActivity
                    val webView = HtmlWebView(activity)
                    webView.id = ViewCompat.generateViewId()
                    val s = webView.settings
                    // Only JavaScript depends on the core SDK's config, while wide viewport,
                    // overview mode, hidden zoom controls, DOM storage and file access are always
                    // set the same way.
                    s.javaScriptEnabled = CoreSdk.instance.jsConfig.isJavaScriptEnabled
                    s.useWideViewPort = true
                    s.loadWithOverviewMode = true
                    s.displayZoomControls = false
                    s.domStorageEnabled = true
                    s.allowFileAccess = true
                    val params = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    )
                    webView.webViewClient = HtmlWebViewClient(payload)

                    val jsBridge =
                        HtmlJsBridge(d_2.a.currentActivity,  payload,holder.rootLayout,context);
                    // The bridge is exposed to page scripts under the name given in this call,
                    // together with the payload, the root layout and the instance context.
                    webView.addJavascriptInterface(jsBridge, "moengageInternal");
                    webView.loadDataWithBaseURL(
                        "file://$filePath/",
                        payload.htmlPayload,
                        "text/html",
                        "utf-8",
                        null
                    )
                    webView.layoutParams = params
                    webView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    container.addView(webView)
                } catch (t: Throwable) {
                    Logger2.print(1, t) { "setUpHtmlContent() : " }
                    NudgeParams.logDeliveryFailureOnExceptionIfRequired(t, payload, context)
                    InAppInstanceCache.instance.getCacheForInstance(context)
                        .setHasHtmlCampaignSetupFailed(true)
                }
            }

            15 -> {
                val call = (owner as AsyncCallWrapper).asyncCall;
                // If the call was canceled before this runs, the callback gets onFailure with an
                // IOException("Canceled") even though a response exists, and it never sees that
                // response.
                if (call.realCall.isCanceled()) {
                    (argOne as ResponseCallback).onFailure(call, IOException("Canceled"))
                } else {
                    (argOne as ResponseCallback).onResponse(call, argTwo as Response2)
                }
            }

            // The throwable in argTwo is passed to onFailure as it is, together with the wrapped
            // async call.
            16 -> {
                val call = (owner as AsyncCallWrapper).asyncCall;
                (argOne as ResponseCallback).onFailure(call, argTwo as Throwable)
            }

            // The owner slot carries the LogTagHolder, argOne the String and argTwo the
            // TriggerType.
            17 -> (owner as LogTagHolder).evaluateHasNotExecutedCampaign(
                argOne as String,
                argTwo as TriggerType
            )

            18 -> {
                TooltipView.positionTooltip(
                    owner as TooltipView,
                    argOne as TextView,
                    argTwo as View
                )
            }

            19 -> {
                val context = owner as Context
                val packageName = argOne as String?
                val campaignId = argTwo as String?
                if (!FensaTix.isObjectCrashing(InstallPinger::class.java)) {
                    try {
                        val preferences =
                            context.getSharedPreferences(packageName, Context.MODE_PRIVATE)
                        // The key joins the campaign id with a fixed suffix, for example "abc"
                        // gives "abcpingForOnDevice", in a preferences file named after
                        // packageName.
                        val key = campaignId + "pingForOnDevice"
                        // A stored value of 0, which is also the default when the key is absent,
                        // means no ping was sent yet; the current time is written only after the
                        // send returns, so if the send throws no time is stored and a later run
                        // tries again.
                        if (preferences.getLong(key, 0) == 0.toLong()) {
                            InstallEventSender.sendInstallEvent(campaignId)
                            val edit = preferences.edit()
                            edit.putLong(key, System.currentTimeMillis())
                            // apply() writes in the background, so a second task that runs at once
                            // may still read 0 and send again.
                            edit.apply()
                        }
                    } catch (t: Throwable) {
                        FensaTix.handleThrowable(t, InstallPinger::class.java)
                    }
                }
            }

            20 -> {
                val listener = owner as FirestoreListener
                val snapshot = argOne
                val error = argTwo as FirebaseFirestoreException?

                if (!listener.isRemoved) {
                    listener.listener.onEvent(snapshot, error)
                }
            }

            // The completion source travels with the mutation list to the writer, and this branch
            // adds nothing before or after the call.
            21 -> {
                (owner as OrderHistoryBottomItemKt).writer.writeMutations(
                    argOne as List<Nothing>,
                    argTwo as TaskCompletionSource<Void>
                )
            }

            // kinds 22 and 23 pass their arguments straight to the Util helpers, and in kind 23
            // argTwo is passed without any cast.
            22 -> Util.c(
                owner as TaskOwner,
                argOne as TaskRequest,
                argTwo as TaskCallback
            )

            23 -> Util.a(
                owner as TaskRequest,
                argOne as Runnable,
                argTwo
            )

            // kinds 24, 25 and 26 each pass a dispatcher and its two event arguments straight to
            // the matching static helper.
            24 -> AudioRendererEventListener.EventDispatcher.h(
                owner as AudioRendererEventListener.EventDispatcher,
                argOne as Format,
                argTwo as DecoderReuseEvaluation
            )

            25 -> DrmSessionEventListener.EventDispatcher.e(
                owner as DrmSessionEventListener.EventDispatcher,
                argOne as DrmSessionEventListener,
                argTwo as Exception
            )

            26 -> MediaSourceEventListener.EventDispatcher.e(
                owner as MediaSourceEventListener.EventDispatcher,
                argOne as MediaSourceEventListener,
                argTwo as MediaLoadData
            )

            27 -> {
                val twaLauncher = owner as TwaLauncher


                // A missing session makes the task throw on the running thread, so the launcher
                // must have its session set before this kind is queued.
                if (twaLauncher.session == null) {
                    throw IllegalStateException("mSession is null in launchWhenSessionEstablished");
                }

                val builder = argOne as TrustedWebActivityIntentBuilder;
                val runnable = argTwo as Runnable?;

                // The session is copied into a local value so that the same non-null session is
                // used to build the intent.
                val session = twaLauncher.session;
                if (session == null) {
                    return;
                }

                Log.d("TwaLauncher", "Launching Trusted Web Activity.");
                val launcherActivityIntent =
                    builder.build(session).intent;

                val context = twaLauncher.context;

                // The helper adds its data to the intent before startActivity, so the launched
                // activity receives it.
                TwaIntentHelper.addToIntent(launcherActivityIntent, context);
                ContextCompat.startActivity(context, launcherActivityIntent, null);

                // A token made from the launcher's origin and the package manager is stored only
                // after the activity has been started.
                twaLauncher.tokenStore.store(
                    Token.create(twaLauncher.origin, context.packageManager)
                );

                // The optional runnable runs last, on the same thread, after the launch and the
                // token store.
                if (runnable != null) {
                    runnable.run();
                }
            }
            28 -> {
                val localStore = owner as LocalStore
                // A new target id is taken from the store's generator on each run, so running the
                // same task twice creates two targets.
                val targetId = localStore.idGenerator.nextId()

                val holder = argOne as TargetHolder
                // The holder gets the id and then the TargetData before the data is added to the
                // target cache, so it can read both even if the cache call throws.
                holder.targetId = targetId
                val sequenceNumber = localStore.persistence.referenceDelegate.currentSequenceNumber
                // The TargetData joins the query in argTwo, the new id, the current sequence
                // number from the reference delegate and the LISTEN purpose.
                val targetData = TargetData(
                    argTwo as MutableHomeOrderRepo,
                    targetId,
                    sequenceNumber,
                    TargetPurpose.LISTEN
                )
                holder.targetData = targetData
                localStore.targetCache.addTargetData(targetData)
            }

            else -> IxtelinWidget.j(
                owner as IxtelinWidget,
                argOne as String,
                argTwo as HashMap<String, String>
            )
        }
    }

    /**
     * Same fields as the other constructor but with owner first and argOne untyped, which lets
     * argOne hold non-String objects such as a Context or a listener.
     */
    public constructor(
        owner: Any?,
        kind: Int,
        argOne: Any?,
        argTwo: Any?
    ) {
        this.kind = kind
        this.owner = owner
        this.argOne = argOne
        this.argTwo = argTwo
    }
}
