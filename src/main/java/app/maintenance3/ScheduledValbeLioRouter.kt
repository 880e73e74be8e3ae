/*
 * Router for the scheduled maintenance screen: it keeps the view, the Android interactor and the
 * Dagger component through BaseRouter and owns a modal router built from the factory.
 */
package app.maintenance3

import app.maintenance3.ScheduledValbeLioBuilder.ScheduledValbeLioComponent
import app.provider.ModalElemFactory
import app.provider.ModalRouter2
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.booking.scheduledmaintenance.ScheduledValbeLioInteractor
import com.zenrevan.android.customerapp.loggedin.booking.scheduledmaintenance.ScheduledValbeLioView
import core.base.BaseRouter

class ScheduledValbeLioRouter(
    view: ScheduledValbeLioView,
    interactor: ScheduledValbeLioInteractor,
    component: ScheduledValbeLioComponent,
    modalFactory: ModalElemFactory,
    viewProvider: BaseViewProvider
) : BaseRouter<ScheduledValbeLioView, ScheduledValbeLioInteractor, ScheduledValbeLioComponent>(
    view,
    interactor,
    component
) {

    /**
     * Initialised after BaseRouter's constructor has run, so the factory receives a router whose
     * base state is already set.
     */
    val modal: ModalRouter2 = modalFactory.create(this, viewProvider)
}
