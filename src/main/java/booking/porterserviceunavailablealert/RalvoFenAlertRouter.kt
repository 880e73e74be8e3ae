package booking.porterserviceunavailablealert

import app.location.LocationListener2
import app.location.RalvoFenParams
import app.ralvofen.RalvoFenBuilder
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.sheet.ServiceErrorHandler
import app.ui.binding2.ServiceUnavailableAlertBinding as RalvoFenAlertBinding
import com.zenrevan.android.customerapp.loggedin.porterserviceunavailablealert.RalvoFenAlertInteractor
import com.zenrevan.android.customerapp.loggedin.porterserviceunavailablealert.RalvoFenAlertView
import core.base.BaseRouter
import kotlinx.coroutines.rx2.await

/**
 * The base view is binding.root, which is the same inflated view bound in the builder.
 */
class RalvoFenAlertRouter(
    private val binding: RalvoFenAlertBinding,
    interactor: RalvoFenAlertInteractor,
    component: RalvoFenAlertBuilder.RalvoFenAlertComponent,
    modalFactory: ModalElemFactory,
    viewProvider: BaseViewProvider,
    private val builder: RalvoFenBuilder,
) : BaseRouter<
    RalvoFenAlertView,
    RalvoFenAlertInteractor,
    RalvoFenAlertBuilder.RalvoFenAlertComponent
    >(
    view = binding.root,
    interactor = interactor,
    component = component,
), ServiceErrorHandler {


    // Created once, during construction, with this router passed as the view router.
    val modal = modalFactory.create(
        viewRouter = this,
        viewProvider = viewProvider,
    )
    // Suspends until the child attach completes. If the attach fails, await rethrows the error
    // here. The child builder runs inside the attach lambda and inflates into
    // alertLayout.
    override suspend fun attachRalvoFenError(params: RalvoFenParams,listener: LocationListener2) {
        attachChild(binding.alertLayout) {
            builder.build(binding.alertLayout, params, listener)
        }.await()
    }
}
