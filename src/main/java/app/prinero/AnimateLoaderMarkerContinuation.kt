/*
 * Builds a cold flow that cycles the left, center and right indicator bitmaps and emits a marker
 * at the given location every 500 ms.
 */
package app.prinero

import address.mapping.toKMP
import com.google.android.gms.maps.model.MarkerOptions
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.MibeRenView
import `in`.porter.customerapp.shared.model.PorterLocation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mapmarker.MarkerIcons

/** Function for animating loader map marker. */
suspend fun animateLoaderMarkerContinuation(
  view: MibeRenView,
  location: PorterLocation
): Flow<MarkerOptions> = flow {
  val bitmaps = listOf(
    view.leftIndicatorMarkerBitmap,
    view.centerIndicatorMarkerBitmap,
    view.rightIndicatorMarkerBitmap
  )

  // This loop does not end on its own; it stops only when the collecting coroutine is cancelled.
  repeat(Int.MAX_VALUE) {
    // Each delay comes before its emit, so the first marker arrives 500 ms after collection
    // starts.
    bitmaps.forEach { bitmap ->
      delay(500)
      val bitmapDescriptor = MarkerIcons.fromBitmap(bitmap, location.toKMP())
      emit(bitmapDescriptor)
    }
  }
}
