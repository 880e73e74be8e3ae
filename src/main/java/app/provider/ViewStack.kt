package app.provider

import android.view.ViewGroup
import android.widget.FrameLayout
import app.logging6.LogNameUtils.getLogName
import app.logging6.LoggerFactory
import app.remoteconfig2.BackPressFixFlag
import app.root2.RootRouter
import app.rx.callable.ComputationCompletable
import app.rx.callable.ComputationSingle
import app.rx.callable.asComputationCompletable
import app.rx.callable.asComputationSingle
import app.rx.callable.doAsyncOnSuccess
import io.reactivex.android.schedulers.AndroidSchedulers
import core.base.BaseRouter
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.util.ArrayDeque

/** Manages its child elements as a stack of views inside the container view group. */
class ViewStack internal constructor(
  private val viewRouter: BaseRouter<out FrameLayout, *, *>,
  transition: ViewAnimator,
  containerViewGroup: ViewGroup,
  private val backPressFixRepo: BackPressFixFlag
) : ChildRouter {

  override fun getViewRouter(): BaseRouter<out FrameLayout, *, *> = viewRouter

  /** Manages the views shown in the container. */
  val viewManager = ViewSwapper(
    "StackViewManager-${viewRouter.javaClass
      .simpleName}", containerViewGroup, transition)

  /** The elements of this stack. */
  internal val elements =  ArrayDeque<ViewRouterBase>()

  init {
    getLogName(viewRouter)
  }

  /** Returns the top of the stack, if it exists. */
  fun peekTop(): ViewRouterBase? = elements.peek()

  /** Returns true if this stack can handle backpresses. */
  override fun canHandleBackPress(): Boolean =
    if ((viewRouter.javaClass.simpleName != RootRouter::class.java.simpleName) && viewRouter.handleBackPress()) {
      // The router's own handler is tried first for every router except the root, matched by
      // simple class name.
      true
    } else {
      // False only when the top element declines and at most one element remains.
      if (peekTop()?.canHandleBackPress() != true &&
        elements.size <= 1) {
        false
      } else {
        true
      }
    }

  /**
   * Deferred, so nothing is cleared until the result is subscribed.
   */
  override fun clear(animated: Boolean): ComputationCompletable =
    Completable.defer { popBackTo(-1, animated) }.asComputationCompletable()

  val size: Int
    get() = elements.size

  /**
   * Dispatches the back press to the top element (or emits false when the stack is empty) and
   * continues with the stack's own handling of the result.
   */
  override fun handleBackPress(animated: Boolean): ComputationSingle<Boolean> =
    (peekTop()?.let {
          // The top's result, or false for an empty stack, feeds the stack's own handling below.
          it.handleBackPress(animated)
        } ?: Single.just(false)).flatMap { handled ->
          when {
            handled -> Single.just(true)
            size > 1 -> popElem(animated).andThen(Single.just(true))
            // With the back-press fix on, the last element defers to the router instead of
            // returning false.
            backPressFixRepo.canUseBackPressFix -> Single.just(viewRouter.handleBackPress())
            else -> Single.just(false)
          }
        }
      .asComputationSingle()

  override fun onAppeared() {
    peekTop()?.onAppeared()
  }

  override fun onHidden() {
    peekTop()?.onHidden()
  }

  /**
   * When a stack is being removed, then it will notify all of its children, one after another.
   */
  override fun onRemoved(): ComputationCompletable {
    // concatMap notifies children one at a time, each after the previous completes, starting from
    // the deque head, which is the top.
    return Observable.fromIterable(elements)
      .concatMapCompletable { it.onRemoved() }
      .asComputationCompletable()
  }

  /**
   * Pops off elements from the stack down to [index]. Completes right away when the stack is empty.
   */
  fun popBackTo(index: Int, animated: Boolean): ComputationCompletable =
    if (elements.isEmpty()) ComputationCompletable.complete() else
      // The elements above [index], top first: with size 5 and index 1 that is the top three.
      Single.fromCallable { elements.toList().subList(0, elements.size - index - 1) }
        .subscribeOn(AndroidSchedulers.mainThread())
        // Flattens the collected result so each element is handled separately.
        .flatMapObservable { Observable.fromIterable(it) }
        // concatMap keeps pops in order; each element is emitted only after its onRemoved
        // completes.
        .concatMap { PopHandler(this, 1)(it) as Observable<ViewRouterBase> }
        .toList()
        // The new top's view (or none, with the stack empty) is swapped back in.
        .doAsyncOnSuccess { Completable.defer { viewManager.backwardSetView(peekTop()?.viewRouter?.view, animated) } }
        .doOnSuccess { PopHandler(this, 0)(it) }
        .ignoreElement()
        .doOnComplete { onAppeared() }
        .asComputationCompletable()

  /**
   * Targets the index just below the top, e.g. 1 for three elements. With one element this is -1.
   */
  override fun popElem(animated: Boolean): ComputationCompletable =
    popBackTo(elements.size - 2, animated)

  override fun popElemAnimated(): ComputationCompletable = popElem(animated = true)

  /**
   * Pushes the element created by [stackElemProvider] on top of the stack and shows its view.
   */

  override fun <T : ViewRouterBase> pushElem(
    stackElemProvider: (ViewGroup) -> T,
    animated: Boolean,
    replace: Boolean
  ): ComputationSingle<T> {
    // Runs on the main thread, because the provider builds views in the container.
    return Single.fromCallable { stackElemProvider(viewManager.containerViewGroup) }
      .subscribeOn(AndroidSchedulers.mainThread())
      .flatMap { PushAction<T>(this, animated, replace)(it) as Single<T> }
      .asComputationSingle()
  }

  /**
   * Always animated; replace takes the interface default of true.
   */
  override fun <T : ViewRouterBase> pushElemAnimated(
    stackElemProvider: (ViewGroup) -> T
  ): ComputationSingle<T> = pushElem(stackElemProvider, true)

  override fun <T : ModalRouter2> pushModal(
    modalSupplier: (ViewGroup) -> T
  ): ComputationSingle<T> {
    // If the callable returns null, the Maybe is empty and toSingle fails with
    // NoSuchElementException.
    return Maybe.fromCallable { peekTop() }.toSingle()
      .flatMap { top -> top.pushModal(modalSupplier) }
      .asComputationSingle()
  }

  fun <T : ViewRouterBase> replaceElem(
    stackElemProvider: (ViewGroup) -> T,
    animated: Boolean
  ): ComputationSingle<T> {
    // The back task completes before the new element is created and pushed.
    return Completable.defer { popElem(animated) }
      .andThen(pushElem(stackElemProvider, animated))
      .asComputationSingle()
  }

  companion object {

    private val Logger = LoggerFactory.create(ViewStack::class.java)

  }
}
