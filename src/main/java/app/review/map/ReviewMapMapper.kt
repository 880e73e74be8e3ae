package app.review.map

import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to an Rx [Function]; [index] only tells which result type the wrapped function yields.
 */
class ReviewMapMapper(
    val function: (Any) -> Any,
    val index: Int,
) : Function<Any, Any> {
    /**
     * Delegates directly; index plays no part in the call.
     */
    override fun apply(p0: Any): Any = function(p0)
}
