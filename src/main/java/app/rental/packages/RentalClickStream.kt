/*
 * Turns item clicks on one of a RentalView's two adapters into an RxJava ObservableOnSubscribe.
 * Subscribing installs a click listener that wraps the emitter, so later clicks reach that
 * subscriber.
 */
package app.rental.packages

import com.zenrevan.android.customerapp.loggedin.review.rental.RentalView
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class RentalClickStream(
    private val view: RentalView,
    private val source: Int
)
    : ObservableOnSubscribe<Any> {
    /**
     * Runs once per subscription and hands this subscription's emitter to the adapter's listener.
     */
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        // source 0 listens to package clicks, any other value to vehicle clicks
        when (source) {
            0 -> view.packagesAdapter.setItemClickListener(
                RentalView.PackageClickListener(
                    emitter
                )
            )
            else -> view.vehiclesAdapter.setItemClickListener(
                RentalView.VehicleClickListener(
                    emitter
                )
            )
        }
    }
}
