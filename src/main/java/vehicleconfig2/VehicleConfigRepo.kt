package vehicleconfig2

import com.zenrevan.android.customerapp.rest.model.VehicleConfig
import featureconfig.SimpleRepoFactory
import vehicleconfig.VehicleRepository
import app.rx.callable.ReadOnlyRelayObservable
import di.streams.MutableRepositoryFactory

// getValue() comes from the VehicleConfigProvider default implementation.
class VehicleConfigRepo(
    vehicleConfig: VehicleConfig,
    vehicleConfigDataSource: VehicleRepository,
    simpleRepoFactory: MutableRepositoryFactory,
) : VehicleConfigProvider {
    /**
     * The repo starts with the vehicleConfig passed in as its default and then follows the values
     * that vehicleConfigDataSource emits.
     */
    private val repo =
        simpleRepoFactory.createRepo(
            upstreamStreamer = vehicleConfigDataSource,
            storageFactory = SimpleRepoFactory(),
            default = vehicleConfig,
        )

    override val stream: ReadOnlyRelayObservable<VehicleConfig>
        get() = repo.stream
}
