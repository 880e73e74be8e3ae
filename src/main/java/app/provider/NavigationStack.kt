/*
 * Layers a ViewStack of pushed elements over a base viewElem and exposes both as one router. While
 * the stack is empty, viewElem receives the lifecycle callbacks; the first push hides it, and
 * popping back to -1 swaps the container view out and shows it again. A back press goes first to
 * the stack, then an unhandled press pops the whole stack, and only after that is viewElem asked.
 * Modals always go to viewElem, whatever the stack depth.
 */
package app.provider

import android.view.ViewGroup
import android.widget.FrameLayout
import app.rx.callable.ComputationCompletable
import app.rx.callable.ComputationSingle
import app.rx.callable.andThenDefer
import app.rx.callable.asComputationCompletable
import app.rx.callable.asComputationSingle
import io.reactivex.android.schedulers.AndroidSchedulers
import core.base.BaseRouter
import io.reactivex.Completable

open class NavigationStack(private val viewRouter: BaseRouter<out FrameLayout, *, *>, val viewElem: RouterHost, val stack: ViewStack) : RouterHost, RouterScreen, ModalRouter2, ChildRouter {

    override fun getViewRouter(): BaseRouter<out FrameLayout, *, *> = viewRouter

    /**
     * Returns true when the stack holds elements even if the stack itself would not handle the
     * press, because handleBackPress then pops those elements.
     */
    override fun canHandleBackPress(): Boolean = stack.canHandleBackPress() || stack.size > 0 || viewElem.canHandleBackPress()

    override fun clear(animated: Boolean): ComputationCompletable = stack.clear(animated)

    /**
     * Chains three stages: the stack's own handling, then BackPressMapper index 0, which turns an
     * unhandled press on a non-empty stack into popBackTo(-1) and reports true, then index 1,
     * which asks viewElem only if the press is still unhandled. Example: if two pushed elements
     * decline the press, both are removed and viewElem is never asked.
     */
    override fun handleBackPress(animated: Boolean): ComputationSingle<Boolean> = stack.handleBackPress(animated)
            .flatMap { firstHandled ->
                BackPressMapper(0, this, animated)(firstHandled)
            }.flatMap { secondHandled ->
                BackPressMapper(1, this, animated)(secondHandled)
            }.asComputationSingle()

    /**
     * Only one side gets the callback: the stack while it holds any element, otherwise viewElem.
     */
    override fun onAppeared() = (if (stack.size > 0) stack else viewElem).let {
        it.onAppeared()
    }

    override fun onHidden() = (if (stack.size > 0) stack else viewElem).let {
        it.onHidden()
    }

    override fun onRemoved(): ComputationCompletable = stack.onRemoved().andThenDefer(viewElem.onRemoved()).asComputationCompletable()

    fun popBackTo(index: Int, animated: Boolean): ComputationCompletable =
            // Popping back to -1 empties the stack: the container's view is swapped back first,
            // and viewElem appears again once the stack has popped.
            Completable.defer { if (index == -1) stack.viewManager.backwardSetView(null, animated) else Completable.complete() }
                    .andThenDefer(stack.popBackTo(index, animated))
                    .andThenDefer(Completable.fromRunnable { if (index == -1) viewElem.onAppeared() })
                    .asComputationCompletable()

    override fun popElem(animated: Boolean): ComputationCompletable = stack.popElem(animated)

    override fun popElemAnimated(): ComputationCompletable = stack.popElemAnimated()

    override fun popModal(): ComputationCompletable = viewElem.popModal()

    override fun <T : ViewRouterBase> pushElem(stackElemProvider: (ViewGroup) -> T, animated: Boolean, visible: Boolean): ComputationSingle<T> =
            // viewElem is hidden only when the first element goes on the stack.
            Completable.fromRunnable { if (stack.size == 0) viewElem.onHidden() }
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .andThenDefer(stack.pushElem(stackElemProvider, animated, visible))
                    .asComputationSingle()

    override fun <T : ViewRouterBase> pushElemAnimated(stackElemProvider: (ViewGroup) -> T): ComputationSingle<T> = stack.pushElemAnimated(stackElemProvider)

    override fun <T : ModalRouter2> pushModal(modalSupplier: (ViewGroup) -> T): ComputationSingle<T> = viewElem.pushModal(modalSupplier)

}
