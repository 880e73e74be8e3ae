/*
 * Implements a suspend block with a FlowCollector<String> receiver: invoke builds a fresh instance
 * bound to the caller's continuation and runs it at once, and the suppressions allow extending the
 * library-internal SuspendLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.trips.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.Function2
import kotlin.Result

// Suspend block that emits nothing and completes with Unit.
internal class NonSpotOrderLambda(arity: Int, completion: Continuation<Any?>?) :
    SuspendLambda(arity, completion),
    Function2<FlowCollector<String>, Continuation<Unit>, Any?> {
  override fun invoke(p1: FlowCollector<String>, p2: Continuation<Unit>): Any? =
      (create(p1, p2) as NonSpotOrderLambda).invokeSuspend(Result.success(Unit))

  @Suppress("UNCHECKED_CAST")
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
      NonSpotOrderLambda(2, completion as Continuation<Any?>) as Continuation<Unit>

  override fun invokeSuspend(result: Result<Any?>): Any? {
    // Rethrows the exception of a failed result; otherwise the block completes without ever
    // suspending.
    result.getOrThrow()
    return Unit
  }
}
