/*
 * Combines NavigationStack behavior with the RouterNavigator type and adds no members of its own.
 */
package app.provider

import android.widget.FrameLayout
import core.base.BaseRouter

class ScreenStack(
    viewRouter: BaseRouter<out FrameLayout, *, *>,
    viewElem: RouterHost,
    stack: ViewStack
) : NavigationStack(viewRouter, viewElem, stack), RouterNavigator
