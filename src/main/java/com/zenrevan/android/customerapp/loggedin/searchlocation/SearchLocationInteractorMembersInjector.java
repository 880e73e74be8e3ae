/*
 * Fills a SearchLocationInteractor from outside its constructor. Each static method takes the
 * target instance plus one collaborator and writes that collaborator straight into the matching
 * field. The methods share no state and need no call order. Calling one twice overwrites the
 * earlier value, and a null collaborator is stored without any check. A null instance fails with
 * NullPointerException on the field write, or on getClass in injectMarkAppFlowStarted.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation;

import app.config.repo.AppConfigStore;
import appflows.AppFlowEndedHandler;
import appflows.AppFlowStartedHandler;
import app.bookingflow.StateHolderView;
import app.common2.AppStringProvider;
import app.ui.controls.UiController;
import app.geo.region.GeoRegionSwitchRepo;
import georegion3.GeoRegionChecker;
import app.location2.LocationRequestFactory;
import app.searchlocation2.SearchLocationRequest;
import app.permission2.PermissionChecker;
import app.phone.ValidateMobile;
import restrictions2.RestrictionFilter;
import app.restrictions2.RestrictionsSwitchRepo;
import app.notification.context.ScreenControls;
import searchlocation2.VoiceSearchAnalytics;
import serviceability2.FilterServices;
import app.speech.ConvertSpeechToText;

public final class SearchLocationInteractorMembersInjector {
    /**
     * Presenter and Listener are nested types of the interactor, while every other collaborator
     * comes from another package.
     */
    public static void injectPresenter(SearchLocationInteractor instance, SearchLocationInteractor.Presenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * The field name differs from the parameter type here: useCases holds a single
     * SearchLocationInteractor2 object.
     */
    public static void injectUseCases(SearchLocationInteractor instance, SearchLocationInteractor2 useCases) {
        instance.useCases = useCases;
    }

    public static void injectStateReducer(SearchLocationInteractor instance, SearchLocationReducer stateReducer) {
        instance.stateReducer = stateReducer;
    }

    public static void injectRequest(SearchLocationInteractor instance, SearchLocationRequest searchLocationRequest) {
        instance.request = searchLocationRequest;
    }

    /**
     * The VoiceSearchAnalytics object goes to analyticsMP, which is separate from the
     * SearchLocationLogger that injectAnalytics stores in analytics.
     */
    public static void injectAnalyticsMP(SearchLocationInteractor instance, VoiceSearchAnalytics voiceSearchAnalytics) {
        instance.analyticsMP = voiceSearchAnalytics;
    }

    /**
     * uiUtility receives a ScreenControls, while uiUtilityMP below receives a UiController, so the
     * two fields are distinct and must not be swapped.
     */
    public static void injectUiUtility(SearchLocationInteractor instance, ScreenControls uiUtility) {
        instance.uiUtility = uiUtility;
    }

    public static void injectListener(SearchLocationInteractor instance, SearchLocationInteractor.Listener listener) {
        instance.listener = listener;
    }

    public static void injectUiUtilityMP(SearchLocationInteractor instance, UiController uiUtilityMP) {
        instance.uiUtilityMP = uiUtilityMP;
    }

    public static void injectValidateMobile(SearchLocationInteractor instance, ValidateMobile validateMobile) {
        instance.validateMobile = validateMobile;
    }

    public static void injectLocationFactory(SearchLocationInteractor instance, LocationRequestFactory locationRequestFactory) {
        instance.locationFactory = locationRequestFactory;
    }

    public static void injectPermissionChecker(SearchLocationInteractor instance, PermissionChecker permissionChecker) {
        instance.permissionChecker = permissionChecker;
    }

    public static void injectMarkAppFlowEnded(SearchLocationInteractor instance, AppFlowEndedHandler markAppFlowEnded) {
        instance.markAppFlowEnded = markAppFlowEnded;
    }

    /**
     * Unlike its siblings, it writes no field of the interactor, so calling it leaves the instance
     * unchanged.
     */
    public static void injectMarkAppFlowStarted(SearchLocationInteractor instance, AppFlowStartedHandler markAppFlowStarted) {
        // Only checks the instance for null; the value is not kept.
        instance.getClass();
    }

    /**
     * Despite its verb-like name, this field stores a GeoRegionChecker object.
     */
    public static void injectRefreshGeoRegionWithResult(SearchLocationInteractor instance, GeoRegionChecker refreshGeoRegionWithResult) {
        instance.refreshGeoRegionWithResult = refreshGeoRegionWithResult;
    }

    /**
     * The field named homeOrderRepo holds a StateHolderView, so the parameter type sets what it
     * holds, not the field name.
     */
    public static void injectHomeOrderRepo(SearchLocationInteractor instance, StateHolderView homeOrderRepo) {
        instance.homeOrderRepo = homeOrderRepo;
    }

    /**
     * Geo region, restrictions and app config each have their own booking repo field and their own
     * method.
     */
    public static void injectGeoRegionBookingRepo(SearchLocationInteractor instance, GeoRegionSwitchRepo geoRegionBookingRepo) {
        instance.geoRegionBookingRepo = geoRegionBookingRepo;
    }

    public static void injectRestrictionUtils(SearchLocationInteractor instance, RestrictionFilter restrictionUtils) {
        instance.restrictionUtils = restrictionUtils;
    }

    public static void injectRestrictionsBookingRepo(SearchLocationInteractor instance, RestrictionsSwitchRepo restrictionsBookingRepo) {
        instance.restrictionsBookingRepo = restrictionsBookingRepo;
    }

    public static void injectAppConfigBookingRepo(SearchLocationInteractor instance, AppConfigStore appConfigBookingRepo) {
        instance.appConfigBookingRepo = appConfigBookingRepo;
    }

    public static void injectGetServiceableSpotServices(SearchLocationInteractor instance, FilterServices getServiceableSpotServices) {
        instance.getServiceableSpotServices = getServiceableSpotServices;
    }

    public static void injectAnalytics(SearchLocationInteractor instance, SearchLocationLogger analytics) {
        instance.analytics = analytics;
    }

    public static void injectConvertSpeechToText(SearchLocationInteractor instance, ConvertSpeechToText convertSpeechToText) {
        instance.convertSpeechToText = convertSpeechToText;
    }

    /**
     * Like every method here except injectMarkAppFlowStarted, it only assigns one field, and this
     * class keeps no reference of its own.
     */
    public static void injectStringProvider(SearchLocationInteractor instance, AppStringProvider stringProvider) {
        instance.stringProvider = stringProvider;
    }
}
