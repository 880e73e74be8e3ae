package app.provider

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import app.common2.Logger2
import app.logging6.LoggerFactory
import app.remoteconfig2.BackPressFixFlag
import app.resources.BaseViewProvider
import app.rx.callable.ComputationCompletable
import app.rx.callable.ComputationSingle
import app.rx.callable.asComputationCompletable
import app.rx.callable.asComputationSingle
import app.rx.callable.flatMapCompletableStream
import app.logging6.LogNameUtils
import core.base.BaseRouter
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.ArrayDeque

/**
 * Hosts a stack of modals over a view router. Appear and hide events go to the topmost modal, or
 * to this router when the stack is empty.
 */
@StabilityInferred(parameters = 0)
class ModalRouter(private val viewRouter: BaseRouter<out FrameLayout, *, *>,
                  val viewProvider: BaseViewProvider,
                  val backPressFixRepo: BackPressFixFlag) : RouterHost {
  companion object {
    val logger: Logger2 = LoggerFactory.factory.create(ModalRouter::class.java)
  }

  /**
   * Tracks this router's own visibility only. While a modal is on top, appear and hide go to the
   * modal, and this value is left unchanged.
   */
  var state: ViewState2 = ViewState2.INITED
  /**
   * Used as a stack: push, peek and pop all act on the head, and toList starts there too. So
   * popModalBackTo takes the topmost modals first: with size 3 and n = 1 it removes one and leaves
   * two.
   */
  val modalStack: ArrayDeque<ModalRouter2> = ArrayDeque()
  val name = "ViewElemImpl-${LogNameUtils.getLogName(this)}"

  fun topModal(): ModalRouter2? = modalStack.peek()

  /**
   * Whether this object can handle back press, from a passed down perspective.
   */
  override fun canHandleBackPress(): Boolean = topModal()?.canHandleBackPress() ?: false || modalStack.isNotEmpty()

  /**
   * Modals are attached as children of this router, and their views are added to its view.
   */
  override fun getViewRouter(): BaseRouter<out FrameLayout, *, *> = viewRouter

  /**
   * Handles back press, first in the top modal, then by popping a modal or through the view router.
   *
   * @return Whether back press was handled.
   */
  override fun handleBackPress(next: Boolean): ComputationSingle<Boolean> =
      (topModal()?.handleBackPress(next) ?: Single.just(false)).flatMap { handled ->
        @Suppress("UNCHECKED_CAST")
        (ModalHandler(this, 0)(handled) as Single<Boolean>)
      }.asComputationSingle()

  /**
   * Forwards to the top modal when one exists. Otherwise this router records APPEARED and notifies
   * the provider.
   */
  override fun onAppeared() = (topModal()?.onAppeared() ?: run {
    state = ViewState2.APPEARED
    viewProvider.onViewAppeared()
  })

  override fun onHidden() = (topModal()?.onHidden() ?: run {
    state = ViewState2.HIDDEN
    viewProvider.onViewHidden()
  })

  /**
   * Callback when this view is removed from the screen.
   */
  override fun onRemoved(): ComputationCompletable = Completable.defer {
    // Open modals are popped first; with none there is nothing to wait for.
    if (modalStack.size > 0) popModalBackTo(-1) else Completable.complete()
  }.doOnComplete {
    // If the view is still appeared, it is hidden first, so onHidden runs before the view is
    // removed and the stack is cleared.
    if (state == ViewState2.APPEARED) {
      logger.warn("$name: onRemoved called in APPEARED state")
      onHidden()
    }
    viewProvider.onViewRemoved()
    modalStack.clear()
  }.asComputationCompletable()

  /**
   * Pops the topmost modal.
   */
  override fun popModal(): ComputationCompletable =
      if (modalStack.isEmpty()) Completable.complete().asComputationCompletable()
      else popModalBackTo(modalStack.size - 2)

  /**
   * Pops modals from the top until [n] + 1 of them remain on the stack.
   */
  fun popModalBackTo(n: Int): ComputationCompletable =
    modalStack.let { stack -> Observable.fromIterable(stack.toList().subList(0, stack.size - n - 1)).subscribeOn(
      AndroidSchedulers.mainThread()
    ).map { modal -> ModalHandler(this, 2)(modal) as ModalRouter2 }
      .flatMapCompletableStream { modal -> modal.onRemoved() }
      // Then the top modal, or this router when none is left, is notified that it appeared.
      .doOnComplete { (topModal() ?: this).onAppeared() }
      .ignoreElements().asComputationCompletable()
  }

  /**
   * The supplier runs on the main thread. Then the previous top is hidden, the new modal is
   * attached and pushed, and it receives onAppeared.
   */
  override fun <T : ModalRouter2> pushModal(modalSupplier: (ViewGroup) -> T): ComputationSingle<T> =
    Single.fromCallable { modalSupplier(viewRouter.view) }
      .subscribeOn(AndroidSchedulers.mainThread())
      .doOnSuccess { modal -> ModalHandler(this, 1)(modal) }
      .asComputationSingle()
}
