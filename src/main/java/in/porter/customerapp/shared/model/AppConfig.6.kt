package `in`.porter.customerapp.shared.model

import `in`.porter.customerapp.shared.model.customserializers.SonicBrandingConfigSerializer
import kotlinx.serialization.Serializable

@Serializable
data class AppConfig(
        val customerCareNumber: String,
) {
    /**
     * Serialized by SonicBrandingConfigSerializer rather than the default enum serializer.
     */
    @Serializable(with = SonicBrandingConfigSerializer::class)
    enum class SonicBrandConfig {
        MINI_MOGO_MALE,
        MINI_MOGO_FEMALE,
        UNKNOWN,
    }
}
