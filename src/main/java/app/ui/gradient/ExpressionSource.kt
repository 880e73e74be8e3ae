package app.ui.gradient

import lottie.util.AnimationState

/**
 * An animated property as the composition holds it; raw gives its value at the animation's state
 * before any expression is applied to it.
 */
interface ExpressionSource<out T : Any> {
    fun raw(state: AnimationState): T
}
