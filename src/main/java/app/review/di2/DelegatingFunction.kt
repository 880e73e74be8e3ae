/*
 * Adapts a stored target object to an RxJava Function, with an integer branch choosing how the
 * input is handed to it. Most branches cast the target to a one-argument Kotlin function and call
 * it; branch 0 calls it as ReviewFlowActions, and branch 5 ignores the input and reads a value
 * from the target's state instead.
 */
package app.review.di2

import com.zenrevan.android.customerapp.loggedin.searchlocation.deletefavourite.DeleteFavouriteInteractor
import io.reactivex.functions.Function

class DelegatingFunction(
    private val target: Any,
    private val branch: Int
) : Function<Any, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any): Any? {
        // Inside with, this is the target; if it lacks the type a branch casts to, apply throws
        // ClassCastException, so target and branch must be built to match.
        with(target) {
            return when (branch) {
                0 -> (this as ReviewFlowActions)(input)
                1 -> (this as (Any) -> Any?)(input)
                2 -> (this as (Any) -> Any?)(input)
                3 -> (this as (Any) -> Any?)(input)
                4 -> (this as (Any) -> Any?)(input)
                // Yields the uuid of the favourite place in the interactor's current state,
                // whatever the input is.
                5 -> (this as DeleteFavouriteInteractor).stateSupplier().favouritePlace.uuid
                6 -> (this as (Any) -> Any?)(input)
                7 -> (this as (Any) -> Any?)(input)
                8 -> (this as (Any) -> Any?)(input)
                9 -> (this as (Any) -> Any?)(input)
                10 -> (this as (Any) -> Any?)(input)
                11 -> (this as (Any) -> Any?)(input)
                12 -> (this as (Any) -> Any?)(input)
                13 -> (this as (Any) -> Any?)(input)
                14 -> (this as (Any) -> Any?)(input)
                15 -> (this as (Any) -> Any?)(input)
                16 -> (this as (Any) -> Any?)(input)
                17 -> (this as (Any) -> Any?)(input)
                18 -> (this as (Any) -> Any?)(input)
                19 -> (this as (Any) -> Any?)(input)
                20 -> (this as (Any) -> Any?)(input)
                21 -> (this as (Any) -> Any?)(input)
                22 -> (this as (Any) -> Any?)(input)
                23 -> (this as (Any) -> Any?)(input)
                24 -> (this as (Any) -> Any?)(input)
                25 -> (this as (Any) -> Any?)(input)
                26 -> (this as (Any) -> Any?)(input)
                27 -> (this as (Any) -> Any?)(input)
                28 -> (this as (Any) -> Any?)(input)
                else -> (this as (Any) -> Any?)(input)
            }
        }
    }
}
