package app.renteren

import app.provider.DefaultNavigator
import app.provider.NavigatorFactory
import app.provider.SlideTransition
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.review.renteren.RenteRenInteractor
import com.zenrevan.android.customerapp.loggedin.review.renteren.RenteRenView
import core.base.BaseRouter

class RenteRenRouter(
    view: RenteRenView,
    interactor: RenteRenInteractor,
    component: RenteRenBuilder.Component,
    modalStackFactory: NavigatorFactory,
    viewProvider: BaseViewProvider
) : BaseRouter<RenteRenView, RenteRenInteractor, RenteRenBuilder.Component>(
    view, interactor, component
) {
    /**
     * The modal stack is created when the router is constructed, with this router and a vertical
     * slide. It is public so callers can show screens over this one.
     */
    val modalStack: DefaultNavigator = modalStackFactory.create(
        viewRouter = this,
        viewProvider = viewProvider,
        transition = SlideTransition(SlideTransition.NavigationType.VERTICAL)
    )
}
