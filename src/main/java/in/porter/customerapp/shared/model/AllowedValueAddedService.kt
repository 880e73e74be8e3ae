package `in`.porter.customerapp.shared.model

import kotlinx.serialization.Serializable

/**
 * Value-added service payload. Concrete subtypes are [HelperVAS] and
 * [UnknownVAS].
 */
@Serializable
sealed class AllowedValueAddedService
