/*
 * Supplies one static setter per dependency of AppDependencies, and each setter writes its single
 * argument into the matching field with no checks, so a null argument is stored as null.
 * AppDependenciesFactory.get() calls each setter once on a fresh instance. The setters only assign
 * fields, so calling one again later simply replaces the earlier value. The fields must be
 * reachable from this package for these assignments to compile.
 */
package app.common2;

import analytics2.AnalyticsTracker;

import app.analytics.PropertiesUpdater;
import app.analytics.props.MutablePropertyListener;
import app.analytics.props.UpdatablePropertyListener;
import app.chat4.ActiveChatStore;
import app.chat4.ChatInfoStore;
import app.errorhandling.CrashReporter;
import app.factory.TrackAppsCanceller;
import app.alvotia.PorterAlvotiaAgent;
import app.language4.LocaleSettings;
import app.nudge4.NudgeManager;
import app.prefs4.ReadWritePrefs;
import app.properties.MapPropertiesHandler;
import app.properties.PropertiesHandler;
import app.referral.InstallTracker;
import firebaseauth.SignInProvider;
import ids.MutableSessionIds;
import app.provider2.Marker;
import util.callback.VoidAction;

import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.rest.model.AppState;
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper;

/**
 * Has only static methods and no fields. The Marker interface ties it to AppDependencies by type,
 * while every method takes its target explicitly.
 */
public final class AppDependenciesInjector implements Marker<AppDependencies> {
    public static void injectPorterApplication(AppDependencies appDependencies, PorterApplication porterApplication) {
        appDependencies.porterApplication = porterApplication;
    }

    public static void injectResourceProvider(AppDependencies appDependencies, ResourceProvider resourceProvider) {
        // the resource provider is not kept on the instance
    }

    public static void injectCustomerWrapper(AppDependencies appDependencies, CustomerWrapper customerWrapper) {
        appDependencies.customerWrapper = customerWrapper;
    }

    public static void injectAnalyticsManager(AppDependencies appDependencies, AnalyticsTracker analyticsTracker) {
        appDependencies.analyticsManager = analyticsTracker;
    }

    /**
     * LogoutTask step 1 calls setLoggedOut(true) on the value stored here, so this AppState is
     * where the logged-out flag ends up.
     */
    public static void injectAppState(AppDependencies appDependencies, AppState appState) {
        appDependencies.appState = appState;
    }

    /**
     * LogoutTask step 0 calls clearLoginId() on this value. The same step also clears the
     * installation, prefs and chat stores injected below.
     */
    public static void injectIdsRepo(AppDependencies appDependencies, MutableSessionIds mutableSessionIds) {
        appDependencies.idsRepo = mutableSessionIds;
    }

    public static void injectInstallationRepo(AppDependencies appDependencies, InstallTracker installTracker) {
        appDependencies.installationRepo = installTracker;
    }

    public static void injectPrefs(AppDependencies appDependencies, ReadWritePrefs readWritePrefs) {
        appDependencies.prefs = readWritePrefs;
    }

    /**
     * LogoutTask falls back to this value: any step id other than 0 to 4 calls signOut() on it.
     */
    public static void injectFirebaseAuthenticator(AppDependencies appDependencies, SignInProvider signInProvider) {
        appDependencies.firebaseAuthenticator = signInProvider;
    }

    public static void injectPorterCrashlytics(AppDependencies appDependencies, CrashReporter crashReporter) {
        appDependencies.porterCrashlytics = crashReporter;
    }

    /**
     * LogoutTask step 2 calls invoke() on this value with no arguments.
     */
    public static void injectLogoutEldaLio(AppDependencies appDependencies, TrackAppsCanceller trackAppsCanceller) {
        appDependencies.logoutEldaLio = trackAppsCanceller;
    }

    /**
     * LogoutTask step 4 invokes this action, so whatever it does runs inside that task's run().
     */
    public static void injectRelaunchApp(AppDependencies appDependencies, VoidAction voidAction) {
        appDependencies.relaunchApp = voidAction;
    }

    public static void injectMutableChatInfoRepo(AppDependencies appDependencies, ChatInfoStore chatInfoStore) {
        appDependencies.mutableChatInfoRepo = chatInfoStore;
    }

    public static void injectMutableActiveChatRepo(AppDependencies appDependencies, ActiveChatStore activeChatStore) {
        appDependencies.mutableActiveChatRepo = activeChatStore;
    }

    public static void injectPorterNudgeManager(AppDependencies appDependencies, NudgeManager nudgeManager) {
        appDependencies.porterNudgeManager = nudgeManager;
    }

    /**
     * LogoutTask step 1 handles every property store injected from here down to the last
     * MapPropertiesHandler. Each one is either reset or given a null update.
     */
    public static void injectMutableUserProperties(AppDependencies appDependencies, MutablePropertyListener mutablePropertyListener) {
        appDependencies.mutableUserProperties = mutablePropertyListener;
    }

    public static void injectMutableCustomerPropertiesRepo(AppDependencies appDependencies, UpdatablePropertyListener updatablePropertyListener) {
        appDependencies.mutableCustomerPropertiesRepo = updatablePropertyListener;
    }

    public static void injectAppLanguageRepo(AppDependencies appDependencies, LocaleSettings localeSettings) {
        appDependencies.appLanguageRepo = localeSettings;
    }

    public static void injectMutableIxtelinUserAttributeRepo(AppDependencies appDependencies, PropertiesUpdater propertiesUpdater) {
        appDependencies.mutableIxtelinUserAttributeRepo = propertiesUpdater;
    }

    public static void injectMutableMoEngageUserPropertiesRepo(AppDependencies appDependencies, PropertiesHandler propertiesHandler) {
        appDependencies.mutableMoEngageUserPropertiesRepo = propertiesHandler;
    }

    public static void injectMutableMoEngageAdditionalUserPropertiesRepo(AppDependencies appDependencies, MapPropertiesHandler mapPropertiesHandler) {
        appDependencies.mutableMoEngageAdditionalUserPropertiesRepo = mapPropertiesHandler;
    }

    /**
     * LogoutTask step 3 calls clearAccountId() on this value.
     */
    public static void injectPorterAlvotiaAgent(AppDependencies appDependencies, PorterAlvotiaAgent porterAlvotiaAgent) {
        appDependencies.porterAlvotiaAgent = porterAlvotiaAgent;
    }
}
