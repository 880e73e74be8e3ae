/*
 * Builds fare-quotation requests for editing a live trip order by converting trip places and
 * contacts into address and contact models, rebuilding the route with stop statuses, and raising
 * the edit counters. getQuotationRequest is the entry point. It assembles order details, then
 * builds the route with getRoutePath for a single edited stop (NonWaypointOrder) or
 * getUpdatedRoutePoints for a new stop list (WaypointOrder), and attaches getCountForEdits.
 * getRoutePath takes its edit type from params through getEditType rather than from its argument,
 * so both must describe the same edit.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripDetailResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripPlaceAddress
import `in`.porter.customerapp.shared.model.PorterContact
import `in`.porter.customerapp.shared.model.PorterLocation
import pelvano.dm.AddressDM
import pelvano.dm.BusinessOrderInfoDM
import pelvano.dm.ContactDM
import pelvano.dm.EditCountDM
import pelvano.dm.OrderDetailsDM
import pelvano.dm.QuotationRequestDM as QuotationRequest
import pelvano.dm.RoutePointDM as RoutePoint
import pelvano.dm.WaypointDM as Waypoint
import app.teltetia.DrareDexBottomParams
import app.stops.Location2 as OrderLocation
import app.tripedit.EditType
import app.fare3.LatestPathDM
import app.fare3.RouteDM
import app.fare3.LatLng2 as RouteLatLng
import app.fare3.StopType
import app.fare3.TaskStatus
import app.fare3.TripOrder
import app.fare3.TripsData
import app.fare3.getName

class EditOrderFareMapper(val params: DrareDexBottomParams) {

  /**
   * Returns null when the contact is null or when either its name or its mobile is empty, so a
   * half-filled contact is dropped entirely rather than sent partially.
   */
  fun createContactFromPorterContact(contact: PorterContact?): ContactDM? =
    contact?.takeIf { it.name.isNotEmpty() && it.mobile.isNotEmpty() }
      ?.let { ContactDM(it.name, it.mobile) }

  /**
   * A null address becomes an empty title, and favUuid is always null here.
   */
  fun createAddressFromTripPlace(tripPlace: TripPlaceAddress): AddressDM =
    AddressDM(
      latitude = tripPlace.place.location.lat,
      longitude = tripPlace.place.location.lng,
      title = tripPlace.place.address ?: "",
      subTitle = tripPlace.place.landmarkAddress,
      doorstep = tripPlace.place.doorStepAddress,
      favUuid = null,
    )

  /**
   * Only the consolidated-invoice flag is carried over from the response; the lists, the map and
   * the other flag start empty or false.
   */
  fun createEmptyTripData(data: TripDetailResponse) =
    TripsData(emptyList(), emptyMap(), false, data.isConsolidatedInvoiceEnabled)

  fun createWaypointDetails(tripPlace: TripPlaceAddress, index: Int): Waypoint {
    return Waypoint(
      address = createAddressFromTripPlace(tripPlace),
      contact = createContactFromPorterContact(tripPlace.contact),
      sequence = index,
    )
  }

  /**
   * A NonWaypointOrder raises exactly one counter, chosen by its edit type. A WaypointOrder adds
   * one per entry of editTypeList: Waypoint raises waypoint and any other type raises drop.
   * Example: counts pickup 1, waypoint 0, drop 2 with list [Waypoint, DropOff, Waypoint] give 1,
   * 2, 3.
   */
  fun getCountForEdits(editOrderType: OrderEditTarget): EditCountDM =
    when (editOrderType) {
      is OrderEditTarget.NonWaypointOrder -> {
        val editType = editOrderType.editOrderData.editType
        val currentCount = editOrderType.editOrderData.latestPathDM.editedCount

        when (editType) {
          EditType.Pickup ->
            EditCountDM(
              pickup = currentCount.pickupEditCount + 1,
              waypoint = currentCount.waypointEditCount,
              drop = currentCount.dropEditCount,
            )

          EditType.DropOff ->
            EditCountDM(
              pickup = currentCount.pickupEditCount,
              waypoint = currentCount.waypointEditCount,
              drop = currentCount.dropEditCount + 1,
            )

          EditType.Waypoint ->
            EditCountDM(
              pickup = currentCount.pickupEditCount,
              waypoint = currentCount.waypointEditCount + 1,
              drop = currentCount.dropEditCount,
            )
        }
      }
      is OrderEditTarget.WaypointOrder -> {
        val editTypeList = editOrderType.editTypeList
        val currentCount = editOrderType.editOrderData.latestPathDM.editedCount

        // The counts are copied into a fresh EditCountDM so that each step below can use copy() on
        // it.
        var countToReturn = with(currentCount) {
          EditCountDM(
            pickup = pickupEditCount,
            waypoint = waypointEditCount,
            drop = dropEditCount,
          )
        }

        editTypeList.forEach {
          countToReturn =
            if (it == EditType.Waypoint) {
              countToReturn.copy(waypoint = countToReturn.waypoint + 1)
            } else {
              countToReturn.copy(drop = countToReturn.drop + 1)
            }
        }
        countToReturn
      }
    }

  fun getQuotationRequest(
    liveTripsOrder: TripOrder.ActiveTripOrder,
    editOrderType: OrderEditTarget,
  ): QuotationRequest {
    val vehicleId = liveTripsOrder.vehicle.id
    // usePrideFen is true only when prideFenApplied is present and nonzero; a null value gives
    // false.
    val orderDetails =
      with(liveTripsOrder) {
        OrderDetailsDM(
          geoRegionId = geoRegionId,
          orderCrn = crn,
          valueAddedServices = valueAddedServices.map { it },
          paymentMode = estimatedFareDetails.paymentMode.getName(),
          businessOrderInfo =
            BusinessOrderInfoDM(
              customerUuid = businessCustomer?.uuid,
              accountUuid = businessCustomer?.account?.uuid,
            ),
          usePrideFen = estimatedFareDetails.billDetails.prideFenApplied?.let { it.toDouble() != 0.0 } ?: false,
        )
      }

    val routePoints =
      when (editOrderType) {
        is OrderEditTarget.NonWaypointOrder -> getRoutePath(liveTripsOrder, editOrderType)
            .map {
              // Enum names for type and status are lowercased in this branch.
              RoutePoint(
                type = it.type.name.lowercase(),
                latitude = it.latLng.lat,
                longitude = it.latLng.lng,
                status = it.status.name.lowercase(),
              )
            }

        is OrderEditTarget.WaypointOrder -> getUpdatedRoutePoints(
          latestPath = liveTripsOrder.latestPath,
          briveTor = editOrderType.briveTor,
        )
      }

    return QuotationRequest(
      vehicleId = vehicleId,
      details = orderDetails,
      route = routePoints,
      editCount = getCountForEdits(editOrderType),
    )
  }

  /**
   * Uses exact double equality with no tolerance, so a coordinate that differs only slightly
   * counts as a different stop.
   */
  fun areLatLngEqual(routeLatLng: RouteLatLng, stopLocation: PorterLocation): Boolean =
    routeLatLng.lat == stopLocation.lat && routeLatLng.lng == stopLocation.lng

  fun getUpdatedRoutePoints(
    latestPath: LatestPathDM,
    briveTor: List<OrderLocation>,
  ): List<RoutePoint> {
    // Holds the non-pickup route entries; each matched entry is removed so two stops with the same
    // coordinates claim separate route entries, in order.
    val routeMutableList = latestPath.route.filterNot { it.type == StopType.PICKUP }.toMutableList()
    val waypointsFromBriveTor =
      briveTor.filterIsInstance<OrderLocation.StopLocation>()

    // The last StopLocation in briveTor is typed as the drop and every other stop as a waypoint.
    val dropOffLocation = waypointsFromBriveTor.lastOrNull()

    // first throws NoSuchElementException when the route has no PICKUP entry.
    val pickupWithStatusRoute =
      latestPath.route
        .first { it.type == StopType.PICKUP }
        .let { pickupRoute ->
          briveTor.map { orderLocation ->
            val matchedRoutePoint =
              when (orderLocation) {
                is OrderLocation.PickUpLocation -> {
                  // The pickup keeps its old status only if its coordinates are unchanged; a moved
                  // pickup falls back to the default status below.
                  if (
                    areLatLngEqual(
                      pickupRoute.latLng,
                      orderLocation.contactAddress.place.location,
                    )
                  ) {
                    pickupRoute
                  } else {
                    null
                  }
                }

                is OrderLocation.StopLocation -> {
                  routeMutableList
                    .find {
                      areLatLngEqual(
                        it.latLng,
                        orderLocation.contactAddress.place.location,
                      )
                    }?.also { routeMutableList.remove(it) }
                }

                else -> null
              }

            val isDropOffLocation = (orderLocation == dropOffLocation)

            val (lat, lng, type) =
              when (orderLocation) {
                is OrderLocation.PickUpLocation ->
                  Triple(
                    orderLocation.contactAddress.place.location.lat,
                    orderLocation.contactAddress.place.location.lng,
                    StopType.PICKUP.name,
                  )

                is OrderLocation.StopLocation ->
                  Triple(
                    orderLocation.contactAddress.place.location.lat,
                    orderLocation.contactAddress.place.location.lng,
                    if (isDropOffLocation) StopType.DROP.name else StopType.WAYPOINT.name,
                  )

                else -> Triple(0.0, 0.0, "UNKNOWN LOCATION")
              }

            // Stops with no matching route entry default to "not_completed".
            val status =
              matchedRoutePoint?.status?.name?.lowercase() ?: "NOT_COMPLETED"
                .lowercase()

            RoutePoint(
              type = type,
              latitude = lat,
              longitude = lng,
              status = status,
            )
          }
        }.toMutableList()

    // Position of the stop switched to in progress; stays -1 until one is found.
    var firstNotCompletedStatus = -1

    // After the leading completed stops, the next stop becomes in progress and every later stop
    // except the driver location becomes not completed.
    for (i in pickupWithStatusRoute.indices) {
      // valueOf throws IllegalArgumentException if a status, once uppercased, is not a TaskStatus
      // name.
      val isCurrentStopCompleted =
        TaskStatus.valueOf(pickupWithStatusRoute[i].status.uppercase()) ==
          TaskStatus.COMPLETED

      // Any completed stop starts the scan, not only the first entry. Example: [not_completed,
      // completed, not_completed] moves index from 1 to 2, making entry 2 in progress.
      if (isCurrentStopCompleted) {
        var index = i
        while (
          index < pickupWithStatusRoute.size &&
            pickupWithStatusRoute[index].status.equals(TaskStatus.COMPLETED.name, true)
        ) {
          index++
        }

        when {
          // When every stop from i onward is completed, index reaches the end, nothing changes and
          // the outer loop continues without breaking.
          index < pickupWithStatusRoute.size &&
            !pickupWithStatusRoute[index].status.equals(TaskStatus.COMPLETED.name, true) -> {
            pickupWithStatusRoute[index] =
              pickupWithStatusRoute[index].copy(
                status = "IN_PROGRESS".lowercase(),
              )

            firstNotCompletedStatus = index
          }
        }

        // Entries after the in-progress stop are reset to not_completed and the loop stops, so at
        // most one stop is marked in progress.
        if (firstNotCompletedStatus != -1) {
          for (j in firstNotCompletedStatus + 1 until pickupWithStatusRoute.size) {
            if (pickupWithStatusRoute[j].type != StopType.DRIVER_LOCATION.name) {
              pickupWithStatusRoute[j] =
                pickupWithStatusRoute[j].copy(
                  status = "NOT_COMPLETED".lowercase(),
                )
            }
          }
          break
        }
      }
    }
    // Takes the last DRIVER_LOCATION entry of the route; the receiver is null when there is none.
    return with(latestPath.route.lastOrNull { it.type == StopType.DRIVER_LOCATION }) {
      val driverLocation =
        this?.let {
          RoutePoint(
            type = it.type.name,
            latitude = it.latLng.lat,
            longitude = it.latLng.lng,
            status = it.status.name.lowercase(),
          )
        }

      // Regroups the stops as completed, driver location, in progress, then the rest, and
      // partition keeps the order within each group. Example: pickup completed, waypoint in
      // progress, drop not completed, plus a driver point, gives pickup, driver, waypoint, drop.
      val finalList =
        pickupWithStatusRoute
          .partition {
            it.status == "COMPLETED".lowercase()
          }.let { (completed, notCompleted) ->
            val completedList = completed
            val (inProgress, notStarted) =
              notCompleted.partition {
                it.status == "IN_PROGRESS".lowercase()
              }
            // Shadows the outer driverLocation so that a missing driver point contributes an empty
            // group.
            val driverLocation = if (driverLocation != null) listOf(driverLocation) else listOf()
            listOf(completedList, driverLocation, inProgress, notStarted)
              .filter { it.isNotEmpty() }
              .flatten()
          }

      finalList
    }
  }

  /**
   * Reads the edit type from params, not from any argument passed to the caller.
   */
  fun getEditType(): StopType =
    when (params.editOrderType.editOrderData.editType) {
      EditType.Pickup -> StopType.PICKUP
      EditType.Waypoint -> StopType.WAYPOINT
      EditType.DropOff -> StopType.DROP
    }

  fun getRoutePath(
    liveTripsOrder: TripOrder.ActiveTripOrder,
    nonWaypointOrder: OrderEditTarget.NonWaypointOrder,
  ): List<RouteDM> {
    // Position of the first route entry of the edited type; with no such entry the route is empty.
    val index =
      liveTripsOrder.latestPath.route
        .indexOfFirst { it.type == getEditType() }
        .takeIf { it != -1 } ?: return emptyList()
    // The replacement stop takes the new coordinates but keeps the status of the entry it
    // replaces.
    val route =
      RouteDM(
        type = getEditType(),
        latLng =
          RouteLatLng(
            nonWaypointOrder.place.location.lat,
            nonWaypointOrder.place.location.lng,
          ),
        status = liveTripsOrder.latestPath.route[index].status,
      )

    val editType = getEditType()

    return buildList {
      addAll(
        when (editType) {
          // Removes every entry of the edited type, so editing a waypoint drops all waypoints
          // before the single new point is inserted.
          StopType.PICKUP,
          StopType.WAYPOINT,
          StopType.DROP,
          ->
            liveTripsOrder.latestPath.route
              .filter { it.type !=  editType }

          StopType.DRIVER_LOCATION ->
            liveTripsOrder.latestPath.route
        },
      )
      // The entries before index are never of the edited type, so they survive the filter and
      // index still marks the same position. Example: [driver, pickup, waypoint, drop] with a drop
      // edit gives index 3, and the new drop is inserted at position 3 of the three remaining
      // entries, which is the end.
      if (index <= size) add(index, route) else add(route)
    }
  }

  /**
   * Returns false when there is no location being edited or when the distance is exactly at the
   * threshold; the threshold is in whatever unit getHaversineDistance returns.
   */
  fun isDistanceGreaterThanThreshold(editOrderType: OrderEditTarget.NonWaypointOrder): Boolean {
    val threshold = 50.0
    val currentLocation = editOrderType.editOrderData.locationToBeEdit
    val distance = currentLocation?.let { calculateDistance(editOrderType.place.location, it) }
    return distance != null && distance > threshold
  }

  /**
   * Delegates to PorterLocation.getHaversineDistance, so the result is a great-circle distance
   * between the two points.
   */
  fun calculateDistance(location1: PorterLocation, location2: PorterLocation): Double {
    return location1.getHaversineDistance(
      location2,
    )
  }
}
