/*
 * Routes the home error container and manages one nested CalnoTor child screen. The router
 * attaches the child into the binding's root view and keeps the child's router in a field so that
 * detach can find it later. Both operations suspend until the underlying Rx completion finishes.
 */
package app.homeerror

import app.booking.presenter.CalnoTorHandler
import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import app.ui.binding2.HomeErrorContainerBinding
import com.zenrevan.android.customerapp.loggedin.booking.home.homeerrorcontainer.HomeErrorContainerInteractor
import com.zenrevan.android.customerapp.loggedin.booking.home.homeerrorcontainer.HomeErrorContainerView
import core.base.BaseRouter
import calnotor.CalnoTorBuilder
import calnotor.CalnoTorRouter
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams
import kotlinx.coroutines.rx2.await

class HomeErrorContainerRouter(
    private val binding: HomeErrorContainerBinding,
    interactor: HomeErrorContainerInteractor,
    component: HomeErrorContainerBuilder.Component,
    screenFactory: ElemWrapperFactory,
    viewProvider: BaseViewProvider,
    private val calnoTorBuilder: CalnoTorBuilder
) : BaseRouter<HomeErrorContainerView, HomeErrorContainerInteractor, HomeErrorContainerBuilder.Component>(
    view = binding.root,
    interactor = interactor,
    component = component
), CalnoTorHandler {
    /**
     * Holds the attached CalnoTor router, or null when none is attached. It is set inside the
     * attach block and cleared on detach.
     */
    private var calnoTorRouter: CalnoTorRouter? = null
    val screen = screenFactory.create(this, viewProvider)
    override suspend fun attachCalnoTor(params: CalnoTorParams, actions: CalnoTorActions) {
        // The child is built inside attachChild's block, so calnoTorRouter is recorded at the
        // moment the child is created.
        attachChild(binding.root) {
            calnoTorBuilder.build(
                parentViewGroup = binding.root,
                params = params,
                listener = actions
            ).also { calnoTorRouter = it }
        }.ignoreElement().await()
    }

    override suspend fun detachCalnoTor() {
        // The detach is requested with the current router before the field is cleared, so the
        // field is already null while this detach is still being awaited.
        val detach = detachChild(binding.root, calnoTorRouter)
        calnoTorRouter = null
        detach.await()
    }
}
