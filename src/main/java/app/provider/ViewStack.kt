package app.provider

import android.view.ViewGroup
import android.widget.FrameLayout
import analytics3.DispatchingCallback
import app.dispatch2.CallableDispatcher
import app.location2.MappingFunction
import app.logging6.LoggerFactory
import app.remoteconfig2.BackPressFixFlag
import app.resources.DispatchingConsumer
import app.review.map.ReviewMapMapper
import app.root2.RootRouter
import app.routerlog.logName
import app.rx.callable.ComputationCompletable
import app.rx.callable.ComputationSingle
import app.rx.callable.asComputationCompletable
import app.rx.callable.asComputationSingle
import app.rx.callable.doAsyncOnSuccess
import app.threading.MainThreadSchedulers
import core.base.BaseRouter
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import retry.StateReducer
import sendbird.setup.SendbirdInitTask
import trips.orderhistory.ui.SelectorFunction
import java.util.ArrayDeque

/** Manages its child elements as a stack of views inside the container view group. */
class ViewStack internal constructor(
  override val viewRouter: BaseRouter<out FrameLayout, *, *>,
  transition: ViewAnimator,
  containerViewGroup: ViewGroup,
  private val backPressFixRepo: BackPressFixFlag
) : ChildRouter {

  /** Manages the views shown in the container. */
  val viewManager = ViewSwapper(
    "StackViewManager-${viewRouter.javaClass
      .simpleName}", containerViewGroup, transition)

  /** The elements of this stack. */
  internal val elements =  ArrayDeque<ViewRouterBase>()

  init {
    logName(viewRouter)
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
    Completable.defer(RouterBackTask(this, animated, 1)).asComputationCompletable()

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
        } ?: Single.just(false)).flatMap(ReviewMapMapper(StateReducer(this, animated, 5), 22))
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
      .concatMapCompletable(MappingFunction({ it.onRemoved() }, 14))
      .asComputationCompletable()
  }

  /**
   * Pops off elements from the stack down to [index]. Completes right away when the stack is empty.
   */
  fun popBackTo(index: Int, animated: Boolean): ComputationCompletable =
    if (elements.isEmpty()) ComputationCompletable.complete() else
      Single.fromCallable(ResourceLoadTask(this, index, 0))
        .subscribeOn(MainThreadSchedulers.mainThread())
        .flatMapObservable(
          MappingFunction(
            {
              // Flattens the collected result so each element is handled separately.
              it
            }, 15
          )
        )
        .concatMap({
        // concatMap keeps pops in order; each element is emitted only after its onRemoved
        // completes.
        PopHandler(this, 1)
        .let { handler->
      MappingFunction(handler, 16)}}())
        .toList()
        .doAsyncOnSuccess(
          PlacesRequestMapper(
            this, animated, 0)

        )
        .doOnSuccess(
          DispatchingConsumer(PopHandler(this, 0), 18)
        )
        .ignoreElement()
        .doOnComplete(DispatchingCallback(this, 9)
        )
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
    return Single.fromCallable(
      SendbirdInitTask(7, stackElemProvider, this))
      .subscribeOn(MainThreadSchedulers.mainThread())
      .flatMap(PushAction<T>(
        this, animated, replace).run {MappingFunction(this, 13) })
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
    return Maybe.fromCallable(CallableDispatcher(this, 6)).toSingle()
      .flatMap(ReviewMapMapper(SelectorFunction(modalSupplier, 6), 23))
      .asComputationSingle()
  }

  fun <T : ViewRouterBase> replaceElem(
    stackElemProvider: (ViewGroup) -> T,
    animated: Boolean
  ): ComputationSingle<T> {
    // The back task completes before the new element is created and pushed.
    return Completable.defer(
      RouterBackTask(this, animated, 2))
      .andThen(pushElem(stackElemProvider, animated))
      .asComputationSingle()
  }

  companion object {

    private val Logger = LoggerFactory.create<ViewStack>()

  }
}
