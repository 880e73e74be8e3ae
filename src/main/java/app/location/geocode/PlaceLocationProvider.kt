package app.location.geocode

import `in`.porter.customerapp.shared.model.PorterLocation

interface PlaceLocationProvider {

    suspend operator fun invoke(): PorterLocation
}
