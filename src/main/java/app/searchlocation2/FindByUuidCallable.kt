/*
 * Returns the first list element whose uuid equals the given one, casting each element by kind (0
 * favourite, 1 Google, otherwise previous place), or null if none matches.
 */
package app.searchlocation2

import app.customer.Place2
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationState
import java.util.concurrent.Callable

class FindByUuidCallable(
  val places: List<*>,
  val uuid: String,
  val kind: Int
) : Callable<Any?> {
  override fun call(): Any? {
    return when (kind) {
      0 -> places.firstOrNull { (it as Place2.FavouritePlace).uuid == uuid }
      1 -> places.firstOrNull { (it as SearchLocationState.GooglePlace).uuid == uuid }
      else -> places.firstOrNull { (it as Place2.PreviousPlace).uuid == uuid }
    }
  }
}
