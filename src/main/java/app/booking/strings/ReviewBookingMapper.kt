/*
 * Builds the review-booking screen model from checkout params and state. Each section becomes a
 * view model with localized strings from the inherited str and stringProvider helpers: vehicle
 * with ETA or slot, add-on services, offers, payment summary, goods type, delivery-time choices,
 * consent, special handling and GST. map is the entry point. It calls mapValueAddedServices and
 * buildLoaderVasSection for add-ons, and describeComputeStrategy and earnableCoinsText for offers,
 * and hands the payment summary, read-before-booking and bottom bar to injected mappers. Add-on
 * work runs before the loading check, so its side effects on the awareness counter repository and
 * on the two instance flags happen even when only the loading model is returned.
 */
package app.booking.strings

import app.booking4.BookingAccountType
import app.cashondelivery.CodStrings
import app.checkout5.CheckoutParams
import app.checkout3.CheckoutState
import app.ui.res.Money
import app.ui.res.toCurrencyString
import app.delivery2.DeliveryNoteStrings
import app.fare2.DeliveryConfig
import app.fare2.FareDisplayMode
import app.fare2.OfferType
import optionaltext.OptionalText
import app.eligibility.ProofOfDeliveryEligibility
import app.rewards3.PorterRewardsDM
import talratro.ScheduledBookingTimeFormatter
import app.order.vas.DeliveryNoteDocument
import app.order.vas.ValueAddedService
import app.flow.StringAwareBase
import subscription.model.CampaignInfo
import subscription.model.ComputeStrategy
import subscription.model.NoSubscription
import subscription.model.SubscribedInfo
import app.loggedin.usecases.TemplateFormatter
import app.text.span.TextSpan
import app.ui.theme.AppColors
import app.booking.options.ValueAddedServices
import app.booking.options.VasState
import app.booking.options.isEnabled
import app.vehicle3.VehicleStrings
import `in`.porter.customerapp.shared.loggedin.entities.billdetails.FareComponent
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.DiscountBreakup
import `in`.porter.customerapp.shared.model.AssignmentTimeOption
import `in`.porter.customerapp.shared.model.toLabourVasDMs
import `in`.porter.customerapp.shared.review.checkout.CheckoutBooking
import `in`.porter.customerapp.shared.review.checkout.repos.loadassistawareness.RalvaTixAwarenessCount
import `in`.porter.customerapp.shared.root.entities.Vehicle

/**
 * Maps [CheckoutParams] and [CheckoutState] into the review booking [CheckoutScreenState],
 * resolving strings via [stringProvider].
 */
class ReviewBookingMapper(
    private val paymentSummaryVMMapper: PaymentSummaryMapper,
    private val readBeforeBookingVMMapper: ReadBeforeBookingMapper,
    private val bottomVMMapper: CheckoutStateMapper,
    private val getStringFromTemplate: TemplateFormatter,
    private val isProofOfDeliveryFeatureEnabled: ProofOfDeliveryEligibility,
) : StringAwareBase<CheckoutParams, CheckoutState, CheckoutScreenState>() {

    /**
     * Becomes true the first time a large-tile awareness view is counted and is never reset in
     * this class, so the shared counter is bumped at most once per mapper instance, however many
     * times map runs.
     */
    var isLargeTileAwarenessShown = false
        private set
    /**
     * Set to true whenever mapValueAddedServices builds a proof-of-delivery item. Nothing here
     * sets it back to false, so it records that this instance produced such an item at least once.
     */
    var isPodAddOnLoaded = false
        private set

    /**
     * Returns LoadingCheckoutVM, carrying only the title, while state.isLoading is true, and a
     * fully populated LoadedCheckoutVM otherwise. Add-on services are resolved first in both
     * cases.
     */
    override fun map(params: CheckoutParams, state: CheckoutState): CheckoutScreenState {
        val screenTitle = str(BookingStrings.reviewBooking)
        // The same service list feeds every add-on branch; its order decides the order of items in
        // the multiple-VAS list.
        val availableVas = state.availableValueAddedService
        // Assigned in exactly one of three branches: the multiple-VAS list, the dedicated porter
        // assist card, or the loader section built from the remaining services. It may end up
        // null.
        val addOnsServices: AddOnServicesVM?
        if (params.isMultipleVasFeatureEnabled) {
            val vasItemsV2 =
                mapValueAddedServices(availableVas, state, params, params.isMultipleVasFeatureEnabled)
            addOnsServices =
                buildLoaderVasSection(state, vasItemsV2, params.isMultipleVasFeatureEnabled)
        } else {
            // Only the first porter assist entry is used. When one exists, the section is the
            // dedicated porter assist card and the other services are not listed at all.
            val porterAssistVas =
                availableVas.filterIsInstance<ValueAddedServices.PorterAssistVas>().firstOrNull()
            if (porterAssistVas != null) {
                val addOnsTitle = str(BookingStrings.addOnServices)
                // Null when the porter assist entry has no info; the section is still built, with
                // its title but an empty loader card slot.
                val porterAssistVM =
                    porterAssistVas.info?.let { info ->
                        val title = info.title
                        // The ETA and charge messages are templates filled with the raw ETA and
                        // charge values. Those raw values are also passed as spans so the view can
                        // highlight them in the success colour.
                        val eta =
                            getStringFromTemplate(
                                info.serviceEtaMsg,
                                info.serviceEta,
                            )
                        val serviceEtaHighlightedTxt = info.serviceEta
                        val serviceEtaHighlightedTxtColor = AppColors.success
                        val charge =
                            getStringFromTemplate(info.serviceChargeMsg, info.serviceCharge)
                        val serviceChargeHighlightedTxt = info.serviceCharge
                        val serviceChargeHighlightedTxtColor = AppColors.success
                        val add = str(BookingStrings.add)

                        // The stored awareness count is read before any update, so the frequency
                        // check below compares against the previous value, not the one written in
                        // this pass.
                        val largeTileOptVM =
                            params.mutableRalvaTixAwarenessCountRepo.let { mutableLastCount ->
                                val currentCount = mutableLastCount.value
                                val awareness = info.awareness

                                // Without awareness config the stored count is cleared and no tile
                                // is shown, so if awareness reappears later, counting restarts
                                // from the first-seen value.
                                if (awareness == null) {
                                    mutableLastCount.updateValue(null)
                                    null
                                } else {
                                    // Counts a view only for the large-tile kind, and only once
                                    // per mapper instance because of the flag.
                                    if (awareness is Vehicle.RalvaTixAwareness.LargeTile &&
                                        !isLargeTileAwarenessShown
                                    ) {
                                        // The first count ever stored is 0. After that each
                                        // counted view adds 1 to the previous value, so a stored 2
                                        // becomes 3.
                                        val latestCount = currentCount?.count?.plus(1) ?: 0
                                        mutableLastCount.updateValue(
                                            RalvaTixAwarenessCount.LargeTile(latestCount),
                                        )
                                        isLargeTileAwarenessShown = true
                                    }

                                    // The tile is hidden only when the previously stored count is
                                    // strictly above the frequency. With frequency 3, a stored
                                    // count of 3 still shows it and a stored 4 hides it. With no
                                    // stored count it is shown.
                                    if (currentCount != null && currentCount.count > awareness.frequency) {
                                        null
                                    } else {
                                        // Any non-null awareness that passes the frequency check
                                        // yields this tile, whether or not it is the large-tile
                                        // kind.
                                        AssistCardVM.RalvaTixLargeTileVM(
                                            heading = str(BookingStrings.laLargeTileHeader),
                                            details = str(BookingStrings.laLargeTileDetails),
                                            addBtnTxt = str(BookingStrings.laLargeTileAddBtnTxt),
                                        )
                                    }
                                }
                            }

                        AssistCardVM.PorterAssistVM(
                            title = title,
                            subtitle = eta,
                            subtitleMsgSpan = serviceEtaHighlightedTxt,
                            subtitleMsgSpanColor = serviceEtaHighlightedTxtColor,
                            serviceChargeMsg = charge,
                            serviceChargeMsgSpan = serviceChargeHighlightedTxt,
                            serviceChargeMsgSpanColor = serviceChargeHighlightedTxtColor,
                            actionCtaLabel = add,
                            largeTileVM = largeTileOptVM,
                        )
                    }
                // The single-service layout keeps the list empty and puts everything in the loader
                // card slot, with the multiple-VAS flag fixed to false.
                addOnsServices =
                    AddOnServicesVM(
                        title = addOnsTitle,
                        loaderServiceVM = porterAssistVM,
                        vasServiceVmList = emptyList(),
                        isMultipleVasFeatureEnabled = false,
                    )
            } else {
                // Without porter assist, the remaining services are mapped with the multiple-VAS
                // flag off. If none remain, or mapping yields no items, the whole section is null.
                val loaderService =
                    availableVas
                        .filterNot { it is ValueAddedServices.PorterAssistVas }
                        .takeIf { it.isNotEmpty() }
                        ?.let { nonPorterAssistVas ->
                            val vasItems =
                                mapValueAddedServices(nonPorterAssistVas, state, params, false)
                            buildLoaderVasSection(state, vasItems, false)
                        }
                addOnsServices = loaderService
            }
        }
        // The add-ons above are computed before this check, so their side effects occur on every
        // call; the loading model simply ignores the result.
        return if (state.isLoading) {
            CheckoutScreenState.LoadingCheckoutVM(screenTitle = screenTitle)
        } else {
            // From here on every section is built only for the loaded state.
            val vehicle = params.vehicle
            val scheduleBooking = params.scheduleBookingData
            // A scheduled booking shows the formatted slot and the first terms entry, if any. Any
            // other booking data, including none, is treated as a spot order with an optional ETA.
            val vehicleDetails =
                if (scheduleBooking != null && scheduleBooking is CheckoutBooking.ScheduleBooking) {
                    // The terms message and its icon both come from the first terms entry; a null
                    // or empty list leaves both null.
                    VehicleDetailsVM.ScheduleBookingVehicleVM(
                        iconUrl = vehicle.icons.iconsV2.selected,
                        displayName = vehicle.displayName,
                        viewBookingDetailsLabel = str(BookingStrings.viewAddressDetails),
                        highlightedHtmlMsg = vehicle.highlightedMessage,
                        selectedSlotText =
                            stringProvider.getString(
                                BookingStrings.pickupOn,
                                ScheduledBookingTimeFormatter(scheduleBooking),
                            ),
                        changeSlotText = str(VehicleStrings.change),
                        draftOrderTncMsg = scheduleBooking.tncList?.firstOrNull()?.tncDesc,
                        draftOrderTncMsgIcon = scheduleBooking.tncList?.firstOrNull()?.tncIconUrl,
                    )
                } else {
                    // Prefers the ETA string carried by an express booking. Only when that is
                    // absent, or the booking is not express, does it fall back to the vehicle info
                    // ETA in minutes; if both are missing there is no ETA row.
                    val etaVM = (params.scheduleBookingData as? CheckoutBooking.ExpressBooking)
                        ?.eta
                        ?.let { eta ->
                            EtaVM(
                                etaDuration = eta,
                                etaSuffix = str(BookingStrings.away),
                            )
                        }
                        ?: params.vehicleInfo.eta?.toInt()?.let { etaInMin ->
                            EtaVM(
                                etaDuration =
                                    stringProvider.getString(
                                        if (etaInMin > 1) {
                                            // Values above 1 use the plural template; anything
                                            // else, including 0, uses the singular one. For 5
                                            // minutes the template receives the text "5".
                                            BookingStrings.etaInMins
                                        } else {
                                            BookingStrings.etaInMin
                                        },
                                        etaInMin.toString(),
                                    ),
                                etaSuffix = str(BookingStrings.away),
                            )
                        }

                    VehicleDetailsVM.SpotOrderVehicleDetailsVM(
                        iconUrl = vehicle.icons.iconsV2.selected,
                        displayName = vehicle.displayName,
                        viewBookingDetailsLabel = str(BookingStrings.viewAddressDetails),
                        highlightedHtmlMsg = vehicle.highlightedMessage,
                        etaVM = etaVM,
                    )
                }
            val offersTitle = str(BookingStrings.offersAndDiscounts)
            // The coupon code comes from the first coupon entry in the fare's discount breakup,
            // falling back to fare.appliedCoupon when the breakup has none or is missing.
            val coupons = state.quotation.fare
                ?.appliedDiscounts
                ?.discountBreakup
                ?.filterIsInstance<DiscountBreakup.CouponDiscount>()
                ?.firstOrNull()
                ?.couponCode
                ?: state.quotation.fare?.appliedCoupon
            // The discount amount is the value of the first coupon-discount component found across
            // all bill fare component lists, flattened in their listed order.
            val appliedDiscount =
                state.quotation.billDetails?.fareComponentLists?.flatten()?.firstOrNull {
                    it is FareComponent.CouponDiscount
                }?.value
            // Shown as applied only when both a code and an amount were found. A code with no
            // matching bill component, or an amount with no code, shows the apply-coupon prompt
            // instead.
            val tempCouponsVM: CouponState =
                if (coupons != null && appliedDiscount != null) {
                    // The title template receives the amount formatted as currency first and the
                    // coupon code second.
                    CouponState.CouponAppliedVM(
                        titleHtml =
                            stringProvider.getString(
                                BookingStrings.appliedCouponMsg,
                                appliedDiscount.toCurrencyString(),
                                coupons,
                            ),
                        subtitle = str(BookingStrings.couponApplied),
                        removeCtaLabel = str(BookingStrings.remove),
                    )
                } else {
                    CouponState.CouponNotAppliedVM(
                        title = str(BookingStrings.applyCoupon),
                    )
                }
            // Null for NoSubscription or missing info. It is also null when a campaign list is
            // empty, or when a non-cancellable subscription has no gold savings component in the
            // bill.
            val porterGoldState =
                when (val subInfo = state.subscriptionInfo) {
                    is CampaignInfo -> {
                        // Of several campaigns, the one with the lowest joining fee is advertised;
                        // among equal fees the first listed is kept.
                        subInfo.campaigns.minByOrNull { it.joiningFee.amountInDouble }?.let { campaign ->
                            val desc = describeComputeStrategy(campaign.computeStrategy)
                            PorterGoldState.NotSubscribedState(
                                title = desc,
                                joinCtaLabel =
                                    stringProvider.getString(
                                        BookingStrings.joinForMsg,
                                        campaign.joiningFee.toCurrencyString(),
                                    ),
                            )
                        }
                    }
                    is SubscribedInfo -> {
                        // A cancellable subscription shows a removable unlocked state. Otherwise
                        // the benefits state appears only if the bill carries a gold savings
                        // amount.
                        if (subInfo.isCancellable) {
                            val desc = describeComputeStrategy(subInfo.campaign.computeStrategy)
                            PorterGoldState.SubscriptionUnlockedState(
                                title = str(BookingStrings.subscriptionUnlocked),
                                subtitle = desc,
                                removeCtaLabel = str(BookingStrings.remove),
                            )
                        } else {
                            // The savings value is the first gold savings component across all
                            // fare component lists and is shown as currency in the discount
                            // template.
                            state.quotation.billDetails?.fareComponentLists
                                ?.flatten()
                                ?.firstOrNull { it is FareComponent.PorterGoldSavings }
                                ?.value
                                ?.let { value ->
                                    val desc =
                                        describeComputeStrategy(subInfo.campaign.computeStrategy)
                                    PorterGoldState.BenefitsUnlockedState(
                                        title = str(BookingStrings.benefitsUnlocked),
                                        subtitle = desc,
                                        discountAmount =
                                            stringProvider.getString(
                                                BookingStrings.discountMsg,
                                                value.toCurrencyString(),
                                            ),
                                    )
                                }
                        }
                    }
                    NoSubscription, null -> null
                }
            // Applied coins are read from the fare's discount breakup, not from rewardsDM.
            val appliedCoins = maybeGetAppliedCoins(state)
            val rewardsDM = state.rewardsDM
            // Branch order matters. Coins already applied always win, even for a business account.
            // The eligible and ineligible prompts appear only when the selected payment mode is
            // not a business account, and every other case hides the rewards row.
            val rewardsState =
                when {
                    // This branch reads earnableCoins from whichever rewards model is present,
                    // since the eligibility kind is not checked here.
                    appliedCoins != null ->
                        RewardsState.AppliedRewardsBase.RewardsAppliedState(
                            coinAmountTxt =
                                stringProvider.getString(
                                    BookingStrings.amountSavedTxt,
                                    appliedCoins.toCurrencyString(),
                                ),
                            descriptionTxt = str(BookingStrings.usingCoinsTxt),
                            removeCoinsTxt = str(BookingStrings.removeCoinsTxt),
                            showAnimation = state.shouldShowAnimation,
                            earnableCoins = earnableCoinsText(rewardsDM.earnableCoins),
                        )
                    // The coin count goes into the count template as a plain number and into the
                    // savings template formatted as currency.
                    rewardsDM is PorterRewardsDM.EligiblePorterRewardsDM &&
                        state.selectedPaymentMode !is BookingAccountType.BusinessAccount ->
                        RewardsState.AppliedRewardsBase.RewardsNotAppliedState(
                            useTxt = str(BookingStrings.useTxt),
                            coinAmountTxt =
                                stringProvider.getString(
                                    BookingStrings.coinsTxt,
                                    rewardsDM.coins.toString(),
                                ),
                            descriptionTxt =
                                stringProvider.getString(
                                    BookingStrings.saveCoinsTxt,
                                    rewardsDM.coins.toCurrencyString(),
                                ),
                            useCoinsTxt = str(BookingStrings.useCoinsTxt),
                            earnableCoins = earnableCoinsText(rewardsDM.earnableCoins),
                        )
                    // The ineligible prompt shows the minimum coin count needed, as plain text.
                    rewardsDM is PorterRewardsDM.IneligiblePorterRewardsDM &&
                        state.selectedPaymentMode !is BookingAccountType.BusinessAccount ->
                        RewardsState.IneligibleRewardsState(
                            minimumEligibleCoins =
                                stringProvider.getString(
                                    BookingStrings.minimumCoinsRequired,
                                    rewardsDM.minimumEligibleCoins.toString(),
                                ),
                            useCoinsTxt = str(BookingStrings.useCoinsTxt),
                            earnableCoins = earnableCoinsText(rewardsDM.earnableCoins),
                        )
                    else -> null
                }
            // Groups coupon, gold and rewards states into one offers section; the gold and rewards
            // states may each be null.
            val tempPaymentSummaryCouponsVM =
                OffersAndDiscountsVM(
                    title = offersTitle,
                    couponsVM = tempCouponsVM,
                    porterGoldVM = porterGoldState,
                    rewardsVM = rewardsState,
                )
            // The payment summary is delegated, and that mapper also receives the GST banner state
            // and the customer GSTIN.
            val paymentSummaryVM =
                paymentSummaryVMMapper.map(
                    billDetails = state.quotation.billDetails,
                    stringProvider = stringProvider,
                    gstDetails = state.gstBannerState,
                    customerGstin = state.gstData?.gstIn,
                )
            // Null when the vehicle needs no goods type or none is selected yet.
            val goodsTypeVM =
                if (params.vehicle.isGoodsTypeRequired) {
                    // The subtitle is the goods name, the dot string and the quantity joined by
                    // single spaces.
                    state.selectedGoodsType?.let { goodsType ->
                        GoodsTypeVM(
                            title = str(BookingStrings.goodsType),
                            subtitle =
                                goodsType.goodsType.name +
                                    " " +
                                    str(BookingStrings.dot) +
                                    " " +
                                    when (val qty = goodsType.goodsQuantity) {
                                        is OptionalText.Fixed -> qty.value
                                        // A loose quantity shows the loose label instead of a
                                        // number.
                                        OptionalText.Loose -> str(BookingStrings.loose)
                                    },
                            changeCtaLabel = str(BookingStrings.change),
                        )
                    }
                } else {
                    null
                }
            // For scheduled bookings the read-before-booking mapper also receives every terms
            // description; for any other booking it gets an empty list.
            val readBeforeBookingVM =
                readBeforeBookingVMMapper.map(
                    vehicle = params.vehicle,
                    vas = params.quotation.valueAddedServices,
                    vasState = state.selectedLoaderVas,
                    scheduleOrderRelatedMsgList =
                        (params.scheduleBookingData as? CheckoutBooking.ScheduleBooking)
                            ?.tncList
                            ?.map { it.tncDesc }
                            .orEmpty(),
                    stringProvider = stringProvider,
                )
            // The bottom bar mapper works from the raw params and state, not from any view model
            // built here.
            val bottomSection =
                bottomVMMapper.map(
                    params = params,
                    state = state,
                    stringProvider = stringProvider,
                )
            // Built only when the demand elasticity config is the ZenriNix kind. Both options copy
            // title, subtitle and description from config and take their checked flags from state,
            // and the custom option kind maps one-to-one onto OfferType: eco-friendly, cashback or
            // coupon.
            val zenriNixTimeVM =
                when (val zenriNixConfig = state.demandElasticityConfig) {
                    is DeliveryConfig.ZenriNixTimeConfig -> {
                        ZenriNixTimeVM(
                            zenriNixTimeTitle =
                                str(
                                    BookingStrings.zenriNixTimeTitle,
                                ),
                            standardAssignmentOptionVM =
                                ZenriNixTimeVM.StandardAssignmentOptionVM(
                                    title =
                                        zenriNixConfig.zenriNixConfig.standardAssignmentOption.title,
                                    subtitle =
                                        zenriNixConfig.zenriNixConfig.standardAssignmentOption.subtitle,
                                    description =
                                        zenriNixConfig.zenriNixConfig.standardAssignmentOption.description,
                                    isChecked = state.standardZenriNixSelected,
                                ),
                            customAssignmentOptionVM =
                                ZenriNixTimeVM.CustomAssignmentOptionVM(
                                    title =
                                        zenriNixConfig.zenriNixConfig.customAssignmentOption.title,
                                    subtitle =
                                        zenriNixConfig.zenriNixConfig.customAssignmentOption.subtitle,
                                    description =
                                        zenriNixConfig.zenriNixConfig.customAssignmentOption.description,
                                    isChecked = state.customZenriNixSelected,
                                    customZenriNixType =
                                        when (zenriNixConfig.zenriNixConfig.customAssignmentOption) {
                                            is AssignmentTimeOption.CustomAssignmentOption.EcoFriendlyOption ->
                                                OfferType.ECO_FRIENDLY
                                            is AssignmentTimeOption.CustomAssignmentOption.RewardsCashbackOption ->
                                                OfferType.CASHBACK
                                            is AssignmentTimeOption.CustomAssignmentOption.RewardsCouponOption ->
                                                OfferType.COUPON
                                        },
                                ),
                        )
                    }
                    else -> null
                }
            // Reads the same demand elasticity config as the block above and is built only for the
            // delivery-time kind. Each option is marked selected when the state's display mode
            // equals STANDARD or GROUPED respectively.
            val deliveryTimeVM =
                when (val deliveryTimeConfig = state.demandElasticityConfig) {
                    is DeliveryConfig.DeliveryTimeConfig ->
                        DeliveryTimeVM(
                            deliveryTimeTitle = str(BookingStrings.deliveryTimeTitle),
                            standardDeliveryTimeVM =
                                DeliveryTimeVM.StandardDeliveryTimeVM(
                                    title = deliveryTimeConfig.standardDeliveryTimeOption.title,
                                    deliveryTime =
                                        deliveryTimeConfig.standardDeliveryTimeOption.deliveryTime,
                                    description =
                                        deliveryTimeConfig.standardDeliveryTimeOption.description,
                                    capacity =
                                        deliveryTimeConfig.standardDeliveryTimeOption.capacityMsg,
                                    isSelected =
                                        state.selectedDeliveryTimeOption == FareDisplayMode.STANDARD,
                                ),
                            groupedDeliveryTimeVM =
                                DeliveryTimeVM.GroupedDeliveryTimeVM(
                                    title = deliveryTimeConfig.groupedDeliveryTimeOption.title,
                                    deliveryTime =
                                        deliveryTimeConfig.groupedDeliveryTimeOption.deliveryTime,
                                    description =
                                        deliveryTimeConfig.groupedDeliveryTimeOption.description,
                                    capacity =
                                        deliveryTimeConfig.groupedDeliveryTimeOption.capacityMsg,
                                    incentiveText =
                                        deliveryTimeConfig.groupedDeliveryTimeOption.incentiveInfo,
                                    isSelected =
                                        state.selectedDeliveryTimeOption == FareDisplayMode.GROUPED,
                                ),
                        )
                    else -> null
                }
            // The consent sentence is the four strings joined with single spaces. Both spans are
            // computed from that same joined text, so they refer to the terms and privacy
            // substrings as they appear in it.
            val consentTextVM =
                if (state.showConsentText) {
                    val agreeTo = str(BookingStrings.agreeTo)
                    val tos = str(BookingStrings.termsOfService)
                    val and = str(BookingStrings.andStr)
                    val pp = str(BookingStrings.privacyPolicy)
                    val text =
                        listOf(agreeTo, tos, and, pp).joinToString(" ")
                    ConsentTextVM(
                        consentText = text,
                        tosSpanTextVM = TextSpan.getSpan(text, tos),
                        privacyPolicySpanTextVM = TextSpan.getSpan(text, pp),
                    )
                } else {
                    null
                }
            val specialHandlingConfig = state.specialHandlingConfig
            // Shown only when the state flag is on and a config exists; any other case yields the
            // hidden state.
            val specialHandlingVM = when {
                state.showSpecialHandlingVASSection &&
                    specialHandlingConfig != null -> {
                    // The button label follows the current selection: remove when selected, add
                    // otherwise.
                    VisibilityState.ShownState(
                        sectionTitle = specialHandlingConfig.sectionTitle,
                        title = specialHandlingConfig.card.title,
                        subtitle = specialHandlingConfig.card.subtitle,
                        imageUrl = specialHandlingConfig.card.imageUrl,
                        isSelected = state.isSpecialHandlingSelected,
                        buttonText = str(
                            if (state.isSpecialHandlingSelected) {
                                BookingStrings.remove
                            } else {
                                BookingStrings.add
                            },
                        ),
                    )
                }
                else -> VisibilityState.HiddenState
            }
            val gstData = state.gstData
            // Shown only when the state allows it and GST data exists; otherwise there is no GST
            // section.
            val gstVM =
                if (state.canShowGstSection && gstData != null) {
                    // A non-blank GSTIN gives the available card. A null or blank GSTIN falls
                    // through to the add-GST banner.
                    gstData.gstIn?.let {
                        if (it.isNotBlank()) {
                            GstVM.GstAvailableVM(
                                companyName = gstData.companyName,
                                gstIn = it,
                                editTxt = str(BookingStrings.edit),
                            )
                        } else {
                            null
                        }
                    } ?: let {
                        GstVM.GstNotAvailableVM(
                            title = str(BookingStrings.gstBannerTitle),
                            subtitle = str(BookingStrings.gstBannerSubTitle),
                            addGstBtnTxt = str(BookingStrings.addGstINText),
                        )
                    }
                } else {
                    null
                }
            // The ticker title appears only when there is a GST banner state and the ticker is
            // allowed; otherwise it is null.
            val gstBannerState = state.gstBannerState
            CheckoutScreenState.LoadedCheckoutVM(
                screenTitle = screenTitle,
                vehicleVM = vehicleDetails,
                addOnServicesVM = addOnsServices,
                offerAndDiscountsVM = tempPaymentSummaryCouponsVM,
                paymentSummaryVM = paymentSummaryVM,
                goodsTypeVM = goodsTypeVM,
                readBeforeBookingVM = readBeforeBookingVM,
                bottomVM = bottomSection,
                zenriNixTimeVM = zenriNixTimeVM,
                deliveryTimeVM = deliveryTimeVM,
                consentTextVM = consentTextVM,
                specialHandlingVM = specialHandlingVM,
                gstDetailsVM = gstVM,
                gstTickerTitle =
                    if (gstBannerState != null && state.canShowGstTicker) {
                        // With a known percentage the argument is the percentage plus a trailing
                        // space, for example "5 ". Without one, an empty argument is passed so the
                        // same template still formats.
                        gstBannerState.gstPercentage?.let {
                            stringProvider.getString(
                                BookingStrings.gstIncludedText,
                                "$it ",
                            )
                        } ?: stringProvider.getString(
                            BookingStrings.gstIncludedText,
                            "",
                        )
                    } else {
                        null
                    },
            )
        }
    }

    /**
     * Flat strategies show their amount as currency. Percentage strategies use the capped template
     * when a maximum discount exists and the uncapped one otherwise, both with the percentage as
     * plain text.
     */
    fun describeComputeStrategy(c: ComputeStrategy): String {
        return when (c) {
            is ComputeStrategy.FlatComputeStrategy -> {
                stringProvider.getString(
                    BookingStrings.flatDiscountMsg,
                    c.amount.toCurrencyString(),
                )
            }
            is ComputeStrategy.PercentComputeStrategy -> {
                // The cap amount is formatted first, so a null cap falls through to the uncapped
                // message.
                c.maxAllowedDiscount?.toCurrencyString()?.let { maxDiscountAllowedTxt ->
                    stringProvider.getString(
                        BookingStrings.percentDiscountWithCapMsg,
                        c.percentage.toString(),
                        maxDiscountAllowedTxt,
                    )
                } ?: stringProvider.getString(
                    BookingStrings.percentDiscountWithoutCapMsg,
                    c.percentage.toString(),
                )
            }
        }
    }

    /**
     * Produces one item per available service, in input order, skipping unsupported types and
     * services that yield null. A delivery note, for example, yields null when neither proof of
     * delivery nor delivery notes are enabled.
     */
    fun mapValueAddedServices(
        availableVas: List<ValueAddedServices>,
        state: CheckoutState,
        params: CheckoutParams,
        isMultipleVasFeatureEnabled: Boolean,
    ): ArrayList<CheckoutItemVM> {
        val checkoutItems = ArrayList<CheckoutItemVM>()
        // Each pass re-reads the selected services, consent flag, new-tag flag and the delivery
        // note switch from the last app config value.
        availableVas.forEach { vas ->
            val selectedVas = state.selectedVas.toList()
            val isConsentGiven = state.isConsentGiven
            val showNewPodTag = state.showNewPodTag
            val isDeliveryNoteEnabled = params.appConfigBookingRepo.lastValue.isDeliveryNoteEnabled
            val addOnVM =
                when (vas) {
                    is ValueAddedServices.CashOnDeliveryVas -> {
                        // Only the first listed service supplies the limit shown in the single-VAS
                        // subtitle; with no services that subtitle is null.
                        val maxOrderValue = vas.services.firstOrNull()
                        val cashOnDelVas =
                            selectedVas.filterIsInstance<ValueAddedService.CashOnDeliveryVas>().firstOrNull()
                        val maxApplicableOrderValue = maxOrderValue?.alroRelLimit?.toCurrencyString()
                        // The multiple-VAS layout shows a fixed amount built from Money(15). The
                        // single layout shows the selected order cash value, or null when nothing
                        // is selected.
                        val price =
                            if (isMultipleVasFeatureEnabled) {
                                Money(15).toCurrencyString()
                            } else {
                                cashOnDelVas?.orderCashValue?.toCurrencyString()
                            }
                        // The selected cash value is reused as both the detail argument and its
                        // highlight span.
                        val orderCashValueTxt = cashOnDelVas?.orderCashValue?.toCurrencyString()
                        // Exactly one of the add and remove labels is set, depending on whether
                        // cash on delivery is already selected. The free label shows when it is
                        // unselected or in the multiple-VAS layout, and the amount label only when
                        // it is selected.
                        CheckoutItemVM.CashOnDeliveryVM(
                            PaymentCta.Cod,
                            str(BookingStrings.cashCollection),
                            subTitle =
                                if (!isMultipleVasFeatureEnabled) {
                                    maxApplicableOrderValue?.let {
                                        stringProvider.getString(
                                            CodStrings.subTitle,
                                            it,
                                        )
                                    }
                                } else {
                                    str(CodStrings.subTitleV2)
                                },
                            codDetails =
                                if (isMultipleVasFeatureEnabled) {
                                    orderCashValueTxt?.let { maxCodValue ->
                                        stringProvider.getString(
                                            CodStrings.codDetails,
                                            maxCodValue,
                                        )
                                    }
                                } else {
                                    null
                                },
                            amountWithCurrency = price,
                            addBtnTxt = if (cashOnDelVas == null) str(BookingStrings.add) else null,
                            removeBtnTxt = if (cashOnDelVas != null) str(BookingStrings.remove) else null,
                            freeTxt =
                                if (cashOnDelVas == null || isMultipleVasFeatureEnabled) {
                                    str(
                                        BookingStrings.freeLabel,
                                    )
                                } else {
                                    null
                                },
                            amountLabel =
                                if (cashOnDelVas != null) {
                                    str(
                                        BookingStrings.amountLabel,
                                    )
                                } else {
                                    null
                                },
                            codDetailsSpan = orderCashValueTxt,
                        )
                    }
                    is ValueAddedServices.DeliveryNoteVas -> {
                        val deliveryNDVas =
                            selectedVas.filterIsInstance<ValueAddedService.DeliveryNoteVas>().firstOrNull()
                        // Proof of delivery takes precedence: when it is eligible, the delivery
                        // note config is not consulted.
                        if (isProofOfDeliveryFeatureEnabled()) {
                            isPodAddOnLoaded = true
                            // Building this item is what sets isPodAddOnLoaded above. The consent
                            // note appears only after consent has been given.
                            CheckoutItemVM.ProofOfDeliveryVM(
                                PaymentCta.ProofOfDelivery,
                                title = str(BookingStrings.receivingCopyTitle),
                                subTitle =
                                    if (isMultipleVasFeatureEnabled) {
                                        str(
                                            BookingStrings.receivingCopySubtitleV2,
                                        )
                                    } else {
                                        str(BookingStrings.receivingCopySubtitle)
                                    },
                                freeTxt = str(BookingStrings.freeLabel),
                                addBtnTxt = if (deliveryNDVas == null) str(BookingStrings.add) else null,
                                removeBtnTxt =
                                    if (deliveryNDVas != null) {
                                        str(
                                            BookingStrings.remove,
                                        )
                                    } else {
                                        null
                                    },
                                amountWithCurrency = Money(15).toCurrencyString(),
                                consentMessage =
                                    if (isConsentGiven) {
                                        str(
                                            BookingStrings.podConsignmentNote,
                                        )
                                    } else {
                                        null
                                    },
                                showNewTag = showNewPodTag,
                            )
                        } else if (isDeliveryNoteEnabled) {
                            // Only the first soft copy and the first hard copy document of the
                            // selected delivery note count; with no selection both are null.
                            val deliveryNoteDocTypes =
                                deliveryNDVas?.let {
                                    deliveryNDVas.list?.filterIsInstance<DeliveryNoteDocument.SoftCopy>()
                                        ?.firstOrNull()
                                }
                            val hardCopyDocTypes =
                                deliveryNDVas?.let {
                                    deliveryNDVas.list?.filterIsInstance<DeliveryNoteDocument.HardCopy>()
                                        ?.firstOrNull()
                                }
                            // A requested hard copy wins over a requested soft copy, and anything
                            // else falls back to the generic delivery note texts. The two layouts
                            // differ only in which subtitle strings they use.
                            val (title, subTitle) =
                                if (isMultipleVasFeatureEnabled) {
                                    when {
                                        hardCopyDocTypes != null && hardCopyDocTypes.isRequested -> {
                                            str(DeliveryNoteStrings.hardCopyTxt) to
                                                str(BookingStrings.hardCopySubTitleV2)
                                        }
                                        deliveryNoteDocTypes != null && deliveryNoteDocTypes.isRequested -> {
                                            str(DeliveryNoteStrings.softCopyTitleTxt) to
                                                str(BookingStrings.softCopySubTitleV2)
                                        }
                                        else -> {
                                            str(BookingStrings.deliveryNote) to str(BookingStrings.deliveryNoteSubTitleV2)
                                        }
                                    }
                                } else {
                                    when {
                                        hardCopyDocTypes != null && hardCopyDocTypes.isRequested -> {
                                            str(DeliveryNoteStrings.hardCopyTxt) to str(BookingStrings.hardCopySubTitle)
                                        }
                                        deliveryNoteDocTypes != null && deliveryNoteDocTypes.isRequested -> {
                                            str(DeliveryNoteStrings.softCopyTitleTxt) to str(BookingStrings.softCopySubTitle)
                                        }
                                        else -> {
                                            str(BookingStrings.deliveryNote) to str(BookingStrings.deliveryNoteSubTitle)
                                        }
                                    }
                                }
                            // The icon follows the same hard-copy-then-soft-copy precedence as the
                            // texts, and an amount appears only in the multiple-VAS layout.
                            CheckoutItemVM.DeliveryNoteVM(
                                icon =
                                    when {
                                        hardCopyDocTypes != null && hardCopyDocTypes.isRequested ->
                                            PaymentCta.Document.HardCopy
                                        deliveryNoteDocTypes != null && deliveryNoteDocTypes.isRequested ->
                                            PaymentCta.Document.SoftCopy
                                        else -> PaymentCta.Document.DeliveryNote
                                    },
                                title = title,
                                subTitle = subTitle,
                                freeTxt = str(BookingStrings.freeLabel),
                                addBtnTxt = if (deliveryNDVas == null) str(BookingStrings.add) else null,
                                removeBtnTxt =
                                    if (deliveryNDVas != null) {
                                        str(
                                            BookingStrings.remove,
                                        )
                                    } else {
                                        null
                                    },
                                amountWithCurrency =
                                    if (isMultipleVasFeatureEnabled) {
                                        Money(15).toCurrencyString()
                                    } else {
                                        null
                                    },
                            )
                        } else {
                            null
                        }
                    }
                    is ValueAddedServices.PorterAssistVas -> {
                        // info must be present here; the non-null assertion throws otherwise. In
                        // map's single-VAS path, porter assist entries are filtered out before
                        // this function runs, so from map this branch serves only the multiple-VAS
                        // list.
                        val info = vas.info!!
                        // Porter assist is disabled while a delivery note add-on is selected
                        val isServiceHidden =
                            selectedVas.filterIsInstance<ValueAddedService.DeliveryNoteVas>()
                                .firstOrNull() != null
                        // The icon, state, span colour and reason text all derive from
                        // isServiceHidden; the reason text appears only when it is true.
                        val iconState =
                            if (!isServiceHidden) {
                                PaymentCta.Disabled.Reason
                            } else {
                                PaymentCta.Disabled.Hidden
                            }
                        val assistState =
                            if (!isServiceHidden) {
                                CheckoutItemVM.PorterAssistVMV2.PorterAssistState.ENABLED
                            } else {
                                CheckoutItemVM.PorterAssistVMV2.PorterAssistState.DISABLED
                            }
                        val itemColor =
                            if (!isServiceHidden) {
                                AppColors.success
                            } else {
                                AppColors.grey8595AD
                            }
                        val descriptionTxt =
                            if (isServiceHidden) {
                                str(
                                    BookingStrings.porterAssistDisabledReason,
                                )
                            } else {
                                null
                            }
                        val rawCharge = info.serviceCharge
                        // The add label is upper-cased, and the charge template is filled with the
                        // raw charge, which also serves as the highlighted span.
                        CheckoutItemVM.PorterAssistVMV2(
                            icon = iconState,
                            title = str(BookingStrings.porterAssistVasTitle),
                            subTitle = null,
                            freeTxt = null,
                            addBtnTxt = str(BookingStrings.add).uppercase(),
                            removeBtnTxt = null,
                            serviceChargeMsg = getStringFromTemplate(info.serviceChargeMsg, rawCharge),
                            serviceChargeMsgSpan = rawCharge,
                            serviceChargeMsgSpanColor = itemColor,
                            textSize = 14,
                            disabledReasonText = descriptionTxt,
                            porterAssistState = assistState,
                        )
                    }
                    else -> null
                }
            // Null results are dropped, so the list can be shorter than the input.
            addOnVM?.let(checkoutItems::add)
        }
        return checkoutItems
    }

    /**
     * Returns null for an empty item list and otherwise always returns a section holding the
     * items. The loader card is filled only in the single-VAS layout, only when some labour option
     * is enabled, and only when the current loader selection is not a disabled state.
     */
    fun buildLoaderVasSection(
        state: CheckoutState,
        vasItems: ArrayList<CheckoutItemVM>,
        isMultipleVasFeatureEnabled: Boolean,
    ): AddOnServicesVM? {
        if (vasItems.isEmpty()) return null
        return AddOnServicesVM(
            title = str(BookingStrings.addOnServices),
            loaderServiceVM =
                when {
                    !isMultipleVasFeatureEnabled -> {
                        // Labour options come from the state's quotation, which is separate from
                        // the service list passed in.
                        val labourVas = state.quotation.valueAddedServices.toLabourVasDMs()
                        val selectedVas = state.selectedLoaderVas
                        val isAnyLabourEnabled = labourVas.any { it.isEnabled() }
                        if (isAnyLabourEnabled) {
                            when (selectedVas) {
                                // With no selection the card advertises the cheapest option.
                                // Disabled options count as Double.MAX_VALUE so they never win;
                                // for charges null and 120.0 it shows 120.0 as currency. The
                                // enabled check above guarantees a non-empty list, which minOf
                                // needs.
                                null -> {
                                    val minServiceCharge =
                                        labourVas.minOf { vas ->
                                            loaderServiceCharge(vas) ?: Double.MAX_VALUE
                                        }
                                    val minCharge = minServiceCharge.toCurrencyString()
                                    AssistCardVM.LoaderServiceNotAddedVM(
                                        title = str(BookingStrings.loaderService),
                                        subtitle = str(BookingStrings.addExtraHelpMsg),
                                        serviceChargeMsg =
                                            stringProvider.getString(
                                                BookingStrings.startingFromMsg,
                                                minCharge,
                                            ),
                                        serviceChargeMsgSpan = minCharge,
                                        actionCtaLabel = str(BookingStrings.add),
                                    )
                                }
                                is VasState.VasOnlyState.EnabledVas -> {
                                    // The selected charge appears both inside the added-for
                                    // template and as its dark highlighted span.
                                    val charge = selectedVas.serviceCharge.toCurrencyString()
                                    AssistCardVM.LoaderServiceAddedVM(
                                        icon = AssistCardVM.AssistIcon.Helper,
                                        title = str(BookingStrings.helperTitle),
                                        subtitle = str(BookingStrings.helperSubtitle),
                                        serviceChargeMsg =
                                            stringProvider.getString(
                                                BookingStrings.addedForMsg,
                                                charge,
                                            ),
                                        serviceChargeMsgSpan = charge,
                                        serviceChargeMsgSpanColor = AppColors.black2D2F34,
                                        actionCtaLabel = str(BookingStrings.remove),
                                    )
                                }
                                is VasState.PlusLabourVasState.EnabledPlusLabour -> {
                                    // Same layout as the helper-only case, with the
                                    // helper-plus-labour icon and texts.
                                    val charge = selectedVas.serviceCharge.toCurrencyString()
                                    AssistCardVM.LoaderServiceAddedVM(
                                        icon = AssistCardVM.AssistIcon.HelperPlusLabour,
                                        title = str(BookingStrings.helperPlusLabourTitle),
                                        subtitle = str(BookingStrings.helperPlusLabourSubtitle),
                                        serviceChargeMsg =
                                            stringProvider.getString(
                                                BookingStrings.addedForMsg,
                                                charge,
                                            ),
                                        serviceChargeMsgSpan = charge,
                                        serviceChargeMsgSpanColor = AppColors.black2D2F34,
                                        actionCtaLabel = str(BookingStrings.remove),
                                    )
                                }
                                // A disabled selection hides the loader card even though some
                                // labour option is enabled.
                                VasState.VasOnlyState.DisabledVas,
                                VasState.PlusLabourVasState.DisabledPlusLabour -> {
                                    null
                                }
                            }
                        } else {
                            null
                        }
                    }
                    else -> null
                },
            vasServiceVmList = vasItems,
            isMultipleVasFeatureEnabled = isMultipleVasFeatureEnabled,
        )
    }

    /**
     * Null when no earnable coin count is given; otherwise the count is passed to the template as
     * plain text.
     */
    fun earnableCoinsText(earnableCoins: Int?) =
        earnableCoins?.let { coins ->
            stringProvider.getString(
                BookingStrings.earnableCoinsMsg,
                coins.toString(),
            )
        }

    /**
     * The vehicle display name is the only template argument.
     */
    fun getVehicleNotAvailableForGarlaTroMsg(displayName: String): String =
        stringProvider.getString(BookingStrings.vehicleNotAvailableforBusinessMsg, displayName)

    /**
     * Takes the coins of the first reward-coins entry in the fare's discount breakup; null when
     * the fare, its discounts or such an entry is missing.
     */
    fun maybeGetAppliedCoins(state: CheckoutState): Int? =
        state.quotation.fare
            ?.appliedDiscounts
            ?.discountBreakup
            ?.filterIsInstance<DiscountBreakup.RewardCoinsDiscount>()
            ?.firstOrNull()
            ?.coins

    /**
     * Plain string lookups for callers outside map.
     */
    fun privacyPolicyTitle() = str(BookingStrings.privacyPolicyTitle)

    fun termsOfServiceTitle() = str(BookingStrings.termsOfServiceTitle)

    companion object {
        // Disabled states have no charge and yield null, while enabled ones return their service
        // charge. buildLoaderVasSection uses this to pick the cheapest option.
        fun loaderServiceCharge(vas: VasState): Double? {
            return when (vas) {
                is VasState.PlusLabourVasState.DisabledPlusLabour, VasState.VasOnlyState.DisabledVas -> null
                is VasState.PlusLabourVasState.EnabledPlusLabour -> vas.serviceCharge
                is VasState.VasOnlyState.EnabledVas -> vas.serviceCharge
            }
        }
    }
}
