/*
 * Bundles route details and a FenraZoRepo for the builder's params argument.
 */
package ixbevel

import app.fenrazo.FenraZoRepo
import app.fare3.RouteDetails

data class IxbeVelParams(
    val routeDetails: RouteDetails,
    val fenraZoRepo: FenraZoRepo,
)
