/*
 * Converts locations between the app PorterLocation, the shared PorterLocation and PorterLatLong,
 * copying lat and lng unchanged. Fully qualified names are needed because both PorterLocation
 * types share a simple name in this file.
 */
package address.mapping

import `in`.porter.kmputils.commons.entities.PorterLatLong

fun com.zenrevan.android.customerapp.model.PorterLocation.toMP():`in`.porter.customerapp.shared.model.PorterLocation{
    return `in`.porter.customerapp.shared.model.PorterLocation(lat = lat, lng = lng)
}
fun `in`.porter.customerapp.shared.model.PorterLocation.toPlatform():com.zenrevan.android.customerapp.model.PorterLocation{
    return com.zenrevan.android.customerapp.model.PorterLocation(lat = lat, lng = lng)
}

/**
 * Both location types get a toKMP, so either can produce a PorterLatLong directly. There is no
 * mapping back from PorterLatLong here.
 */
fun com.zenrevan.android.customerapp.model.PorterLocation.toKMP():PorterLatLong{
    return PorterLatLong(lat = lat, lng = lng)
}
fun `in`.porter.customerapp.shared.model.PorterLocation.toKMP():PorterLatLong{
    return PorterLatLong(lat = lat, lng = lng)
}
