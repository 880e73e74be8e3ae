/*
 * Turns the list of vehicle variants and the selected id into the view model for the
 * variant-selection screen. map first looks up the selected vehicle and picks its book button. It
 * then maps every variant to one of four row types, chosen by whether the row is selected and
 * whether canShowNewVehicleSelection is on, and builds the header and large icon from the same
 * flag. The helper functions decide which offer, price-drop, savings and ETA text each row gets.
 * Apart from two strings fixed at construction, the mapper keeps no state between calls to map.
 */
package app.variants

import app.booking4.ScheduleBookingState
import app.booking4.ScheduleBookingState.Available.CtaButton.CtaButtonType.BOOK_LATER
import app.booking4.ScheduleBookingState.Available.CtaButton.CtaButtonType.BOOK_NOW
import app.booking4.ScheduleBookingState.Available.CtaButton.CtaButtonType.EXPRESS_BOOKING
import app.booking4.VehicleDetail
import app.country3.CountryRepo
import app.flow.StringAwareBase
import app.loading.VehicleHeaderInfo
import app.ui.res.getMoney
import app.ui.res.toCurrencyString
import app.ui.theme.AppColors
import app.vehicle2.VehicleVariantSelectionState
import app.vehicleselection.VehicleSelectionStrings
import app.vehicleselection3.VehicleVariantStrings
import app.vehicleselection4.VehicleVariantSelectionParams

class VehicleSelectionMapper :
    StringAwareBase<VehicleVariantSelectionParams, VehicleVariantSelectionState, VehicleVariantSelectionVM>() {
    /**
     * The leading space lets the suffix be appended straight after an amount. The new-selection
     * discount badge uses an upper-cased copy, while formatSavings uses it unchanged.
     */
    val offSuffix = " ${str(VehicleSelectionStrings.offLabel)}"
    /**
     * This is read once when the mapper is built, so a later change to CountryRepo.country does
     * not reach it. Every row shows it as fareTxt whenever fare is null.
     */
    val currencyPlaceholder = "${CountryRepo.country.currencySymbol} ..."

    override fun map(
        params: VehicleVariantSelectionParams,
        state: VehicleVariantSelectionState
    ): VehicleVariantSelectionVM {
        // This is null when no variant has the selected id. In that case the button is hidden,
        // header capacity and dimension are empty, and selectedLargeIcon is an empty string.
        val selectedVehicle = findVehicleById(state.selectedVehicleId, params.vehiclesVariants)

        // The null case comes first, so the later branches can smart-cast selectedVehicle. Any
        // scheduledBookingData other than Available falls through to the on-demand button.
        val bookButtonState = when {
            selectedVehicle == null -> VariantBookButtonVM.HideButtonVM
            selectedVehicle.scheduledBookingData is ScheduleBookingState.Available -> {
                VariantBookButtonVM.ScheduledBookButtonVM(
                    proceedWithVehicleTxt = str(
                        VehicleVariantStrings.PROCEED_WITH_VEHICLE_VARIANT,
                        selectedVehicle.vehicleName
                    ),
                    proceedWithVehicleSpannableTxt = selectedVehicle.vehicleName,
                    ctaButtons = selectedVehicle.scheduledBookingData.ctaButton.map {
                        // Each CTA from the booking data becomes one button, in the same order.
                        // The when below has no else branch, so it must cover every buttonType
                        // value, and a new value needs a branch here.
                        VariantBookButtonVM.ScheduledBookButtonVM.VariantCtaButtonVM(
                            ctaText = it.text,
                            ctaTextColor = it.textColour,
                            bgColor = it.bgColour,
                            icon = it.iconUrl,
                            ctaType = when (it.buttonType) {
                                BOOK_NOW -> VariantBookButtonVM.ScheduledBookButtonVM.VariantCtaButtonVM.CtaButtonType.BOOK_NOW

                                BOOK_LATER -> VariantBookButtonVM.ScheduledBookButtonVM.VariantCtaButtonVM.CtaButtonType.BOOK_LATER

                                EXPRESS_BOOKING -> VariantBookButtonVM.ScheduledBookButtonVM.VariantCtaButtonVM.CtaButtonType.EXPRESS_BOOKING
                            },
                        )
                    }
                )
            }

            else -> {
                // Like the scheduled button, this gets the full proceed text and the bare vehicle
                // name, presumably so the name can be styled separately.
                VariantBookButtonVM.OnDemandBookButtonVM(
                    str(
                        VehicleVariantStrings.PROCEED_WITH_VEHICLE_VARIANT,
                        selectedVehicle.vehicleName
                    ),
                    selectedVehicle.vehicleName
                )
            }
        }

        return VehicleVariantSelectionVM(
            vehicleVariantsVM = params.vehiclesVariants.map { vehicle ->
                val isVehicleSelected = vehicle.id == state.selectedVehicleId
                // The branch order matters: selection is checked before the feature flag, so a
                // selected row never falls into an unselected case.
                when {
                    // Selected vehicle with new selection feature
                    isVehicleSelected && params.canShowNewVehicleSelection -> {
                        // A positive porterGoldDiscount wins over a coupon. The coupon branch
                        // needs discountFare above fare: with discountFare 500 and fare 450, the
                        // badge shows the amount 50 followed by the upper-cased offSuffix.
                        val offer = if (vehicle.porterGoldDiscount != null && vehicle.porterGoldDiscount > 0) {
                            VehicleVariant.DiscountInfo(
                                discountText = "${vehicle.porterGoldDiscount.getMoney()
                                    .toCurrencyString()}${offSuffix.uppercase()}",
                                offerType = VehicleVariant.DiscountInfo.OfferType.PorterGold
                            )
                        } else if (vehicle.discountFare != null && vehicle.fare != null && vehicle.discountFare - vehicle.fare > 0) {
                            VehicleVariant.DiscountInfo(
                                discountText = "${
                                    (vehicle.discountFare - vehicle.fare).getMoney().toCurrencyString()
                                }${offSuffix.uppercase()}",
                                offerType = VehicleVariant.DiscountInfo.OfferType.Coupon
                            )
                        } else null
                        // A price drop is only shown when no offer applies
                        val priceDrop = vehicle.priceDropAmount?.takeIf {
                            offer == null
                        }?.let {
                            str(
                                VehicleSelectionStrings.priceDropLabel,
                                it.toCurrencyString()
                            )
                        }
                        // When a price-drop text exists, discountText is the pre-drop total from
                        // formatTotalFare. Otherwise it is discountFare. For example, fare 400
                        // with priceDropAmount 50 gives 450.
                        VehicleVariant.SelectedVariantVM2(
                            id = vehicle.id,
                            vehicleName = vehicle.parentVehicleVariantName ?: vehicle.vehicleName,
                            vehicleIcon = vehicle.icon.iconsV2.rearView ?: vehicle.icon.iconsV2.selected,
                            etaTxt = formatEta(vehicle),
                            fareTxt = vehicle.fare?.toCurrencyString()
                                ?: currencyPlaceholder,
                            discountText = if (!priceDrop.isNullOrBlank()) formatTotalFare(vehicle) else vehicle.discountFare?.toCurrencyString(),
                            capacityTxt = vehicle.capacity,
                            uspInfo = vehicle.vehicleUsp?.let { uspInfo ->
                                VehicleHeaderInfo.UspInfo(
                                    text = uspInfo.vehicleUspTag,
                                    uspIconUrl = uspInfo.vehicleUspIcon
                                )
                            },
                            discountInfo = offer,
                            priceDropTxt = priceDrop,
                            couponOfferTxt = formatSavings(vehicle),
                            porterGoldOfferTxt = vehicle.porterGoldDiscount?.let {
                                "${
                                    vehicle.porterGoldDiscount.getMoney()
                                        .toCurrencyString()
                                } ${str(VehicleSelectionStrings.offLabel)}"
                            }
                        )
                    }
                    // Selected vehicle without new selection feature
                    isVehicleSelected -> VehicleVariant.SelectedVariantVM(
                        id = vehicle.id,
                        vehicleName = vehicle.parentVehicleVariantName ?: vehicle.vehicleName,
                        vehicleIcon = vehicle.icon.iconsV2.selected,
                        etaTxt = formatEta(vehicle),
                        fareTxt = vehicle.fare?.toCurrencyString()
                            ?: currencyPlaceholder,
                        discountText = vehicle.discountFare?.toCurrencyString(),
                        capacityTxt = vehicle.capacity,
                        couponOfferTxt = formatSavings(vehicle),
                        porterGoldOfferTxt = vehicle.porterGoldDiscount?.let {
                            "${
                                vehicle.porterGoldDiscount.getMoney()
                                    .toCurrencyString()
                            } ${str(VehicleSelectionStrings.offLabel)}"
                        },
                        infoBannerVm = vehicle.vehicleUsp?.let { uspInfo ->
                            VehicleHeaderInfo.UspInfo(
                                text = uspInfo.vehicleUspMessage,
                                uspIconUrl = uspInfo.vehicleUspIcon
                            )
                        },
                        priceDropTxt = vehicle.priceDropAmount?.takeIf {
                            // Unlike the new-selection row, this check goes through
                            // isCouponApplied, so the price drop is hidden only when appliedCoupon
                            // is also set, or when a positive porterGoldDiscount exists.
                            !isCouponApplied(vehicle) && !hasPorterGold(vehicle)
                        }?.let {
                            str(
                                VehicleSelectionStrings.priceDropLabel,
                                it.toCurrencyString()
                            )
                        }
                    )
                    // Unselected vehicle with new selection feature
                    params.canShowNewVehicleSelection -> VehicleVariant.UnSelectedVariantVM2(
                        id = vehicle.id,
                        vehicleName = vehicle.parentVehicleVariantName ?: vehicle.vehicleName,
                        vehicleIcon = vehicle.icon.iconsV2.rearView ?: vehicle.icon.iconsV2.unselected,
                        etaTxt = formatEta(vehicle),
                        fareTxt = vehicle.fare?.toCurrencyString()
                            ?: currencyPlaceholder,
                        capacityTxt = vehicle.capacity,
                        discountText = if (!isCouponApplied(vehicle) && !hasPorterGold(vehicle) && vehicle.priceDropAmount != null)
                            formatTotalFare(vehicle) else vehicle.discountFare?.toCurrencyString(),
                        newTxt = if (vehicle.isNew && vehicle.vehicleUspTagMessage.isNullOrBlank())
                            str(VehicleSelectionStrings.newLabel) else null,
                        uspInfo = vehicle.vehicleUsp?.let { uspInfo ->
                            VehicleHeaderInfo.UspInfo(
                                text = uspInfo.vehicleUspTag,
                                uspIconUrl = uspInfo.vehicleUspIcon
                            )
                        },
                        showCouponIcon = isCouponApplied(vehicle),
                        showPorterGoldIcon = hasPorterGold(vehicle),
                        showPriceDrop = !isCouponApplied(vehicle) && !hasPorterGold(vehicle) && vehicle.priceDropAmount != null
                    )
                    // Unselected vehicle without new selection feature
                    else -> VehicleVariant.UnSelectedVariantVM(
                        id = vehicle.id,
                        vehicleName = vehicle.parentVehicleVariantName ?: vehicle.vehicleName,
                        vehicleIcon = vehicle.icon.iconsV2.unselected,
                        etaTxt = formatEta(vehicle),
                        fareTxt = vehicle.fare?.toCurrencyString()
                            ?: currencyPlaceholder,
                        discountText = vehicle.discountFare?.toCurrencyString(),
                        capacityTxt = vehicle.capacity,
                        newTxt = if (vehicle.isNew && vehicle.vehicleUspTagMessage.isNullOrBlank())
                            str(VehicleSelectionStrings.newLabel) else null,
                        showCouponIcon = isCouponApplied(vehicle),
                        showPorterGoldIcon = hasPorterGold(vehicle),
                        vehicleUspTagMessage = vehicle.vehicleUspTagMessage?.takeUnless {
                            // A blank tag message becomes null. Because newTxt is only set when
                            // the tag message is blank, a row carries at most one of newTxt and
                            // vehicleUspTagMessage.
                            it.isNullOrBlank()
                        },
                        showPriceDrop = !isCouponApplied(vehicle) && !hasPorterGold(vehicle) && vehicle.priceDropAmount != null,
                        newTxtV2 = null
                    )
                }
            },
            headerVM = if (params.canShowNewVehicleSelection) {
                // Capacity and dimension come from the selected vehicle and are empty strings when
                // nothing is selected. The title always comes from the first variant.
                HeaderVM.V2(
                    title = getDisplayVehicleName(params.vehiclesVariants),
                    capacity = selectedVehicle?.capacity.orEmpty(),
                    dimension = selectedVehicle?.size.orEmpty()
                )
            } else {
                // The older header carries only the title, taken from the first variant as in V2.
                HeaderVM.HeaderV1VM(title = getDisplayVehicleName(params.vehiclesVariants))
            },
            selectedLargeIcon = selectedVehicle?.icon?.iconsV2?.let {
                // In new mode a missing rearView gives an empty string here, unlike the rows,
                // which fall back to the selected icon.
                if (params.canShowNewVehicleSelection) it.rearView else it.selected
            }.orEmpty(),
            variantBookBtnVM = bookButtonState,
            canShowNewVehicleSelection = params.canShowNewVehicleSelection,
            v2Color = AppColors.whiteFCFDFD
        )
    }

    /**
     * A coupon counts only when appliedCoupon and discountFare are both set and porterGoldDiscount
     * is null or exactly 0.0. A negative porterGoldDiscount therefore makes this false, and
     * hasPorterGold is false as well.
     */
    fun isCouponApplied(variant: VehicleDetail) =
        variant.appliedCoupon != null && variant.discountFare != null && (variant.porterGoldDiscount == null || variant.porterGoldDiscount == 0.0)

    /**
     * True only for a positive discount; null, zero and negative values all give false.
     */
    fun hasPorterGold(variant: VehicleDetail) =
        variant.porterGoldDiscount?.let { it > 0 } == true

    /**
     * Adds priceDropAmount (0 when null) to fare. The result is null when fare is null or the sum
     * is not positive: fare 400 plus drop 50 gives 450, while fare 0 with no drop gives null.
     */
    fun formatTotalFare(variant: VehicleDetail) =
        variant.fare?.plus(variant.priceDropAmount ?: 0.0)?.takeIf { it > 0 }
            ?.toCurrencyString()

    /**
     * Savings here are discountFare minus fare, so discountFare is treated as the higher,
     * pre-discount fare.
     */
    fun formatSavings(it: VehicleDetail): String? {
        if (it.discountFare == null || it.fare == null) return null
        val savingsAmount = it.discountFare - it.fare
        // Any non-zero porterGoldDiscount, including a negative one, suppresses the savings text.
        // This matches isCouponApplied.
        if (it.porterGoldDiscount != null && it.porterGoldDiscount != 0.0) return null
        // A zero or negative difference means nothing was saved. For example, discountFare 450
        // with fare 500 returns null.
        if (savingsAmount <= 0) return null
        // The suffix is not upper-cased here, unlike the badge in map. For example, 500 minus 450
        // yields the amount 50 plus offSuffix.
        return savingsAmount.getMoney().toCurrencyString() + offSuffix
    }

    fun formatEta(variant: VehicleDetail): String? {
        val eta = variant.eta
        // Scheduled vehicles show no ETA at all. Otherwise a null or zero eta shows the "- -"
        // placeholder, and eta 7 shows 7 followed by the minutes label.
        return if (variant.scheduledBookingData is ScheduleBookingState.Available) {
            null
        } else if (eta != null && eta != 0) {
            "$eta ${str(VehicleSelectionStrings.minsLabel)}"
        } else {
            "- -"
        }
    }

    /**
     * When ids repeat, the first matching variant wins.
     */
    fun findVehicleById(id: Int, vehicleVariants: List<VehicleDetail>) =
        vehicleVariants.firstOrNull { it.id == id }

    /**
     * first() throws on an empty list, and map always calls this for the header, so
     * vehiclesVariants must not be empty.
     */
    fun getDisplayVehicleName(vehicleVariants: List<VehicleDetail>): String {
        val parentName = vehicleVariants
            .first()
            .parentVehicleVariantName
            .orEmpty()
        val name = vehicleVariants.first().vehicleName
        // The contains test is looser than the replace below. A name that holds the parent name
        // without parentheses passes the test but is only trimmed.
        return if (
            parentName.isNotEmpty()
            && name.contains(parentName, ignoreCase = true)
        ) {
            // Removes the parenthesised parent name case-insensitively. For example, parent "Van"
            // and name "Cargo (Van)" give "Cargo".
            name.replace("($parentName)", "", ignoreCase = true).trim()
        } else {
            // An empty parent name, or one not found in the name, leaves the first variant's name
            // unchanged.
            name
        }
    }
}
