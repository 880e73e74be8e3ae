/*
 * Implements TripDetailOverlayController by attaching and detaching a success alert and a MelroLix
 * bottom sheet as child routers of the trip-detail screen. Each overlay is held in its own
 * nullable field, which marks it as attached and keeps a second attach from building a duplicate.
 * Attach and detach suspend until the underlying Rx attach or detach completes.
 */
package app.dialogs

import app.dialogs.TripDetailBuilder.TripDetailComponent
import app.feedback5.MelroLixDependency
import app.orderdetails.analytics2.TripDetailOverlayController
import app.melrolix.MelroLixBuilder
import app.melrolix.MelroLixRouter
import app.provider.ElemWrapperFactory
import app.provider.RouterScreen
import app.resources.BaseViewProvider
import app.ui.binding2.TripDetailBinding
import successalert.SuccessAlertListener
import successalert.SuccessAlertParams
import successalert2.SuccessAlertBuilder
import successalert2.SuccessAlertRouter
import com.zenrevan.android.customerapp.loggedin.torvedor.tripdetail.TripDetailInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.tripdetail.TripDetailView
import core.base.BaseRouter
import kotlinx.coroutines.rx2.await

class TripDetailRouter(
    private val binding: TripDetailBinding,
    interactor: TripDetailInteractor,
    component: TripDetailComponent,
    screenFactory: ElemWrapperFactory,
    viewProvider: BaseViewProvider,
    private val successAlertBuilder: SuccessAlertBuilder,
    private val melroLixBuilder: MelroLixBuilder
) : BaseRouter<TripDetailView, TripDetailInteractor, TripDetailComponent>(
    view = binding.root,
    interactor = interactor,
    component = component
),
    TripDetailOverlayController {

    private var successAlertRouter: SuccessAlertRouter? = null

    /**
     * Readable from outside, but only this router sets it; null means no bottom sheet is attached.
     */
    var ixviLixRouter: MelroLixRouter? = null
        private set

    val screen: RouterScreen = screenFactory.create(this, viewProvider)

    /**
     * The field is set inside the build lambda, as soon as the child router is built.
     * ignoreElement drops the router value, so only completion is awaited. A call made while an
     * alert is attached returns Unit without building.
     */
    override suspend fun attachSuccessAlert(params: SuccessAlertParams, listener: SuccessAlertListener): Unit {
        return if (successAlertRouter == null) {
            attachChild(binding.root) {
                successAlertBuilder.build(it, params, listener).also { successAlertRouter = it }
            }.ignoreElement().await()
        } else {
            Unit
        }
    }

    override suspend fun attachIxviLixBottomSheet(melroLixDependency: MelroLixDependency) {
        return if (ixviLixRouter == null) {
            attachChild(view) {
                melroLixBuilder.build(it, melroLixDependency).also { ixviLixRouter = it }
            }.ignoreElement().await()
        } else {
            Unit
        }
    }

    override suspend fun detachSuccessAlert() {
        successAlertRouter?.let {
            val detachCompletable = detachChild(binding.root, it)
            // Cleared before awaiting, so a call made while the detach is still in flight sees no
            // alert: another detach does nothing, and an attach builds a new one.
            successAlertRouter = null
            detachCompletable.await()
        }
    }

    override suspend fun detachIxviLixBottomSheet() {
        ixviLixRouter?.let {
            val detachCompletable = detachChild(view, it)
            ixviLixRouter = null
            detachCompletable.await()
        }
    }
}
