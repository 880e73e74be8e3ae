/*
 * Hosts the checkout payment screen inside the given ViewGroup through the single-holder nav
 * controller base. attach builds the screen with a lazily created builder, whose parent
 * dependencies come from this controller's constructor values through a private adapter. detach
 * removes any back-press callback on the main dispatcher and then detaches the attached router.
 */
package app.checkout

import analytics6.AnalyticsRecorder
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.checkout2.CheckoutBackPressCallback
import checkout.CheckoutPaymentDependency
import app.config2.AppConfig2
import app.coroutines.DispatcherProvider
import app.flux.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.di.activity.SingleRIBHolderNavController

class CheckoutPaymentNavController(
    private val activity: FragmentActivity,
    private val parentViewGroup: ViewGroup,
    private val appDependencies: AppConfig2,
    private val analytics: AnalyticsRecorder,
    private val interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val coroutineScope: CoroutineScope
) : SingleRIBHolderNavController(parentViewGroup, coroutineScope = coroutineScope, didBecomeActiveNow = true) {

    /**
     * Lazy, so the builder and its adapter are created only when a screen is first attached, and
     * are then reused for later attaches.
     */
    private val checkoutPaymentBuilder by lazy { CheckoutPaymentViewBuilder(ParentComponentAdapter(this)) }
    private var backPressCallBack: CheckoutBackPressCallback? = null

    fun attach(params: CheckoutPaymentDependency) = attach {
        checkoutPaymentBuilder.build(parentViewGroup, params)
    }

    fun detach() {
        // The removal is posted to the main dispatcher, so it may run after detachAttachedRouter
        // below has already returned.
        coroutineScope.launch(DispatcherProvider.mainDispatcher) {
            backPressCallBack?.remove()

        }
        detachAttachedRouter()
    }

    private class ParentComponentAdapter(
        private val navController: CheckoutPaymentNavController
    ) : CheckoutPaymentViewBuilder.CheckoutPaymentDependencies {
        override fun interactorCoroutineExceptionHandler(): InteractorCoroutineExceptionHandler =
            navController.interactorCoroutineExceptionHandler

        override fun appDependencies(): AppConfig2 = navController.appDependencies

        override fun analytics(): AnalyticsRecorder = navController.analytics
    }
}
