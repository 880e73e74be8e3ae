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
    // Rear views load one at a time, before any other icon starts loading.
    icons.forEach { icon ->
        icon.iconsV2.rearView?.let { preLoadIcon(it) }
    }

    val deferreds = mutableListOf<Deferred<Unit>>()
    // Each entry adds five or six loads, so three entries give 15 to 18 concurrent loads.
    icons.forEach { icons ->
        deferreds.addAll(
            listOfNotNull<Deferred<Unit>>(
                async { preLoadIcon(icons.selected) },
                async { preLoadIcon(icons.unselected) },
                async { preLoadIcon(icons.iconsV2.selected) },
                async { preLoadIcon(icons.iconsV2.unselected) },
                async { preLoadIcon(icons.iconsV2.enlarged) },
                icons.iconsV2.selectedWithDimension?.let { async { preLoadIcon(it) } }
            )
        )
    }
    // An empty list returns at once. A failed load makes this call throw.
    deferreds.awaitAll()
}
