package app.provider

import io.reactivex.Observable

internal class PopHandler(
  private val stack: ViewStack,
  private val kind: Int
) : (Any?) -> Any {
      // 0 = detach the popped elements, otherwise = pop the top element and remove it
      override fun invoke(p1:Any?): Any = when(kind) {
         // Kind 0 receives the whole popped list and detaches each element's router from the
         // stack's router.
         // The view swap removes only the shown view; the views of elements popped from under it go here.
         0-> (p1 as List<*>).forEach {
           stack.viewManager.containerViewGroup.removeView((it as ViewRouterBase).viewRouter.view)
           stack.getViewRouter().detachChild(it.viewRouter)
         }
         else -> (p1 as ViewRouterBase).let { c->
           if (stack.elements.isNotEmpty()) {
             // ArrayDeque.pop throws on an empty deque, hence the check; it removes the head, not
             // necessarily c.
             stack.elements.pop()
           }
           // Emits c only after its onRemoved completes.
           c.onRemoved().andThen(Observable.just(c))
         }
      }
    }
