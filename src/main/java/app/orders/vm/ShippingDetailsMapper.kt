/*
 * Builds the shipping details view model from three parts: service info, pickup and drop
 * locations, and items info. Pickup and drop are mapped the same way, differing only in their
 * fallback label. Each of them may also carry a complete-address section built by
 * toCompleteAddressVM.
 */
package app.orders.vm

import app.common.CommonStrings
import app.localization2.LocaleStringProvider
import app.localization2.str
import app.vm.CompleteAddressVM
import app.vm.ItemInfoVM
import app.vm.LocationInfoVM
import app.vm.OrderAddressVM
import app.vm.ServiceInfoVM
import app.vm.ShippingDetailsVM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.shippingdetails.CompleteAddress
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.shippingdetails.ShippingDetails

internal fun toCompleteAddressVM(stringProvider: LocaleStringProvider, address: CompleteAddress?): CompleteAddressVM? {
  // A missing complete address yields null, so that location gets no complete-address section at
  // all.
  val completeAddress = address ?: return null
  val completeAddressDetails = completeAddress.locationDetails
  return CompleteAddressVM(
    titleTv = stringProvider.getString(CommonStrings.completeAddressMessage),
    ctaTv = stringProvider.getString(CommonStrings.shareCompleteAddress),
    completeAddress = completeAddressDetails?.run {
      // For example, line "Flat 4" with comment "Near gate" gives "# Flat 4 | Near gate", and
      // without a comment it gives "# Flat 4". Null locationDetails leaves completeAddress null
      // while the title and CTA text are still set.
      val addressVal = if (comment != null) "$addressLineOne | $comment" else addressLineOne
      "# $addressVal"
    },
    canEditAddress = completeAddress.canEditAddress
  )
}

internal fun ShippingDetails.getVM(stringProvider: LocaleStringProvider): ShippingDetailsVM {
  return ShippingDetailsVM(
    serviceInfoVM = serviceInfo.run {
      ServiceInfoVM(
        iconUrl = iconUrl,
        title = title,
        subtitle = subtitle
      )
    },
    locationInfoVM = locationInfo.run {
      LocationInfoVM(
        pickup = pickup.run {
          OrderAddressVM(
            contactNameOrLocation = contact?.name ?: stringProvider.getString(CommonStrings.pickupLocation),
            contactMobile = contact?.let { "\u25cf ${it.mobile}" },
            address = address,
            completeAddressVM = toCompleteAddressVM(stringProvider, completeAddress)
          )
        },
        drop = drop.run {
          OrderAddressVM(
            contactNameOrLocation = contact?.name ?: stringProvider.getString(CommonStrings.dropLocation),
            contactMobile = contact?.let { "\u25cf ${it.mobile}" },
            address = address,
            completeAddressVM = toCompleteAddressVM(stringProvider, completeAddress)
          )
        }
      )
    },
    itemInfoVM = itemsInfo.run {
      ItemInfoVM(
        iconUrl = iconUrl,
        title = title,
        subtitle = subtitle,
        viewItemsTxt = if (itemDetails != null) CommonStrings.viewItems.str(stringProvider) else null
      )
    }
  )
}
