/*
 * Builds a DefaultNavigator for one router: the base element comes from ProvidedStackFactory with
 * the view provider, and the stack comes from StackFactory with the given transition.
 */
package app.provider

import android.widget.FrameLayout
import app.resources.BaseViewProvider
import core.base.BaseRouter

class NavigatorFactory(private val viewElemFactory: ProvidedStackFactory, private val stackFactory: StackFactory) {

    fun create(viewRouter: BaseRouter<out FrameLayout, *, *>, viewProvider: BaseViewProvider, transition: ViewAnimator) = DefaultNavigator(viewRouter, viewElemFactory.create(viewRouter, viewProvider), stackFactory.create(viewRouter, transition))

}
