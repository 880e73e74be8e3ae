/*
 * Keeps a history of selected vehicles as one JSON list stored in preferences under a single key.
 * Fetching reads and decodes that list. Saving reads the current list, drops the oldest entry when
 * it is over the limit, appends the new vehicle and writes the whole list back.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehiclevariantselection

import app.json.JsonHolder
import kotlinx.serialization.builtins.ListSerializer
import app.prefs4.PreferenceKey
import app.prefs4.ReadWriteKeyedPrefs
import app.vehicleselection3.VehicleSelectionView2
import kotlin.collections.removeFirst as removeFirstItem

class MaxTimeSelectedVehicleStore(private val rootPrefs: ReadWriteKeyedPrefs) :
    VehicleSelectionView2 {

    override fun fetchMaxTimeSelectedVehicles(): List<MaxTimeSelectedVehicle>? {
        return rootPrefs.readObject(
            PreferenceKey.MAX_TIME_SELECTED_VEHICLE,
            JsonHolder.json,
            ListSerializer(MaxTimeSelectedVehicle.serializer())
        )
    }

    override fun saveSelectedVehicle(vehicle: MaxTimeSelectedVehicle?, maxHistory: Int) {
        // A null vehicle leaves the stored history untouched.
        vehicle?.let {
            val list = fetchMaxTimeSelectedVehicles()?.toMutableList() ?: mutableListOf()

            // At most one oldest entry is dropped per save. With maxHistory 3, a list of 3 grows
            // to 4, and a list of 4 drops one and stays at 4.
            if (list.size > maxHistory) {
                list.removeFirstItem()
            }
            list.add(vehicle)

            rootPrefs.writeObject(
                PreferenceKey.MAX_TIME_SELECTED_VEHICLE,
                list,
                JsonHolder.json,
                ListSerializer(MaxTimeSelectedVehicle.serializer())
            )
        }
    }
}
