package app.installation

import `in`.porter.customerapp.shared.instrumentation.tracking.InstallationDetailsRequest

/**
 * Sends the install's UTM details to the backend.
 */
interface InstallationDetailsService {
    suspend fun uploadDetails(details: InstallationDetailsRequest)
}
