/*
 * Router for the BelreRix screen that exposes itself as a RouterScreen, so a parent navigator can
 * place it.
 */
package app.belrerix.di

import app.provider.ElemWrapperFactory
import app.provider.RouterScreen
import app.resources.BaseViewProvider
import app.ui.binding2.BelreRixBinding
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix.BelreRixInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix.view.BelreRixView
import core.base.BaseRouter

class BelreRixRouter(
    binding: BelreRixBinding,
    interactor: BelreRixInteractor,
    component: BelreRixBuilder.Component,
    screenFactory: ElemWrapperFactory,
    viewProvider: BaseViewProvider,
) : BaseRouter<BelreRixView, BelreRixInteractor, BelreRixBuilder.Component>(
        binding.root,
        interactor,
        component,
    ) {
    /**
     * Built once at construction from this router and the injected view provider; callers use it
     * to show this screen.
     */
    val screen: RouterScreen = screenFactory.create(this, viewProvider)
}
