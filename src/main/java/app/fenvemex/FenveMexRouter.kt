/*
 * Routes the Paytm web view screen. It hands view, interactor and component to BaseRouter and asks
 * the screen factory for a screen that wraps this router and the view provider.
 */
package app.fenvemex

import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.dorreno.fenvemex.FenveMexInteractor
import com.zenrevan.android.customerapp.loggedin.dorreno.fenvemex.FenveMexView
import core.base.BaseRouter

class FenveMexRouter(
   view: FenveMexView,
    interactor:FenveMexInteractor,
    component: FenveMexBuilder.FenveMexComponent,
    screenFactory: ElemWrapperFactory,
    viewProvider: BaseViewProvider
): BaseRouter<FenveMexView,FenveMexInteractor,FenveMexBuilder.FenveMexComponent>(
    view,
    interactor,
    component
){

    /**
     * Created once, while the router is being constructed, with this router as its owner.
     */
    val screen = screenFactory.create(this,viewProvider)

}
