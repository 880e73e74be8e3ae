/*
 * Routes the coupons screen, keeping its view, interactor and component through BaseRouter and
 * owning one screen stack built for it.
 */
package coupons4

import app.provider.ScreenStack
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.review.coupons.CouponsInteractor
import com.zenrevan.android.customerapp.loggedin.review.coupons.CouponsView
import core.base.BaseRouter

class CouponsRouter(
    view: CouponsView,
    interactor: CouponsInteractor,
    component: CouponsBuilder.CouponsComponent,
    screenStackFactory: ScreenStackFactory,
    viewProvider: BaseViewProvider
) : BaseRouter<CouponsView, CouponsInteractor, CouponsBuilder.CouponsComponent>(view, interactor, component) {

    /**
     * Created once at construction with this router as its view router, so screens shown on it use
     * a vertical slide transition.
     */
    val screenStack: ScreenStack = screenStackFactory.createScreenStack(
        viewRouter = this,
        viewProvider = viewProvider,
        transition = SlideTransition(SlideTransition.NavigationType.VERTICAL)
    )
}
