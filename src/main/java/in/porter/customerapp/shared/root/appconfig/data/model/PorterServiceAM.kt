/*
 * Describes the services in the app config as a sealed hierarchy that kotlinx.serialization
 * decodes polymorphically: each subclass's SerialName is the class discriminator value that picks
 * it. Compact and TwoWheeler hold a title and subtitle, Trucks adds a nested list of service
 * options, and two types also carry a deep link.
 */
package `in`.porter.customerapp.shared.root.appconfig.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class PorterServiceAM {
    @Serializable
    @SerialName("compact")
    data class Compact(
        val title: String,
        @SerialName("sub_title") val subtitle: String
    ) : PorterServiceAM()

    @Serializable
    @SerialName("two_wheeler")
    data class TwoWheeler(
        val title: String,
        @SerialName("sub_title") val subtitle: String
    ) : PorterServiceAM()

    @Serializable
    @SerialName("trucks")
    data class Trucks(
        val title: String,
        @SerialName("sub_title") val subtitle: String,
        val services: List<RenmeLor>?,
    ) : PorterServiceAM() {

        /**
         * A nested sealed hierarchy resolved by its own discriminator values: instation,
         * outstation or rental.
         */
        @Serializable
        sealed class RenmeLor {

            @Serializable
            @SerialName("instation")
            data class InStation(
                val title: String,
            ) : RenmeLor()


            @Serializable
            @SerialName("outstation")
            data class OutStation(
                val title: String,
            ) : RenmeLor()


            @Serializable
            @SerialName("rental")
            data class Rental(
                val title: String,
            ) : RenmeLor()

        }
    }

    @Serializable
    @SerialName("house_shifting")
    data class HouseShifting(
        val title: String,
        @SerialName("sub_title") val subtitle: String,
        @SerialName("deep_link_uri") val deepLinkUri: String,
    ) : PorterServiceAM()

    @Serializable
    @SerialName("part_truck_load")
    data class PartTruckLoad(
        val title: String,
        @SerialName("sub_title") val subtitle: String,
        @SerialName("deep_link_uri") val deepLinkUri: String,
    ) : PorterServiceAM()
}
