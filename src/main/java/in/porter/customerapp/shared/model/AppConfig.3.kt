package `in`.porter.customerapp.shared.model

import app.miberen.location.OverlayPosition
import app.navigation.ServiceItem
import app.places.PlaceSource
import `in`.porter.customerapp.shared.loggedin.booking.courieroptions.model.IntercityCourierConfig
import `in`.porter.customerapp.shared.loggedin.booking.home.map.entities.MapJsonConfig
import `in`.porter.customerapp.shared.loggedin.profile.contactSupport.entities.SupportInfo
import `in`.porter.customerapp.shared.loggedin.profile.data.models.PorterRewardsConfig
import `in`.porter.customerapp.shared.model.customserializers.SonicBrandingConfigSerializer
import `in`.porter.customerapp.shared.root.appconfig.data.model.PorterServiceAM
import `in`.porter.kmputils.payments.config.PaymentConfig
import kotlinx.serialization.Serializable

// App-wide configuration values and feature flags.
@Serializable
data class AppConfig constructor(
    val customerCareNumber: String,
    val description: String,
    val enabled: Boolean?,
    val thresholdDistanceToFetchNearbyDrivers: Int,
    val referral: Referral?,
    val signUpQuestionLabel: String,
    val signUpQuestion: String,
    val signUpQuestionError: String,
    val requirementTypeOptions: List<RequirementTypeOption>,
    val frequencyInfo: FrequencyInfo?,
    val gstInRegex: String,
    val isOkHttpRetriesEnabled: Boolean,
    val loginTnC: LoginTnC,
    val driversBusyMsg: ErrorMessage,
    val serviceabilityMsg: ErrorMessage,
    val supportUrl: String?,
    val houseShiftingCardConfig: HouseShiftingCardConfig,
    val rentalCardConfig: RentalCardConfig,
    val referAndEarnCardConfig: ReferAndEarnCardConfig?,
    val intercityCourierConfig: IntercityCourierConfig,
    val porterRewardsConfig: PorterRewardsConfig?,
    val promoType: PromoType?,
    val showVehicleCarouselAsPerResolution: Boolean,
    val truecallerVerificationEnabled: Boolean,
    val referralSharingMedia: ReferralSharingMedia,
    val mapJsonConfig: MapJsonConfig?,
    val showUseMyMobNumberCB: Boolean,
    val vehicleCategoryAvailability: VehicleCategoryAvailability,
    val servicesAM: List<PorterServiceAM>,
    val services: List<ServiceItem>,
    val showDropBtnInNewHomeScreen: Boolean,
    val showPolylineForPickUp: Boolean,
    val showDoorstepAddressOptional: Boolean?,
    val showCourierOptions: Boolean?,
    val showVoiceSearch: Boolean?,
    val showSplashAnimation: Boolean,
    val animationType: AnimationType,
    val useContactInRecentPlaces: Boolean,
    val porterGoldExperiment: PorterGoldExperiment?,
    val shouldEnableOnlinePayment: Boolean,
    val porterWalletConfig: PorterWalletConfig?,
    val isEldaRenV2Enabled: Boolean,
    val paymentAvailable: Boolean,
    val notificationFrequency: NotificationFrequency?,
    val labourFlowDeepLink: String?,
    val resendOtpTimerConfig: ResendOtpTimerConfig,
    val showOffersCarousel: Boolean?,
    val whatsappResendOtpEnabled: Boolean,
    val showNewBookingFlow2Point0: Boolean,
    val clearPaymentDues: Boolean,
    val porterAssistDeepLink: String,
    val supportInfo: SupportInfo,
    val isNIGeoValidationEnabled: Boolean,
    val showHome3Point0: Boolean,
    val canUseOrderHistoryAPI: Boolean,
    val showNIOrders: Boolean,
    val hindiLanguageEnabled: Boolean?,
    val gameCardConfig: GameCardConfig?,
    val showNewHome3Point1: Boolean,
    val canShowRewardsBanner: Boolean,
    val sonicBrandConfig: SonicBrandConfig?,
    val pfeDashboardUrl: String?,
    val shouldLogAttributionEvent: Boolean,
    val courierRebookingDeepLink: String,
    val frequencyExperiment: FrequencyExperiment?,
    val enableGdprConsentScreen: Boolean,
    val enablePublishLocationWhenMapMoved: Boolean,
    val enablePublishLocationWhenRecenterMap: Boolean,
    val muneemjiPaymentConfig: PaymentConfig,
    val zenriNixConfig: ZenriNixConfig?,
    val isEditOrderFeatureEnable: Boolean,
    val demandElasticityEnabledForPfe: Boolean,
    val limitedServiceabilityMsg: ErrorMessage,
    val noServiceabilityMsg: ErrorMessage,
    val showRewardsOnNewHomeScreen: Boolean,
    val isSignInRetryAllowed: Boolean,
    val enableDeleteAccount: Boolean,
    val isDeliveryNoteEnabled: Boolean,
    val isEligibleForPod: Boolean,
    val minCharCountForLocationSearch: Int,
    val retailReferralConfig: RetailReferralConfig?,
    val etaContainerPosition: OverlayPosition,
    val searchDelayTime: Int,
    val shouldShowDistanceRemaining: Boolean,
    val canShowNewVehicleSelection: Boolean,
    val applicableVehicleIdsForConsent: List<Int>?,
    val ftuxVehicleAnimationConfig: FTUXVehicleAnimationConfig?,
    val promotionsBannerHomeConfig: PromotionsBannerHomeConfig?,
    val preferredLocationDetailsPlacesSource: PlaceSource,
    val calvaLioTagConfig: List<VehicleCustomerTag>,
    val vehicleVariantSelectionThreshold: Int,
    val specialHandlingFeatureConfig: SpecialHandlingFeatureConfig?,
    val shortTripThreshold: Int?,
    val trueDemandFulExp: String?,
    val vehicleIdsEligibleForMultipleVas: List<Int>,
    val showVeldaLiaService: Boolean,
    val canShowNewSearchLocation: Boolean,
    val showMapPathImg: Boolean,
    val profilePfeLeadEntryPointConfig: ProfilePfeLeadEntryPointConfig?,
    val melroLixConfig: MelroLixConfig?,
    val gstCheckoutConfig: GstCheckoutConfig?,
    val showNetFareWithoutGstInVSS: Boolean
) {
    // SonicBrandingConfigSerializer, not the default enum serializer, maps wire values to these
    // constants.
    @Serializable(with = SonicBrandingConfigSerializer::class)
    enum class SonicBrandConfig {
        MINI_MOGO_MALE,
        MINI_MOGO_FEMALE,
        /**
         * UNKNOWN is a constant like the others. Code that branches on this enum has to handle it
         * as well as the two named values.
         */
        UNKNOWN
    }

    // Replaces the equals that a data class would generate, but the generated hashCode still
    // covers every constructor property. This method must therefore compare every property, so
    // equal configs keep equal hashes. A new constructor parameter needs its own check here.
    override fun equals(other: Any?): Boolean {
        // The same instance is equal to itself, so the field-by-field walk is skipped.
        if (this === other) return true
        // AppConfig is a final data class, so this type check only admits AppConfig instances. It
        // also makes null unequal and smart-casts other for the field reads below.
        if (other !is AppConfig) return false

        // Fields are compared in declaration order, and the first mismatch returns false.
        // Reordering these checks changes only the cost, not the result.
        if (customerCareNumber != other.customerCareNumber) return false
        if (description != other.description) return false
        // Nullable fields are compared with !=, which handles null without throwing. Null equals
        // null, but null is not equal to false. A config with enabled unset therefore differs from
        // one with enabled = false.
        if (enabled != other.enabled) return false
        if (thresholdDistanceToFetchNearbyDrivers != other.thresholdDistanceToFetchNearbyDrivers) return false
        if (referral != other.referral) return false
        if (signUpQuestionLabel != other.signUpQuestionLabel) return false
        if (signUpQuestion != other.signUpQuestion) return false
        if (signUpQuestionError != other.signUpQuestionError) return false
        // List equality compares element by element and in order, using each element's own equals.
        // The same options in a different order make the configs unequal.
        if (requirementTypeOptions != other.requirementTypeOptions) return false
        if (frequencyInfo != other.frequencyInfo) return false
        // The pattern is compared as text, so two strings that match the same inputs but are
        // spelled differently are unequal.
        if (gstInRegex != other.gstInRegex) return false
        if (isOkHttpRetriesEnabled != other.isOkHttpRetriesEnabled) return false
        if (loginTnC != other.loginTnC) return false
        if (driversBusyMsg != other.driversBusyMsg) return false
        if (serviceabilityMsg != other.serviceabilityMsg) return false
        if (supportUrl != other.supportUrl) return false
        if (houseShiftingCardConfig != other.houseShiftingCardConfig) return false
        if (rentalCardConfig != other.rentalCardConfig) return false
        if (referAndEarnCardConfig != other.referAndEarnCardConfig) return false
        if (intercityCourierConfig != other.intercityCourierConfig) return false
        if (porterRewardsConfig != other.porterRewardsConfig) return false
        if (promoType != other.promoType) return false
        if (showVehicleCarouselAsPerResolution != other.showVehicleCarouselAsPerResolution) return false
        if (truecallerVerificationEnabled != other.truecallerVerificationEnabled) return false
        if (referralSharingMedia != other.referralSharingMedia) return false
        if (mapJsonConfig != other.mapJsonConfig) return false
        if (showUseMyMobNumberCB != other.showUseMyMobNumberCB) return false
        if (vehicleCategoryAvailability != other.vehicleCategoryAvailability) return false
        // servicesAM and services are compared independently. A change to either list alone makes
        // the configs unequal.
        if (servicesAM != other.servicesAM) return false
        if (services != other.services) return false
        if (showDropBtnInNewHomeScreen != other.showDropBtnInNewHomeScreen) return false
        if (showPolylineForPickUp != other.showPolylineForPickUp) return false
        if (showDoorstepAddressOptional != other.showDoorstepAddressOptional) return false
        if (showCourierOptions != other.showCourierOptions) return false
        if (showVoiceSearch != other.showVoiceSearch) return false
        if (showSplashAnimation != other.showSplashAnimation) return false
        if (animationType != other.animationType) return false
        if (useContactInRecentPlaces != other.useContactInRecentPlaces) return false
        if (porterGoldExperiment != other.porterGoldExperiment) return false
        if (shouldEnableOnlinePayment != other.shouldEnableOnlinePayment) return false
        if (porterWalletConfig != other.porterWalletConfig) return false
        if (isEldaRenV2Enabled != other.isEldaRenV2Enabled) return false
        if (paymentAvailable != other.paymentAvailable) return false
        if (notificationFrequency != other.notificationFrequency) return false
        if (labourFlowDeepLink != other.labourFlowDeepLink) return false
        if (resendOtpTimerConfig != other.resendOtpTimerConfig) return false
        if (showOffersCarousel != other.showOffersCarousel) return false
        if (whatsappResendOtpEnabled != other.whatsappResendOtpEnabled) return false
        if (showNewBookingFlow2Point0 != other.showNewBookingFlow2Point0) return false
        if (clearPaymentDues != other.clearPaymentDues) return false
        if (porterAssistDeepLink != other.porterAssistDeepLink) return false
        if (supportInfo != other.supportInfo) return false
        if (isNIGeoValidationEnabled != other.isNIGeoValidationEnabled) return false
        if (showHome3Point0 != other.showHome3Point0) return false
        if (canUseOrderHistoryAPI != other.canUseOrderHistoryAPI) return false
        if (showNIOrders != other.showNIOrders) return false
        if (hindiLanguageEnabled != other.hindiLanguageEnabled) return false
        if (gameCardConfig != other.gameCardConfig) return false
        if (showNewHome3Point1 != other.showNewHome3Point1) return false
        if (canShowRewardsBanner != other.canShowRewardsBanner) return false
        // Enum constants are singletons, so this is an identity comparison. A null value is
        // unequal to every constant, including UNKNOWN.
        if (sonicBrandConfig != other.sonicBrandConfig) return false
        if (pfeDashboardUrl != other.pfeDashboardUrl) return false
        if (shouldLogAttributionEvent != other.shouldLogAttributionEvent) return false
        if (courierRebookingDeepLink != other.courierRebookingDeepLink) return false
        if (frequencyExperiment != other.frequencyExperiment) return false
        if (enableGdprConsentScreen != other.enableGdprConsentScreen) return false
        if (enablePublishLocationWhenMapMoved != other.enablePublishLocationWhenMapMoved) return false
        if (enablePublishLocationWhenRecenterMap != other.enablePublishLocationWhenRecenterMap) return false
        if (muneemjiPaymentConfig != other.muneemjiPaymentConfig) return false
        if (zenriNixConfig != other.zenriNixConfig) return false
        if (isEditOrderFeatureEnable != other.isEditOrderFeatureEnable) return false
        if (demandElasticityEnabledForPfe != other.demandElasticityEnabledForPfe) return false
        if (limitedServiceabilityMsg != other.limitedServiceabilityMsg) return false
        if (noServiceabilityMsg != other.noServiceabilityMsg) return false
        if (showRewardsOnNewHomeScreen != other.showRewardsOnNewHomeScreen) return false
        if (isSignInRetryAllowed != other.isSignInRetryAllowed) return false
        if (enableDeleteAccount != other.enableDeleteAccount) return false
        if (isDeliveryNoteEnabled != other.isDeliveryNoteEnabled) return false
        if (isEligibleForPod != other.isEligibleForPod) return false
        if (minCharCountForLocationSearch != other.minCharCountForLocationSearch) return false
        if (retailReferralConfig != other.retailReferralConfig) return false
        if (etaContainerPosition != other.etaContainerPosition) return false
        if (searchDelayTime != other.searchDelayTime) return false
        if (shouldShowDistanceRemaining != other.shouldShowDistanceRemaining) return false
        if (canShowNewVehicleSelection != other.canShowNewVehicleSelection) return false
        // This list is nullable. A null list is not equal to an empty list, even though both hold
        // no vehicle ids.
        if (applicableVehicleIdsForConsent != other.applicableVehicleIdsForConsent) return false
        if (ftuxVehicleAnimationConfig != other.ftuxVehicleAnimationConfig) return false
        if (promotionsBannerHomeConfig != other.promotionsBannerHomeConfig) return false
        if (preferredLocationDetailsPlacesSource != other.preferredLocationDetailsPlacesSource) return false
        if (calvaLioTagConfig != other.calvaLioTagConfig) return false
        if (vehicleVariantSelectionThreshold != other.vehicleVariantSelectionThreshold) return false
        if (specialHandlingFeatureConfig != other.specialHandlingFeatureConfig) return false
        // A null threshold is not equal to 0, so an unset value and a zero value give different
        // configs.
        if (shortTripThreshold != other.shortTripThreshold) return false
        if (trueDemandFulExp != other.trueDemandFulExp) return false
        // The order of these ids matters for equality, just as it does for the other lists. For
        // example, [1, 2] is not equal to [2, 1].
        if (vehicleIdsEligibleForMultipleVas != other.vehicleIdsEligibleForMultipleVas) return false
        if (showVeldaLiaService != other.showVeldaLiaService) return false
        if (canShowNewSearchLocation != other.canShowNewSearchLocation) return false
        if (showMapPathImg != other.showMapPathImg) return false
        if (profilePfeLeadEntryPointConfig != other.profilePfeLeadEntryPointConfig) return false
        if (melroLixConfig != other.melroLixConfig) return false
        if (gstCheckoutConfig != other.gstCheckoutConfig) return false
        if (showNetFareWithoutGstInVSS != other.showNetFareWithoutGstInVSS) return false

        // This point is reached only when every listed property has matched.
        return true
    }
}
