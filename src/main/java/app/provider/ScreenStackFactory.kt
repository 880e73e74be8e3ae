/*
 * Builds a ScreenStack for a router whose view is a FrameLayout. Through its injected factories,
 * it creates the router host from the view provider and the stack from the transition.
 */
package app.provider

import android.widget.FrameLayout
import app.resources.BaseViewProvider
import core.base.BaseRouter

class ScreenStackFactory(
    private val viewElemFactory: ProvidedStackFactory,
    private val stackFactory: StackFactory
) {
    fun createScreenStack(
        viewRouter: BaseRouter<out FrameLayout, *, *>,
        viewProvider: BaseViewProvider,
        transition: ViewAnimator
    ): ScreenStack {
        return ScreenStack(
            viewRouter,
            viewElemFactory.create(viewRouter, viewProvider),
            stackFactory.create(viewRouter, transition)
        )
    }
}
