/*
 * Routes the RalleTor sheet, using the binding's root as its view. On construction it creates a
 * modal router from the injected factory, itself and the view provider. As the AddMoneyAttacher,
 * it builds the add-money child with the AddMoneyBuilder passed in by RalleTorBuilder.Module and
 * attaches it into binding.layout.
 */
package ralletor

import app.addmoney3.AddMoneyAttacher
import app.addmoney4.AddMoneyBuilder
import app.provider.ModalElemFactory
import app.provider.ModalRouter2
import app.resources.BaseViewProvider
import app.ui.binding2.RalleTorBinding
import addmoney.AddMoneyParams
import addmoney.ProceedListener
import com.zenrevan.android.customerapp.loggedin.ralletor.RalleTorInteractor
import com.zenrevan.android.customerapp.loggedin.ralletor.RalleTorView
import core.base.BaseRouter
import kotlinx.coroutines.rx2.await

class RalleTorRouter(
    private val binding: RalleTorBinding,
    interactor: RalleTorInteractor,
    component: RalleTorBuilder.Component,
    modalFactory: ModalElemFactory,
    viewProvider: BaseViewProvider,
    private val addMoneyBuilder : AddMoneyBuilder
) :
    BaseRouter<RalleTorView, RalleTorInteractor, RalleTorBuilder.Component>(
        binding.root,
        interactor,
        component
    ), AddMoneyAttacher {

    /**
     * Created once, when the router is constructed, from this router and the view provider
     * supplied by RalleTorBuilder.Module.
     */
    val modal: ModalRouter2 = modalFactory.create(this, viewProvider)

    override suspend fun attachAddMoney(params: AddMoneyParams, listener: ProceedListener) {
        // The add-money child is hosted inside ralleTorLyt. await suspends the caller until
        // the attach's Rx result arrives, and an error from it is thrown here.
        attachChild(
            binding.layout
        ) {
            // The child is built from whatever attachChild hands the lambda, together with the
            // caller's params and listener.
            addMoneyBuilder.build(
                it,
                params,
                listener
            )
        }.await()
    }
}
