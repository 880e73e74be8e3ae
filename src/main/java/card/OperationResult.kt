/*
 * Wraps an operation's outcome as either a non-null success value or an OperationsError.
 */
package card

import com.garvatro.components.card.operations.error.OperationsError

sealed class OperationResult<out S> {
    internal class Success<out T : Any>(val value: T) : OperationResult<T>()
    internal class Error(val error: OperationsError) : OperationResult<Nothing>()
}
