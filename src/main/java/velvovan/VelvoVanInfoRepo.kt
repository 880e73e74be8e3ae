package velvovan

import `in`.porter.customerapp.shared.loggedin.repo.velvovan.entities.VSVelvoVanDetails

/** The vehicle-selection FTUX animation last saved: its file name and the campaign it came from. */
interface VelvoVanInfoRepo {
    suspend fun getInfo(): VSVelvoVanDetails?

    suspend fun updateInfo(fileName: String, campaignId: String)
}
