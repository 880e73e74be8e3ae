package com.garvatro.components.interfaces.model

import androidx.annotation.Keep

/**
 * Base class for results which are either a success or an error.
 */
@Keep
sealed class ComponentResult<out T, out E> {
    /**
     * Success result.
     */
    data class Success<T>(val value: T) : ComponentResult<T, Nothing>()

    /**
     * Error result.
     */
    data class Error<E>(val error: E) : ComponentResult<Nothing, E>()
}
