package app.mapconfig

import `in`.porter.customerapp.shared.loggedin.booking.home.map.entities.MapJsonConfig

/**
 * Object that holds the current map json config
 */
class MapJsonConfigHolder(jsonConfig: MapJsonConfig) {

    /**
     * update replaces this config, and getMapJsonConfig returns the last one set.
     */
    private var mapJsonConfig = jsonConfig

    fun getMapJsonConfig(): MapJsonConfig = mapJsonConfig

    fun update(jsonConfig: MapJsonConfig) {
        mapJsonConfig = jsonConfig
    }
}
