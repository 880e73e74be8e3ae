/*
 * Preloads every vehicle's icon images before they are shown. Rear-view icons are handled one at a
 * time first; then each icon variant of every vehicle is preloaded in its own coroutine, and the
 * function returns only after all of them finish.
 */
package vehicle.selection

import app.ui.text.preLoadIcon
import `in`.porter.customerapp.shared.root.entities.Vehicle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.loadIcons(
    icons: List<Vehicle.Icons>
) {
    // Rear views are optional, so vehicles without one are skipped, and this loop finishes before
    // any coroutine below starts.
    icons.forEach { icon ->
        icon.iconsV2.rearView?.let { it.preLoadIcon() }
    }

    val deferreds = mutableListOf<Deferred<Unit>>()
    // Each vehicle adds five or six jobs; the dimensioned icon is optional, and listOfNotNull
    // drops its null entry.
    icons.forEach { icons ->
        deferreds.addAll(
            listOfNotNull<Deferred<Unit>>(
                async { icons.selected.preLoadIcon() },
                async { icons.unselected.preLoadIcon() },
                async { icons.iconsV2.selected.preLoadIcon() },
                async { icons.iconsV2.unselected.preLoadIcon() },
                async { icons.iconsV2.enlarged.preLoadIcon() },
                icons.iconsV2.selectedWithDimension?.let { async { it.preLoadIcon() } }
            )
        )
    }
    // The function suspends until every preload finishes, and a failure in one job is rethrown
    // here.
    deferreds.awaitAll()
}
