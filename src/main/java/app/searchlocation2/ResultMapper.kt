/*
 * Lets a Kotlin (Any?) -> Any? lambda be passed where RxJava expects a Function, as
 * SearchLocationHandler does when it maps the result of a state update.
 */
package app.searchlocation2

import io.reactivex.functions.Function

/** Adapts a Kotlin function to an Rx [Function]; [index] tells which call site it serves. */
class ResultMapper(
    val function: (Any?) -> Any?,
    val index: Int
) : Function<Any, Any?> {

    /**
     * Every branch, the else included, calls function with value and returns its result, so the
     * output is the same for any index; apply receives a non-null value but may hand back null.
     */
    override fun apply(value: Any): Any? {
        return when (index) {
            0 -> function(value)
            1 -> function(value)
            2 -> function(value)
            3 -> function(value)
            4 -> function(value)
            5 -> function(value)
            6 -> function(value)
            7 -> function(value)
            8 -> function(value)
            9 -> function(value)
            10 -> function(value)
            11 -> function(value)
            12 -> function(value)
            13 -> function(value)
            14 -> function(value)
            15 -> function(value)
            16 -> function(value)
            17 -> function(value)
            18 -> function(value)
            19 -> function(value)
            20 -> function(value)
            21 -> function(value)
            22 -> function(value)
            23 -> function(value)
            24 -> function(value)
            25 -> function(value)
            26 -> function(value)
            27 -> function(value)
            28 -> function(value)
            else -> function(value)
        }
    }
}
