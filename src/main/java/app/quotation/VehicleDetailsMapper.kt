/*
 * Turns a service config and a card config into a placeholder VehicleDetail that no real vehicle
 * or quote backs. Display fields such as title, icon, weight range, starting price and pickup and
 * delivery texts come from the card config. The service config's serviceability drives booking
 * enablement and the matching vehicle info flags. All other fields get fixed values such as -1
 * ids, empty lists and an Unavailable schedule booking state.
 */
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

class VehicleDetailsMapper()  {
    operator fun invoke(veldaLiaServiceConfigs: VeldaLiaServiceConfigs, cardConfigs: CardConfigs): VehicleDetail {
      return VehicleDetail(
          id = -1,
          index = cardConfigs.cardRank.position - 1,
          vehicleName = cardConfigs.title,
          icon = Vehicle.Icons(
            cardConfigs.icon, cardConfigs.icon, cardConfigs.icon, null, Vehicle.Icons.IconsV2(
                cardConfigs.icon,cardConfigs.icon,cardConfigs.icon,cardConfigs.icon)),
          eta = null,
          size = cardConfigs.weightRange,
          capacity = "",
          messages = listOf(),
          valueAddedService = listOf(),
          fareSupportingTxt = LocalizedStringProvider.instance.str(VehicleSelectionStrings.startsAtLabel),
          fare = cardConfigs.startingPrice,
          fareWithoutGST = null,
          discountFare = null,
          porterGoldDiscount = null,
          appliedCoupon = null,
          isNew = cardConfigs.shouldEnableNewTag,
          isGoodsTypeRequired = false,
          isSelected = cardConfigs.cardRank.isDefaultSelected,
          isRestricted = false,
          isBookingEnabled = veldaLiaServiceConfigs.isServiceable,
          isRecommended = false,
          quotation = Quotation("550e8400-e29b-41d4-a716-446655440000 ",
              -1, null, ReviewSubscriptionInfo.Unavailable, null, listOf()),
          vehicleInfo = VehicleInfo(-1, listOf(), null, 100, "550e8400-e29b-41d4-a716-446655440000 ",
              veldaLiaServiceConfigs.isServiceable, null, null, true, veldaLiaServiceConfigs.isServiceable),
          vehicle = Vehicle(-1, cardConfigs.title, false, null, listOf(), false, false, listOf(), null, listOf(), true,
              Vehicle.Icons(cardConfigs.icon,cardConfigs.icon, cardConfigs.icon, null,Vehicle.Icons.IconsV2(cardConfigs.icon,cardConfigs.icon, cardConfigs.icon, cardConfigs.icon)), listOf(),
              Vehicle.ServiceType.trucks,
              false, cardConfigs.weightRange, cardConfigs.weightRange,
               ),
          initSelectedVehicleId = -1,
          scheduledBookingData = ScheduleBookingState.Unavailable,
          vehicleVariantId = listOf(),
          etaTxt = cardConfigs.earliestPickup,
          estimatedDeliveryTxt = cardConfigs.estimatedDelivery,
          serviceInfos = cardConfigs.serviceInfo)
    }

    companion object
}
