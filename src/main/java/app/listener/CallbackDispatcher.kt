/*
 * Lets one object serve as many callback interfaces at once: Sendbird UI, RxJava, Play Services
 * Tasks, Lottie, SSLCommerz tabs, annimon streams, accessibility and AndroidX activity results.
 * Each callback casts target to the type it expects and forwards its arguments. Where one
 * interface has several possible receivers, kind picks among them, and any kind not named in a
 * branch falls through to the else branch. Several callbacks ignore kind entirely, so the creator
 * must pair each target with the callback it registers; a mismatch surfaces as ClassCastException
 * only when that callback fires.
 */
package app.listener

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import app.components.MultiBranchFunction
import app.functions.LambdaSwitch
import app.network.routes.ApiRouteFunction
import app.ptl.order.DispatchLambda
import app.searchlocation2.ActionReducer
import app.dispatch7.SwitchLambda
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.i_2
import com.google.android.material.textfield.j_2
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.interfaces.AuthenticateHandler
import com.sendbird.uikit.interfaces.OnCompleteHandler
import com.sendbird.uikit.interfaces.OnInputModeChangedListener
import com.sendbird.uikit.interfaces.OnInputTextChangedListener
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.interfaces.OnListResultHandler
import com.sendbird.uikit.interfaces.OnUserSelectChangedListener
import com.sendbird.uikit.modules.components.ChannelProfileInputComponent
import com.sendbird.uikit.modules.components.MessageSearchListComponent
import com.sendbird.uikit.modules.components.SelectUserListComponent
import com.sendbird.uikit.vm.OpenChannelUserViewModel
import com.sendbird.uikit.vm.UserViewModel
import com.sendbird.uikit.widgets.MessageInputView
import com.sslwireless.sslcommerzlibrary.view.fragment.SSLCMobileBankingFragment
import com.sslwireless.sslcommerzlibrary.view.fragment.SSLCNetBankingFragment
import com.sslwireless.sslcommerzlibrary.viewmodel.listener.SSLCTabMobileBankingSelectListener
import com.sslwireless.sslcommerzlibrary.viewmodel.listener.SSLCTabNetBankingSelectListener
import com.zenrevan.android.customerapp.loggedin.booking.bookingflow.BookingFlowInteractor
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationInteractor
import java.io.File
import java.io.IOException
import java.util.concurrent.CountDownLatch
import l5.n_2
import l5.o_2
import l5.p_2
import predicates.PredicateFunction

/**
 * Shared implementation of many callbacks; [kind] selects the behaviour of each callback.
 */
class CallbackDispatcher(
    private val target: Any?,
    private val kind: Int
    ) : OnInputModeChangedListener,io.reactivex.functions.Action,com.airbnb.lottie.network.LottieNetworkCacheProvider,AccessibilityManagerCompat.TouchExplorationStateChangeListener,Continuation<Any?, Any?>,
    SSLCTabMobileBankingSelectListener, SSLCTabNetBankingSelectListener,io.reactivex.functions.Predicate,io.reactivex.functions.BiPredicate,
    OnInputTextChangedListener,OnItemClickListener<Any?>,OnUserSelectChangedListener,
    com.annimon.stream.function.IndexedConsumer<Any?>,com.annimon.stream.function.Consumer<Any?>,OnCompleteHandler,OnListResultHandler<Any?>,n_2.d_2, ActivityResultCallback<ActivityResult> {
    /**
     * The safe call means a null target silently drops the mode change instead of throwing.
     */
    override fun onInputModeChanged(beforeMode: MessageInputView.Mode, currentMode: MessageInputView.Mode) {
        (target as OnInputModeChangedListener?)?.onInputModeChanged(beforeMode,currentMode)
    }

    /**
     * Ignores kind, so target must implement LottieNetworkCacheProvider whenever this is
     * registered as a cache provider.
     */
    override fun getCacheDir(): File {
        return (target as com.airbnb.lottie.network.LottieNetworkCacheProvider).getCacheDir()
    }

    /**
     * Indexed consumer: kind 18 goes to DispatchLambda, and every other kind goes to
     * MultiBranchFunction with the same index and element.
     */
    override fun accept(values: Int, obj: Any?) {
        when(kind){
            18 -> (target as DispatchLambda).invoke(values,obj)
            else -> (target as MultiBranchFunction).invoke(values,obj)
        }
    }

    /**
     * Both SSLCommerz tab listeners declare onTabSelect, so this single override serves both. Kind
     * 8 selects the mobile-banking fragment, and any other kind selects the net-banking fragment.
     */
    override fun onTabSelect() {
        when(kind){
            8 -> SSLCMobileBankingFragment.c(target as SSLCMobileBankingFragment?)
            else -> SSLCNetBankingFragment.b(target as SSLCNetBankingFragment?)
        }
    }

    /**
     * The lambda's result is cast to Boolean, so a lambda that returns anything else throws
     * ClassCastException here.
     */
    override fun test(t1: Any, t2: Any): Boolean {
        return (target as ApiRouteFunction<Any?, Any?, Any?>).invoke(t1,t2) as Boolean
    }

    /**
     * Kinds 10 and 12 share one predicate type; every other kind is treated as a LambdaSwitch.
     */
    override fun test(t1: Any): Boolean {
        return when(kind){
            10, 12 -> (target as PredicateFunction).invoke(t1) as Boolean
            else -> (target as LambdaSwitch<Any?>).invoke(t1) as Boolean
        }
    }

    /**
     * The clicked item must be a BaseMessage, otherwise the cast throws before the component is
     * reached.
     */
    override fun onItemClick(view: View, position: Int, item: Any?) {
        (target as MessageSearchListComponent).onItemClicked(view, position, item as BaseMessage)
    }

    override fun onUserSelectChanged(users: List<*>?, isSelected: Boolean) {
        (target as SelectUserListComponent).onUserSelectionChanged(users,isSelected)
    }

    /**
     * Kind 19 feeds the value to an ActionReducer, and any other kind feeds it to a SwitchLambda.
     */
    override fun accept(t: Any?) {
        when(kind){
            19 -> (target as ActionReducer).invoke(t)
            else -> (target as SwitchLambda<Any?>).invoke(t)
        }

    }

    /**
     * run() cannot suspend, so kinds other than 1 use the non-suspending tryEmit on flagFlow.
     */
    override fun run() {
        when(kind){
            1 -> (target as SearchLocationInteractor).uiUtility.hideKeyboard()
            else -> (target as BookingFlowInteractor).flagFlow.tryEmit(false)
        }

    }

    override fun onInputTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        (target as ChannelProfileInputComponent).onInputTextChanged(s,start,before,count)
    }

    /**
     * Enabled touch exploration makes delegate.d not important for accessibility, and disabling it
     * restores importance. Nothing changes when the autocomplete view is null or j_2.a returns
     * true for it.
     */
    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        val delegate: i_2 = target as i_2
        val autoCompleteTextView: AutoCompleteTextView? = delegate.h
        if (autoCompleteTextView != null && !j_2.a(autoCompleteTextView)
            ) {
            val mode: Int = if (enabled) ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO else ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
            ViewCompat.setImportantForAccessibility(delegate.d, mode);
        }
    }

    /**
     * A null exception counts as success, so exactly one of the two handler methods runs per
     * completion.
     */
    override fun onComplete(e: SendbirdException?) {
        val authenticateHandler = target as AuthenticateHandler
        if (e != null) {
            authenticateHandler.onAuthenticationFailed()
        } else {
            authenticateHandler.onAuthenticated()
        }
    }

    /**
     * Kind 21 routes the user list and error to OpenChannelUserViewModel, and any other kind
     * routes them to UserViewModel.
     */
    override fun onResult(users: List<Any?>?, e: SendbirdException?) {
        when (kind) {
            21 -> OpenChannelUserViewModel.b(target as OpenChannelUserViewModel?, users, e)
            else -> UserViewModel.a(target as UserViewModel?, users, e)
        }
    }

    /**
     * Kinds 4 to 6 delegate to static Crashlytics helpers. Every other kind turns a registration
     * Bundle into a token string or an IOException.
     */
    override fun then(task: Task<Any?>): Any? {
        return when(kind){
            4 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator?, task)
            5 -> Utils.a(target as CountDownLatch?,task)
            6 -> CrashlyticsWorker.e(target as SuccessContinuation<Any?, Void>?, task)
            else -> {
                // getResult rethrows the task's failure directly when it is an IOException. A
                // missing bundle is reported as SERVICE_NOT_AVAILABLE.
                val bundle = task.getResult(IOException::class.java) as Bundle?
                if (bundle == null) {
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
                // The keys are checked in a fixed order. A bundle holding both registration_id and
                // error returns the registration_id and never reaches the error checks.
                var string = bundle.getString("registration_id")
                if (string != null) {
                    return string
                }
                var string2 = bundle.getString("unregistered")
                if (string2 != null) {
                    return string2
                }
                string = bundle.getString("error")
                // Writing the literal first makes the comparison null-safe. The RST code gets its
                // own message, and any other error text becomes the exception message as it
                // stands.
                if ("RST".equals(string)) {
                    throw IOException("INSTANCE_ID_RESET")
                } else if (string != null) {
                    throw IOException(string)
                } else {
                    // A bundle with none of the three keys is logged with a fresh Throwable for
                    // its stack trace, then fails the same way as a null bundle.
                    Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
            }
        }

    }

    /**
     * Ignores kind and hands every activity result to the p_2 target.
     */
    override fun onActivityResult(result: ActivityResult) {
        val o = o_2.o
        (target as p_2).invoke(result)
    }
}
