/*
 * Callable that looks up an order with findTripByCrn and wraps the possibly null result in an
 * OptionalValue inside a Single.
 */
package app.alrotix

import optional.OptionalValue
import app.fare3.TripOrder
import com.zenrevan.android.customerapp.loggedin.torvedor.TorveDorInteractor
import io.reactivex.Single

class TripsOrderSupplier(
    private val interactor: TorveDorInteractor,
    private val orderId: String,
    private val mode: Int
) : () -> Single<OptionalValue<TripOrder>> {
    override fun invoke(): Single<OptionalValue<TripOrder>> {
        // mode 0 reads the order at once, any other mode reads it on subscription
        return when (mode) {
            // In mode 0 the lookup runs once inside invoke, so every subscriber gets that same
            // result.
            0 -> interactor.findTripByCrn(orderId).let { Single.just(OptionalValue.fromNullable(it)) }
            else -> Single.fromCallable { OptionalValue.fromNullable(interactor.findTripByCrn(orderId)) }
        }
    }
}
