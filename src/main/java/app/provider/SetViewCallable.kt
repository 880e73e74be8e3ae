/*
 * Defers the forward view swap for a pushed element until subscription, passing its view with the
 * animation and replace options.
 */
package app.provider

import io.reactivex.Completable
import java.util.concurrent.Callable

internal class SetViewCallable<T: ViewRouterBase>(
  private val stack: ViewStack,
  private val elem: T,
  private val animated: Boolean,
  private val replace: Boolean
) : Callable<Completable> {
    override fun call(): Completable = stack.viewManager.forwardSetView(
      elem.viewRouter.view, animated, replace
    )
}
