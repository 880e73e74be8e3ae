/*
 * Router for the retry screen that adds nothing to BaseRouter except creating a modal from the
 * factory, passing itself and the screen's view provider.
 */
package retry2

import androidx.compose.runtime.internal.StabilityInferred
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.retry.RetryInteractor
import com.zenrevan.android.customerapp.loggedin.retry.RetryView
import core.base.BaseRouter

@StabilityInferred(parameters = 0)
class RetryRouter internal constructor(
    view: RetryView,
    interactor: RetryInteractor,
    component: RetryBuilder.RetryComponent,
    viewProvider: BaseViewProvider,
    modalFactory: ModalElemFactory
) : BaseRouter<RetryView, RetryInteractor, RetryBuilder.RetryComponent>(view, interactor, component) {
    /**
     * Created once per router, during construction.
     */
    private val modal = modalFactory.create(this, viewProvider)
}
