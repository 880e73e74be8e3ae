/*
 * Models an order's service as a closed set of variants, each giving a name and icon URL through
 * the shared abstract properties.
 */
package app.order5

sealed class ServiceDetails2 {
    abstract val serviceName: String
    abstract val serviceIconUrl: String

    data class SpotServiceDetails(
        val vehicleId: Int,
        override val serviceName: String,
        override val serviceIconUrl: String
    ) : ServiceDetails2()

    /**
     * Unlike the spot variant, this one and NIServiceDetails keep vehicleId private and nullable.
     */
    data class PtlServiceDetails(
        private val vehicleId: Int?,
        override val serviceName: String,
        override val serviceIconUrl: String
    ) : ServiceDetails2()

    data class NIServiceDetails(
        private val vehicleId: Int?,
        override val serviceName: String,
        override val serviceIconUrl: String
    ) : ServiceDetails2()
}
