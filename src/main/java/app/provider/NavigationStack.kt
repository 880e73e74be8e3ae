package app.provider

import android.view.ViewGroup
import android.widget.FrameLayout
import app.rx.callable.ComputationCompletable
import app.rx.callable.ComputationSingle
import app.rx.callable.andThenDefer
import app.rx.callable.asComputationCompletable
import app.rx.callable.asComputationSingle
import app.threading.MainThreadSchedulers
import app.pelvora.DeferredAction
import app.callbacks2.MainRunnable
import core.base.BaseRouter
import io.reactivex.Completable

/**
 * Pairs a ViewStack with a base element, viewElem. While the stack holds entries it takes
 * lifecycle calls ahead of viewElem.
 */
open class NavigationStack(override val viewRouter: BaseRouter<out FrameLayout, *, *>, val viewElem: RouterHost, val stack: ViewStack) : RouterHost, RouterScreen, ModalRouter2, ChildRouter {

    /**
     * True if the stack wants the press, has any entry to pop, or viewElem wants it.
     */
    override fun canHandleBackPress(): Boolean = stack.canHandleBackPress() || stack.size > 0 || viewElem.canHandleBackPress()

    override fun clear(animated: Boolean): ComputationCompletable = stack.clear(animated)

    /**
     * Stack first, then a pop if entries remain, then viewElem. Each stage acts only if the
     * earlier ones returned false.
     */
    override fun handleBackPress(animated: Boolean): ComputationSingle<Boolean> = stack.handleBackPress(animated)
            .flatMap { firstHandled ->
                BackPressMapper(0, this, animated)(firstHandled)
            }.flatMap { secondHandled ->
                BackPressMapper(1, this, animated)(secondHandled)
            }.asComputationSingle()

    /**
     * Sent to the stack while it has entries, otherwise to viewElem.
     */
    override fun onAppeared() = (if (stack.size > 0) stack else viewElem).let {
        it.onAppeared()
    }

    override fun onHidden() = (if (stack.size > 0) stack else viewElem).let {
        it.onHidden()
    }

    /**
     * The stack's removal completes before viewElem's.
     */
    override fun onRemoved(): ComputationCompletable = andThenDefer(stack.onRemoved(), viewElem.onRemoved()).asComputationCompletable()

    /**
     * BackTask is deferred, so it is built per subscription. It runs before the stack pops and
     * DeferredAction runs after.
     */
    fun popBackTo(index: Int, animated: Boolean): ComputationCompletable = andThenDefer(
            andThenDefer(
                    Completable.defer(BackTask(index, this, animated)),
                    stack.popBackTo(index, animated)
            ),
            Completable.fromRunnable(DeferredAction(index, this))
    ).asComputationCompletable()

    override fun popElem(animated: Boolean): ComputationCompletable = stack.popElem(animated)

    override fun popElemAnimated(): ComputationCompletable = stack.popElemAnimated()

    /**
     * Modals go to viewElem, never to the stack.
     */
    override fun popModal(): ComputationCompletable = viewElem.popModal()

    /**
     * MainRunnable runs on the main thread before the element is pushed.
     */
    override fun <T : ReviewRequest> pushElem(stackElemProvider: (ViewGroup) -> T, animated: Boolean, visible: Boolean): ComputationSingle<T> = andThenDefer(
            Completable.fromRunnable(MainRunnable(this, 12))
                    .subscribeOn(MainThreadSchedulers.mainThread()),
            stack.pushElem(stackElemProvider, animated, visible)
    ).asComputationSingle()

    override fun <T : ReviewRequest> pushElemAnimated(stackElemProvider: (ViewGroup) -> T): ComputationSingle<T> = stack.pushElemAnimated(stackElemProvider)

    override fun <T : ModalRouter2> pushModal(modalSupplier: (ViewGroup) -> T): ComputationSingle<T> = viewElem.pushModal(modalSupplier)

}
