/*
 * Models a labour add-on as one of two JSON shapes that Jackson tells apart by the "type"
 * property. Both subtypes have the same optional lists, charge and required enabled flag, so
 * callers branch on the subclass rather than on the fields.
 */
package com.zenrevan.android.customerapp.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonSubTypes(
  value = [
    JsonSubTypes.Type(name = LabourService.HELPER_VAS_TYPE, value = LabourService.HelperVAS::class),
    JsonSubTypes.Type(name = LabourService.HELPER_PLUS_LABOUR_VAS_TYPE, value = LabourService.HelperPlusLabourVAS::class),
  ]
)
/**
 * Reads the subtype name from a "type" key beside the other fields; a value other than the two
 * names registered above maps to no subclass.
 */
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  visible = true,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type"
)
sealed class LabourService {

  /**
   * Every field except isEnabled is nullable, so keys missing from the payload leave those fields
   * null.
   */
  @JsonTypeName(HELPER_VAS_TYPE)
  data class HelperVAS @JsonCreator constructor(
    @JsonProperty("service_infos")
    val serviceInfos: List<ServiceInfo>?,
    @JsonProperty("service_messages")
    val serviceMessages: List<String>?,
    @JsonProperty("service_charge")
    val serviceCharge: Double?,
    @JsonProperty("tnc_messages")
    val tncMessages: List<String>?,
    @JsonProperty("is_enabled")
    val isEnabled: Boolean
  ) : LabourService()

  /**
   * Same fields and keys as HelperVAS, but data class equality checks the class, so the two types
   * never compare equal.
   */
  @JsonTypeName(HELPER_PLUS_LABOUR_VAS_TYPE)
  data class HelperPlusLabourVAS @JsonCreator constructor(
    @JsonProperty("service_infos")
    val serviceInfos: List<ServiceInfo>?,
    @JsonProperty("service_messages")
    val serviceMessages: List<String>?,
    @JsonProperty("service_charge")
    val serviceCharge: Double?,
    @JsonProperty("tnc_messages")
    val tncMessages: List<String>?,
    @JsonProperty("is_enabled")
    val isEnabled: Boolean
  ) : LabourService()

  companion object {
    /**
     * These strings must match the "type" values in the JSON, or those payloads stop
     * deserializing.
     */
    internal const val HELPER_VAS_TYPE = "helper"
    internal const val HELPER_PLUS_LABOUR_VAS_TYPE = "helper_plus_labour"
  }
}
