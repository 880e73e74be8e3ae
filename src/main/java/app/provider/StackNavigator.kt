/*
 * Declares push, pop and clear operations for a stack of view routers; each push takes a provider
 * that builds the new element from a ViewGroup and yields that element.
 */
package app.provider

import android.view.ViewGroup
import app.rx.callable.ComputationCompletable
import app.rx.callable.ComputationSingle

interface StackNavigator {

  fun <T : ViewRouterBase> pushElem(
    stackElemProvider: (ViewGroup) -> T,
    animated: Boolean,
    replace: Boolean = true
  ): ComputationSingle<T>

  fun clear(animated: Boolean): ComputationCompletable

  fun popElem(animated: Boolean): ComputationCompletable

  fun <T : ViewRouterBase> pushElemAnimated(
    stackElemProvider: (ViewGroup) -> T
  ): ComputationSingle<T>

  fun popElemAnimated(): ComputationCompletable
}
