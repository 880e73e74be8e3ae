/*
 * Attaches and detaches a single CalnoTor child directly inside this router's own view, which must
 * be a ViewGroup for the casts to succeed. calnoTorRouter also serves as the attached flag: attach
 * is skipped while it is set and detach is skipped while it is null. Repeated calls of either
 * method are therefore no-ops.
 */
package app.verifyotp

import android.view.ViewGroup
import calnotor.CalnoTorBuilder
import calnotor.CalnoTorRouter
import app.provider.ElemWrapperFactory
import app.provider.RouterScreen
import app.resources.BaseViewProvider
import app.ui.errorview.ErrorViewBuilder
import app.verifyotp2.CalnoTorHandler
import com.zenrevan.android.customerapp.loggedout.verifyotp.VerifyOtpInteractor
import com.zenrevan.android.customerapp.loggedout.verifyotp.VerifyOtpView
import core.base.BaseRouter
import kotlinx.coroutines.rx2.await
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams

class VerifyOtpRouter(
    view: VerifyOtpView,
    interactor: VerifyOtpInteractor,
    component: VerifyOtpRouterBuilder.VerifyOtpComponent,
    screenFactory: ElemWrapperFactory,
    viewProvider: BaseViewProvider,
    errorBuilder: ErrorViewBuilder,
    private val calnoTorBuilder: CalnoTorBuilder
) : BaseRouter<VerifyOtpView, VerifyOtpInteractor, VerifyOtpRouterBuilder.VerifyOtpComponent>(
    view, interactor, component),CalnoTorHandler{
    val screen: RouterScreen = screenFactory.create(
        this,
        viewProvider
    )
    var calnoTorRouter: CalnoTorRouter? = null
    override suspend fun attachCalnoTor(
        actions: CalnoTorActions,
        params: CalnoTorParams
    ) {
        if (calnoTorRouter == null) {
            attachChild(view as ViewGroup) {
                // The field is set inside the lambda. ignoreElement drops the built router from
                // the result, so await only waits for completion.
                calnoTorBuilder.build(it, params, actions)
                    .also { router -> calnoTorRouter = router }
            }.ignoreElement().await()
        }
    }

    override suspend fun detachCalnoTor() {
        if (calnoTorRouter != null) {
            val detach = detachChild(view as ViewGroup, calnoTorRouter)
            // The field is cleared before awaiting rather than on completion. A failed detach
            // therefore still leaves it null, and a later attach can proceed.
            calnoTorRouter = null
            detach.await()
        }
    }
}
