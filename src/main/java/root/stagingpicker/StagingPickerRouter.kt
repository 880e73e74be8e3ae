/*
 * Router for the staging picker screen that adds a modal router, built from the injected factory
 * and view provider, on top of the base router's view, interactor and component wiring.
 */
package root.stagingpicker

import app.provider.ModalElemFactory
import app.provider.ModalRouter2
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.root.stagingpicker.StagingPickerInteractor
import com.zenrevan.android.customerapp.root.stagingpicker.StagingPickerView
import core.base.BaseRouter

class StagingPickerRouter(
    view: StagingPickerView,
    interactor: StagingPickerInteractor,
    component: StagingPickerBuilder.Component,
    modalFactory: ModalElemFactory,
    viewProvider: BaseViewProvider
) : BaseRouter<StagingPickerView, StagingPickerInteractor, StagingPickerBuilder.Component>(
    view,
    interactor,
    component
) {

    /**
     * Created during construction, passing this router itself.
     */
    val modal: ModalRouter2 = modalFactory.create(this, viewProvider)

}
