/*
 * Holds one callback class that implements many unrelated callback interfaces and picks its
 * behaviour from an integer kind. Each interface method casts owner to the type its kind expects
 * and delegates to it, with a final else branch as the fallback. A kind and owner that do not
 * match fail with ClassCastException when the callback first runs, not when it is constructed.
 * Several kinds share a path, for example 1 and 7 in test. Kind 0 in run removes a Firestore
 * registration stored in a reference by snapshot subscribe code.
 */
package app.actions

import android.animation.AnimatorSet
import android.util.Log
import android.view.View

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.abt.AbtException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.sendbird.android.user.Member
import com.sendbird.android.user.User
import com.sendbird.uikit.fragments.MemberListFragment
import com.sendbird.uikit.fragments.ParticipantListFragment
import com.sendbird.uikit.interfaces.OnInputTextChangedListener
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.internal.interfaces.OnNotificationViewedDetectedListener
import com.sendbird.uikit.modules.components.StateHeaderComponent
import com.sendbird.uikit.utils.TextUtils
import com.zenrevan.android.customerapp.loggedin.LoggedInActions as LoggedInActionable
import com.zenrevan.android.customerapp.loggedin.review.orderconfirmed.OrderConfirmedInteractor
import com.zenrevan.android.customerapp.loggedin.review.payment.PaymentModeInteractor

import app.booking.confirm.ActionLambda
import io.reactivex.functions.Consumer as ValueConsumer
import app.checks.ValueCheck
import app.consumers.ForwardingConsumer
import app.deeplink.CustomTabsWorkflow
import app.deeplink.TrustedWebActivityWorkflow
import app.dialog.OrderCancelledDialog
import app.dispatch.SwitchedLambda
import map.LifecycleEventHandler
import app.mapcallbacks.MapPairFunction
import app.mapmodel.MapPairResult
import app.mapping2.toNoValueStep
import app.torvedor.pnm.MultiCaseFunction
import auth.StateTransform
import profile.deeplink.ProfileDeeplinkWorkflow
import profileflow.ProfileNavigator
import review.detail.ReviewDetailActionFunction

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Predicate

import kotlin.jvm.internal.Ref

import org.apache.commons.lang3.function.FailableCallable
import org.apache.commons.lang3.function.FailableSupplier
import org.json.JSONException

/**
 * Callback object whose behaviour is selected by [kind]; [owner] is the value
 * the callback works on.
 */
@Suppress("UNCHECKED_CAST")
class MultiplexedAction(
    @JvmField val owner: Any?,
    @JvmField val kind: Int
) : Action, Predicate<Any?>, ValueConsumer, BiFunction<Any?, Any?, Any?>,
    SynchronizationGuard.CriticalSection<Any?>, Continuation<Any?, Any?>, CompletableOnSubscribe,
    FailableSupplier<Any?, Throwable>, OnInputTextChangedListener, OnNotificationViewedDetectedListener,
    OnItemClickListener<Any?>, ValueCheck {

    /**
     * Kind 2 routes the value to a SwitchedLambda. Every other kind, including ones not listed,
     * treats owner as a ForwardingConsumer.
     */
    override fun accept(value: Any?) {
        when (kind) {
            2 -> { (owner as SwitchedLambda).invoke(value) }
            else -> { (owner as ForwardingConsumer).invoke(value) }
        }
    }

    /**
     * Kinds 5 and 6 run the workflow's action only for its side effect, ignore first, and return
     * second converted to a no-value step. Kind 16 passes both arguments through unchanged. Any
     * other kind ignores first and opens share-and-earn with the URI's "source" query parameter.
     */
    override fun apply(first: Any?, second: Any?): Any? {
        val target = owner
        when (kind) {
            5 -> {
                val loggedInActionable = second as LoggedInActionable
                val workflow = target as CustomTabsWorkflow
                // The action runs before the step is built, so its effect has already happened
                // when the returned step is used.
                workflow.action.invoke(workflow.input)
                return loggedInActionable.toNoValueStep()
            }
            6 -> {
                val loggedInActionable = second as LoggedInActionable
                val workflow = target as TrustedWebActivityWorkflow
                workflow.action.invoke(workflow.input)
                return loggedInActionable.toNoValueStep()
            }
            16 -> {
                return (target as MapPairFunction).invoke(first, second) as MapPairResult
            }
            else -> {
                val profileFlowActionable = second as ProfileNavigator
                return profileFlowActionable.openShareAndEarn(
                    (target as ProfileDeeplinkWorkflow).uri.getQueryParameter("source")
                )
            }
        }
    }

    /**
     * Runs as a SynchronizationGuard critical section. Kinds 8 and 10 act on stores, and kind 9
     * returns the loaded metrics. Any other kind reschedules every active context the
     * initializer's store loads, and returns null.
     */
    override fun execute(): Any? {
        when (kind) {
            8 -> {
                (owner as Uploader).clientHealthMetricsStore.resetClientMetrics()
                return null
            }
            9 -> return (owner as ClientHealthMetricsStore).loadClientMetrics()
            10 -> return (owner as EventStore).cleanUp()
            else -> {
                val initializer = owner as WorkInitializer
                for (context in initializer.store.loadActiveContexts()) {
                    initializer.scheduler.schedule(context, 1)
                }
                return null
            }
        }
    }

    /**
     * Calls the callable with no arguments and returns its result, so any Throwable it raises
     * reaches the caller unchanged.
     */
    override fun get(): Any? {
        return (owner as FailableCallable<Any?, Throwable>).call()
    }

    override fun onInputTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
        // Trimming drops every character up to and including a space, so whitespace and control
        // characters count as empty. For example, "  \n" trims to "" and disables the right
        // button, while " a " trims to "a" and enables it.
        val notEmpty = TextUtils.isNotEmpty(sequence.toString().trim { it <= ' ' })
        (owner as StateHeaderComponent).notifyRightButtonEnableStateChanged(notEmpty)
    }

    /**
     * Kind 26 expects a Member as the clicked data, and every other kind expects a User. Wrong
     * data fails the cast before the fragment is called.
     */
    override fun onItemClick(view: View, position: Int, data: Any?) {
        when (kind) {
            26 -> (owner as MemberListFragment).onProfileClicked(view, position, data as Member)
            else -> (owner as ParticipantListFragment).onProfileClicked(view, position, data as User)
        }
    }

    /**
     * Kind 0 reads the registration from the shared reference at call time. It is still null if
     * the listener was never attached, and then nothing is removed. Kinds 18 and 19 talk to
     * interactors, and every other kind cancels an AnimatorSet.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val registration = (owner as Ref.ObjectRef<ListenerRegistration?>).element
                registration?.remove()
            }
            18 -> (owner as OrderConfirmedInteractor).listener.orderConfirmedAnimationEnded()
            19 -> {
                val interactor = owner as PaymentModeInteractor
                // The state is read once, so the null check and applyPaymentMode see the same
                // snapshot. With no selected mode the screen goes back instead of applying
                // anything.
                val state = interactor.stateSupplier()
                if (state.selectedPaymentMode == null) {
                    interactor.uiUtility.backPressed()
                } else {
                    interactor.applyPaymentMode(state.selectedPaymentMode, state)
                }
            }
            else -> (owner as AnimatorSet).cancel()
        }
    }

    override fun subscribe(it: CompletableEmitter) {
        val dialog = owner as OrderCancelledDialog
        // The emitter is stored before show(), so it is already on the dialog when the dialog
        // appears. Nothing here completes it.
        dialog.emitter = it
        dialog.show()
    }

    /**
     * Most kinds return the delegate's result cast to Boolean; a non-Boolean result throws. Kind 3
     * ignores the delegate's return value and always passes the value. Unlisted kinds go to
     * ActionLambda.
     */
    override fun test(value: Any?): Boolean {
        val target = owner
        when (kind) {
            1 -> return (target as StateTransform).invoke(value) as Boolean
            3 -> {
                (target as ReviewDetailActionFunction).invoke(value)
                return true
            }
            4 -> return (target as SwitchedLambda).invoke(value) as Boolean
            7 -> return (target as StateTransform).invoke(value) as Boolean
            14 -> return (target as MultiCaseFunction).invoke(value) as Boolean
            17 -> return (target as LifecycleEventHandler).invoke(value) as Boolean
            20 -> return (target as MultiCaseFunction).invoke(value) as Boolean
            else -> return (target as ActionLambda).invoke(value) as Boolean
        }
    }

    /**
     * Runs after the config activation task. A failed task returns false without touching the
     * cache. A successful one returns true, even when the activated container is null or the ABT
     * update fails.
     */
    override fun then(task: Task<Any?>): Any? {
        val remoteConfig = owner as FirebaseRemoteConfig
        val activated: Boolean
        if (task.isSuccessful) {
            // The fetched-configs cache is cleared before the result is inspected, so it is
            // emptied even when the container is null.
            remoteConfig.fetchedConfigsCache.clear()
            val result = task.result as ConfigContainer?
            if (result != null) {
                val abtExperiments = result.abtExperiments
                val firebaseAbt = remoteConfig.firebaseAbt
                if (firebaseAbt != null) {
                    // Both parse and ABT errors are only logged and never propagate, so the
                    // rollouts state below is still published after a failed experiment update.
                    try {
                        firebaseAbt.replaceAllExperiments(FirebaseRemoteConfig.toExperimentInfoMaps(abtExperiments))
                    } catch (e: JSONException) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e)
                    } catch (e: AbtException) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
                    }
                }
                remoteConfig.rolloutsStateSubscriptionsHandler.publishActiveRolloutsState(result)
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
            }
            activated = true
        } else {
            activated = false
        }
        return activated
    }
}
