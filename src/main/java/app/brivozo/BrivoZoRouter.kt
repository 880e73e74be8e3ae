/*
 * Router for the language-selection screen. While it is being constructed, it builds a screen
 * stack from itself and the view provider with a vertical slide transition, and exposes that stack
 * as screenStack.
 */
package app.brivozo

import com.zenrevan.android.customerapp.root.brivozo.BrivoZoInteractor
import com.zenrevan.android.customerapp.root.brivozo.BrivoZoView
import app.resources.BaseViewProvider
import core.base.BaseRouter
import app.provider.ScreenStack
import app.provider.ScreenStackFactory
import app.provider.SlideTransition

class BrivoZoRouter(
    view: BrivoZoView,
    interactor: BrivoZoInteractor,
    component: BrivoZoBuilder.BrivoZoComponent,
    viewProvider: BaseViewProvider,
    screenStackFactory: ScreenStackFactory
) : BaseRouter<BrivoZoView, BrivoZoInteractor, BrivoZoBuilder.BrivoZoComponent>(
    view, interactor, component
) {
    val screenStack: ScreenStack = screenStackFactory.createScreenStack(
        this,
        viewProvider,
        SlideTransition(SlideTransition.NavigationType.VERTICAL)
    )
}
