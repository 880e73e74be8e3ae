/*
 * Holds the app's remote configuration as one object decoded with kotlinx.serialization: flags,
 * thresholds, messages and nested config types, whose JSON keys are renamed by @SerialName where
 * given. During decoding, the transient services list is built from servicesAM through toDM(), so
 * a freshly decoded config carries both forms of the same services. AppConfig replaces the
 * data-class equals, hashCode and toString with hand-written ones. equals compares every property,
 * while hashCode and toString leave out description, enabled and isEnabled. FrequencyInfo,
 * BelteTia and GameCardConfig spell out their own equality too, and HouseShiftingCardConfig can
 * turn itself into a ServiceItem.
 */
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
import kotlinx.serialization.Transient
import app.navigation.ServiceItem
import kotlinx.serialization.SerialName
import app.environment3.generateUUID
import `in`.porter.customerapp.shared.network.model.CustomerTag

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
  // Domain models built from the serialized services, not a key of its own.
  @Transient val services: ArrayList<ServiceItem> = ArrayList(servicesAM.map { it.toDM() }),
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
  val showNetFareWithoutGstInVSS: Boolean,
  val description: String,
  val enabled: Boolean?,
  val isEnabled: Boolean?
) {
  // Folds the properties into one Int with the multiply-by-31-and-add scheme, in declaration
  // order. description, enabled and isEnabled are left out. Since equals compares those as well,
  // equal configs still get equal hashes, and configs that differ only in those three just share a
  // hash. Int arithmetic wraps on overflow and the wrapped value is used as is.
  override fun hashCode(): Int {
    // Seeds the running value with the first property's hash. customerCareNumber is non-null, so
    // it needs no null branch.
    var result = customerCareNumber.hashCode()
    result = 31 * result + customerSupportEmail.hashCode()
    // A nullable property adds 0 when null, so null and any value whose hash is 0 contribute the
    // same amount.
    result = 31 * result + (showSupport?.hashCode() ?: 0)
    // Int.hashCode() is the value itself. Worked step: with a running result of 10 and a threshold
    // of 500, this gives 31 * 10 + 500 = 810.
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
    // On the JVM an enum's hashCode is identity-based, not ordinal-based. This contribution, and
    // so the whole result, can therefore differ between process runs for equal configs, so the
    // value is only meaningful within one run.
    result = 31 * result + referralSharingMedia.hashCode()
    result = 31 * result + (mapJsonConfig?.hashCode() ?: 0)
    result = 31 * result + showUseMyMobNumberCB.hashCode()
    result = 31 * result + vehicleCategoryAvailability.hashCode()
    // Both servicesAM and the services list built from it are hashed. After decoding they change
    // together, but an instance made through the constructor or copy() can hold lists that
    // disagree, and the hash then reflects both separately.
    result = 31 * result + servicesAM.hashCode()
    // services is an ArrayList, so its hash is combined from each element's hash in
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
    // Each step multiplies the earlier total by 31, so swapping the values of two properties of
    // the same type generally changes the result even though the same values are present.
    return result
  }

  // Prints properties in declaration order, including both servicesAM and services. It stops after
  // showNetFareWithoutGstInVSS, so description, enabled and isEnabled never appear in the output.
  override fun toString(): String {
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
     * Whatever strings SonicBrandingConfigSerializer reads, a decoded sonicBrandConfig can only
     * hold one of these three constants, or null because the property is nullable.
     */
    MINI_MOGO_MALE,
    MINI_MOGO_FEMALE,
    UNKNOWN
  }

    // Replaces the data-class equals. It compares every property, including the three that
    // hashCode and toString omit, and returns false at the first mismatch. The order of checks
    // therefore affects only how soon a difference is found, never the result.
    override fun equals(other: Any?): Boolean {
        // The same reference is equal without comparing any property.
        if (this === other) return true
        // A data class cannot be open, so the !is check lets only AppConfig instances reach the
        // property comparisons.
        if (other !is AppConfig) return false

        if (customerCareNumber != other.customerCareNumber) return false
        if (customerSupportEmail != other.customerSupportEmail) return false
        if (showSupport != other.showSupport) return false
        // description, enabled and isEnabled are checked here although they are declared last. For
        // the nullable two, != treats two nulls as equal and a null against a value as unequal.
        if (description != other.description) return false
        if (enabled != other.enabled) return false
        if (isEnabled != other.isEnabled) return false
        if (thresholdDistanceToFetchNearbyDrivers != other.thresholdDistanceToFetchNearbyDrivers) return false
        if (referral != other.referral) return false
        if (signUpQuestionLabel != other.signUpQuestionLabel) return false
        if (signUpQuestion != other.signUpQuestion) return false
        if (signUpQuestionError != other.signUpQuestionError) return false
        // List comparison is element by element and ordered, so the same options in another order
        // make two configs unequal.
        if (requirementTypeOptions != other.requirementTypeOptions) return false
        if (frequencyInfo != other.frequencyInfo) return false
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
        if (servicesAM != other.servicesAM) return false
        // ArrayList equality is ordered and element-wise, using each ServiceItem's own equals.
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
        if (applicableVehicleIdsForConsent != other.applicableVehicleIdsForConsent) return false
        if (ftuxVehicleAnimationConfig != other.ftuxVehicleAnimationConfig) return false
        if (promotionsBannerHomeConfig != other.promotionsBannerHomeConfig) return false
        if (preferredLocationDetailsPlacesSource != other.preferredLocationDetailsPlacesSource) return false
        if (calvaLioTagConfig != other.calvaLioTagConfig) return false
        if (vehicleVariantSelectionThreshold != other.vehicleVariantSelectionThreshold) return false
        if (specialHandlingFeatureConfig != other.specialHandlingFeatureConfig) return false
        if (shortTripThreshold != other.shortTripThreshold) return false
        if (trueDemandFulExp != other.trueDemandFulExp) return false
        if (vehicleIdsEligibleForMultipleVas != other.vehicleIdsEligibleForMultipleVas) return false
        if (showVeldaLiaService != other.showVeldaLiaService) return false
        if (canShowNewSearchLocation != other.canShowNewSearchLocation) return false
        if (showMapPathImg != other.showMapPathImg) return false
        if (profilePfeLeadEntryPointConfig != other.profilePfeLeadEntryPointConfig) return false
        if (melroLixConfig != other.melroLixConfig) return false
        if (gstCheckoutConfig != other.gstCheckoutConfig) return false
        if (showNetFareWithoutGstInVSS != other.showNetFareWithoutGstInVSS) return false

        // Reached only when every property matched.
        return true
    }

    // The keys title and options match the property names, and options decode as BelteTia objects.
    // The constructor is internal, so code outside this module cannot call it directly and gets
    // instances from decoding or from functions inside the module.
    @Serializable
    public class FrequencyInfo internal constructor(
        @SerialName("title")
        public val title: String,
        @SerialName("options")
        public val options: List<BelteTia>
    ) {
        /**
         * Two instances are equal when title and options match. List equality is ordered and
         * compares elements with BelteTia.equals, so the same options in another order
         * compare unequal.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is FrequencyInfo) return false
            if (title != other.title) return false
            if (options != other.options) return false
            return true
        }

        /**
         * Hashes exactly the two fields that equals compares, title first and then options, folded
         * with the factor 31, so equal instances always hash equally.
         */
        public override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + options.hashCode()
            return result
        }

        /**
         * Renders both fields in declaration order. options prints through each BelteTia's own
         * toString, for example FrequencyInfo(title=Weekly, options=[BelteTia(id=1, ...)]).
         */
        public override fun toString(): String {
            return "FrequencyInfo(" +
                    "title=$title, " +
                    "options=$options" +
                ")"
        }

        /**
         * This explicit, empty companion gives a target for companion extension functions. The
         * serialization plugin also places the generated serializer() accessor on it.
         */
        public companion object
    }

    // One option inside FrequencyInfo. The keys are id, name, description and image_url, the last
    // read into imageURL. All four are non-null and have no default, so every key is required when
    // decoding.
    @Serializable
    public class BelteTia internal constructor(
        @SerialName("id")
        public val id: Int,
        @SerialName("name")
        public val name: String,
        @SerialName("description")
        public val description: String,
        @SerialName("image_url")
        public val imageURL: String
    ) {
        /**
         * Equal only when all four fields match. Comparison stops at the first difference.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is BelteTia) return false
            if (id != other.id) return false
            if (name != other.name) return false
            if (description != other.description) return false
            if (imageURL != other.imageURL) return false
            return true
        }

        /**
         * Folds the same four fields that equals compares. Worked example: with id 7 the seed is
         * 7, and the next step gives 31 * 7 + name.hashCode() = 217 + name.hashCode().
         */
        public override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + imageURL.hashCode()
            return result
        }

        /**
         * Prints imageURL under its property name rather than under its JSON key image_url.
         */
        public override fun toString(): String {
            return "BelteTia(" +
                    "id=$id, " +
                    "name=$name, " +
                    "description=$description, " +
                    "imageURL=$imageURL" +
                ")"
        }

        public companion object
    }

    // The keys title and description map one to one onto the properties. Both are non-null and
    // required.
    @Serializable
    public class GameCardConfig internal constructor(
        @SerialName("title")
        public val title: String,
        @SerialName("description")
        public val description: String
    ) {
        /**
         * Compares title and then description. hashCode below uses the same two fields in the same
         * order, so equal instances hash equally.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is GameCardConfig) return false
            if (title != other.title) return false
            if (description != other.description) return false
            return true
        }

        public override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + description.hashCode()
            return result
        }

        public override fun toString(): String {
            return "GameCardConfig(" +
                    "title=$title, " +
                    "description=$description" +
                ")"
        }

        public companion object
    }


  // Maps the keys initial, first_attempt and second_attempt to three Int timers, the first read
  // into initalTimer as spelled. All three are required. No unit is stated in this type, so the
  // meaning of the numbers rests with the code that reads them.
  @Serializable
  data class ResendOtpTimerConfig(
    @SerialName("initial")
    val initalTimer: Int,
    @SerialName("first_attempt")
    val firstAttemptTimer: Int,
    @SerialName("second_attempt")
    val secondAttemptTimer: Int,
  )

  // Reads the keys title and url. Both are required and have no defaults.
  @Serializable
  data class RetailReferralConfig(
    @SerialName("title")
    val title: String,
    @SerialName("url")
    val url: String,
  )

  // The keys are section_title, bottom_sheet_subtitle, terms_and_conditions and card.
  // termsAndConditions keeps the order of the JSON array, and card decodes as the nested Card type
  // declared below.
  @Serializable
  data class SpecialHandlingFeatureConfig(
    @SerialName("section_title")
    val sectionTitle: String,

    @SerialName("bottom_sheet_subtitle")
    val bottomSheetSubtitle: String,

    @SerialName("terms_and_conditions")
    val termsAndConditions: List<String>,

    @SerialName("card")
    val card: Card,
  )

    // show_new_tag becomes showNewTag and deep_link becomes deepLink. Both are required.
    @Serializable
    data class ProfilePfeLeadEntryPointConfig(
        @SerialName("show_new_tag")
        val showNewTag: Boolean,
        @SerialName("deep_link")
        val deepLink: String,
    )

    // Wraps a single display type, so the JSON is an object with a type key, for example {"type":
    // "bottomsheet"}.
    @Serializable
    data class PromoType(
        @SerialName("type")
        val type: PromoDisplayType,
    ) {
        /**
         * Only the strings card and bottomsheet decode. Because type has no default, any other
         * string makes decoding of the PromoType fail.
         */
        @Serializable
        enum class PromoDisplayType {
            @SerialName("card")
            CARD,

            /**
             * The JSON string has no underscore while the constant does. Renaming the constant
             * leaves the accepted wire value unchanged.
             */
            @SerialName("bottomsheet")
            BOTTOM_SHEET
        }
    }

    // url is read from animation_url, while deeplink has no @SerialName and is read from a key
    // spelled exactly deeplink. maxImpressionCount comes from max_impression_count as an Int, and
    // this class puts no range on it.
    @Serializable
    data class PromotionsBannerHomeConfig(
        @SerialName("max_impression_count")
        val maxImpressionCount: Int,
        @SerialName("animation_url")
        val url: String,
        val deeplink: String,
        @SerialName("campaign_name")
        val campaignName: String
    )

    // The JSON key active fills isActive. message is non-null and required.
    @Serializable
    data class Referral(
        @SerialName("active")
        val isActive: Boolean,
        @SerialName("message")
        val message: String,
    )

    // Entries of requirementTypeOptions, each an id and a name. AppConfig compares and hashes the
    // whole list in order.
    @Serializable
    data class RequirementTypeOption(
        @SerialName("id")
        val id: Int,
        @SerialName("name")
        val name: String,
    )

    // Has the same shape as RentalCardConfig below, title and sub_title, but is a separate type.
    // Generated data-class equals checks the type, so instances of the two never compare equal to
    // each other.
    @Serializable
    data class ReferAndEarnCardConfig(
        @SerialName("title") val title: String,
        @SerialName("sub_title") val subTitle: String,
    )

    @Serializable
    data class RentalCardConfig(
        @SerialName("title") val title: String,
        @SerialName("sub_title") val subTitle: String,
    )

    // Decodes from the strings whatsapp and default. @SerialName replaces the constant names, so
    // WHATSAPP and DEFAULT are not accepted in JSON.
    @Serializable
    enum class ReferralSharingMedia{
        @SerialName("whatsapp")
        WHATSAPP,
        @SerialName("default")
        DEFAULT;
    }


  // vehicleWiseGstPercent is the only property here with a default, so its key may be left out, in
  // which case it stays null. The two Boolean keys are required.
  @Serializable
  data class GstCheckoutConfig(
    @SerialName(value = "vehicle_wise_gst_percent")
    val vehicleWiseGstPercent: List<VehicleWiseGstPercent>? = null,
    @SerialName(value = "can_show_gst_details_section")
    val canShowGstDetailsSection: Boolean,
    @SerialName(value = "can_show_gst_ticker")
    val canShowGstTicker: Boolean
  ) {
    /**
     * Groups vehicle ids that share one GST percent. gstPercent stays a String, so any numeric
     * parsing happens outside this type, and an id listed in two groups is not detected here.
     */
    @Serializable
    data class VehicleWiseGstPercent(
      @SerialName("vehicle_ids")
      val vehicleIds: List<Int>,
      @SerialName("gst_percent")
      val gstPercent: String
    )
  }

  // deep_link_uri is read into deeplink, and title and sub_title go to title and subTitle.
  @Serializable
  data class HouseShiftingCardConfig(
    @SerialName("title")
    val title: String,
    @SerialName("sub_title")
    val subTitle: String,
    @SerialName("deep_link_uri")
    val deeplink: String
  ) {
    /**
     * Builds a ServiceItem.HouseShiftingItem from this card by copying title, subTitle and
     * deeplink. Each call draws a new generateUUID() value rather than storing one on the card.
     */
    fun toHouseShifting(): ServiceItem.HouseShiftingItem {
      return ServiceItem.HouseShiftingItem(
        uuid = generateUUID(),
        title = title,
        subtitle = subTitle,
        deepLinkUri = deeplink
      )
    }
  }


    // Holds one Int read from home_screen_notification_frequency. This type gives it no unit or
    // range.
    @Serializable
    data class NotificationFrequency(
        @SerialName(value = "home_screen_notification_frequency")
        val homeScreenNotificationFrequency: Int,
    )

    // show_pod_ack_max_count and is_pod_ack_enabled decode into showIxviLixMaxCount and
    // isIxviLixEnabled. The Kotlin names can change without affecting decoding, but changing the
    // @SerialName values changes which keys are read.
    @Serializable
    data class MelroLixConfig(
        @SerialName(value = "show_pod_ack_max_count")
        val showIxviLixMaxCount: Int,
        @SerialName(value = "is_pod_ack_enabled")
        val isIxviLixEnabled: Boolean,
    )

    // The constants have no @SerialName, so the JSON must carry the exact names EXPERIMENT1,
    // EXPERIMENT2, EXPERIMENT3 or DEFAULT. porterGoldExperiment may also be null.
    @Serializable
    enum class PorterGoldExperiment
    {
        EXPERIMENT1,
        EXPERIMENT2,
        EXPERIMENT3,
        DEFAULT,
    }

    // Reads PURPLE and BLACK from JSON into constants written Purple and Black. The casing in JSON
    // is set by @SerialName, not by the constant names.
    @Serializable
    enum class PorterGoldType
    {
        @SerialName(value = "PURPLE")
        Purple,
        @SerialName(value = "BLACK")
        Black,
    }

    // enable fills enablePorterWallet and pre_set_amounts fills preSetAmounts. The list keeps JSON
    // order and may be empty.
    @Serializable
    data class PorterWalletConfig(
        @SerialName("enable")
        val enablePorterWallet: Boolean,
        @SerialName("pre_set_amounts")
        val preSetAmounts: List<Int>,
    )


    // Decodes from its constant names. A string outside these three makes decoding of
    // frequencyExperiment fail, since that property has no default to fall back on.
    @Serializable
    enum class FrequencyExperiment {
        EXPERIMENT_1,
        EXPERIMENT_2,
        DEFAULT
    }

    // animationType is required in AppConfig, so the JSON must hold exactly one of RANDOM,
    // TWO_WHEELER or DEFAULT.
    @Serializable
    enum class AnimationType {
        RANDOM,
        TWO_WHEELER,
        DEFAULT
    }


    // Used by SpecialHandlingFeatureConfig.card. title and subtitle use their property names as
    // keys, and only imageUrl is renamed, from image_url.
    @Serializable
    data class Card(
        val title: String,
        @SerialName("image_url")
        val imageUrl: String,
        val subtitle: String
    )

    // Shared by driversBusyMsg, serviceabilityMsg, limitedServiceabilityMsg and
    // noServiceabilityMsg in AppConfig. title is required. message is nullable, but because it has
    // no default, its key is still needed under default Json settings.
    @Serializable
    data class ErrorMessage(
        val title: String,
        val message: String?
    )


  // One entry of calvaLioTagConfig, pairing vehicle_id with a customer_tag decoded as CustomerTag.
  @Serializable
  data class VehicleCustomerTag(
    @SerialName("vehicle_id") val id: Int,
    @SerialName("customer_tag") val tag: CustomerTag,
  )
}
