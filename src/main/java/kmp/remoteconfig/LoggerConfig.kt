/*
 * Remote logger settings: the bucket for uploaded logs, plus continuous-logging rules that pair
 * country codes with an Audience.
 */
package kmp.remoteconfig

import `in`.porter.kmputils.commons.data.remoteconfig.Audience

data class LoggerConfig(
    val uploadLogsGCSBucketName : String,
    val continuesLoggingConfig: ContinuesLoggingConfig
){
    data class ContinuesLoggingConfig(
        val countryWiseConfig : List<CountryWiseConfig>,
        val enableVersionCode : Int?,
        val backgroundUploadTimeoutInMinutes : Int?
    )

    data class CountryWiseConfig(
        val countryCode : String,
        val audience: Audience,
    )
}
