package `in`.porter.customerapp.shared.model

import app.miberen.location.OverlayPosition
import app.places.PlaceSource
import `in`.porter.customerapp.shared.loggedin.booking.courieroptions.model.IntercityCourierConfig
import `in`.porter.customerapp.shared.loggedin.booking.home.map.entities.MapJsonConfig
import `in`.porter.customerapp.shared.loggedin.profile.contactSupport.entities.SupportInfo
import `in`.porter.customerapp.shared.loggedin.profile.data.models.PorterRewardsConfig
import `in`.porter.customerapp.shared.model.customserializers.SonicBrandingConfigSerializer
import `in`.porter.customerapp.shared.root.appconfig.data.model.PorterServiceAM
import `in`.porter.kmputils.payments.config.PaymentConfig
import kotlinx.serialization.Serializable

/**
 * Decoded by the kotlinx.serialization plugin from the constructor properties. None of them has a
 * default value, so under the library's default rules every key must be present in the input,
 * nullable ones included. A missing key fails the whole decode, so adding a property here makes it
 * required unless it gets a default.
 */
@Serializable
data class AppConfig(
  val customerCareNumber: String,
  val customerSupportEmail: String,
  val showSupport: Boolean?,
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
  val services: ArrayList<*>,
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
  // Replaces the hashCode the data class would otherwise generate, but equals, copy and componentN
  // are still generated from the constructor properties. A property added to the constructor is
  // therefore compared by equals but never hashed unless it is appended here by hand. Leaving one
  // out keeps equal objects hashing alike but makes collisions more likely. Hashing anything that
  // equals does not compare would break the hashCode contract.
  override fun hashCode(): Int {
    // Seeded with the first property's own hash rather than a constant. customerCareNumber is
    // non-null, so it needs no null guard.
    var result = customerCareNumber.hashCode()
    // Each step folds the next property in as 31 * result + hash. For example, if result is 10 and
    // the next value is the Int 500, whose hash is the value itself, the new result is 31 * 10 +
    // 500 = 810. Int arithmetic wraps on overflow without throwing, which is expected for a hash.
    // The order of the steps changes the value, not correctness.
    result = 31 * result + customerSupportEmail.hashCode()
    // A null nullable property contributes 0, so a null and any value whose hash is 0 contribute
    // the same.
    result = 31 * result + (showSupport?.hashCode() ?: 0)
    result = 31 * result + thresholdDistanceToFetchNearbyDrivers.hashCode()
    result = 31 * result + (referral?.hashCode() ?: 0)
    result = 31 * result + signUpQuestionLabel.hashCode()
    result = 31 * result + signUpQuestion.hashCode()
    result = 31 * result + signUpQuestionError.hashCode()
    result = 31 * result + requirementTypeOptions.hashCode()
    result = 31 * result + (frequencyInfo?.hashCode() ?: 0)
    result = 31 * result + gstInRegex.hashCode()
    result = 31 * result + isOkHttpRetriesEnabled.hashCode()
    result = 31 * result + loginTnC.hashCode()
    result = 31 * result + driversBusyMsg.hashCode()
    result = 31 * result + serviceabilityMsg.hashCode()
    result = 31 * result + (supportUrl?.hashCode() ?: 0)
    result = 31 * result + houseShiftingCardConfig.hashCode()
    result = 31 * result + rentalCardConfig.hashCode()
    result = 31 * result + (referAndEarnCardConfig?.hashCode() ?: 0)
    result = 31 * result + intercityCourierConfig.hashCode()
    result = 31 * result + (porterRewardsConfig?.hashCode() ?: 0)
    result = 31 * result + (promoType?.hashCode() ?: 0)
    result = 31 * result + showVehicleCarouselAsPerResolution.hashCode()
    result = 31 * result + truecallerVerificationEnabled.hashCode()
    result = 31 * result + referralSharingMedia.hashCode()
    result = 31 * result + (mapJsonConfig?.hashCode() ?: 0)
    result = 31 * result + showUseMyMobNumberCB.hashCode()
    result = 31 * result + vehicleCategoryAvailability.hashCode()
    result = 31 * result + servicesAM.hashCode()
    // services is a star-projected ArrayList, so its hash is combined from each element's hash in
    // list order. Two lists with the same elements in a different order hash differently, just as
    // equals tells them apart.
    result = 31 * result + services.hashCode()
    result = 31 * result + showDropBtnInNewHomeScreen.hashCode()
    result = 31 * result + showPolylineForPickUp.hashCode()
    result = 31 * result + (showDoorstepAddressOptional?.hashCode() ?: 0)
    result = 31 * result + (showCourierOptions?.hashCode() ?: 0)
    result = 31 * result + (showVoiceSearch?.hashCode() ?: 0)
    result = 31 * result + showSplashAnimation.hashCode()
    result = 31 * result + animationType.hashCode()
    result = 31 * result + useContactInRecentPlaces.hashCode()
    result = 31 * result + (porterGoldExperiment?.hashCode() ?: 0)
    result = 31 * result + shouldEnableOnlinePayment.hashCode()
    result = 31 * result + (porterWalletConfig?.hashCode() ?: 0)
    result = 31 * result + isEldaRenV2Enabled.hashCode()
    result = 31 * result + paymentAvailable.hashCode()
    result = 31 * result + (notificationFrequency?.hashCode() ?: 0)
    result = 31 * result + (labourFlowDeepLink?.hashCode() ?: 0)
    result = 31 * result + resendOtpTimerConfig.hashCode()
    result = 31 * result + (showOffersCarousel?.hashCode() ?: 0)
    result = 31 * result + whatsappResendOtpEnabled.hashCode()
    result = 31 * result + showNewBookingFlow2Point0.hashCode()
    result = 31 * result + clearPaymentDues.hashCode()
    result = 31 * result + porterAssistDeepLink.hashCode()
    result = 31 * result + supportInfo.hashCode()
    result = 31 * result + isNIGeoValidationEnabled.hashCode()
    result = 31 * result + showHome3Point0.hashCode()
    result = 31 * result + canUseOrderHistoryAPI.hashCode()
    result = 31 * result + showNIOrders.hashCode()
    result = 31 * result + (hindiLanguageEnabled?.hashCode() ?: 0)
    result = 31 * result + (gameCardConfig?.hashCode() ?: 0)
    result = 31 * result + showNewHome3Point1.hashCode()
    result = 31 * result + canShowRewardsBanner.hashCode()
    result = 31 * result + (sonicBrandConfig?.hashCode() ?: 0)
    result = 31 * result + (pfeDashboardUrl?.hashCode() ?: 0)
    result = 31 * result + shouldLogAttributionEvent.hashCode()
    result = 31 * result + courierRebookingDeepLink.hashCode()
    result = 31 * result + (frequencyExperiment?.hashCode() ?: 0)
    result = 31 * result + enableGdprConsentScreen.hashCode()
    result = 31 * result + enablePublishLocationWhenMapMoved.hashCode()
    result = 31 * result + enablePublishLocationWhenRecenterMap.hashCode()
    result = 31 * result + muneemjiPaymentConfig.hashCode()
    result = 31 * result + (zenriNixConfig?.hashCode() ?: 0)
    result = 31 * result + isEditOrderFeatureEnable.hashCode()
    result = 31 * result + demandElasticityEnabledForPfe.hashCode()
    result = 31 * result + limitedServiceabilityMsg.hashCode()
    result = 31 * result + noServiceabilityMsg.hashCode()
    result = 31 * result + showRewardsOnNewHomeScreen.hashCode()
    result = 31 * result + isSignInRetryAllowed.hashCode()
    result = 31 * result + enableDeleteAccount.hashCode()
    result = 31 * result + isDeliveryNoteEnabled.hashCode()
    result = 31 * result + isEligibleForPod.hashCode()
    result = 31 * result + minCharCountForLocationSearch.hashCode()
    result = 31 * result + (retailReferralConfig?.hashCode() ?: 0)
    result = 31 * result + etaContainerPosition.hashCode()
    result = 31 * result + searchDelayTime.hashCode()
    result = 31 * result + shouldShowDistanceRemaining.hashCode()
    result = 31 * result + canShowNewVehicleSelection.hashCode()
    // A null list contributes 0, while an empty list contributes the empty list's hash, so null
    // and empty stay distinct here as they are in equals.
    result = 31 * result + (applicableVehicleIdsForConsent?.hashCode() ?: 0)
    result = 31 * result + (ftuxVehicleAnimationConfig?.hashCode() ?: 0)
    result = 31 * result + (promotionsBannerHomeConfig?.hashCode() ?: 0)
    result = 31 * result + preferredLocationDetailsPlacesSource.hashCode()
    result = 31 * result + calvaLioTagConfig.hashCode()
    result = 31 * result + vehicleVariantSelectionThreshold.hashCode()
    result = 31 * result + (specialHandlingFeatureConfig?.hashCode() ?: 0)
    result = 31 * result + (shortTripThreshold?.hashCode() ?: 0)
    result = 31 * result + (trueDemandFulExp?.hashCode() ?: 0)
    result = 31 * result + vehicleIdsEligibleForMultipleVas.hashCode()
    result = 31 * result + showVeldaLiaService.hashCode()
    result = 31 * result + canShowNewSearchLocation.hashCode()
    result = 31 * result + showMapPathImg.hashCode()
    result = 31 * result + (profilePfeLeadEntryPointConfig?.hashCode() ?: 0)
    result = 31 * result + (melroLixConfig?.hashCode() ?: 0)
    result = 31 * result + (gstCheckoutConfig?.hashCode() ?: 0)
    result = 31 * result + showNetFareWithoutGstInVSS.hashCode()
    // The full fold over every constructor property, in declaration order, ending with
    // showNetFareWithoutGstInVSS.
    return result
  }

  // Replaces the generated toString, keeping its "AppConfig(name=value, ...)" shape. A new
  // constructor property does not appear here until it is added by hand. Nested objects are
  // printed through their own toString, and a null prints as "null".
  override fun toString(): String {
    // Built by concatenating literals and templates in declaration order. The closing parenthesis
    // sits on the last property's line, so the last property must be kept there when appending.
    return "AppConfig(customerCareNumber=$customerCareNumber" +
        ", customerSupportEmail=$customerSupportEmail" +
        ", showSupport=$showSupport" +
        ", thresholdDistanceToFetchNearbyDrivers=$thresholdDistanceToFetchNearbyDrivers" +
        ", referral=$referral" +
        ", signUpQuestionLabel=$signUpQuestionLabel" +
        ", signUpQuestion=$signUpQuestion" +
        ", signUpQuestionError=$signUpQuestionError" +
        ", requirementTypeOptions=$requirementTypeOptions" +
        ", frequencyInfo=$frequencyInfo" +
        ", gstInRegex=$gstInRegex" +
        ", isOkHttpRetriesEnabled=$isOkHttpRetriesEnabled" +
        ", loginTnC=$loginTnC" +
        ", driversBusyMsg=$driversBusyMsg" +
        ", serviceabilityMsg=$serviceabilityMsg" +
        ", supportUrl=$supportUrl" +
        ", houseShiftingCardConfig=$houseShiftingCardConfig" +
        ", rentalCardConfig=$rentalCardConfig" +
        ", referAndEarnCardConfig=$referAndEarnCardConfig" +
        ", intercityCourierConfig=$intercityCourierConfig" +
        ", porterRewardsConfig=$porterRewardsConfig" +
        ", promoType=$promoType" +
        ", showVehicleCarouselAsPerResolution=$showVehicleCarouselAsPerResolution" +
        ", truecallerVerificationEnabled=$truecallerVerificationEnabled" +
        ", referralSharingMedia=$referralSharingMedia" +
        ", mapJsonConfig=$mapJsonConfig" +
        ", showUseMyMobNumberCB=$showUseMyMobNumberCB" +
        ", vehicleCategoryAvailability=$vehicleCategoryAvailability" +
        ", servicesAM=$servicesAM" +
        ", services=$services" +
        ", showDropBtnInNewHomeScreen=$showDropBtnInNewHomeScreen" +
        ", showPolylineForPickUp=$showPolylineForPickUp" +
        ", showDoorstepAddressOptional=$showDoorstepAddressOptional" +
        ", showCourierOptions=$showCourierOptions" +
        ", showVoiceSearch=$showVoiceSearch" +
        ", showSplashAnimation=$showSplashAnimation" +
        ", animationType=$animationType" +
        ", useContactInRecentPlaces=$useContactInRecentPlaces" +
        ", porterGoldExperiment=$porterGoldExperiment" +
        ", shouldEnableOnlinePayment=$shouldEnableOnlinePayment" +
        ", porterWalletConfig=$porterWalletConfig" +
        ", isEldaRenV2Enabled=$isEldaRenV2Enabled" +
        ", paymentAvailable=$paymentAvailable" +
        ", notificationFrequency=$notificationFrequency" +
        ", labourFlowDeepLink=$labourFlowDeepLink" +
        ", resendOtpTimerConfig=$resendOtpTimerConfig" +
        ", showOffersCarousel=$showOffersCarousel" +
        ", whatsappResendOtpEnabled=$whatsappResendOtpEnabled" +
        ", showNewBookingFlow2Point0=$showNewBookingFlow2Point0" +
        ", clearPaymentDues=$clearPaymentDues" +
        ", porterAssistDeepLink=$porterAssistDeepLink" +
        ", supportInfo=$supportInfo" +
        ", isNIGeoValidationEnabled=$isNIGeoValidationEnabled" +
        ", showHome3Point0=$showHome3Point0" +
        ", canUseOrderHistoryAPI=$canUseOrderHistoryAPI" +
        ", showNIOrders=$showNIOrders" +
        ", hindiLanguageEnabled=$hindiLanguageEnabled" +
        ", gameCardConfig=$gameCardConfig" +
        ", showNewHome3Point1=$showNewHome3Point1" +
        ", canShowRewardsBanner=$canShowRewardsBanner" +
        ", sonicBrandConfig=$sonicBrandConfig" +
        ", pfeDashboardUrl=$pfeDashboardUrl" +
        ", shouldLogAttributionEvent=$shouldLogAttributionEvent" +
        ", courierRebookingDeepLink=$courierRebookingDeepLink" +
        ", frequencyExperiment=$frequencyExperiment" +
        ", enableGdprConsentScreen=$enableGdprConsentScreen" +
        ", enablePublishLocationWhenMapMoved=$enablePublishLocationWhenMapMoved" +
        ", enablePublishLocationWhenRecenterMap=$enablePublishLocationWhenRecenterMap" +
        ", muneemjiPaymentConfig=$muneemjiPaymentConfig" +
        ", zenriNixConfig=$zenriNixConfig" +
        ", isEditOrderFeatureEnable=$isEditOrderFeatureEnable" +
        ", demandElasticityEnabledForPfe=$demandElasticityEnabledForPfe" +
        ", limitedServiceabilityMsg=$limitedServiceabilityMsg" +
        ", noServiceabilityMsg=$noServiceabilityMsg" +
        ", showRewardsOnNewHomeScreen=$showRewardsOnNewHomeScreen" +
        ", isSignInRetryAllowed=$isSignInRetryAllowed" +
        ", enableDeleteAccount=$enableDeleteAccount" +
        ", isDeliveryNoteEnabled=$isDeliveryNoteEnabled" +
        ", isEligibleForPod=$isEligibleForPod" +
        ", minCharCountForLocationSearch=$minCharCountForLocationSearch" +
        ", retailReferralConfig=$retailReferralConfig" +
        ", etaContainerPosition=$etaContainerPosition" +
        ", searchDelayTime=$searchDelayTime" +
        ", shouldShowDistanceRemaining=$shouldShowDistanceRemaining" +
        ", canShowNewVehicleSelection=$canShowNewVehicleSelection" +
        ", applicableVehicleIdsForConsent=$applicableVehicleIdsForConsent" +
        ", ftuxVehicleAnimationConfig=$ftuxVehicleAnimationConfig" +
        ", promotionsBannerHomeConfig=$promotionsBannerHomeConfig" +
        ", preferredLocationDetailsPlacesSource=$preferredLocationDetailsPlacesSource" +
        ", calvaLioTagConfig=$calvaLioTagConfig" +
        ", vehicleVariantSelectionThreshold=$vehicleVariantSelectionThreshold" +
        ", specialHandlingFeatureConfig=$specialHandlingFeatureConfig" +
        ", shortTripThreshold=$shortTripThreshold" +
        ", trueDemandFulExp=$trueDemandFulExp" +
        ", vehicleIdsEligibleForMultipleVas=$vehicleIdsEligibleForMultipleVas" +
        ", showVeldaLiaService=$showVeldaLiaService" +
        ", canShowNewSearchLocation=$canShowNewSearchLocation" +
        ", showMapPathImg=$showMapPathImg" +
        ", profilePfeLeadEntryPointConfig=$profilePfeLeadEntryPointConfig" +
        ", melroLixConfig=$melroLixConfig" +
        ", gstCheckoutConfig=$gstCheckoutConfig" +
        ", showNetFareWithoutGstInVSS=$showNetFareWithoutGstInVSS)"
  }

  /**
   * Sonic branding variant, (de)serialized through [SonicBrandingConfigSerializer].
   * */
  @Serializable(with = SonicBrandingConfigSerializer::class)
  enum class SonicBrandConfig {
    /**
     * Reading and writing of these entries is delegated to SonicBrandingConfigSerializer instead
     * of the plugin's default enum handling. How an entry maps to and from the wire is decided
     * there, so check that serializer before renaming, reordering or removing an entry.
     */
    MINI_MOGO_MALE,
    MINI_MOGO_FEMALE,
    /**
     * UNKNOWN is an ordinary entry. Nothing in this class maps unrecognised input to it; any such
     * mapping belongs to SonicBrandingConfigSerializer.
     */
    UNKNOWN
  }

}
