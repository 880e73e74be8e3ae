/*
 * Router for the EvdeMexTrip screen, built from a view binding. BaseRouter gets binding.root as
 * its view, along with the interactor and component, and a modal is created from ModalElemFactory
 * with this router and the view provider during construction.
 */
package app.reschedule.di

import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.ui.binding2.EvdeMexTripBinding
import com.zenrevan.android.customerapp.loggedin.torvedor.drafttrips.rescheduledrafttrip.EvdeMexTripInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.drafttrips.rescheduledrafttrip.EvdeMexTripView
import core.base.BaseRouter

class EvdeMexTripRouter(
    binding: EvdeMexTripBinding,
    interactor: EvdeMexTripInteractor,
    component: EvdeMexTripBuilder.EvdeMexTripComponent,
    modalFactory: ModalElemFactory,
    viewProvider: BaseViewProvider,
) : BaseRouter<EvdeMexTripView, EvdeMexTripInteractor, EvdeMexTripBuilder.EvdeMexTripComponent>(
        binding.root,
        interactor,
        component
    ) {
    val modal = modalFactory.create(this, viewProvider)
}
