package app.quotation

import app.eligibility.LocalizedStringProvider
import app.booking4.ScheduleBookingState
import app.booking4.VehicleDetail
import app.vehicleselection.VehicleSelectionStrings
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.data.model.CardConfigs
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.data.model.VeldaLiaServiceConfigs
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.Quotation
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ReviewSubscriptionInfo
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.VehicleInfo
import `in`.porter.customerapp.shared.root.entities.Vehicle

/**
 * Builds a card for the part-load service from config alone, so quotation, fare and vehicle data
 * are filled with fixed values.
 */
class VehicleDetailsMapper()  {
    operator fun invoke(veldaLiaServiceConfigs: VeldaLiaServiceConfigs, cardConfigs: CardConfigs): VehicleDetail {
      return VehicleDetail(
          id = -1,
          position = cardConfigs.cardRank.position - 1,
          title = cardConfigs.title,
          icons = Vehicle.Icons(
            cardConfigs.icon, cardConfigs.icon, cardConfigs.icon, null, Vehicle.Icons.IconsV2(
                cardConfigs.icon,cardConfigs.icon,cardConfigs.icon,cardConfigs.icon)),
          description = null,
          capacity = "",
          weightRange = cardConfigs.weightRange,
          messages = listOf(),
          valueAddedService = listOf(),
          fareDetails = null,
          startsAt = LocalizedStringProvider.str(VehicleSelectionStrings.startsAt),
          startingPrice = cardConfigs.startingPrice,
          priceWithoutDiscount = null,
          tripUnits = null,
          loadUnloadCharge = null,
          alternateVehicleMapRoute = null,
          isNew = cardConfigs.shouldEnableNewTag,
          hasOffers = false,
          isDefaultSelected = cardConfigs.cardRank.isDefaultSelected,
          isRecommended = false,
          isServiceable = veldaLiaServiceConfigs.isServiceable,
          isScheduleBookingRecommended = cardConfigs.isRecommended,
          quotation = Quotation("550e8400-e29b-41d4-a716-446655440000 ",
              -1, null, ReviewSubscriptionInfo.Unavailable, null, listOf()),
          vehicleInfo = VehicleInfo(-1, listOf(), null, 100, "550e8400-e29b-41d4-a716-446655440000 ",
              veldaLiaServiceConfigs.isServiceable, null, null, true, veldaLiaServiceConfigs.isServiceable),
          vehicle = Vehicle(-1, cardConfigs.title, false, null, listOf(), false, false, listOf(), null, listOf(), true,
              Vehicle.Icons(cardConfigs.icon,cardConfigs.icon, cardConfigs.icon, null,Vehicle.Icons.IconsV2(cardConfigs.icon,cardConfigs.icon, cardConfigs.icon, cardConfigs.icon)), listOf(),
              Vehicle.ServiceType.trucks,
              false, cardConfigs.weightRange, cardConfigs.weightRange,
               ),
          scheduledBookingId =  -1,
          scheduleBookingState =  ScheduleBookingState.Unavailable,
          isAutoRecommendScheduledBooking =  null,
          hasSubscriptionsEnabled =  null,
          mediumOffPreferenceCardImageUrl =  null,
          schedulingSlots =  listOf(),
          earliestPickup =  cardConfigs.earliestPickup,
          estimatedDelivery =  cardConfigs.estimatedDelivery,
          serviceInfo =  cardConfigs.serviceInfo)
    }

    companion object
}
