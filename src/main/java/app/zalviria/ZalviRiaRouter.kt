/*
 * Router for the option-question screen. On construction it creates a screen, a screen stack and a
 * stack from the given factories, the last two with a vertical slide transition. It exposes the
 * screen stack as a RouterNavigator.
 */
package app.zalviria

import app.provider.ElemWrapperFactory
import app.provider.RouterNavigator
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.provider.StackFactory
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedout.register.zalviria.ZalviRiaBottomSheetView
import com.zenrevan.android.customerapp.loggedout.register.zalviria.ZalviRiaInteractor
import core.base.BaseRouter

class ZalviRiaRouter(
    view: ZalviRiaBottomSheetView,
    interactor: ZalviRiaInteractor,
    component: ZalviRiaBuilder.Component,
    screenFactory: ElemWrapperFactory,
    stackFactory: StackFactory,
    screenStackFactory: ScreenStackFactory,
    viewProvider: BaseViewProvider

) : BaseRouter<ZalviRiaBottomSheetView, ZalviRiaInteractor, ZalviRiaBuilder.Component>(
    view, interactor, component
) {
    /**
     * Both are created while the router is built, so the factories and the view provider have to
     * be usable by then.
     */
    private val screen = screenFactory.create(this, viewProvider)
    private val screenStack = screenStackFactory.createScreenStack(
        this,
        viewProvider,
        SlideTransition(SlideTransition.NavigationType.VERTICAL))

    init {
        stackFactory.create(this,
            SlideTransition(SlideTransition.NavigationType.VERTICAL))
    }

    /**
     * Returns the same stack instance on every call.
     */
    fun getScreenStack(): RouterNavigator = screenStack
}
