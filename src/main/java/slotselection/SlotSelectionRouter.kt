/*
 * Router for the slot-selection screen, built by SlotSelectionBuilder's module, which supplies the
 * view, interactor, component and modal pieces.
 */
package slotselection

import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.booking.slotselectionflow.SlotSelectionView
import core.base.BaseRouter
import com.zenrevan.android.customerapp.loggedin.booking.slotselectionflow.SlotSelectionInteractor

class SlotSelectionRouter(
    view: SlotSelectionView,
    interactor: SlotSelectionInteractor,
    component: SlotSelectionBuilder.SlotSelectionParentComponent,
    modalFactory: ModalElemFactory,
    viewProvider: BaseViewProvider
) : BaseRouter<SlotSelectionView, SlotSelectionInteractor, SlotSelectionBuilder.SlotSelectionParentComponent>(view, interactor, component) {

    /**
     * Created during construction from this router and the injected view provider, so the modal
     * exists as soon as the router does.
     */
    val modal = modalFactory.create(this, viewProvider)


}
