package app.rental.packages

/**
 * Data class representing UI model for a vehicle entry
 */
data class VehicleVM(
    val id: Int,
    val vehicleName: String,
    val vehicleIcon: String,
    val showNewTag: Boolean,
    val etaText: String,
    val isSelected: Boolean,
    val showInfoIcon: Boolean,
    val showRestrictedTag: Boolean
)
