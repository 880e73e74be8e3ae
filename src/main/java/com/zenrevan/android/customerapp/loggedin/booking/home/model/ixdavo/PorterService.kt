/*
 * Models the four home-screen service kinds as a closed hierarchy in which every variant passes
 * its title and subtitle up to the base class. Jackson does not bind these fields itself. The
 * annotation sends all decoding to PorterServiceDeserializer, which picks the variant from a type
 * tag.
 */
package com.zenrevan.android.customerapp.loggedin.booking.home.model.ixdavo

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import domain.PorterServiceEntity

@JsonDeserialize(using = PorterServiceDeserializer::class)
sealed class PorterService
private constructor(
  private val title: String,
  private val subtitle: String
) {

  data class Trucks(
    private val title: String,
    private val subtitle: String,
    val services: List<PorterServiceEntity.Trucks.Service>
  ) : PorterService(title, subtitle)

  data class TwoWheeler(
    private val title: String,
    private val subtitle: String
  ) : PorterService(title, subtitle)

  data class HouseShifting(
    private val title: String,
    private val subtitle: String,
    private val deepLinkUri: String
  ) : PorterService(title, subtitle)

  data class PartTruckLoad(
    private val title: String,
    private val subtitle: String,
    private val deepLinkUri: String
  ) : PorterService(title, subtitle)
}
