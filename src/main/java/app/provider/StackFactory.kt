package app.provider

import android.view.ViewGroup
import android.widget.FrameLayout
import app.remoteconfig2.BackPressFixFlag
import core.base.BaseRouter

/** Creates [ViewStack]s; unless told otherwise, a stack uses the router's own view as its container. */
class StackFactory internal constructor(
  private val backPressFixRepo: BackPressFixFlag
) {
  /**
   * When containerViewGroup is omitted, the stack's views are placed in the router's own view.
   */
  fun create(
    viewRouter: BaseRouter<out FrameLayout, *, *>,
    transition: ViewAnimator,
    containerViewGroup: ViewGroup = viewRouter.view
  ): ViewStack {
    // Every stack made here gets this factory's back-press flag.
    return ViewStack(viewRouter, transition, containerViewGroup, backPressFixRepo)
  }
}
