/*
 * Routes the bill info screen's one child slot. attachPorterRewards asks routerSwapper to place a
 * MiraRex router, built with the given params and listener, into miraRexContainer. It then
 * suspends until the value returned by setRouter completes. The swapper attaches each new child to
 * this router and detaches the old one, so the rewards child follows this router's lifecycle.
 */
package billinfo2

import app.mirarex.MiraRexBuilder
import app.review.mirarex.MiraRexListener
import app.review.mirarex.MiraRexParams
import app.rewards.RewardsAttacher
import app.ui.binding2.BillInfoBinding
import app.ui.container.SwapperFactory
import app.ui.container.ViewRouterSwapper
import billinfo2.BillInfoBuilder.BillInfoInnerComponent
import com.zenrevan.android.customerapp.loggedin.review.billinfo.BillInfoInteractor
import com.zenrevan.android.customerapp.loggedin.review.billinfo.BillInfoView
import core.base.BaseRouter
import kotlinx.coroutines.rx2.await

class BillInfoRouter(
    binding: BillInfoBinding,
    interactor: BillInfoInteractor,
    component: BillInfoInnerComponent,
    swapperFactory: SwapperFactory,
    val porterRewardsBuilder: MiraRexBuilder
) : BaseRouter<BillInfoView, BillInfoInteractor, BillInfoInnerComponent>(
    view = binding.root,
    interactor = interactor,
    component = component
), RewardsAttacher {

    /**
     * Routers swapped into miraRexContainer are attached and detached as children of this
     * router, so their lifecycle follows this one.
     */
    private val routerSwapper: ViewRouterSwapper = swapperFactory.createViewRouterSwapper(
        tag = "BillInfoRouter",
        container = binding.miraRexContainer,
        onAttach = { attachChild(it) },
        onDetach = { detachChild(it) }
    )

    override suspend fun attachPorterRewards(
        params: MiraRexParams,
        listener: MiraRexListener
    ) {
        // The swapper decides when the lambda runs and what it receives as the builder's parent.
        // An error from the swap's Rx result is rethrown here by await.
        routerSwapper.setRouter { porterRewardsBuilder.build(it, params, listener) }.await()
    }

    companion object

}
