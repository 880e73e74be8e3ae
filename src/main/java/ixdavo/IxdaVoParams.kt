/*
 * Inputs for the services view: a stream of service lists, an optional region id and two switches.
 */
package ixdavo

import app.navigation.ServiceItem
import kotlinx.coroutines.flow.Flow

data class IxdaVoParams(
  val servicesStream: Flow<List<ServiceItem>>,
  val geoRegionId: Int?,
  val showNewIxdaVo: Boolean,
  val showHomeV3Point1: Boolean
)
