/*
 * Implements many single-method callback interfaces in one class, so that one object can be passed
 * wherever any of them is expected. Each callback casts receiver to the type it needs. Where
 * several cases share one interface, the callback picks the action by id. The id is fixed at
 * construction, so an instance behaves as one particular callback, and a receiver of the wrong
 * type for its id throws ClassCastException only when the callback fires. accept, test, both apply
 * methods, onSuccess, then(Task), nMe and a ignore id and depend only on the receiver's type.
 */
package analytics3

import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import app.provider.ModalRouter
import app.provider.ViewState2 as ViewState
import app.provider.ViewStack
import app.location2.LocationStreamProvider
import app.location2.LocationSuccessCallback
import app.location2.SuccessListener
import app.location3.FusedLocationSource
import app.ui.text.LayoutDrawnListener
import app.featureconfig.ResultMapper
import app.dispatch4.RequestConfigurator
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.alvotia.internal.D0Z
import com.alvotia.internal.D2M
import com.alvotia.internal.GS_2
import com.alvotia.internal.Jz_2
import com.alvotia.internal.OGX
import com.alvotia.internal.V2_2
import com.alvotia.internal.VG_2
import com.alvotia.internal.XX
import com.alvotia.internal.a9_2
import com.alvotia.internal.dVA
import com.alvotia.internal.els
import com.alvotia.internal.emD
import com.alvotia.internal.fsM
import com.alvotia.internal.hLm
import com.alvotia.internal.mx_2
import com.alvotia.internal.qsK
import com.alvotia.internal.tt_2
import com.alvotia.internal.w3W
import com.alvotia.internal.yar
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.push.AbstractPushHandler
import com.sendbird.android.push.OnPushTokenReceiveListener
import com.sendbird.android.push.SendbirdPushHelper
import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import u9.l_2
import android.content.Context
import android.util.Log
import android.view.View

class DispatchingCallback(val receiver: Any?, private val id: Int) : com.annimon.stream.function.Consumer<Any?>, SuccessContinuation<Any?, Any?>,
    SingleOnSubscribe<Any?>, OnPushTokenReceiveListener, com.google.android.datatransport.Transformer<Any?, ByteArray>, io.reactivex.functions.BiFunction, io.reactivex.functions.Predicate, io.reactivex.functions.Action,
    com.google.firebase.inject.Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, l_2, emD, Jz_2, w3W {

    /**
     * accept ignores id and passes its argument to receiver, which must be a one-argument
     * function.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(p0: Any?) {
        when (id) {
            else -> (receiver as (Any?) -> Unit).invoke(p0)
        }
    }

    /**
     * Id 13 hands the provider to the native component proxy; any other id treats receiver as a
     * remote config listener.
     */
    override fun handle(p0: com.google.firebase.inject.Provider<Any?>) {
        when (id) {
            13 -> CrashlyticsNativeComponentDeferredProxy.b(receiver as CrashlyticsNativeComponentDeferredProxy, p0)
            else -> RemoteConfigDeferredProxy.a(receiver as CrashlyticsRemoteConfigListener, p0)
        }
    }

    /**
     * The mapper's result must be a Boolean, otherwise the cast throws.
     */
    override fun test(p0: Any): Boolean = (receiver as ResultMapper).invoke(p0) as Boolean

    /**
     * Ids 9 to 11 act on app objects directly and ids 18 to 28 pass receiver to static helpers.
     * Any id not listed, such as 12 or 24, falls through to the mx_2 helper.
     */
    override fun run() {
        when (id) {
            9 -> (receiver as ViewStack).onAppeared()

            // If the modal is still APPEARED when it is removed, a warning is logged and onHidden
            // runs first. The view provider is then told of the removal and the modal stack is
            // cleared.
            10 -> (receiver as ModalRouter).run {
                if (viewState == ViewState.APPEARED) {
                    logger.warn("$name: onRemoved called in APPEARED state")
                    onHidden()
                }
                viewProvider.onViewRemoved()
                modalStack.clear()
            }

            // Sets the interactor's loader stream to false.
            11 -> (receiver as LoggedInInteractor).mutableLoaderStream.update(false)
            18 -> D0Z.nMe(receiver as D0Z)
            19 -> D2M.nMe(receiver as D2M)
            20 -> GS_2.Obx(receiver as Context)
            21 -> OGX.nMe(receiver as OGX)
            22 -> V2_2.nMe(receiver as V2_2)
            23 -> VG_2.nMe(receiver as VG_2)
            26 -> dVA.n(receiver as fsM)
            27 -> els.nMe(receiver as els)
            28 -> hLm.Obx(receiver as hLm)
            else -> mx_2.nMe(receiver as mx_2)
        }
    }

    /**
     * receiver is invoked with both arguments, and its result must be a Pair or the cast throws.
     */
    override fun apply(p0: Any, p1: Any): Pair<*, *> {
        return (receiver as RequestConfigurator)(p0, p1) as Pair<*, *>
    }

    override fun subscribe(emitter: SingleEmitter<Any?>) {
        when (id) {
            // Id 4 asks the fused source for its last known location and completes the Single
            // through LocationSuccessCallback when that task succeeds. The cast throws if the
            // location provider is another kind of source.
            4 -> {
                ((receiver as LocationStreamProvider).locationProvider as FusedLocationSource)
                    .lastLocation
                    .addOnSuccessListener(
                        SuccessListener(LocationSuccessCallback(emitter))
                    )
            }

            else -> {
                // Any other id treats receiver as a View and registers a global layout listener
                // that holds the emitter; this method does not remove the listener.
                val view = (receiver as View)
                val listener = LayoutDrawnListener(view, emitter)
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
            }

        }
    }

    override fun onSuccess(p0: Any?) = XX.nMe(receiver as qsK, p0 as a9_2)

    /**
     * Passes the receiver, cast to a Runnable, together with the completed task to the Crashlytics
     * worker helper.
     */
    override fun then(p0: Task<Any?>): Any? {
        return CrashlyticsWorker.d(receiver as Runnable, p0)
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(p0: Any?): Task<Any?> {
        // Id 2 activates remote config and returns that task; any other id returns an already
        // completed task holding receiver.
        return when (id) {
            2 -> (receiver as com.google.firebase.remoteconfig.FirebaseRemoteConfig).activate()
            else -> Tasks.forResult(receiver as com.google.firebase.remoteconfig.internal.c_2.a_2)
        } as Task<Any?>
    }

    override fun nMe(p0: yar) = XX.nMe(receiver as tt_2, p0)

    /**
     * The token is registered only when no exception came back, using the handler's
     * isUniquePushToken setting; on error nothing happens.
     */
    override fun a(p0: String?, p1: SendbirdException?) {
        if (p1 == null) {
            SendbirdPushHelper.registerPushToken(p0, (receiver as AbstractPushHandler).isUniquePushToken)
        }
    }

    /**
     * Encodes the session event with the shared encoder, logs its type at debug level and returns
     * the UTF-8 bytes of the encoded string.
     */
    override fun apply(p0: Any?): ByteArray {
        val event = p0 as SessionEvent
        val encodedLogRequest = (SessionEvents.SESSION_EVENT_ENCODER as U7.c_2.a).encode(event)
        Log.d("EventGDTLogger", "Session Event Type: ${event.eventType.name}")
        return encodedLogRequest.toByteArray(Charsets.UTF_8)
    }

}
