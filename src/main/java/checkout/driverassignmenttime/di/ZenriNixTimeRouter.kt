/*
 * Router for the driver assignment time screen. It keeps the view, the wrapped interactor and the
 * component in BaseRouter, and exposes a RouterScreen made from itself and its view provider.
 */
package checkout.driverassignmenttime.di

import app.provider.ElemWrapperFactory
import app.provider.RouterScreen
import app.resources.BaseViewProvider
import checkout.driverassignmenttime.di.ZenriNixTimeBuilder.ZenriNixTimeBuilderComponent
import com.zenrevan.android.customerapp.loggedin.review.checkout.driverassignmenttime.ZenriNixTimeInteractor
import com.zenrevan.android.customerapp.loggedin.review.checkout.driverassignmenttime.ZenriNixTimeView
import core.base.BaseRouter

/**
 * Adds and removes children / presents.
 */

class ZenriNixTimeRouter(
    view: ZenriNixTimeView,
    screenFactory: ElemWrapperFactory,
    viewProvider: BaseViewProvider,
    interactor: ZenriNixTimeInteractor,
    component: ZenriNixTimeBuilderComponent
) :
    BaseRouter<ZenriNixTimeView,
        ZenriNixTimeInteractor,
        ZenriNixTimeBuilderComponent>(view, interactor, component) {
    val screen: RouterScreen

    init {
        // Because the screen is built in init, it is ready as soon as the router exists, and it
        // refers back to this router.
        screen = screenFactory.create(viewRouter = this, viewProvider = viewProvider)
    }
}
