/*
 * Copies vehicleId, serviceName and serviceIconUrl field for field from each of the three AM
 * service-detail subtypes into the matching ServiceDetails2 subtype, imported here under the alias
 * ServiceDetails. Each mapper is a plain copy of these three fields.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models

import app.order5.ServiceDetails2 as ServiceDetails

/**
 * Named arguments keep the fields matched even if the parameter order changes.
 */
internal fun ServiceDetailsAM.SpotServiceDetailsAM.toDM(): ServiceDetails.SpotServiceDetails = ServiceDetails.SpotServiceDetails(
    vehicleId = this.vehicleId,
    serviceName = this.serviceName,
    serviceIconUrl = this.serviceIconUrl,
)

internal fun ServiceDetailsAM.NIServiceDetailsAM.toDM(): ServiceDetails.NIServiceDetails = ServiceDetails.NIServiceDetails(
    vehicleId = this.vehicleId,
    serviceName = this.serviceName,
    serviceIconUrl = this.serviceIconUrl,
)

internal fun ServiceDetailsAM.PtlServiceDetailsAM.toDM(): ServiceDetails.PtlServiceDetails = ServiceDetails.PtlServiceDetails(
    vehicleId = this.vehicleId,
    serviceName = this.serviceName,
    serviceIconUrl = this.serviceIconUrl,
)
