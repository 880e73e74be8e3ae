/*
 * Routes the MiteBex screen. It is rooted at the binding's root view and implements the router
 * contract that the shared interactor calls. Its one child route builds the add-money screen
 * inside addMoneyContainer and suspends until the attachment completes.
 */
package mitebex

import addmoney.AddMoneyParams
import addmoney.ProceedListener
import app.addmoney4.AddMoneyBuilder
import app.provider.ElemWrapperFactory
import app.provider.RouterScreen
import app.resources.BaseViewProvider
import app.ui.binding2.MiteBexBinding
import com.zenrevan.android.customerapp.loggedin.dorreno.mitebex.MiteBexInteractor
import com.zenrevan.android.customerapp.loggedin.dorreno.mitebex.MiteBexView
import core.base.BaseRouter
import kotlinx.coroutines.rx2.await
import paytm.profile.MiteBexRouterContract

class MiteBexRouter(
    interactor: MiteBexInteractor,
    component: MiteBexBuilder.MiteBexParentComponent,
    viewProvider: BaseViewProvider,
    screenFactory: ElemWrapperFactory,
    private val binding: MiteBexBinding,
    private val addMoneyBuilder: AddMoneyBuilder
) : BaseRouter<MiteBexView, MiteBexInteractor, MiteBexBuilder.MiteBexParentComponent>(binding.root, interactor, component),
    MiteBexRouterContract {

    /**
     * Created during construction, with this router passed to the factory together with the view
     * provider.
     */
    val screen: RouterScreen = screenFactory.create(this, viewProvider)

    override suspend fun attachAddMoney(params: AddMoneyParams, listener: ProceedListener) {
        // await suspends the caller until the Rx result of attachChild completes; an error from it
        // is rethrown here.
        attachChild(binding.addMoneyContainer) {
            addMoneyBuilder.build(
                it,
                params,
                listener
            )
        }.await()
    }

}
