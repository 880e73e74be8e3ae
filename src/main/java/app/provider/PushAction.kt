/*
 * Pushes an element onto a view stack as one deferred Completable chain, emitting the element once
 * all steps finish.
 */
package app.provider

import io.reactivex.Completable
import io.reactivex.Single
import app.rx.callable.andThenDefer

internal class PushAction<T: ViewRouterBase>(
  private val stack: ViewStack,
  private val animated: Boolean,
  private val replace: Boolean
) : (Any?) -> Any {
    override fun invoke(p1:Any?): Any = (p1 as ViewRouterBase).let {elem->
      return@let stack.run {
        // Steps run in order: hide the old top, attach the child router, set the view, push, then
        // signal onAppeared.
        Completable.fromRunnable { onHidden() }
          .andThenDefer(Completable.fromRunnable { getViewRouter().attachChild(elem.viewRouter) })
          .andThenDefer(Completable.defer(SetViewCallable(this, elem, animated, replace)))
          .andThenDefer(Completable.fromRunnable { elements.push(elem) })
          .andThenDefer(Completable.fromRunnable { elem.onAppeared() })
          .andThen(Single.just(elem))
      }
    }
}
