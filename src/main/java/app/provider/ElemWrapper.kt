/*
 * Adapts a RouterHost into a RouterScreen by passing every call unchanged to the wrapped viewElem,
 * and it keeps no state or behaviour of its own. Back presses, lifecycle callbacks and modal
 * pushes and pops all reach viewElem, so the wrapper changes only the type that callers see.
 */
package app.provider

import android.view.ViewGroup
import android.widget.FrameLayout
import app.rx.callable.ComputationCompletable
import app.rx.callable.ComputationSingle
import core.base.BaseRouter

class ElemWrapper(private val viewElem: RouterHost) : RouterScreen, RouterHost {

    override fun canHandleBackPress(): Boolean = viewElem.canHandleBackPress()

    override fun getViewRouter(): BaseRouter<out FrameLayout, *, *> = viewElem.viewRouter

    override fun handleBackPress(animated: Boolean): ComputationSingle<Boolean> = viewElem.handleBackPress(animated)

    override fun onAppeared() = viewElem.onAppeared()

    override fun onHidden() = viewElem.onHidden()

    override fun onRemoved(): ComputationCompletable = viewElem.onRemoved()

    override fun popModal(): ComputationCompletable = viewElem.popModal()

    override fun <T : ModalRouter2> pushModal(modalSupplier: (ViewGroup) -> T): ComputationSingle<T> = viewElem.pushModal(modalSupplier)
}
