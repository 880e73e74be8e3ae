/*
 * Wires up the router for the bottom-sheet subtree. Its view is the root of the supplied binding,
 * and it creates one modal router from the given factory with itself as the owning router.
 */
package pelvirel.di

import app.provider.ModalElemFactory
import app.provider.ModalRouter2
import app.resources.BaseViewProvider
import app.ui.binding2.PelviRelBinding
import com.zenrevan.android.customerapp.loggedin.review.checkout.pelvirel.PelviRelInteractor
import com.zenrevan.android.customerapp.loggedin.review.checkout.pelvirel.view.PelviRelView
import core.base.BaseRouter

class CalvaLioRouter(
    binding: PelviRelBinding,
    interactor: PelviRelInteractor,
    component: PelviRelBuilder.CalvaLioComponent,
    modalFactory: ModalElemFactory,
    viewProvider: BaseViewProvider,
) : BaseRouter<PelviRelView, PelviRelInteractor, PelviRelBuilder.CalvaLioComponent>(
    view = binding.root,
    interactor = interactor,
    component = component,
) {
    /**
     * Created once per router instance, passing this router and the view provider, which carries
     * the screen's fixed view id and analytics tracker.
     */
    val modal: ModalRouter2 = modalFactory.create(
        viewRouter = this,
        viewProvider = viewProvider,
    )
}
