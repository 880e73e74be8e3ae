package app.loggedin.communications

import `in`.porter.customerapp.shared.loggedin.communications.entities.CommunicationsInfo

interface CommunicationsInfoFetcher {
    suspend fun fetchInfo(): CommunicationsInfo
}
