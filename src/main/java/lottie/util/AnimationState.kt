package lottie.util

/**
 * The state of a running animation that shapes, paints and expressions are drawn and evaluated
 * against.
 */
interface AnimationState {
    val applyOpacityToLayers: Boolean
}
