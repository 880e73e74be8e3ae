/*
 * Builds preset flows: a replay-one shared flow, a one-slot buffered shared flow and a state flow.
 */
@file:JvmName("FlowsKt")

package app.ui.res

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

inline fun <T> newMutableReplaySharedFlow(): MutableSharedFlow<T> = MutableSharedFlow<T>(
    replay = 1,
    extraBufferCapacity = 0,
)

/**
 * Without replay, values emitted while nobody collects are lost.
 */
inline fun <T> newMutableSharedFlow(): MutableSharedFlow<T> = MutableSharedFlow<T>(
    replay = 0,
    extraBufferCapacity = 1
)

inline fun <T> newMutableStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)
