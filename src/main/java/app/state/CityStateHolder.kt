/*
 * Keeps the selected city in a composite repo and routes writes from the mutable city interface
 * through update.
 */
package app.state

import app.booking.options.City
import composite.repo.DefaultCompositeRepo
import kotlin.collections.emptyList
import kotlin.coroutines.CoroutineContext

class CityStateHolder(coroutineContext: CoroutineContext) : DefaultCompositeRepo<City?>(emptyList(), coroutineContext),
  MutableCityRepo {
  override fun updateCity(city: City) {
    update(city)
  }
}
