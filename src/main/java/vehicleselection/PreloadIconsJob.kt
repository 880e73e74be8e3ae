/*
 * Preloads each icon of a vehicle's icon set by launching a separate coroutine per icon in the
 * supplied scope, so the loads run concurrently and share that scope's lifetime.
 */
package vehicleselection

import app.ui.text.preLoadIcon
import `in`.porter.customerapp.shared.root.entities.Vehicle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PreloadIconsJob(private val coroutineScope: CoroutineScope, private val icons: Vehicle.Icons.IconsV2) {
  // Returns the job for the dimensioned icon, or null when there is none.
  fun preloadIcons(): Job? {
    // These four jobs are not kept, so a caller can await or cancel only the optional
    // dimensioned-icon load, or else cancel the whole scope.
    coroutineScope.launch {
      icons.selected.preLoadIcon()
    }

    coroutineScope.launch {
      icons.disabled.preLoadIcon()
    }

    coroutineScope.launch {
      icons.unselected.preLoadIcon()
    }

    coroutineScope.launch {
      icons.enlarged.preLoadIcon()
    }

    return icons.selectedWithDimension?.let {
      coroutineScope.launch {
        it.preLoadIcon()
      }
    }
  }
}
