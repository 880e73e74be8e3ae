/*
 * Binds NavigationStack's stack behaviour to FullRouter and adds no members of its own.
 */
package app.provider

import android.widget.FrameLayout
import core.base.BaseRouter

class DefaultNavigator(viewRouter: BaseRouter<out FrameLayout, *, *>, viewElem: RouterHost, stack: ViewStack) : NavigationStack(viewRouter, viewElem, stack), FullRouter
