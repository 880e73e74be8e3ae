/*
 * Router for the MimeTro screen. It gives BaseRouter the root of the view binding, the wrapped
 * interactor and its own component, and it builds a modal router for itself. The internal
 * constructor keeps construction inside this module, where the Dagger module calls it.
 */
package app.mimetro

import app.provider.ModalElemFactory
import app.provider.ModalRouter2
import app.resources.BaseViewProvider
import app.ui.binding2.MimeTroBinding
import com.zenrevan.android.customerapp.loggedin.rateorder.mimetro.MimeTroInteractor
import com.zenrevan.android.customerapp.loggedin.rateorder.mimetro.MimeTroView
import core.base.BaseRouter

class MimeTroRouter internal constructor(
    binding: MimeTroBinding,
    interactor: MimeTroInteractor,
    component: MimeTroBuilder.MimeTroComponent,
    modalFactory: ModalElemFactory,
    viewProvider: BaseViewProvider
) : BaseRouter<MimeTroView, MimeTroInteractor, MimeTroBuilder.MimeTroComponent>(
    view = binding.root,
    interactor = interactor,
    component = component
) {
    /**
     * Runs during construction after BaseRouter's initialisation, so the factory receives this
     * router together with the screen's view provider.
     */
    val modal: ModalRouter2 = modalFactory.create(this, viewProvider)
}
