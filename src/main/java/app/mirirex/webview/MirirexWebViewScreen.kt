/*
 * Hosts the Mirirex web view in a given ViewGroup of an activity. attach builds the router through
 * a lazily created builder and registers a back-press callback with the activity's dispatcher.
 * detach removes the router, unregisters that callback and records a vendor-closed analytics
 * event. The screen doubles as the coroutine scope and, through ParentDependencies, as the
 * builder's source of dependencies.
 */
package app.mirirex.webview

import analytics6.AnalyticsRecorder
import android.view.ViewGroup
import app.alertdialog.DialogPresenter
import app.config2.AppConfig2
import app.di.activity.SingleRIBHolderNavController
import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.payments.utils.Vendor
import paparaweb.MirirexWebViewParams
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import payment.papara.MirirexBackPressCallback
import payment.papara.MirirexDialogCallbacks

class MirirexWebViewScreen(
    private val activity: FragmentActivity,
    private val parentViewGroup: ViewGroup,
    private val isAttachAnimated: Boolean = true,
    private val appDependencies: AppConfig2,
    private val interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val alertDialog: DialogPresenter,
    private val analytics: AnalyticsRecorder,
    coroutineScope: CoroutineScope
) : SingleRIBHolderNavController(parentViewGroup, isAttachAnimated, coroutineScope), CoroutineScope by coroutineScope {

    /**
     * Holds the callback from the latest attach so that detach can remove it. It stays null until
     * attach runs.
     */
    private var backPressedCallback: MirirexBackPressCallback? = null

    /**
     * Created on the first attach and then reused, so all routers share one builder.
     */
    private val lazyBuilder = lazy {
        MirirexWebViewBuilder(ParentDependencies(this))
    }

    fun attach(params: MirirexWebViewParams) {
        // The router is built inside the lambda, so a new one is made for each attach. Back asks before cancelling the payment.
        attach {
            lazyBuilder.value.build(parentViewGroup, params).also { router ->
                backPressedCallback = MirirexBackPressCallback(router, alertDialog, MirirexDialogCallbacks(this, params.mirirexWebViewListener), analytics, this)
                    .also { activity.onBackPressedDispatcher.addCallback(it) }
            }
        }
    }

    fun detach() {
        detachAttachedRouter()
        // Unregisters the callback from the dispatcher. The ?. skips this when attach never ran.
        backPressedCallback?.remove()
        analytics.recordVendorSdkClosedEvent(Vendor.Mirirex)
    }

    /**
     * Reads the screen's fields on each call.
     */
    class ParentDependencies(private val screen: MirirexWebViewScreen) : MirirexWebViewBuilder.MirirexWebViewParentDependencies {
        override fun appDependencies() = screen.appDependencies

        override fun interactorCoroutineExceptionHandler() = screen.interactorCoroutineExceptionHandler
    }
}
