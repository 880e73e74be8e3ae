package app.tripinfo

import app.provider.ModalElemFactory
import app.provider.ModalRouter2
import app.resources.BaseViewProvider
import app.tripinfo.TripInfoBuilder.TripInfoComponent
import app.ui.binding2.TripInfoBinding
import com.zenrevan.android.customerapp.loggedin.review.tripinfo.TripInfoInteractor
import com.zenrevan.android.customerapp.loggedin.review.tripinfo.TripInfoView
import core.base.BaseRouter

/**
 * The main router class for the TripInfo RIB.
 */
class TripInfoRouter(
    binding: TripInfoBinding,
    interactor: TripInfoInteractor,
    component: TripInfoComponent,
    modalFactory: ModalElemFactory,
    viewProvider: BaseViewProvider
) : BaseRouter<TripInfoView, TripInfoInteractor, TripInfoComponent>(
    binding.root, interactor, component
) {
    /**
     * [ModalRouter2] instance created for this router's view.
     */
    val modal: ModalRouter2 = modalFactory.create(this, viewProvider)
}
