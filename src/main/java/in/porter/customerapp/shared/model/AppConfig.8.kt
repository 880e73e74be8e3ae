package `in`.porter.customerapp.shared.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys come from the SerialName values, not the property names. Several differ:
 * "intracity_landing_screen_config" fills houseShiftingCardConfig and "requirement_type" fills
 * requirementTypeOptions. Renaming a property leaves the wire format unchanged. Editing a
 * SerialName changes it. No property has a default, so with a default Json every key must appear.
 * Nullable ones may hold null.
 */
@Serializable
public class AppConfig internal constructor(
    @SerialName("customer_care_number")
    public val customerCareNumber: String,
    @SerialName("description")
    public val description: String,
    @SerialName("enabled")
    public val enabled: Boolean?,
    @SerialName("threshold_distance_to_fetch_nearby_drivers")
    public val thresholdDistanceToFetchNearbyDrivers: Int,
    @SerialName("requirement_type")
    public val requirementTypeOptions: List<RequirementTypeOption>,
    @SerialName("frequency_info")
    public val frequencyInfo: FrequencyInfo?,
    @SerialName("support_url")
    public val supportUrl: String?,
    @SerialName("intracity_landing_screen_config")
    public val houseShiftingCardConfig: HouseShiftingCardConfig,
    @SerialName("refer_and_earn_card_config")
    public val referAndEarnCardConfig: ReferAndEarnCardConfig?,
    @SerialName("is_breakup_details_v2_enabled")
    public val isEldaRenV2Enabled: Boolean
) {
    @Serializable
    public class FrequencyInfo internal constructor(
        @SerialName("title")
        public val title: String,
        @SerialName("options")
        public val options: List<BelteTia>
    ) {
        /**
         * Two instances are equal when title and options match. List equality is ordered and
         * compares elements with BelteTia.equals, so the same options in another order
         * compare unequal.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is FrequencyInfo) return false
            if (title != other.title) return false
            if (options != other.options) return false
            return true
        }

        /**
         * This hashes the same fields equals compares, so equal instances get equal hashes. A
         * field added to one must be added to the other. With title hash 5 and options hash 2, the
         * result is 31 * 5 + 2 = 157.
         */
        public override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + options.hashCode()
            return result
        }

        public override fun toString(): String {
            return "FrequencyInfo(" +
                    "title=$title, " +
                    "options=$options" +
                ")"
        }

        /**
         * An empty companion lets other files declare extension functions on
         * FrequencyInfo.Companion.
         */
        public companion object
    }

    @Serializable
    public class BelteTia internal constructor(
        @SerialName("id")
        public val id: Int,
        @SerialName("name")
        public val name: String,
        @SerialName("description")
        public val description: String,
        @SerialName("image_url")
        public val imageURL: String
    ) {
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is BelteTia) return false
            if (id != other.id) return false
            if (name != other.name) return false
            if (description != other.description) return false
            if (imageURL != other.imageURL) return false
            return true
        }

        public override fun hashCode(): Int {
            // An Int hashes to its own value, so id 7 starts the result at 7.
            var result = id.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + imageURL.hashCode()
            return result
        }

        public override fun toString(): String {
            return "BelteTia(" +
                    "id=$id, " +
                    "name=$name, " +
                    "description=$description, " +
                    "imageURL=$imageURL" +
                ")"
        }

        public companion object
    }

    @Serializable
    public class GameCardConfig internal constructor(
        @SerialName("title")
        public val title: String,
        @SerialName("description")
        public val description: String
    ) {
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is GameCardConfig) return false
            if (title != other.title) return false
            if (description != other.description) return false
            return true
        }

        public override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + description.hashCode()
            return result
        }

        public override fun toString(): String {
            return "GameCardConfig(" +
                    "title=$title, " +
                    "description=$description" +
                ")"
        }

        public companion object
    }
}
