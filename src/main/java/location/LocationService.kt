package location

import app.location2.LocationProvider

/**
 * Obtains the device location without asking the user anything: it fails when Play Services, the
 * location permission or the location settings are missing.
 */
interface LocationService : LocationProvider
