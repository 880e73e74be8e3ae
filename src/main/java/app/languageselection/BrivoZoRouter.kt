/*
 * Routes the language selection screen: on top of BaseRouter, it owns a screen stack built from
 * the view provider with a vertical slide transition, and it exposes that stack to callers only as
 * a RouterNavigator.
 */
package app.languageselection

import app.provider.RouterNavigator
import app.provider.ScreenStack
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.root.brivozo.composeBase.BrivoZoInteractorCompose
import core.base.BaseRouter

class BrivoZoRouter(
    view: BrivoZoViewCompose,
    interactor: BrivoZoInteractorCompose,
    component: BrivoZoBuilder.ParentComponent,
    viewProvider: BaseViewProvider,
    screenStackFactory: ScreenStackFactory,
) : BaseRouter<BrivoZoViewCompose, BrivoZoInteractorCompose, BrivoZoBuilder.ParentComponent>(view,
    interactor, component) {
    /**
     * Created once per router, with this router passed in alongside the view provider.
     */
    private val stack: ScreenStack = screenStackFactory.createScreenStack(this, viewProvider, SlideTransition(SlideTransition.NavigationType.VERTICAL))
    val screenStack: RouterNavigator
        get() = stack
}
