/*
 * Router for the helper services screen. Besides the BaseRouter view, interactor and component, it
 * owns one modal router made from the injected factory and view provider.
 */
package velvario

import androidx.compose.runtime.internal.StabilityInferred
import app.provider.ModalElemFactory
import app.provider.ModalRouter2
import app.resources.BaseViewProvider
import app.ui.binding2.HelperServicesBinding
import com.zenrevan.android.customerapp.loggedin.review.helperservices.HelperServicesInteractor
import com.zenrevan.android.customerapp.loggedin.review.helperservices.HelperServicesView
import core.base.BaseRouter
import velvario.HelperServicesBuilder.HelperServicesComponent

@StabilityInferred(parameters = 0)
class HelperServicesRouter(
    binding: HelperServicesBinding,
    interactor: HelperServicesInteractor,
    component: HelperServicesComponent,
    modalFactory: ModalElemFactory,
    viewProvider: BaseViewProvider,
) : BaseRouter<HelperServicesView, HelperServicesInteractor, HelperServicesComponent>(
    view = binding.root,
    interactor = interactor,
    component = component,
) {
    /**
     * Created once during construction from this router and the view provider. viewProvider is not
     * kept as a field and is used only here.
     */
    val modal: ModalRouter2 = modalFactory.create(this, viewProvider)
}
