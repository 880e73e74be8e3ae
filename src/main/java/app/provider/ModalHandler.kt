/*
 * Performs one of three modal-stack steps on its owning ModalRouter, chosen by kind: 0 turns the
 * top modal's back-press result into a Single, 1 pushes a modal, and any other kind removes one. A
 * push hides the current top or the owner, attaches the modal's router and view, then pushes the
 * modal onto the stack and notifies it that it appeared.
 */
package app.provider

import android.view.ViewGroup
import app.logging6.LogNameUtils
import io.reactivex.Single

class ModalHandler(val owner: ModalRouter, val kind: Int) : kotlin.jvm.functions.Function1<Any, Any> {
  override fun invoke(p1: Any) = when (kind) {
    // Result of the top modal's back press: pop a modal or fall back to the view router.
    0 -> {
      p1 as Boolean
      if (p1) Single.just(true)
      else owner.let {
        when {
          // With canUseBackPressFix false, only popping is tried and the view router is never
          // asked, so an empty stack yields false.
          !it.backPressFixRepo.canUseBackPressFix -> {
            if (it.modalStack.size > 0) it.popModal().andThen(Single.just(true))
            else Single.just(false)
          }
          it.modalStack.size > 0 -> it.popModal().andThen(Single.just(true))
          else -> Single.just(it.getViewRouter().handleBackPress())
        }
      }
    }
    1 -> {
      p1 as ModalRouter2
      owner.let {
        ModalRouter.logger.debug("${it.name}: Pushing modal: ${LogNameUtils.getLogName(p1)}")
        (it.topModal() ?: it).onHidden()
        it.getViewRouter().attachChild(p1.getViewRouter())
        (it.getViewRouter().view as ViewGroup).addView(p1.getViewRouter().view)
        it.modalStack.push(p1)
        p1.onAppeared()
      }
    }
    else -> {
      p1 as ModalRouter2
      owner.let {
        ModalRouter.logger.debug("${it.name}: Removing modal: ${LogNameUtils.getLogName(p1)}")
        if (it.modalStack.isNotEmpty()) {
          it.modalStack.pop()
          it.getViewRouter().detachChild(p1.getViewRouter())
          (it.getViewRouter().view as ViewGroup).removeView(p1.getViewRouter().view)
        }
      }
      p1
    }
  }
}
