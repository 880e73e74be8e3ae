package app.provider

import io.reactivex.Completable
import io.reactivex.Single
import app.rx.callable.andThenDefer
import state.StateRunnable

internal class PushAction<T: ViewRouterBase>(
  private val stack: ViewStack,
  private val animated: Boolean,
  private val replace: Boolean
) : (Any?) -> Any {
    override fun invoke(p1:Any?): Any = (p1 as ViewRouterBase).let {elem->
      return@let stack.run {
        // Each step starts only after the previous one completes: stack state, attach step 0, view
        // swap, attach step 1, element state. The element is emitted last.
        Completable.fromRunnable(StateRunnable(this, 5))
          .andThenDefer(Completable.fromRunnable(RouterAttachRunnable(this, elem, 0)))
          .andThenDefer(Completable.defer(SetViewCallable(this, elem, animated, replace)))
          .andThenDefer(Completable.fromRunnable(RouterAttachRunnable(this, elem, 1)))
          .andThenDefer(Completable.fromRunnable(StateRunnable(elem, 6)))
          .andThen(Single.just(elem))
      }
    }
}
