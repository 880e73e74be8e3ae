package vehicleconfig

import app.state4.BehaviorStore
import app.rx.callable.RelayObservable
import app.lifecycle3.Status2
import app.vehicleconfig2.VehicleConfigRepo
import com.zenrevan.android.customerapp.rest.model.VehicleConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Vehicle-config data source that collects vehicle configs from [vehicleConfigRepo], mapped to the client model,
 * and exposes the status and stream of [simpleDataSource].
 *
 * @param coroutineContext Context on which to collect from the source.
 * @property vehicleConfigRepo Source of vehicle config data.
 * @property simpleDataSource Underlying data source store.
 */
class VehicleConfigDataSourceImpl(
    coroutineContext: CoroutineContext,
    private val vehicleConfigRepo: VehicleConfigRepo,
    private val simpleDataSource: BehaviorStore<VehicleConfig>
) : VehicleRepository, CoroutineScope by CoroutineScope(coroutineContext) {

    init {
        // Collection starts as soon as the instance is constructed and runs in a scope built from
        // the given context, so cancelling that context's job stops it.
        launch {
            // Each config from the repo is mapped to the client model before it reaches the
            // collector, which receives this instance.
            MappedVehicleConfigFlow(vehicleConfigRepo.values).collect(
                VehicleConfigCollector(this@VehicleConfigDataSourceImpl)
            )
        }
    }

    /**
     * Both getters read from simpleDataSource on every access rather than caching.
     */
    override val status: RelayObservable<Status2>
        get() = simpleDataSource.status

    override val stream: RelayObservable<VehicleConfig>
        get() = simpleDataSource.stream

    /**
     * Puts each mapped config into the data source's store, which its stream then emits.
     */
    class VehicleConfigCollector(
        private val dataSource: VehicleConfigDataSourceImpl
    ) : FlowCollector<VehicleConfig> {
        override suspend fun emit(value: VehicleConfig) {
            dataSource.simpleDataSource.updateValue(value)
        }
    }
}
