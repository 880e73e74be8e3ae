package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import app.vehicleinfo.VehicleInfoParams

internal suspend fun MibeRenInteractor.infoClickVehicleInfoCoroutine(vehicleInfo: VehicleInfoParams) {
    // Each attach gets a fresh listener.
    router.attachVehicleInfo(vehicleInfo, CompletionListener())
}
