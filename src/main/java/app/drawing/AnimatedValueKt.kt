/*
 * Helpers that resolve optional animated values against an AnimationState and convert between
 * Vec2, Offset and Size.
 */
package app.drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ScaleFactor
import androidx.compose.ui.geometry.Offset as Vec2
import lottie.util.AnimationState

private val defaultScaleFactor = ScaleFactor(1f, 1f)

/**
 * With no resolver, returns default unchanged; otherwise default becomes the resolver's input
 * value for this state.
 */
internal fun <T> ValueResolver<T>?.derive(default: T, state: AnimationState): T =
    if (this != null) invoke(state, default) else default

internal fun <T> ValueResolver<T>.invoke(state: AnimationState, value: T): T =
    invoke(state, value)

internal fun Vec2.toOffset(): Offset = this

/**
 * Maps x to width and y to height, the reverse of Size.toVec2.
 */
internal fun Vec2.toSize(): Size = Size(x, y)

internal fun Offset.toVec2(): Vec2 = this

internal fun Size.toVec2(): Vec2 = Vec2(width, height)

/**
 * Adapts a resolver across types: the incoming T goes through to, the F resolver runs, and the
 * result goes back through from.
 */
internal fun <F, T> ValueResolver<F>.map(from: (F) -> T, to: (T) -> F): ValueResolver<T> =
    ValueResolver { state, value -> from(invoke(state, to(value))) }
