/*
 * Maps each app Region to its AWS SDK Regions constant, one case per enum value.
 */
package app.aws

import app.region.Region

fun Region.toAWSRegion(): com.amazonaws.regions.Regions {
    return when (this) {
        Region.AP_SOUTHEAST_1 -> com.amazonaws.regions.Regions.AP_SOUTHEAST_1
        Region.ME_SOUTH_1 -> com.amazonaws.regions.Regions.ME_SOUTH_1
    }
}
