/*
 * Router for the ixrotro screen; it passes the view, wrapped interactor and component to
 * BaseRouter and creates its screen wrapper on construction.
 */
package ixrotro

import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.dorreno.ixrotro.IxroTroInteractor
import com.zenrevan.android.customerapp.loggedin.dorreno.ixrotro.IxroTroView
import core.base.BaseRouter

class IxroTroRouter(
    view: IxroTroView,
    interactor: IxroTroInteractor,
    component: IxroTroBuilder.IxroTroComponent,
    screenFactory: ElemWrapperFactory,
    viewProvider: BaseViewProvider,
) : BaseRouter<IxroTroView, IxroTroInteractor, IxroTroBuilder.IxroTroComponent>(
    view, interactor, component
) {
    /**
     * screen is not read within this class, but the factory call still runs when the router is
     * built, after BaseRouter's constructor.
     */
    @Suppress("unused")
    val screen = screenFactory.create(this, viewProvider)

}
