/*
 * Turns one JSON object into a PorterService variant. It reads the "type" tag first, then the
 * shared "title" and "sub_title" strings, then any fields that variant needs. Truck entries also
 * decode a nested "services" array, and each element is chosen by its own "type". An unknown tag
 * or an explicit JSON null stops decoding with IllegalStateException instead of producing a value.
 */
package com.zenrevan.android.customerapp.loggedin.booking.home.model.ixdavo

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import domain.PorterServiceEntity
import java.io.IOException

@Suppress("TooGenericExceptionThrown")
internal class PorterServiceDeserializer : JsonDeserializer<PorterService>() {
  @Throws(IOException::class)
  override fun deserialize(
    parser: JsonParser,
    ctx: DeserializationContext
  ): PorterService {
    val node: JsonNode = parser.codec.readTree(parser)
    // textValue() returns null for a node that is not a JSON string, so a non-string title or
    // sub_title reaches the !! below and throws NullPointerException.
    val type: String? = node["type"].textValue()
    val title: String? = node["title"].textValue()
    val subtitle: String? = node["sub_title"].textValue()
    // If the "services" key is missing, this is null and parseServices turns it into an empty
    // list; toList() copies an array's elements.
    val services: List<JsonNode>? = node["services"]?.toList()

    return when (type) {
      "trucks" -> PorterService.Trucks(title!!, subtitle!!, parseServices(services))
      "two_wheeler" -> PorterService.TwoWheeler(title!!, subtitle!!)
      "house_shifting" -> createHouseShifting(node, title!!, subtitle!!)
      "part_truck_load" -> createPartTruckLoad(node, title!!, subtitle!!)
      else -> throw IllegalStateException("No matching service type found")
    }
  }

  /**
   * Jackson calls this when it meets a JSON null where a PorterService is expected, so null is
   * rejected rather than stored.
   */
  override fun getNullValue(ctxt: DeserializationContext): PorterService {
    throw IllegalStateException("PorterService cannot be null")
  }

  private fun createPartTruckLoad(
    jsonNode: JsonNode,
    title: String,
    subtitle: String
  ): PorterService.PartTruckLoad {
    return PorterService.PartTruckLoad(
      title = title,
      subtitle = subtitle,
      deepLinkUri = jsonNode["deep_link_uri"].textValue()
    )
  }

  private fun createHouseShifting(
    jsonNode: JsonNode,
    title: String,
    subtitle: String
  ): PorterService.HouseShifting {
    return PorterService.HouseShifting(
      title = title,
      subtitle = subtitle,
      deepLinkUri = jsonNode["deep_link_uri"].textValue()
    )
  }

  private fun parseServices(services: List<JsonNode>?): List<PorterServiceEntity.Trucks.Service> {
    services ?: return emptyList()

    return services.map {
      val type = it["type"].textValue()
      val title: String? = it["title"].textValue()
      when (type) {
        "outstation" -> PorterServiceEntity.Trucks.Service.Outstation(title!!)
        "instation" -> PorterServiceEntity.Trucks.Service.Instation(title!!)
        "rental" -> PorterServiceEntity.Trucks.Service.Rental(title!!)
        else -> throw IllegalStateException("No matching service type found")
      }
    }
  }

  companion object
}
