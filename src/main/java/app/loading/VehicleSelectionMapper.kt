/*
 * Turns the vehicle-selection state into a screen model: an Initial status yields a loading model,
 * and a Loaded status yields a list of vehicle cards plus an optional slide animation for a new
 * vehicle. The Loaded path finds the selected vehicle, decides whether the variant-change
 * animation may run and picks the new-vehicle (FTUX) card. It then builds either a category-driven
 * list through CategoryItemMapper or a flat list of recommended and other vehicles, with the
 * book-any vehicle (id -1) moved to its own index. Selected vehicles go through buildVehicleItem
 * and all others through buildUnselectedItem. Both rely on the private formatters, which round
 * amounts to whole units only when the country is India.
 */
package app.loading

import app.booking.options.ValueAddedServices
import app.booking.options.isEnabled
import app.booking4.ScheduleBookingState
import app.booking4.VehicleDetail
import app.booking4.VehicleWithCategoryDetails
import app.config.repo.AppConfigRepository
import app.country3.CountryRepo
import app.eligibility.ProofOfDeliveryEligibility
import app.fleet.BookingOption
import app.flow.StringAwareBase
import app.order.vas.ExpansionState
import app.ui.res.getMoney
import app.ui.res.toCurrencyString
import app.vehicleselection.VehicleSelectionStrings
import app.vehicleselection2.VehicleSelectionState
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionParams
import `in`.porter.kmputils.commons.country.domain.entities.Country
import kotlin.math.roundToInt
import variant.Variant

/**
 * Three dependencies feed the mapping: a proof-of-delivery eligibility check used by the service
 * badge, the app config read for the variant threshold and the delivery-note flag, and the country
 * repo that decides whether amounts are rounded.
 */
class VehicleSelectionMapper(
    private val isProofOfDeliveryFeatureEnabled: ProofOfDeliveryEligibility,
    private val appConfigRepo: AppConfigRepository,
    private val countryRepo: CountryRepo
) :
    StringAwareBase<VehicleSelectionParams, VehicleSelectionState, StableMarkerBase>() {

    /**
     * A leading space and then the localized off label. buildVehicleItem uppercases it and
     * formatSavings appends it as it is.
     */
    private val offSuffix = " ${str(VehicleSelectionStrings.offLabel)}"
    /**
     * Built once when the mapper is created, from the country read through CountryRepo's companion
     * rather than the injected repo. formatFareValue shows it whenever a fare is null.
     */
    private val defaultFareText = "${CountryRepo.country.currencySymbol} ..."
    /**
     * Uses only the status held in state. Everything in the Loaded branch is rebuilt on each call
     * from params, state and the latest app config value.
     */
    override fun map(params: VehicleSelectionParams, state: VehicleSelectionState): StableMarkerBase {
        // The slide animation needs both the Slide variant and the state's permission. The loading
        // model only carries this flag.
        val canAnimateNewVehicle = params.ftuxVariant is Variant.Slide && state.canShowNewVehicleSlideAnimation
        return when (val vehicleSelectionStatus = state.vehicleSelectionStatus) {
            VehicleSelectionState.VehicleSelectionStatus.Initial -> {
                LoadingState(
                    canAnimateNewVehicle
                )
            }
            is VehicleSelectionState.VehicleSelectionStatus.Loaded -> {
                val canShowNewVehicles = params.canShowNewVehicleSelection
                val ftuxVariant = params.ftuxVariant
                val selectedVehicleId = vehicleSelectionStatus.selectedVehicleId

                val vehicles = vehicleSelectionStatus.vehicles

                val maxTimeSelectedVehicleRepo = params.maxTimeSelectedVehicleRepo

                val lastConfig =
                    appConfigRepo.lastValue

                // Null when selectedVehicleId is null or no vehicle has that id, and a null result
                // makes hasVariantSelected false.
                val selectedVehicle = vehicles.find { vehicle ->
                    return@find selectedVehicleId?.let {
                        return@let vehicle.id == it
                    } ?: false
                }

                // A selected vehicle counts as a variant when it has a parent vehicle id or a
                // non-empty variant id.
                val hasVariantSelected = selectedVehicle?.let {
                    return@let it.parentVehicleId != null || it.vehicleVariantId.isNotEmpty()
                } ?: false

                // A missing stored list counts as zero entries, and the comparison is strict. With
                // a threshold of 3, four stored vehicles cross the limit and three do not.
                val hasCrossedMaxAttemptsLimit = (maxTimeSelectedVehicleRepo
                    .fetchMaxTimeSelectedVehicles()
                    ?.size ?: 0) > lastConfig.vehicleVariantSelectionThreshold

                // All four conditions must hold. The result reaches the selected card only, as
                // shouldAnimateVariant.
                val animateVariantSelected = params.run {
                    return@run isBookAnyAnimFeatureEnabled && hasCrossedMaxAttemptsLimit && hasVariantSelected && canShowNewVehicleSelection
                }

                val canShowFtuxVehicleNewTag = vehicleSelectionStatus.canShowFtuxVehicleNewTag
                val defaultSelectedVehicleId = vehicleSelectionStatus.defaultSelectedVehicleId
                val ftuxNewVehicle = vehicles.find { it.isFtuxNewVehicle }

                // The FTUX card is dropped when the new-tag flag is off or when the FTUX vehicle
                // is the default selection. If neither the new vehicle nor the default id exists,
                // both ids are null and compare equal, so the result is also null.
                val ftuxVehicle = if (canShowFtuxVehicleNewTag && ftuxNewVehicle?.id != defaultSelectedVehicleId) {
                    ftuxNewVehicle
                } else {
                    null // Don't show FTUX animation for default selected ftux vehicle
                }

                // Holds at most one card and needs an FTUX variant as well as an FTUX vehicle.
                // Unselected FTUX cards are built with isNewBadgeFlag true, so they can show the
                // FTUX badge.
                val newVehicle = if (ftuxVariant != null && ftuxVehicle != null) {
                    listOf(
                        if (ftuxVehicle.isSelected && selectedVehicleId != null) {
                            buildVehicleItem(
                                ftuxVehicle,
                                vehicles.size,
                                canShowNewVehicles,
                                animateVariantSelected
                            )
                        } else {
                            buildUnselectedItem(ftuxVehicle, canShowNewVehicles, true, ftuxVariant)
                        }
                    )
                } else {
                    emptyList()
                }
                // Leaves out the FTUX vehicle so it does not appear twice, because it is already
                // placed first through newVehicle. Book-any is then moved to its own index inside
                // this sublist.
                val recommendedVehicles = moveBookAnyToIndex(vehicles.filterTo(arrayListOf()) {
                    it.isRecommended && (ftuxVehicle == null || it.id != ftuxVehicle.id)
                })

                val recommendedVehicleItems = recommendedVehicles.map {
                    if (it.isSelected && selectedVehicleId != null) {
                        buildVehicleItem(
                            it,
                            vehicles.size,
                            canShowNewVehicles,
                            animateVariantSelected
                        )
                    } else {
                        buildUnselectedItem(it, canShowNewVehicles, false, ftuxVariant)
                    }
                }
                // The complement of the recommended filter, with the same FTUX exclusion and
                // book-any repositioning.
                val otherVehicles = moveBookAnyToIndex(vehicles.filterTo(arrayListOf()) {
                    !it.isRecommended && (ftuxVehicle == null || it.id != ftuxVehicle.id)
                })

                val otherVehicleItems = otherVehicles.map {
                    if (it.isSelected && selectedVehicleId != null) {
                        buildVehicleItem(
                            it,
                            vehicles.size,
                            canShowNewVehicles,
                            animateVariantSelected
                        )
                    } else {
                        buildUnselectedItem(it, canShowNewVehicles, false, ftuxVariant)
                    }
                }

                val bottomSheetState = vehicleSelectionStatus.bottomSheetState
                // Any category data switches the list to category mode, with items built per
                // category. Otherwise the flat list is assembled from the three lists above.
                val listItems = if (vehicleSelectionStatus.vehiclesWithCategory.isNotEmpty()) {
                    var categoryVehicles = vehicleSelectionStatus
                        .vehiclesWithCategory
                        .asSequence()

                    // Looks for book-any across every category, then moves it into the first
                    // category at its own index. insertVehicleIntoCategory removes it from
                    // wherever it was first.
                    val bookAny = categoryVehicles
                        .flatMap { it.categoryVehicles }
                        .find { it.id == -1 }

                    if (bookAny != null) {
                        categoryVehicles =
                            categoryVehicles.insertVehicleIntoCategory(bookAny, bookAny.index)
                    }

                    // Index -1 is clamped to 0, so the FTUX vehicle becomes the first entry of the
                    // first category. Because this runs after the book-any insert, a book-any at
                    // index 0 is pushed to 1.
                    if (ftuxVehicle != null) {
                        categoryVehicles = categoryVehicles.insertVehicleIntoCategory(ftuxVehicle, -1)
                    }

                    // Each category expands into its own run of items through CategoryItemMapper.
                    // That mapper receives this mapper and the same flags used for the flat lists.
                    categoryVehicles
                        .flatMap(
                            CategoryItemMapper(
                                this,
                                vehicleSelectionStatus,
                                ftuxVehicle,
                                canShowNewVehicles,
                                animateVariantSelected,
                                ftuxVariant
                            )
                        )
                        .run {
                            // Category headers are kept only while the bottom sheet is expanded.
                            // Collapsed, only the item rows remain.
                            return@run if (bottomSheetState != ExpansionState.EXPANDED) {
                                filterNot { it is ListItem.HeaderItemVM }
                            } else {
                                this
                            }
                        }.toList()
                } else {
                    val recommendedHeaderCard =
                        ListItem.HeaderItemVM(str(VehicleSelectionStrings.recommendedLabel))

                    val othersHeaderCard =
                        ListItem.HeaderItemVM(str(VehicleSelectionStrings.othersLabel))

                    // Headers need an expanded sheet and something to place under the recommended
                    // header. The others header is then added even when there are no other
                    // vehicles.
                    if (bottomSheetState == ExpansionState.EXPANDED && (recommendedVehicleItems.isNotEmpty() || newVehicle.isNotEmpty())) {
                        listOf<ListItem>(recommendedHeaderCard)
                            .plus(newVehicle)
                            .plus(recommendedVehicleItems)
                            .plus(othersHeaderCard)
                            .plus(otherVehicleItems)
                    } else {
                        // Without headers the order is still FTUX card first, then recommended
                        // vehicles, then the others.
                        newVehicle.plus(recommendedVehicleItems).plus(otherVehicleItems)
                    }
                }

                // Built only for the Slide variant when the state allows the slide animation. It
                // carries the slide variant's own vehicle details, not a card from the list.
                val newVehicleAnimationVM = if (ftuxVariant is Variant.Slide && state.canShowNewVehicleSlideAnimation) {
                    val slideAnimationVehicleDetails = ftuxVariant.vehicleDetails
                    // If that vehicle is already the selection, no animation model is produced at
                    // all, because run on the null item below returns null.
                    val unSelectedAnimationSlideItem = when (slideAnimationVehicleDetails.isSelected && selectedVehicleId != null) {
                        true -> null
                        false -> {
                            NewVehicleAnimationVM.UnselectedNewVehicleItem(
                                id = slideAnimationVehicleDetails.id,
                                vehicleName = slideAnimationVehicleDetails.vehicleName,
                                vehicleIcon = slideAnimationVehicleDetails.icon.iconsV2.unselected,
                                etaTxt = formatEta(slideAnimationVehicleDetails),
                                fareTxt = formatFare(slideAnimationVehicleDetails),
                                discountText = formatDiscountFare(slideAnimationVehicleDetails.discountFare),
                                capacityTxt = slideAnimationVehicleDetails.capacity,
                                newTxt = str(VehicleSelectionStrings.newLabel).uppercase(),
                                showCouponIcon = slideAnimationVehicleDetails.isCouponDiscounted,
                                showPorterGoldIcon = slideAnimationVehicleDetails.hasPorterGoldDiscount
                            )
                        }
                    }
                    unSelectedAnimationSlideItem?.run {
                        // The animation starts from a card drawn with the selected icon and
                        // savings or gold-off texts, and ends on the unselected card built above.
                        NewVehicleAnimationVM(
                            transitionDelay = 1500L,
                            initialStateVehicleItem = NewVehicleAnimationVM.InitialStateNewVehicleItem(
                                id = slideAnimationVehicleDetails.id,
                                vehicleName = slideAnimationVehicleDetails.vehicleName,
                                vehicleIcon = slideAnimationVehicleDetails.icon.iconsV2.selected,
                                etaTxt = formatEta(slideAnimationVehicleDetails),
                                fareTxt = formatFare(slideAnimationVehicleDetails),
                                discountText = formatDiscountFare(slideAnimationVehicleDetails.discountFare),
                                capacityTxt = slideAnimationVehicleDetails.capacity,
                                couponOfferTxt = formatSavings(slideAnimationVehicleDetails),
                                porterGoldOfferTxt = formatPorterGoldOff(slideAnimationVehicleDetails),
                                newText = str(VehicleSelectionStrings.newLabel).uppercase()
                            ),
                            newVehicleItem = unSelectedAnimationSlideItem
                        )
                    }
                } else {
                    null
                }
                // Both the category list and the flat list arrive here as listItems.
                LoadedVM(
                    canShowNewVehicleSelection = canShowNewVehicles,
                    items = listItems,
                    newVehicleAnimationVM = newVehicleAnimationVM
                )
            }
        }
    }

    /**
     * Returns one of three layouts. The V2 layout is used when new vehicles can be shown;
     * otherwise a compact selected card is used when there are more than two vehicles, and an
     * enlarged card when there are two or fewer.
     */
    internal fun buildVehicleItem(
        vehicle: VehicleDetail,
        vehicleCount: Int,
        canShowNewVehicles: Boolean,
        animateVariantSelected: Boolean
    ): ListItem.VehicleItemVM {
        return if (canShowNewVehicles) {
            // A missing gold discount counts as zero, so it never wins the discount choice below.
            val porterGoldValue = vehicle.porterGoldDiscount ?: 0.0
            // In India both amounts are rounded before subtracting, which gives an Int; elsewhere
            // the Double difference is kept. With discountFare 520.4 and fare 480.6 that is 520 -
            // 481 = 39 in India and about 39.8 elsewhere. Unlike formatSavings, this uses fare and
            // not fareWithoutGST.
            val savingsValue =
                if (vehicle.discountFare != null && vehicle.fare != null) {
                    if (countryRepo.country == Country.IndiaCountry) {
                        vehicle.discountFare!!.roundToInt() - vehicle.fare!!.roundToInt()
                    } else {
                        vehicle.discountFare!! - vehicle.fare!!
                    }
                } else {
                    0.0
                }

            // A positive gold discount takes precedence over coupon savings, so only one discount
            // badge is ever built. Savings of zero or less give no badge.
            val discountInfoValue =
                when {
                    porterGoldValue > 0.0 ->
                        ListItem.VehicleItemVM.DiscountInfo(
                            discountText =
                                porterGoldValue.getMoney().toCurrencyString() +
                                    offSuffix.uppercase(),
                            offerType = ListItem.VehicleItemVM.DiscountInfo.OfferType.PorterGold
                        )
                    // savingsValue can be an Int or a Double, so it is converted before the
                    // comparison.
                    savingsValue.toDouble() > 0.0 ->
                        ListItem.VehicleItemVM.DiscountInfo(
                            discountText =
                                savingsValue.getMoney().toCurrencyString() +
                                    offSuffix.uppercase(),
                            offerType = ListItem.VehicleItemVM.DiscountInfo.OfferType.Coupon
                        )
                    else -> null
                }

            // The price-drop text appears only when no discount badge was built. A null
            // priceDropAmount also gives null.
            val priceDrop =
                if (discountInfoValue == null) {
                    vehicle.priceDropAmount?.let {
                        stringProvider.getString(
                            VehicleSelectionStrings.priceDropLabel,
                            it.toCurrencyString()
                        )
                    }
                } else {
                    null
                }

            // Prefers the icon with dimensions and falls back to the enlarged icon.
            val vehicleIconUrl =
                with(vehicle.icon.iconsV2) { selectedWithDimension ?: enlarged }

            ListItem.VehicleItemVM.SelectedVehicleItemVMV2(
                id = vehicle.id,
                vehicleName = vehicle.vehicleName,
                vehicleIcon = vehicleIconUrl,
                etaTxt = formatEta(vehicle),
                fareTxt = formatFare(vehicle),
                discountText = formatPriceLabel(vehicle, priceDrop),
                capacityTxt = vehicle.capacity,
                fareSupportingText = vehicle.fareSupportingTxt,
                uspInfo = vehicleUspBadgeOf(vehicle),
                discountInfo = discountInfoValue,
                priceDropTxt = priceDrop,
                variantChangeAnimationVM =
                    VariantChangeAnimationVM(
                        vehicleId = vehicle.id,
                        variantChangeLabel = str(VehicleSelectionStrings.changeLabel),
                        variantNameTxt =
                            stringProvider.getString(
                                VehicleSelectionStrings.variantBodyLabel,
                                vehicle.parentVehicleVariantName.orEmpty()
                            ),
                        variantName = vehicle.parentVehicleVariantName.orEmpty(),
                        shouldAnimateVariant = animateVariantSelected
                    ),
                estimatedDeliveryText = vehicle.estimatedDeliveryTxt
            )
        } else {
            // More than two vehicles gets the compact card; two or fewer get the enlarged card
            // below.
            if (vehicleCount > 2) {
                // Starts from the first enabled service badge. A USP on the vehicle then replaces
                // it, so the USP wins whenever both exist.
                var vehicleUspHeader: VehicleHeaderInfo? = findVasBadge(vehicle)
                val priceDrop = formatPriceDrop(vehicle)
                val vehicleIconUrl =
                    with(vehicle.icon.iconsV2) { selected }

                vehicle.vehicleUsp?.run {
                    vehicleUspHeader =
                        VehicleHeaderInfo.UspInfo(
                            this.vehicleUspMessage,
                            this.vehicleUspIcon
                        )
                }

                ListItem.VehicleItemVM.SelectedVehicleItemVM(
                    vehicle.id,
                    vehicle.vehicleName,
                    vehicleIconUrl,
                    formatEta(vehicle),
                    formatFare(vehicle),
                    formatPriceLabel(vehicle, priceDrop),
                    vehicle.capacity,
                    vehicle.fareSupportingTxt,
                    formatSavings(vehicle),
                    formatPorterGoldOff(vehicle),
                    vehicleUspHeader,
                    priceDrop
                )
            } else {
                // Holds whichever badge findVasBadge returns, which may be cash collection,
                // delivery note, proof of delivery or loader. Only its text and icon are passed
                // on.
                val cashOnDeliveryService = findVasBadge(vehicle)
                val priceDrop = formatPriceDrop(vehicle)
                val vehicleIconUrl =
                    with(vehicle.icon.iconsV2) { enlarged }

                ListItem.VehicleItemVM.EnlargedVehicleItemVM(
                    vehicle.id,
                    vehicle.vehicleName,
                    vehicleIconUrl,
                    formatEta(vehicle),
                    formatFare(vehicle),
                    formatPriceLabel(vehicle, priceDrop),
                    vehicle.capacity,
                    vehicle.fareSupportingTxt,
                    vehicle.size,
                    cashOnDeliveryService?.text,
                    cashOnDeliveryService?.vasIcon,
                    formatSavings(vehicle),
                    formatPorterGoldOff(vehicle),
                    priceDrop
                )
            }
        }
    }

    /**
     * Disabled cards are used when the vehicle is restricted or booking is off; the rest get
     * enabled cards. Each kind comes in a V2 or legacy form, chosen by canShowNewVehicles.
     */
    internal fun buildUnselectedItem(
        vehicle: VehicleDetail,
        canShowNewVehicles: Boolean,
        isNewBadgeFlag: Boolean,
        ftuxVariant: Variant?,
    ): ListItem.VehicleItemVM {
        val vehicleItem =
            if (vehicle.isRestricted || (vehicle.isBookingEnabled.not())) {
                if (canShowNewVehicles) {
                    // Disabled cards use the bare minute ETA, so no scheduled-booking or book-any
                    // ETA text is shown for them.
                    ListItem.VehicleItemVM.DisabledVehicleItemVMV2(
                        id = vehicle.id,
                        vehicleName = vehicle.vehicleName,
                        vehicleIcon = vehicle.icon.iconsV2.disabled,
                        etaTxt = formatMinutes(vehicle.eta),
                        fareTxt = formatFare(vehicle),
                        discountText = formatDiscountFare(vehicle.discountFare),
                        capacityTxt = vehicle.capacity,
                        fareSupportingText = vehicle.fareSupportingTxt,
                        uspInfo = vehicleUspBadgeOf(vehicle),
                        newTxt = if (vehicle.isNew) str(VehicleSelectionStrings.newLabel) else null,
                        showCouponIcon = vehicle.isCouponDiscounted,
                        showPorterGoldIcon = vehicle.hasPorterGoldDiscount,
                        isRestricted = vehicle.isRestricted
                    )
                } else {
                    ListItem.VehicleItemVM.DisabledVehicleItemVM(
                        id = vehicle.id,
                        vehicleName = vehicle.vehicleName,
                        vehicleIcon = vehicle.icon.iconsV2.disabled,
                        etaTxt = formatMinutes(vehicle.eta),
                        fareTxt = formatFare(vehicle),
                        discountText = formatDiscountFare(vehicle.discountFare),
                        capacityTxt = vehicle.capacity,
                        fareSupportingText = vehicle.fareSupportingTxt,
                        showCouponIcon = vehicle.isCouponDiscounted,
                        showPorterGoldIcon = vehicle.hasPorterGoldDiscount,
                        newTxt = if (vehicle.isNew) str(VehicleSelectionStrings.newLabel) else null,
                        isRestricted = vehicle.isRestricted
                    )
                }
            } else {
                if (canShowNewVehicles) {
                    val isHighlightedDiscount = vehicle.hasPorterGoldDiscount
                    val isCouponDiscounted = vehicle.isCouponDiscounted
                    // A price drop is shown only when there is neither a coupon nor a gold
                    // discount. In that case the discount text becomes discountFare plus the drop
                    // amount.
                    val isPriceDropped =
                        isCouponDiscounted.not() &&
                            isHighlightedDiscount.not() &&
                            vehicle.priceDropAmount != null

                    ListItem.VehicleItemVM.EnabledVehicleItem.EnabledVehicleItemVMV2(
                        id = vehicle.id,
                        vehicleName = vehicle.vehicleName,
                        vehicleIcon = vehicle.icon.iconsV2.unselected,
                        etaTxt = formatEta(vehicle),
                        fareTxt = formatFare(vehicle),
                        discountText =
                            if (!isPriceDropped) {
                                formatDiscountFare(vehicle.discountFare)
                            } else {
                                formatFareWithPriceDrop(vehicle)
                            },
                        capacityTxt = vehicle.capacity,
                        fareSupportingText = vehicle.fareSupportingTxt,
                        newTxt = if (isNewVehicleBadgeShown(vehicle, isNewBadgeFlag) || (vehicle.isNew && vehicle.vehicleUspTagMessage.isNullOrBlank())) {
                            str(VehicleSelectionStrings.newLabel)
                        } else {
                            null
                        },
                        showCouponIcon = isCouponDiscounted,
                        showPorterGoldIcon = isHighlightedDiscount,
                        vehicleUspTagMessage = vehicle.vehicleUspTagMessage.takeUnless { isNewVehicleBadgeShown(vehicle, isNewBadgeFlag) || it.isNullOrBlank() },
                        uspInfo = vehicleUspBadgeOf(vehicle),
                        showPriceDrop = isPriceDropped
                    )
                } else {
                    // The legacy card splits the badge in two. newTxt is the plain new label for a
                    // non-FTUX new vehicle, and the FTUX badge goes to newTxtV2.
                    var ftuxNewLabel: String? = null
                    val isHighlightedDiscount = vehicle.hasPorterGoldDiscount
                    val isCouponDiscounted = vehicle.isCouponDiscounted
                    val isPriceDropped =
                        isCouponDiscounted.not() &&
                            isHighlightedDiscount.not() &&
                            vehicle.priceDropAmount != null

                    val newLabel =
                        if (isNewVehicleBadgeShown(vehicle, isNewBadgeFlag).not() && vehicle.isNew && vehicle.vehicleUspTagMessage.isNullOrBlank()) {
                            str(VehicleSelectionStrings.newLabel)
                        } else {
                            null
                        }

                    // For BottomSheet the FTUX label is the uppercase new label with "!" added;
                    // for Slide it is the uppercase new label alone. With no variant the FTUX
                    // vehicle gets no new label at all.
                    if (isNewVehicleBadgeShown(vehicle, isNewBadgeFlag)) {
                        when (ftuxVariant) {
                            Variant.BottomSheet -> {
                                ftuxNewLabel = str(VehicleSelectionStrings.newLabel).uppercase() + "!"
                            }
                            is Variant.Slide -> {
                                ftuxNewLabel = str(VehicleSelectionStrings.newLabel).uppercase()
                            }
                            null -> Unit
                        }
                    }
                    ListItem.VehicleItemVM.EnabledVehicleItem.EnabledVehicleItemVM(
                        id = vehicle.id,
                        vehicleName = vehicle.vehicleName,
                        vehicleIcon = vehicle.icon.iconsV2.unselected,
                        etaTxt = formatEta(vehicle),
                        fareTxt = formatFare(vehicle),
                        discountText =
                            if (!isPriceDropped) {
                                formatDiscountFare(vehicle.discountFare)
                            } else {
                                formatFareWithPriceDrop(vehicle)
                            },
                        capacityTxt = vehicle.capacity,
                        fareSupportingText = vehicle.fareSupportingTxt,
                        newTxt = newLabel,
                        showCouponIcon = isCouponDiscounted,
                        showPorterGoldIcon = isHighlightedDiscount,
                        vehicleUspTagMessage = vehicle.vehicleUspTagMessage.takeUnless { isNewVehicleBadgeShown(vehicle, isNewBadgeFlag) || it.isNullOrBlank() },
                        newTxtV2 = ftuxNewLabel,
                        showPriceDrop = isPriceDropped
                    )
                }
            }
        return vehicleItem
    }

    /**
     * Null in gives null out. In India the amount is rounded first, so 199.5 is shown as 200.
     */
    private fun formatDiscountFare(discountFare: Double?): String? {
        return if (countryRepo.country == Country.IndiaCountry) {
            discountFare?.roundToInt()?.toCurrencyString()
        } else {
            discountFare?.toCurrencyString()
        }
    }

    /**
     * Book-any prefers its own ETA text. Other vehicles prefer the ETA text from an available
     * scheduled booking and fall back to the minute count when that text is null or scheduling is
     * unavailable.
     */
    private fun formatEta(vehicle: VehicleDetail) =
        // id -1 is the book-any vehicle
        if (vehicle.id == -1) {
            vehicle.etaTxt ?: formatMinutes(vehicle.eta)
        } else {
            when (vehicle.scheduledBookingData) {
                is ScheduleBookingState.Available -> {
                    (vehicle.scheduledBookingData as ScheduleBookingState.Available).eta ?: formatMinutes(vehicle.eta)
                }
                ScheduleBookingState.Unavailable -> {
                    formatMinutes(vehicle.eta)
                }
            }
        }

    /**
     * A null or zero ETA shows a placeholder instead of a minute count.
     */
    private fun formatMinutes(eta: Int?) =
        if (eta != null && eta != 0) "$eta ${str(VehicleSelectionStrings.minsLabel)}" else "- -"

    /**
     * Book-any always shows its full fare. Other vehicles show the fare without GST when it
     * exists.
     */
    private fun formatFare(vehicle: VehicleDetail) =
        if (vehicle.id == -1) {
            formatFareValue(vehicle.fare)
        } else {
            // without gst if available
            formatFareValue(vehicle.fareWithoutGST ?: vehicle.fare)
        }

    /**
     * The isNumber flag is true only for India, where the fare is rounded to a whole number before
     * formatting.
     */
    private fun formatFareValue(fareValue: Double?): String {
        val isNumber = countryRepo.country == Country.IndiaCountry
        return fareValue?.let {
            if (isNumber) {
                it.roundToInt().toCurrencyString()
            } else {
                it.toCurrencyString()
            }
        } ?: defaultFareText
    }

    /**
     * Any non-null gold discount produces text, using the off label with a space and without
     * uppercasing.
     */
    private fun formatPorterGoldOff(vehicle: VehicleDetail): String? {
        return vehicle.porterGoldDiscount?.getMoney()?.toCurrencyString()?.let {
            "$it ${str(VehicleSelectionStrings.offLabel)}"
        }
    }

    /**
     * In India the subtraction uses the fare without GST when present, the same base formatFare
     * shows. Returns null whenever a non-zero gold discount exists, so savings and gold-off are
     * never both set from here, and when the savings are zero or less.
     */
    private fun formatSavings(vehicle: VehicleDetail): String? {
        return if (vehicle.discountFare != null && vehicle.fare != null) {
            // if discounted
            val fare =
                if (countryRepo.country == Country.IndiaCountry) {
                    // without gst if available
                    vehicle.discountFare!!.roundToInt() -
                        (vehicle.fareWithoutGST ?: vehicle.fare!!).roundToInt()
                } else {
                    vehicle.discountFare!! - vehicle.fare!!
                }
            // With discountFare 500 and fareWithoutGST 450.4 in India, the savings are 500 - 450 =
            // 50, shown as that amount followed by the off suffix.
            if ((vehicle.porterGoldDiscount == null || vehicle.porterGoldDiscount == 0.0) && fare.toDouble() > 0) {
                fare.getMoney().toCurrencyString() + offSuffix
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * Coupon and gold discounts suppress the price-drop text, the same rule the enabled cards
     * apply.
     */
    private fun formatPriceDrop(vehicle: VehicleDetail): String? {
        return if (vehicle.hasPorterGoldDiscount || vehicle.isCouponDiscounted) {
            null
        } else {
            vehicle.priceDropAmount
                ?.let {
                    stringProvider.getString(VehicleSelectionStrings.priceDropLabel, it.toCurrencyString())
                }
        }
    }

    /**
     * A blank price-drop text counts as absent.
     */
    private fun formatPriceLabel(vehicle: VehicleDetail, priceDropTxt: String?): String? {
        return if (priceDropTxt.isNullOrBlank().not()) {
            formatFareWithPriceDrop(vehicle)
        } else {
            formatDiscountFare(vehicle.discountFare)
        }
    }

    /**
     * Walks the services in list order and returns the first badge that qualifies. Later services
     * are never checked once a badge is found.
     */
    private fun findVasBadge(vehicle: VehicleDetail): VehicleHeaderInfo.VasInfo? {
        for (vas in vehicle.valueAddedService) {
            when (vas) {
                is ValueAddedServices.CashOnDeliveryVas -> {
                    val cod = vas.services.find { it.isEnabled }
                    if (cod != null) {
                        return VehicleHeaderInfo.VasInfo(
                            str(VehicleSelectionStrings.cashCollectionServiceText),
                            BookingOption.CashOnDelivery
                        )
                    }
                }
                is ValueAddedServices.DeliveryNoteVas -> {
                    val deliveryNote = vas.services.find { it.isEnabled }
                    if (deliveryNote != null) {
                        // A delivery-note service is labelled as proof of delivery when that check
                        // passes. Only otherwise does the app config's delivery-note flag decide
                        // whether it gets a badge.
                        if (isProofOfDeliveryFeatureEnabled.invoke()) {
                            return VehicleHeaderInfo.VasInfo(
                                str(VehicleSelectionStrings.proofOfDeliveryServiceText),
                                BookingOption.ProofOfDelivery
                            )
                        } else if (appConfigRepo.lastValue.isDeliveryNoteEnabled) {
                            return VehicleHeaderInfo.VasInfo(
                                str(VehicleSelectionStrings.deliveryNoteServiceText),
                                BookingOption.DeliveryNote
                            )
                        }
                    }
                }
                is ValueAddedServices.LabourVas -> {
                    // When the vehicle has assist enabled, the first labour service matches even
                    // if it is not itself enabled. An empty service list still yields no badge.
                    val labourService = vas.services.find {
                        it.isEnabled() || vehicle.vehicle.isPorterAssistEnabled
                    }
                    if (labourService != null) {
                        return VehicleHeaderInfo.VasInfo(
                            str(VehicleSelectionStrings.loaderServiceText),
                            BookingOption.Helper
                        )
                    }
                }
                else -> Unit
            }
        }

        return null
    }

    /**
     * Requires an applied coupon, a discountFare and no gold discount, where a gold discount of
     * exactly 0.0 counts as none.
     */
    private val VehicleDetail.isCouponDiscounted: Boolean
        get() = appliedCoupon != null && discountFare != null && (porterGoldDiscount == null || porterGoldDiscount == 0.0)

    /**
     * Only a strictly positive gold discount counts.
     */
    private val VehicleDetail.hasPorterGoldDiscount: Boolean
        get() = porterGoldDiscount != null && porterGoldDiscount!! > 0.0

    /**
     * Adds the drop to discountFare without the India rounding. A null discountFare, or a sum of
     * zero or less, gives null.
     */
    private fun formatFareWithPriceDrop(vehicle: VehicleDetail): String? {
        return vehicle.discountFare?.let {
            (it + (vehicle.priceDropAmount ?: 0.0)).takeIf { fare -> fare > 0 }
        }?.toCurrencyString()
    }


    companion object {
        /**
         * Callers pass their isNewBadgeFlag here, so only the FTUX card, built with true, can show
         * the FTUX badge.
         */
        private fun isNewVehicleBadgeShown(vehicle: VehicleDetail, canShowNewVehicles: Boolean) =
            canShowNewVehicles &&
                vehicle.isFtuxNewVehicle

        /**
         * Takes book-any out and reinserts it at its own index, clamped to the list size. In a
         * four-item list with book-any first and index 10, it ends last at position 3. Without
         * book-any the input list is returned unchanged.
         */
        private fun moveBookAnyToIndex(vehicles: ArrayList<VehicleDetail>): List<VehicleDetail> {
            val bookAnyIndex = vehicles.indexOfFirst { it.id == -1 }
            var bookAnyVehicleIndex: VehicleDetail? = null

            if (bookAnyIndex >= 0) {
                val mutableDetails = vehicles.toMutableList()
                bookAnyVehicleIndex = mutableDetails.removeAt(bookAnyIndex)

                mutableDetails.add(
                    bookAnyVehicleIndex.index.coerceIn(0, mutableDetails.size),
                    bookAnyVehicleIndex
                )

                return mutableDetails
            }
            return vehicles
        }

        /**
         * Drops the vehicle from every category by id, then inserts it into the first category at
         * the clamped index. first() requires a non-empty sequence, which map only provides when
         * vehiclesWithCategory is non-empty.
         */
        private fun Sequence<VehicleWithCategoryDetails>.insertVehicleIntoCategory(
            vehicle: VehicleDetail,
            index: Int
        ): Sequence<VehicleWithCategoryDetails> {
            val vehicles = this.map {
                it.copy(
                    categoryVehicles = it.categoryVehicles.filterTo(arrayListOf()) { v -> v.id != vehicle.id }
                )
            }

            // The sequence is lazy, so the category copies made by map are computed again when
            // drop(1) is read.
            val firstCategory = vehicles.first()
            val adjustedIndex = index.coerceIn(0, firstCategory.categoryVehicles.size)
            val mutableCategoryVehicles = firstCategory
                .categoryVehicles.toMutableList()

            mutableCategoryVehicles.add(adjustedIndex, vehicle)

            return sequenceOf(
                firstCategory.copy(categoryVehicles = mutableCategoryVehicles)
            ) + vehicles.drop(1)
        }

        /**
         * Uses the vehicle's USP tag as the text. The compact selected card builds its USP header
         * from vehicleUspMessage instead.
         */
        private fun vehicleUspBadgeOf(vehicle: VehicleDetail) =
            vehicle.vehicleUsp?.let {
                VehicleHeaderInfo.UspInfo(
                    text = it.vehicleUspTag,
                    it.vehicleUspIcon
                )
            }
    }

}
