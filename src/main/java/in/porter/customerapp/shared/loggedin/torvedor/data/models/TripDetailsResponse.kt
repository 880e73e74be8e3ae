package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import kotlinx.serialization.Serializable

/** The answers of the order screens' side calls (bottom sheet, cancel reasons). */
@Serializable
sealed class TripDetailsResponse
