/*
 * Holds the app's remote configuration, which Jackson builds from a snake_case JSON object through
 * the annotated constructor; after that it is only read through getters. Each constructor
 * parameter is bound by its JSON key and copied into a final field, and most getters carry the
 * same key, so serializing an instance writes those keys back. Getters come in three kinds.
 * Pass-through getters return the stored value, which may be null. Defaulting getters replace a
 * missing Boolean with TRUE or FALSE. @JsonIgnore getters add a default without becoming JSON
 * properties. The nested Referrals, RequirementFrequencyOptions and ErrorMessage types model
 * sub-objects, and FrequencyInfo reuses RequirementFrequencyOptions.
 */
package com.zenrevan.android.customerapp.rest.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenrevan.android.customerapp.loggedin.booking.home.model.GameCardConfig;
import com.zenrevan.android.customerapp.loggedin.booking.home.model.HouseShiftingCardConfig;
import com.zenrevan.android.customerapp.loggedin.booking.home.model.PartTruckLoadCardConfig;
import com.zenrevan.android.customerapp.loggedin.booking.home.model.PromotionsDisplay;
import com.zenrevan.android.customerapp.loggedin.booking.home.model.ReferAndEarnCardConfig;
import com.zenrevan.android.customerapp.loggedin.booking.home.model.RentalCardConfig;
import com.zenrevan.android.customerapp.loggedin.booking.home.model.RouteEtaConfig;
import com.zenrevan.android.customerapp.loggedin.booking.home.model.VehicleCategoryAvailability;
import com.zenrevan.android.customerapp.loggedin.booking.home.model.ixdavo.PorterService;
import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.model.PorterRewardsConfig;

import in.porter.customerapp.shared.loggedin.booking.home.map.entities.MapJsonConfig;
import in.porter.customerapp.shared.loggedin.profile.contactSupport.entities.SupportInfo;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class AppConfig {

    private final String customerCareNumber;
    private final String customerSupportEmail;
    /**
     * A Boolean wrapper, so it stays null when show_support is absent or null in the JSON;
     * canShowSupport returns it unchanged, so a caller that unboxes it must check for null first.
     */
    private final Boolean showSupport;
    /**
     * Primitive int, so with Jackson's default settings a missing
     * threshold_distance_for_nearby_drivers key becomes 0, and 0 cannot be told apart from an
     * absent key.
     */
    private final int thresholdDistanceForNearbyDrivers;
    /**
     * Primitive boolean: a missing polyline_for_eta key is read as false under Jackson's defaults,
     * unlike the Boolean wrapper fields further down, which stay null.
     */
    private final boolean polylineForEta;
    /**
     * Primitive int read from n_etas; an absent key yields 0 under Jackson's defaults.
     */
    private final int nEtas;
    private final Referrals referrals;
    private final String signUpQuestionLabel;
    private final String signUpQuestion;
    private final String signUpQuestionError;
    /**
     * Stored as the list Jackson built, with no copy; it is null when
     * requirement_frequency_options is absent, and the getter hands out this same list.
     */
    private final List<RequirementFrequencyOptions> requirementFrequencyOptions;
    private final FrequencyInfo frequencyInfo;
    private final String gstinRegex;
    /**
     * Primitive boolean, so an absent okhttp_retries_enabled key reads as false.
     */
    private final boolean okHttpRetriesEnabled;
    private final LoginTnC loginTnC;
    private final ErrorMessage driversBusyMsg;
    private final ErrorMessage serviceabilityMsg;
    private final String supportUrl;
    private final HouseShiftingCardConfig houseShiftingCardConfig;
    private final RentalCardConfig rentalCardConfig;
    /**
     * Bound from the key refer_and_earn_config, which does not match this field's name; renaming
     * the field does not change the key that is read.
     */
    private final ReferAndEarnCardConfig referAndEarnCardConfig;
    private final PartTruckLoadCardConfig partTruckLoadCardConfig;
    private final PorterRewardsConfig porterRewardsConfig;
    private final PromotionsDisplay promotionsDisplay;
    /**
     * Bound from show_vehicle_carousal_asper_resolution. The key is matched exactly as written and
     * is spelled differently from the field name.
     */
    private final Boolean showVehicleCarouselAsPerResolution;
    private final Boolean truecallerVerificationEnabled;
    private final ReferralSharingMedia referralSharingMedia;
    private final MapJsonConfig mapJsonConfig;
    private final Boolean showUseMyMobileNumberCheckbox;
    private final VehicleCategoryAvailability vehicleCategoryAvailability;
    /**
     * Bound from available_services and exposed by getServices; it is null when the key is
     * missing.
     */
    private final List<PorterService> availableServices;
    private final Boolean showDropButtonInNewHomeScreen;
    private final Boolean showPolylineForPickup;
    private final Boolean showDoorstepAddressOptional;
    private final Boolean showCourierOptions;
    private final Boolean showVoiceSearch;
    private final Boolean showSplashAnimation;
    /**
     * Bound from splash_animation_type and returned as is by getAnimationType, including null.
     */
    private final AnimationType splashAnimationType;
    private final PorterGoldExperiment porterGoldExperimentType;
    private final Boolean useContactInRecentPlaces;
    private final RouteEtaConfig routeEtaConfig;
    private final Boolean paymentAvailable;
    private final NotificationFrequency notificationFrequency;
    private final String labourFlowDeepLink;
    private final ResendOtpTimerConfig resendOtpTimerConfig;
    private final Boolean showOffersCarousel;
    private final Boolean whatsappResendOtpEnabled;
    private final Boolean showNewBookingFlow2Point0;
    private final String porterAssistDeepLink;
    private final SupportInfo supportInfo;
    private final Boolean isNiGeoValidationEnabled;
    private final Boolean showHome3Point0;
    private final Boolean canUseOrderHistory;
    private final Boolean showNiOrders;
    private final Boolean hindiLanguageEnabled;
    private final GameCardConfig gameCardConfig;
    private final Boolean showNewHomeScreen3Point1;
    private final Boolean shouldCallCagForWalletHistory;
    private final Boolean canShowRewardsBanner;
    /**
     * Written fully qualified because the simple name AppConfig in this file resolves to this
     * class itself, not to the shared type.
     */
    private final in.porter.customerapp.shared.model.AppConfig.SonicBrandConfig sonicBrandingConfig;
    private final String pfeDashboardUrl;
    private final Boolean shouldLogAttributionEvent;
    private final String courierRebookingDeepLink;
    /**
     * Fully qualified for the same reason as sonicBrandingConfig; it is the nested type of the
     * shared AppConfig.
     */
    private final in.porter.customerapp.shared.model.AppConfig.FrequencyExperiment frequencyExperiment;
    private final Boolean enableGdprConsentScreen;

    @JsonCreator
    public AppConfig(
            @JsonProperty("customer_care_number") String customerCareNumber,
            @JsonProperty("customer_support_email") String customerSupportEmail,
            @JsonProperty("show_support") Boolean showSupport,
            @JsonProperty("threshold_distance_for_nearby_drivers") int thresholdDistanceForNearbyDrivers,
            @JsonProperty("polyline_for_eta") boolean polylineForEta,
            @JsonProperty("n_etas") int nEtas,
            @JsonProperty("referrals") Referrals referrals,
            @JsonProperty("sign_up_question_label") String signUpQuestionLabel,
            @JsonProperty("sign_up_question") String signUpQuestion,
            @JsonProperty("sign_up_question_error") String signUpQuestionError,
            @JsonProperty("requirement_frequency_options") List<RequirementFrequencyOptions> requirementFrequencyOptions,
            @JsonProperty("frequency_info") FrequencyInfo frequencyInfo,
            @JsonProperty("gstin_regex") String gstinRegex,
            @JsonProperty("okhttp_retries_enabled") boolean okHttpRetriesEnabled,
            @JsonProperty("login_tnc") LoginTnC loginTnC,
            @JsonProperty("drivers_busy_msg") ErrorMessage driversBusyMsg,
            @JsonProperty("serviceability_msg") ErrorMessage serviceabilityMsg,
            @JsonProperty("support_url") String supportUrl,
            @JsonProperty("house_shifting_card_config") HouseShiftingCardConfig houseShiftingCardConfig,
            @JsonProperty("rental_card_config") RentalCardConfig rentalCardConfig,
            @JsonProperty("refer_and_earn_config") ReferAndEarnCardConfig referAndEarnCardConfig,
            @JsonProperty("part_truck_load_card_config") PartTruckLoadCardConfig partTruckLoadCardConfig,
            @JsonProperty("porter_rewards_config") PorterRewardsConfig porterRewardsConfig,
            @JsonProperty("promotions_display") PromotionsDisplay promotionsDisplay,
            @JsonProperty("show_vehicle_carousal_asper_resolution") Boolean showVehicleCarouselAsPerResolution,
            @JsonProperty("truecaller_verification_enabled") Boolean truecallerVerificationEnabled,
            @JsonProperty("referral_share_media") ReferralSharingMedia referralSharingMedia,
            @JsonProperty("map_json_config") MapJsonConfig mapJsonConfig,
            @JsonProperty("show_use_my_mobile_number_checkbox") Boolean showUseMyMobileNumberCheckbox,
            @JsonProperty("vehicle_category_availability") VehicleCategoryAvailability vehicleCategoryAvailability,
            @JsonProperty("available_services") List<PorterService> availableServices,
            @JsonProperty("show_drop_button_in_new_home_screen") Boolean showDropButtonInNewHomeScreen,
            @JsonProperty("show_polyline_for_pickup") Boolean showPolylineForPickup,
            @JsonProperty("show_doorstep_address_optional") Boolean showDoorstepAddressOptional,
            @JsonProperty("show_courier_options") Boolean showCourierOptions,
            @JsonProperty("show_voice_search") Boolean showVoiceSearch,
            @JsonProperty("show_splash_animation") Boolean showSplashAnimation,
            @JsonProperty("splash_animation_type") AnimationType splashAnimationType,
            @JsonProperty("use_contact_in_recent_places") Boolean useContactInRecentPlaces,
            @JsonProperty("porter_gold_experiment_type") PorterGoldExperiment porterGoldExperimentType,
            @JsonProperty("route_eta_config") RouteEtaConfig routeEtaConfig,
            @JsonProperty("payment_available") Boolean paymentAvailable,
            @JsonProperty("notification_frequency") NotificationFrequency notificationFrequency,
            @JsonProperty("labour_flow_deep_link") String labourFlowDeepLink,
            @JsonProperty("resend_otp_timer_config") ResendOtpTimerConfig resendOtpTimerConfig,
            @JsonProperty("show_offers_carousel") Boolean showOffersCarousel,
            @JsonProperty("whatsapp_resend_otp_enabled") Boolean whatsappResendOtpEnabled,
            @JsonProperty("show_new_booking_flow_2_0") Boolean showNewBookingFlow2Point0,
            @JsonProperty("porter_assist_deep_link") String porterAssistDeepLink,
            @JsonProperty("support_info") SupportInfo supportInfo,
            @JsonProperty("is_ni_geo_validation_enabled") Boolean isNiGeoValidationEnabled,
            @JsonProperty("show_home_3_0") Boolean showHome3Point0,
            @JsonProperty("can_use_order_history") Boolean canUseOrderHistory,
            @JsonProperty("show_ni_orders") Boolean showNiOrders,
            @JsonProperty("hindi_language_enabled") Boolean hindiLanguageEnabled,
            @JsonProperty("game_card_config") GameCardConfig gameCardConfig,
            @JsonProperty("show_new_home_screen_3_1") Boolean showNewHomeScreen3Point1,
            @JsonProperty("should_call_cag_for_wallet_history") Boolean shouldCallCagForWalletHistory,
            @JsonProperty("can_show_rewards_banner") Boolean canShowRewardsBanner,
            @JsonProperty("sonic_branding_config") in.porter.customerapp.shared.model.AppConfig.SonicBrandConfig sonicBrandingConfig,
            @JsonProperty("pfe_dashboard_url") String pfeDashboardUrl,
            @JsonProperty("should_log_attribution_event") Boolean shouldLogAttributionEvent,
            @JsonProperty("courier_rebooking_deep_link") String courierRebookingDeepLink,
            @JsonProperty("frequency_experiment") in.porter.customerapp.shared.model.AppConfig.FrequencyExperiment frequencyExperiment,
            @JsonProperty("enable_gdpr_consent_screen") Boolean enableGdprConsentScreen
    ) {
        // Every value is assigned exactly as received, with no validation or defaulting here, so
        // nulls are kept and any fallback is applied later in the individual getters.
        this.customerCareNumber = customerCareNumber;
        this.customerSupportEmail = customerSupportEmail;
        this.showSupport = showSupport;
        this.thresholdDistanceForNearbyDrivers = thresholdDistanceForNearbyDrivers;
        this.polylineForEta = polylineForEta;
        this.nEtas = nEtas;
        this.referrals = referrals;
        this.signUpQuestionLabel = signUpQuestionLabel;
        this.signUpQuestion = signUpQuestion;
        this.signUpQuestionError = signUpQuestionError;
        this.requirementFrequencyOptions = requirementFrequencyOptions;
        this.frequencyInfo = frequencyInfo;
        this.gstinRegex = gstinRegex;
        this.okHttpRetriesEnabled = okHttpRetriesEnabled;
        this.loginTnC = loginTnC;
        this.driversBusyMsg = driversBusyMsg;
        this.serviceabilityMsg = serviceabilityMsg;
        this.supportUrl = supportUrl;
        this.houseShiftingCardConfig = houseShiftingCardConfig;
        this.rentalCardConfig = rentalCardConfig;
        this.referAndEarnCardConfig = referAndEarnCardConfig;
        this.partTruckLoadCardConfig = partTruckLoadCardConfig;
        this.porterRewardsConfig = porterRewardsConfig;
        this.promotionsDisplay = promotionsDisplay;
        this.showVehicleCarouselAsPerResolution = showVehicleCarouselAsPerResolution;
        this.truecallerVerificationEnabled = truecallerVerificationEnabled;
        this.referralSharingMedia = referralSharingMedia;
        this.mapJsonConfig = mapJsonConfig;
        this.showUseMyMobileNumberCheckbox = showUseMyMobileNumberCheckbox;
        this.vehicleCategoryAvailability = vehicleCategoryAvailability;
        this.availableServices = availableServices;
        this.showDropButtonInNewHomeScreen = showDropButtonInNewHomeScreen;
        this.showPolylineForPickup = showPolylineForPickup;
        this.showDoorstepAddressOptional = showDoorstepAddressOptional;
        this.showCourierOptions = showCourierOptions;
        this.showVoiceSearch = showVoiceSearch;
        this.showSplashAnimation = showSplashAnimation;
        this.splashAnimationType = splashAnimationType;
        this.porterGoldExperimentType = porterGoldExperimentType;
        this.useContactInRecentPlaces = useContactInRecentPlaces;
        this.routeEtaConfig = routeEtaConfig;
        this.paymentAvailable = paymentAvailable;
        this.notificationFrequency = notificationFrequency;
        this.labourFlowDeepLink = labourFlowDeepLink;
        this.resendOtpTimerConfig = resendOtpTimerConfig;
        this.showOffersCarousel = showOffersCarousel;
        this.whatsappResendOtpEnabled = whatsappResendOtpEnabled;
        this.showNewBookingFlow2Point0 = showNewBookingFlow2Point0;
        this.porterAssistDeepLink = porterAssistDeepLink;
        this.supportInfo = supportInfo;
        this.isNiGeoValidationEnabled = isNiGeoValidationEnabled;
        this.showHome3Point0 = showHome3Point0;
        this.canUseOrderHistory = canUseOrderHistory;
        this.showNiOrders = showNiOrders;
        this.hindiLanguageEnabled = hindiLanguageEnabled;
        this.gameCardConfig = gameCardConfig;
        this.showNewHomeScreen3Point1 = showNewHomeScreen3Point1;
        this.shouldCallCagForWalletHistory = shouldCallCagForWalletHistory;
        this.canShowRewardsBanner = canShowRewardsBanner;
        this.sonicBrandingConfig = sonicBrandingConfig;
        this.pfeDashboardUrl = pfeDashboardUrl;
        this.shouldLogAttributionEvent = shouldLogAttributionEvent;
        this.courierRebookingDeepLink = courierRebookingDeepLink;
        this.frequencyExperiment = frequencyExperiment;
        this.enableGdprConsentScreen = enableGdprConsentScreen;
    }

    @JsonProperty("customer_care_number")
    public String getCustomerCareNumber() {
        return customerCareNumber;
    }

    @JsonProperty("customer_support_email")
    public String getCustomerSupportEmail() {
        return customerSupportEmail;
    }

    @JsonProperty("show_support")
    public Boolean canShowSupport() {
        return showSupport;
    }

    /**
     * The method name differs from the field name; the annotation pins the serialized key to
     * threshold_distance_for_nearby_drivers whatever the method is called.
     */
    @JsonProperty("threshold_distance_for_nearby_drivers")
    public int getThresholdDistanceToFetchNearbyDrivers() {
        return thresholdDistanceForNearbyDrivers;
    }

    /**
     * The lowercase n after get would make Jackson infer an odd property name; the annotation
     * fixes the key as n_etas.
     */
    @JsonProperty("n_etas")
    public int getnEtas() {
        return nEtas;
    }

    /**
     * It lacks a get or is prefix, so the annotation is what makes Jackson write polyline_for_eta
     * when serializing.
     */
    @JsonProperty("polyline_for_eta")
    public boolean polylineForEta() {
        return polylineForEta;
    }

    @JsonProperty("referrals")
    public Referrals getReferrals() {
        return referrals;
    }

    @JsonProperty("sign_up_question_label")
    public String getSignUpQuestionLabel() {
        return signUpQuestionLabel;
    }

    @JsonProperty("sign_up_question")
    public String getSignUpQuestion() {
        return signUpQuestion;
    }

    @JsonProperty("sign_up_question_error")
    public String getSignUpQuestionError() {
        return signUpQuestionError;
    }

    @JsonProperty("requirement_frequency_options")
    public List<RequirementFrequencyOptions> getRequirementFrequencyOptions() {
        return requirementFrequencyOptions;
    }

    @JsonProperty("frequency_info")
    public FrequencyInfo getFrequencyInfo() {
        return frequencyInfo;
    }

    /**
     * Returns the pattern text only; no compilation or matching happens in this class.
     */
    @JsonProperty("gstin_regex")
    public String getGstInRegex() {
        return gstinRegex;
    }

    @JsonProperty("okhttp_retries_enabled")
    public boolean isOkHttpRetriesEnabled() {
        return okHttpRetriesEnabled;
    }

    @JsonProperty("login_tnc")
    public LoginTnC getLoginTnC() {
        return loginTnC;
    }

    @JsonProperty("drivers_busy_msg")
    public ErrorMessage getDriversBusyMsg() {
        return driversBusyMsg;
    }

    @JsonProperty("serviceability_msg")
    public ErrorMessage getServiceabilityMsg() {
        return serviceabilityMsg;
    }

    @JsonProperty("support_url")
    public String getSupportUrl() {
        return supportUrl;
    }

    @JsonProperty("house_shifting_card_config")
    public HouseShiftingCardConfig getHouseShiftingCardConfig() {
        return houseShiftingCardConfig;
    }

    @JsonProperty("rental_card_config")
    public RentalCardConfig getRentalCardConfig() {
        return rentalCardConfig;
    }

    @JsonProperty("refer_and_earn_config")
    public ReferAndEarnCardConfig getReferAndEarnCardConfig() {
        return referAndEarnCardConfig;
    }

    @JsonProperty("part_truck_load_card_config")
    public PartTruckLoadCardConfig getPartTruckLoadCardConfig() {
        return partTruckLoadCardConfig;
    }

    /**
     * Marked nullable because the field is null whenever porter_rewards_config is absent or null
     * in the JSON.
     */
    @Nullable
    @JsonProperty("porter_rewards_config")
    public PorterRewardsConfig getPorterRewardsConfig() {
        return porterRewardsConfig;
    }

    @JsonProperty("promotions_display")
    public PromotionsDisplay getPromotionDisplay() {
        return promotionsDisplay;
    }

    /**
     * Like polylineForEta, this is detected as a getter only through its annotation, and it
     * returns null when the key is missing.
     */
    @JsonProperty("show_vehicle_carousal_asper_resolution")
    public Boolean showVehicleCarouselAsPerResolution() {
        return showVehicleCarouselAsPerResolution;
    }

    @JsonProperty("truecaller_verification_enabled")
    public Boolean isTruecallerVerificationEnabled() {
        return truecallerVerificationEnabled;
    }

    @JsonProperty("referral_share_media")
    public ReferralSharingMedia getReferralSharingMedia() {
        return referralSharingMedia;
    }

    @JsonProperty("map_json_config")
    public MapJsonConfig getMapJsonConfig() {
        return mapJsonConfig;
    }

    @JsonIgnore
    public MapJsonConfig getMapJsonConfigDM() {
        // Falls back to MapJsonConfig.V1 only when the field is null. For example, JSON with no
        // map_json_config key gives V1 here, while getMapJsonConfig still returns null.
        return mapJsonConfig == null ? MapJsonConfig.V1 : mapJsonConfig;
    }

    @JsonProperty("show_use_my_mobile_number_checkbox")
    public Boolean getShowUseMyMobNumberCB() {
        // Defaults to TRUE when the key is missing, while an explicit false is kept. Because this
        // getter carries @JsonProperty, serializing an instance read without the key writes true,
        // so a round trip turns "absent" into an explicit value.
        return showUseMyMobileNumberCheckbox == null ? Boolean.TRUE : showUseMyMobileNumberCheckbox;
    }

    @JsonProperty("vehicle_category_availability")
    public VehicleCategoryAvailability getVehicleCategoryAvailability() {
        return vehicleCategoryAvailability;
    }

    @JsonProperty("available_services")
    public List<PorterService> getServices() {
        return availableServices;
    }

    @JsonProperty("show_drop_button_in_new_home_screen")
    public Boolean getShowDropBtnInNewHomeScreen() {
        // Same TRUE default as the mobile-number checkbox: absent or null gives TRUE, and false
        // stays false.
        return showDropButtonInNewHomeScreen == null ? Boolean.TRUE : showDropButtonInNewHomeScreen;
    }

    @JsonProperty("show_polyline_for_pickup")
    public Boolean getShowPolylineForPickUp() {
        // Absent or null gives FALSE, so callers never unbox a null here.
        return showPolylineForPickup == null ? Boolean.FALSE : showPolylineForPickup;
    }

    @JsonProperty("show_doorstep_address_optional")
    public Boolean getShowDoorstepAddressOptional() {
        // Absent or null gives FALSE.
        return showDoorstepAddressOptional == null ? Boolean.FALSE : showDoorstepAddressOptional;
    }

    @JsonProperty("show_courier_options")
    public Boolean getShowCourierOptions() {
        // The null check comes first so that the && short-circuits before unboxing. The primitive
        // result is then boxed, so this never returns null: absent or null gives false, and true
        // only when the JSON says true.
        return showCourierOptions != null && showCourierOptions;
    }

    @JsonProperty("show_voice_search")
    public Boolean getShowVoiceSearch() {
        // Raw value, which is null when show_voice_search is absent; getShowVoiceSearchDM is the
        // null-safe variant.
        return showVoiceSearch;
    }

    @JsonIgnore
    public Boolean getShowVoiceSearchDM() {
        // Null-safe form of the voice-search flag; null maps to false. @JsonIgnore keeps it out of
        // serialized output.
        return showVoiceSearch != null && showVoiceSearch;
    }

    /**
     * The only accessor for show_splash_animation. It maps null to false and is ignored when
     * Jackson writes JSON, so that key is not emitted by any getter.
     */
    @JsonIgnore
    public Boolean getShowSplashAnimation() {
        return showSplashAnimation != null && showSplashAnimation;
    }

    @JsonProperty("splash_animation_type")
    public AnimationType getAnimationType() {
        return splashAnimationType;
    }

    @JsonProperty("porter_gold_experiment_type")
    public PorterGoldExperiment getPorterGoldExperiment() {
        return porterGoldExperimentType;
    }

    @JsonProperty("use_contact_in_recent_places")
    public Boolean getUseContactInRecentPlaces() {
        // Absent or null gives FALSE.
        return useContactInRecentPlaces == null ? Boolean.FALSE : useContactInRecentPlaces;
    }

    @JsonProperty("route_eta_config")
    public RouteEtaConfig getRouteEtaConfig() {
        return routeEtaConfig;
    }

    @JsonProperty("payment_available")
    public Boolean getPaymentAvailable() {
        // Raw value with no default; null when payment_available is missing.
        return paymentAvailable;
    }

    @JsonProperty("notification_frequency")
    @Nullable
    public NotificationFrequency getNotificationFrequency() {
        // Nullable because notification_frequency may be missing from the payload.
        return notificationFrequency;
    }

    @JsonProperty("labour_flow_deep_link")
    public String getLabourFlowDeepLink() {
        return labourFlowDeepLink;
    }

    @JsonProperty("resend_otp_timer_config")
    public ResendOtpTimerConfig getResendOtpTimerConfig() {
        return resendOtpTimerConfig;
    }

    @JsonProperty("show_offers_carousel")
    public Boolean getShowOffersCarousel() {
        return showOffersCarousel;
    }

    @JsonProperty("whatsapp_resend_otp_enabled")
    public Boolean getWhatsappResendOtpEnabled() {
        return whatsappResendOtpEnabled;
    }

    @JsonProperty("show_new_booking_flow_2_0")
    public Boolean getShowNewBookingFlow2Point0() {
        // Absent or null gives FALSE.
        return showNewBookingFlow2Point0 == null ? Boolean.FALSE : showNewBookingFlow2Point0;
    }

    @JsonProperty("porter_assist_deep_link")
    public String getPorterAssistDeepLink() {
        return porterAssistDeepLink;
    }

    @JsonProperty("support_info")
    public SupportInfo getSupportInfo() {
        return supportInfo;
    }

    /**
     * From here through getHindiLanguageEnabled the Boolean getters return the raw field, so each
     * can be null and callers must handle that before unboxing.
     */
    @JsonProperty("is_ni_geo_validation_enabled")
    public Boolean getIsNIGeoValidationEnabled() {
        return isNiGeoValidationEnabled;
    }

    @JsonProperty("show_home_3_0")
    public Boolean getShowHomeV3() {
        return showHome3Point0;
    }

    @JsonProperty("can_use_order_history")
    public Boolean getCanUseOrderHistoryAPI() {
        return canUseOrderHistory;
    }

    @JsonProperty("show_ni_orders")
    public Boolean getShowNIOrders() {
        return showNiOrders;
    }

    @JsonProperty("hindi_language_enabled")
    public Boolean getHindiLanguageEnabled() {
        return hindiLanguageEnabled;
    }

    @JsonProperty("game_card_config")
    public GameCardConfig getGameCardConfig() {
        return gameCardConfig;
    }

    @JsonProperty("show_new_home_screen_3_1")
    public Boolean getShowNewHome3Point1() {
        // Absent or null gives FALSE.
        return showNewHomeScreen3Point1 == null ? Boolean.FALSE : showNewHomeScreen3Point1;
    }

    @JsonProperty("should_call_cag_for_wallet_history")
    public Boolean getShouldCallCagForWalletHistory() {
        // Raw value; null when the key is missing.
        return shouldCallCagForWalletHistory;
    }

    @JsonProperty("can_show_rewards_banner")
    public Boolean getCanShowRewardsBanner() {
        // Absent or null gives FALSE.
        return canShowRewardsBanner == null ? Boolean.FALSE : canShowRewardsBanner;
    }

    @JsonProperty("sonic_branding_config")
    public in.porter.customerapp.shared.model.AppConfig.SonicBrandConfig getSonicBrandConfig() {
        return sonicBrandingConfig;
    }

    @JsonProperty("pfe_dashboard_url")
    public String getPfeDashBoardUrl() {
        return pfeDashboardUrl;
    }

    @JsonProperty("should_log_attribution_event")
    public Boolean getShouldLogAttributionEvent() {
        // Absent or null gives FALSE.
        return shouldLogAttributionEvent == null ? Boolean.FALSE : shouldLogAttributionEvent;
    }

    @JsonProperty("courier_rebooking_deep_link")
    public String getCourierRebookingDeepLink() {
        return courierRebookingDeepLink;
    }

    @JsonProperty("frequency_experiment")
    public in.porter.customerapp.shared.model.AppConfig.FrequencyExperiment getFrequencyExperiment() {
        return frequencyExperiment;
    }

    @JsonProperty("enable_gdpr_consent_screen")
    public Boolean getEnableGdprConsentScreen() {
        // Raw value with no default; null when enable_gdpr_consent_screen is missing.
        return enableGdprConsentScreen;
    }

    /**
     * Sub-object read from referrals: an active flag and a message.
     */
    public static class Referrals {

        /**
         * Primitive, so a referrals object without active reads as false.
         */
        private final boolean active;
        private final String message;

        @JsonCreator
        public Referrals(
                @JsonProperty("active") boolean active,
                @JsonProperty("message") String message
        ) {
            this.active = active;
            this.message = message;
        }

        @JsonProperty("active")
        public boolean isActive() {
            return active;
        }

        @JsonProperty("message")
        public String getMessage() {
            return message;
        }
    }

    /**
     * One selectable option, used both in AppConfig's requirement_frequency_options list and in
     * FrequencyInfo's options. The fields are not final, but nothing in the class assigns them
     * outside the constructor.
     */
    public static class RequirementFrequencyOptions {

        private String description;

        private int id;

        private String imageUrl;

        private String name;

        @JsonCreator
        public RequirementFrequencyOptions(
                @JsonProperty("id") int id,
                @JsonProperty("name") String name,
                @JsonProperty("description") String description,
                @JsonProperty("image_url") String imageUrl
        ) {
            this.id = id;
            this.name = name;
            this.description = description;
            this.imageUrl = imageUrl;
        }

        @JsonProperty("description")
        public String getRequirementFrequencyOptionsDescription() {
            return description;
        }

        @JsonProperty("id")
        public int getRequirementFrequencyOptionsId() {
            return id;
        }

        @JsonProperty("image_url")
        public String getRequirementFrequencyOptionsImageURL() {
            return imageUrl;
        }

        @JsonProperty("name")
        public String getRequirementFrequencyOptionsName() {
            return name;
        }

        /**
         * Value equality over all four fields, used when options are compared or placed in
         * hash-based collections.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // getClass() rather than instanceof, so an instance of a subclass is never equal to a
            // plain instance, even with identical fields.
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            RequirementFrequencyOptions that = (RequirementFrequencyOptions) o;
            // id is compared first and the rest only if it matches. name, description and imageUrl
            // are dereferenced on this object, so this method expects all three to be non-null.
            return id == that.id && (
                    name.equals(that.name) && (
                            description.equals(that.description) && imageUrl.equals(that.imageUrl)
                    )
            );
        }

        /**
         * Uses only id and name, both of which equals also compares, so equal objects always get
         * equal hashes. For example, id 3 with name "A" (hash 65) gives 3 * 31 + 65 = 158. Options
         * that differ only in description or imageUrl hash alike but are still unequal.
         */
        @Override
        public int hashCode() {
            return id * 0x1f + name.hashCode();
        }
    }

    /**
     * Title-and-message pair used for drivers_busy_msg and serviceability_msg.
     */
    public static class ErrorMessage {

        private final String message;

        private final String title;

        @JsonCreator
        public ErrorMessage(@JsonProperty("title") String title, @JsonProperty("message") String message) {
            this.title = title;
            this.message = message;
        }

        @JsonProperty("message")
        public String getMessage() {
            return message;
        }

        @JsonProperty("title")
        public String getTitle() {
            return title;
        }
    }
}
