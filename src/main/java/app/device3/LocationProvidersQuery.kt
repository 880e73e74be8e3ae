/*
 * Returns every provider name the collector's LocationManager knows, enabled or not, with nulls
 * filtered out.
 */
package app.device3

internal class LocationProvidersQuery(private val holder: LocationCollector) : (SingletonHolder) -> List<String> {
  override fun invoke(m: SingletonHolder): List<String> {
    val locationManager = holder.locationManager!!

    return locationManager.allProviders.filterNotNull()
  }
}
