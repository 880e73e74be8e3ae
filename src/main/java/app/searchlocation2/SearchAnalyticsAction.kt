/*
 * Runs the side effect that kind picks for a search event: kind 0 tracks typed input, kind 1 does
 * nothing, kind 2 logs a favourite selection in two forms, kind 3 logs a Google place selection,
 * and any other kind logs a previous place selection. Kind 4 instead returns a geocoding stream
 * for the selected Google place.
 */
package app.searchlocation2

import address.mapping.toPlatform
import app.customer.Place2
import app.rx.callable.wrapLoading
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationState
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationUseCases
import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxSingle
import sequences.SequenceMapper

class SearchAnalyticsAction(
  val useCases: SearchLocationUseCases,
  val kind: Int
) : (Any?) -> Any {
  override fun invoke(p1: Any?): Any {
    return when (kind) {
      0 -> useCases.analytics.trackLocationInputTyped()
      // Nothing is tracked for a picked location
      1 -> Unit
      2 -> {
        val place = p1 as Place2.FavouritePlace
        useCases.analytics.logFavouritePlaceSelect(place.uuid)
        useCases.analytics.logFavouritePlaceSelectV2(place)
      }
      3 -> useCases.analytics.logGooglePlaceSelect()
      // Geocodes the selected Google place when it has a place id
      4 -> {
        val googlePlace = p1 as SearchLocationState.GooglePlace?
        val placeId = googlePlace?.placePrediction?.placeId
        // A missing place or place id gives an empty stream, so no geocoding request is made.
        if (placeId == null) {
          Observable.empty<Any>()
        } else {
          val placePrediction = googlePlace!!.placePrediction
          // The suspending geocoding call is wrapped in a Single, and its failures turn into a
          // single search error with no empty value after it.
          rxSingle {
            useCases.geoCodingService.geoCoding(placePrediction.toMP()).toPlatform()
          }
            .map(SequenceMapper(13))
            .wrapLoading(SequenceMapper(14))
            .onErrorResumeNext(ErrorResultMapper(useCases, 1))
        }
      }
      else -> useCases.analytics.logPreviousPlaceSelect()
    }
  }
}
