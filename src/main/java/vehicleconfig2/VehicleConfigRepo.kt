/*
 * Holds the vehicle config as a repository that starts from a given value and is fed by the
 * VehicleRepository data source. It exposes that repository's value stream and loading status
 * unchanged.
 */
package vehicleconfig2

import com.zenrevan.android.customerapp.rest.model.VehicleConfig
import featureconfig.SimpleRepoFactory
import vehicleconfig.VehicleRepository
import app.lifecycle3.Status2
import app.rx.callable.ReadOnlyRelayObservable
import di.streams.MutableRepositoryFactory

// getValue() comes from the VehicleConfigProvider default implementation.
class VehicleConfigRepo(
    vehicleConfig: VehicleConfig,
    vehicleConfigDataSource: VehicleRepository,
    simpleRepoFactory: MutableRepositoryFactory,
) : VehicleConfigProvider {
    /**
     * Both stream and status delegate to this one repository, so they always describe the same
     * underlying state.
     */
    private val repo =
        simpleRepoFactory.createRepo(
            dataSource = vehicleConfigDataSource,
            mapper = SimpleRepoFactory(),
            initialValue = vehicleConfig,
        )

    override val stream: ReadOnlyRelayObservable<VehicleConfig>
        get() = repo.stream

    override val status: ReadOnlyRelayObservable<Status2>
        get() = repo.status
}
