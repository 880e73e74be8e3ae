/*
 * Keeps the latest location and a connection status in Rx BehaviorRelays, hands both out
 * read-only, and takes new locations through update. The status starts as LIVE and nothing here
 * changes it.
 */
package location

import androidx.compose.runtime.internal.StabilityInferred
import app.lifecycle3.Status2 as Status
import app.rx.callable.ComputationCompletable
import app.rx.callable.RelayObservable
import app.rx.callable.asComputationCompletable
import app.rx.callable.asReadOnlyBehaviorRelay
import com.jakewharton.rxrelay2.BehaviorRelay
import com.zenrevan.android.customerapp.model.PorterLocation
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

@StabilityInferred(parameters = 0)
class LocationStreamRepo: LocationUpdater {
    /**
     * Starts empty, so subscribers receive nothing until the first location arrives; after that,
     * each new subscriber gets the newest location at once.
     */
    private val locationStream = BehaviorRelay.create<PorterLocation>()
    private val statusStream = BehaviorRelay.createDefault(Status.LIVE)
    /**
     * Each instance has its own executor, whose single thread applies queued updates one at a
     * time, in order.
     */
    private val scheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())

    override val status: RelayObservable<Status>
        get() =
        statusStream.asReadOnlyBehaviorRelay()
    override val stream: RelayObservable<PorterLocation>
        get() =
        locationStream.asReadOnlyBehaviorRelay()

    // Location updates are pushed on a dedicated single-thread scheduler
    override fun update(location: PorterLocation): ComputationCompletable =
        Completable.fromRunnable { locationStream.accept(location) }
            .subscribeOn(scheduler)
            .asComputationCompletable()
}
