/*
 * Routes the rate-order screen and, as EldaRenHandler, shows or removes the EldaRenV2 screen on
 * top of it. The pushed child lives on a vertically sliding screen stack, and stack exposes that
 * stack as a ChildRouter. attachEldaRenV2 and detachEldaRenV2 each suspend until the stack's
 * animated operation completes.
 */
package app.review.ui

import app.eldaren.EldaRenV2Builder
import app.provider.ChildRouter
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.resources.BaseViewProvider
import core.base.BaseRouter
import dialog.EldaRenV2Dependency
import kotlinx.coroutines.rx2.await
import rateorder.EldaRenHandler
import app.ui.binding2.RateOrderV2Binding2
import com.zenrevan.android.customerapp.loggedin.rateorderv2.RateOrderV2View
import com.zenrevan.android.customerapp.loggedin.rateorderv2.RateOrderV2Interactor

class RateOrderV2Router(
    binding: RateOrderV2Binding2,
    interactor: RateOrderV2Interactor,
    component: RateOrderV2Builder.RateOrderV2Component,
    screenStackFactory: ScreenStackFactory,
    viewProvider: BaseViewProvider,
    private val eldaRenV2Builder: EldaRenV2Builder
) : BaseRouter<RateOrderV2View, RateOrderV2Interactor, RateOrderV2Builder.RateOrderV2Component>(
    view = binding.root,
    interactor = interactor,
    component = component
),
    EldaRenHandler {

    /**
     * Created with this router as its view router.
     */
    private val screenStack = screenStackFactory.createScreenStack(
        viewRouter = this,
        viewProvider = viewProvider,
        transition = SlideTransition(navigationType = SlideTransition.NavigationType.VERTICAL)
    )

    // the screen stack exposed as a child router
    val stack: ChildRouter
        get() = screenStack

    override suspend fun attachEldaRenV2(listener: EldaRenV2Dependency) {
        // The lambda receives the parent view group from the stack and returns the child builder's
        // stack as the element to push; await turns the Rx result into a suspension.
        screenStack.pushElemAnimated {
            eldaRenV2Builder.buildWithParams(
                parentViewGroup = it,
                listener = listener
            ).stack
        }.await()
    }

    override suspend fun detachEldaRenV2() {
        // Suspends until the animated pop finishes; it is meant to follow an attachEldaRenV2 that
        // pushed the screen.
        screenStack.popElemAnimated().await()
    }
}
