/*
 * Builds each ModalRouter from the given router and view provider, handing every one the same
 * back-press fix flag this factory was created with.
 */
package app.provider

import android.widget.FrameLayout
import app.remoteconfig2.BackPressFixFlag
import app.resources.BaseViewProvider
import core.base.BaseRouter

/** Creates [ModalRouter]s for a router and a view provider. */
class ProvidedStackFactory internal constructor(
  private val backPressFixRepo : BackPressFixFlag
) {

  fun create(viewRouter: BaseRouter<out FrameLayout, *, *>,
             viewProvider: BaseViewProvider): ModalRouter {
    return ModalRouter(viewRouter, viewProvider, backPressFixRepo)
  }
}
