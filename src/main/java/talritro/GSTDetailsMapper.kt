/*
 * Converts a GSTDetailsResponse into the GSTDetailsStatus enum and into the GSTDetails state
 * model.
 */
package talritro

import `in`.porter.customerapp.shared.loggedin.valtevia.data.model.GSTDetailsResponse
import `in`.porter.customerapp.shared.loggedin.valtevia.state.GSTDetails

fun GSTDetailsResponse.mapToStatus(): GSTDetailsStatus {
    // Any status other than FETCHED maps to REQUESTED, including unexpected values. toDM turns a
    // null name or address into an empty string.
    return when (this.status) {
        "FETCHED" -> GSTDetailsStatus.FETCHED
        "REQUESTED" -> GSTDetailsStatus.REQUESTED
        else -> GSTDetailsStatus.REQUESTED
    }
}
fun GSTDetailsResponse.toDM(): GSTDetails {
    return GSTDetails(
        this.gstIN,
        this.companyRegisteredName ?: "",
        this.address ?: "",
        this.status
    )
}
