/*
 * Routes this screen. Its view is the binding's root, and it attaches the add-money child into the
 * binding's container when asked through AddMoneyAttacher. It also creates its modal once, while
 * the router is being constructed.
 */
package app.mirira

import addmoney.AddMoneyParams
import addmoney.ProceedListener
import androidx.compose.runtime.internal.StabilityInferred
import app.addmoney4.AddMoneyBuilder
import app.valreza.AddMoneyAttacher
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.ui.binding2.ValreZaBinding
import com.zenrevan.android.customerapp.loggedin.velletra.valreza.ValreZaInteractor
import com.zenrevan.android.customerapp.loggedin.velletra.valreza.ValreZaView
import core.base.BaseRouter
import kotlinx.coroutines.rx2.await

@StabilityInferred(parameters = 0)
class ValreZaRouter internal constructor(
  private val binding: ValreZaBinding,
  interactor: ValreZaInteractor,
  component: ValreZaBuilder.ValreZaComponent,
  modalFactory: ModalElemFactory,
  viewProvider: BaseViewProvider,
  private val addMoneyBuilder: AddMoneyBuilder
) : BaseRouter<ValreZaView, ValreZaInteractor, ValreZaBuilder.ValreZaComponent>(
    view = binding.root, interactor = interactor, component = component), AddMoneyAttacher {

    override suspend fun attachAddMoney(params: AddMoneyParams, listener: ProceedListener) {
        val viewGroup = binding.addMoneyContainer
        // The result of attachChild is awaited, so attachAddMoney suspends until the attach
        // finishes and throws if it fails.
        attachChild(viewGroup) { addMoneyBuilder.build(binding.addMoneyContainer, params, listener) }.await()
    }

    /**
     * Initialized last among the properties, with this router passed to the factory along with the
     * view provider.
     */
    val modal = modalFactory.create(this, viewProvider)
}
