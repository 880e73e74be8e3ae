package `in`.porter.customerapp.shared.model

import `in`.porter.customerapp.shared.loggedin.booking.courieroptions.model.IntercityCourierConfig
import `in`.porter.customerapp.shared.loggedin.booking.home.map.entities.MapJsonConfig
import `in`.porter.customerapp.shared.loggedin.profile.contactSupport.entities.SupportInfo
import `in`.porter.customerapp.shared.loggedin.profile.data.models.PorterRewardsConfig
import `in`.porter.customerapp.shared.model.customserializers.SonicBrandingConfigSerializer
import `in`.porter.customerapp.shared.root.appconfig.data.model.PorterServiceAM
import `in`.porter.customerapp.shared.root.appconfig.data.model.toDM
import `in`.porter.kmputils.payments.config.PaymentConfig
import app.places.PlaceSource
import app.miberen.location.OverlayPosition
import kotlinx.serialization.Serializable

/**
 * Constructor parameters without a default must be present in the decoded input, or decoding
 * fails. Those with a default may be left out and take that value. A nullable type alone does not
 * make a field optional: it also needs a default to be omitted. Several flags, such as
 * showSupport, are nullable but default to null or false, so callers must handle null as well as
 * false.
 */
@Serializable
data class AppConfig(
    val customerCareNumber: String,
    val customerSupportEmail: String,
    val showSupport: Boolean? = null,
    val thresholdDistanceToFetchNearbyDrivers: Int,
    val referral: Referral? = null,
    val signUpQuestionLabel: String,
    val signUpQuestion: String,
    val signUpQuestionError: String,
    val requirementTypeOptions: List<RequirementTypeOption>,
    val frequencyInfo: FrequencyInfo? = null,
    val gstInRegex: String,
    val isOkHttpRetriesEnabled: Boolean,
    val loginTnC: LoginTnC,
    val driversBusyMsg: ErrorMessage,
    val serviceabilityMsg: ErrorMessage,
    val supportUrl: String? = null,
    val houseShiftingCardConfig: HouseShiftingCardConfig,
    val rentalCardConfig: RentalCardConfig,
    val referAndEarnCardConfig: ReferAndEarnCardConfig? = null,
    val intercityCourierConfig: IntercityCourierConfig,
    val porterRewardsConfig: PorterRewardsConfig? = null,
    val promoType: PromoType? = null,
    val showVehicleCarouselAsPerResolution: Boolean,
    val truecallerVerificationEnabled: Boolean,
    val referralSharingMedia: ReferralSharingMedia,
    val mapJsonConfig: MapJsonConfig? = null,
    val showUseMyMobNumberCB: Boolean = false,
    val vehicleCategoryAvailability: VehicleCategoryAvailability,
    val servicesAM: List<PorterServiceAM>,
    val showDropBtnInNewHomeScreen: Boolean,
    val showPolylineForPickUp: Boolean,
    val showDoorstepAddressOptional: Boolean? = null,
    val showCourierOptions: Boolean? = null,
    val showVoiceSearch: Boolean? = null,
    val showSplashAnimation: Boolean = false,
    val animationType: AnimationType,
    val useContactInRecentPlaces: Boolean = false,
    val porterGoldExperiment: PorterGoldExperiment? = PorterGoldExperiment.DEFAULT,
    val shouldEnableOnlinePayment: Boolean = false,
    val porterWalletConfig: PorterWalletConfig? = null,
    val isEldaRenV2Enabled: Boolean = false,
    val paymentAvailable: Boolean,
    val notificationFrequency: NotificationFrequency? = null,
    val labourFlowDeepLink: String? = null,
    val resendOtpTimerConfig: ResendOtpTimerConfig,
    val showOffersCarousel: Boolean? = false,
    val whatsappResendOtpEnabled: Boolean = false,
    val showNewBookingFlow2Point0: Boolean = true,
    val clearPaymentDues: Boolean = false,
    val porterAssistDeepLink: String,
    val supportInfo: SupportInfo,
    val isNIGeoValidationEnabled: Boolean = true,
    val showHome3Point0: Boolean = false,
    val canUseOrderHistoryAPI: Boolean = false,
    val showNIOrders: Boolean = false,
    val hindiLanguageEnabled: Boolean? = false,
    val gameCardConfig: GameCardConfig? = null,
    val showNewHome3Point1: Boolean = false,
    val canShowRewardsBanner: Boolean = false,
    val sonicBrandConfig: SonicBrandConfig? = null,
    val pfeDashboardUrl: String? = null,
    val shouldLogAttributionEvent: Boolean = false,
    val courierRebookingDeepLink: String = "",
    val frequencyExperiment: FrequencyExperiment? = null,
    val enableGdprConsentScreen: Boolean,
    val enablePublishLocationWhenMapMoved: Boolean = false,
    val enablePublishLocationWhenRecenterMap: Boolean = false,
    val muneemjiPaymentConfig: PaymentConfig = PaymentConfig(),
    val zenriNixConfig: ZenriNixConfig? = null,
    val isEditOrderFeatureEnable: Boolean = false,
    val demandElasticityEnabledForPfe: Boolean = false,
    val limitedServiceabilityMsg: ErrorMessage,
    val noServiceabilityMsg: ErrorMessage,
    val showRewardsOnNewHomeScreen: Boolean = false,
    val isSignInRetryAllowed: Boolean = true,
    val enableDeleteAccount: Boolean = false,
    val isDeliveryNoteEnabled: Boolean = false,
    val isEligibleForPod : Boolean = false,
    val minCharCountForLocationSearch: Int = 0,
    val retailReferralConfig: RetailReferralConfig? = null,
    val etaContainerPosition: OverlayPosition = OverlayPosition.ABOVE_RECENTER_BUTTON,
    val searchDelayTime: Int = 2_000,
    val shouldShowDistanceRemaining: Boolean = false,
    val canShowNewVehicleSelection: Boolean = false,
    val applicableVehicleIdsForConsent: List<Int>? = null,
    val ftuxVehicleAnimationConfig: FTUXVehicleAnimationConfig? = null,
    val promotionsBannerHomeConfig: PromotionsBannerHomeConfig? = null,
    val preferredLocationDetailsPlacesSource :PlaceSource = PlaceSource.GooglePlacesApi,
    val calvaLioTagConfig: List<VehicleCustomerTag>,
    val vehicleVariantSelectionThreshold: Int = 3,
    val specialHandlingFeatureConfig: SpecialHandlingFeatureConfig? = null,
    val shortTripThreshold: Int? = null,
    val trueDemandFulExp: String? = null,
    val vehicleIdsEligibleForMultipleVas: List<Int> = emptyList(),
    val showVeldaLiaService: Boolean = false,
    val canShowNewSearchLocation : Boolean = false,
    val showMapPathImg:Boolean = true,
    val profilePfeLeadEntryPointConfig: ProfilePfeLeadEntryPointConfig? = null,
    val melroLixConfig: MelroLixConfig? = null,
    val gstCheckoutConfig: GstCheckoutConfig? = null,
    val showNetFareWithoutGstInVSS:Boolean = false,
) {
    // Domain models built from the serialized services
    val services = ArrayList(
        servicesAM.map {
            // Conversion runs once, when the config is constructed, so services keeps the order of
            // servicesAM and is empty when servicesAM is empty. Being declared in the body,
            // services is left out of the data class equals, hashCode, toString and component
            // functions. A copy() that changes servicesAM rebuilds it from the new list.
            it.toDM()
        }
    )

    // The enum is handled by SonicBrandingConfigSerializer instead of the generated by-name enum
    // serializer, so how wire values map to these constants is decided there. Check that
    // serializer when adding, renaming or removing a constant.
    @Serializable(SonicBrandingConfigSerializer::class)
    enum class SonicBrandConfig {
        MINI_MOGO_MALE,
        MINI_MOGO_FEMALE,
        UNKNOWN,
    }
}
