/*
 * Stores each emitted city name, possibly null, in the interactor's mutable city repository
 * wrapped as City.
 */
package `in`.porter.customerapp.shared.root

import app.booking.options.City
import kotlinx.coroutines.flow.FlowCollector

internal class CityUpdateCollector(private val interactor: RootInteractor) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        interactor.mutableCityRepo.updateCity(
            City(value),
        )
    }
}
