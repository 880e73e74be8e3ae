/*
 * Router for the OTP screen. It hands the view, interactor and component to BaseRouter and builds
 * its screen wrapper once, at construction.
 */
package app.paytm.otp

import app.provider.ElemWrapperFactory
import app.provider.RouterScreen
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.dorreno.lanlatix.LanlaTixInteractor
import com.zenrevan.android.customerapp.loggedin.dorreno.lanlatix.LanlaTixView
import core.base.BaseRouter

class LanlaTixRouter(
    view: LanlaTixView,
    interactor: LanlaTixInteractor,
    component: LanlaTixBuilder.LanlaTixInteractorComponent,
    screenFactory: ElemWrapperFactory,
    viewProvider: BaseViewProvider
) : BaseRouter<LanlaTixView, LanlaTixInteractor, LanlaTixBuilder.LanlaTixInteractorComponent>(
    view,
    interactor,
    component,
) {
    /**
     * screenFactory.create gets this router while it is still being constructed; viewProvider is
     * used only here and is not kept in a field.
     */
    val screen: RouterScreen = screenFactory.create(this,viewProvider)
}
