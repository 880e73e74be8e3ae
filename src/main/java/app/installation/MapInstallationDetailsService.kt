package app.installation

import `in`.porter.customerapp.shared.instrumentation.tracking.MapInstallationDetailsRequest

/**
 * Sends the installation's ids and attribution to the backend.
 */
interface MapInstallationDetailsService {
    suspend fun mapInstallationDetails(request: MapInstallationDetailsRequest)
}
