/*
 * Builds a fully populated AppDependencies by field injection rather than by constructor
 * arguments. The constructor or create() only stores twenty-two providers. Each get() call makes
 * an empty AppDependencies through newInstance(), then resolves every provider in turn and hands
 * each result to the matching static setter in AppDependenciesInjector. Every get() resolves all
 * providers again, so whether the collaborators are shared or fresh depends on the providers and
 * not on this class. The result is the kind of object LogoutTask reads its collaborators from when
 * it runs each logout step.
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
import inject.Factory;
import inject.Provider;
import firebaseauth.SignInProvider;
import ids.MutableSessionIds;
import util.callback.VoidAction;

import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.rest.model.AppState;
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper;

/**
 * Holds no state beyond the providers, so one factory can serve any number of get() calls. It
 * never caches an AppDependencies itself.
 */
public final class AppDependenciesFactory implements Factory<AppDependencies> {
    /**
     * The provider fields are final and set once in the constructor. Each field's generic type
     * matches exactly one setter in AppDependenciesInjector, and no two fields share a type, so a
     * provider passed in the wrong position is a compile error rather than a wrong wiring.
     */
    public final Provider<PorterApplication> applicationProvider;
    public final Provider<ResourceProvider> resourceProviderProvider;
    public final Provider<CustomerWrapper> customerWrapperProvider;
    public final Provider<AnalyticsTracker> analyticsManagerProvider;
    public final Provider<AppState> appStateProvider;
    public final Provider<MutableSessionIds> idsRepoProvider;
    public final Provider<InstallTracker> installationRepoProvider;
    public final Provider<ReadWritePrefs> prefsProvider;
    public final Provider<SignInProvider> firebaseAuthenticatorProvider;
    public final Provider<CrashReporter> porterCrashlyticsProvider;
    public final Provider<TrackAppsCanceller> logoutEldaLioProvider;
    public final Provider<VoidAction> relaunchAppProvider;
    public final Provider<ChatInfoStore> mutableChatInfoRepoProvider;
    public final Provider<ActiveChatStore> mutableActiveChatRepoProvider;
    public final Provider<NudgeManager> porterNudgeManagerProvider;
    public final Provider<MutablePropertyListener> mutableUserPropertiesProvider;
    public final Provider<UpdatablePropertyListener> mutableCustomerPropertiesRepoProvider;
    public final Provider<LocaleSettings> appLanguageRepoProvider;
    public final Provider<PropertiesUpdater> mutableIxtelinUserAttributeRepoProvider;
    public final Provider<PropertiesHandler> mutableMoEngageUserPropertiesRepoProvider;
    public final Provider<MapPropertiesHandler> mutableMoEngageAdditionalUserPropertiesRepoProvider;
    public final Provider<PorterAlvotiaAgent> porterAlvotiaAgentProvider;

    @Override
    public AppDependencies get() {
        // The object starts with nothing injected by this class. Until the setter calls below
        // finish it is only partly filled, so it must not be handed out before the return.
        AppDependencies newInstance = newInstance();
        // Each line resolves its provider at this moment, not when the factory was built. A
        // provider that throws makes the whole get() fail, and the half-filled object is dropped.
        AppDependenciesInjector.injectPorterApplication(newInstance, this.applicationProvider.get());
        AppDependenciesInjector.injectResourceProvider(newInstance, this.resourceProviderProvider.get());
        AppDependenciesInjector.injectCustomerWrapper(newInstance, this.customerWrapperProvider.get());
        AppDependenciesInjector.injectAnalyticsManager(newInstance, this.analyticsManagerProvider.get());
        AppDependenciesInjector.injectAppState(newInstance, this.appStateProvider.get());
        AppDependenciesInjector.injectIdsRepo(newInstance, this.idsRepoProvider.get());
        AppDependenciesInjector.injectInstallationRepo(newInstance, this.installationRepoProvider.get());
        AppDependenciesInjector.injectPrefs(newInstance, this.prefsProvider.get());
        AppDependenciesInjector.injectFirebaseAuthenticator(newInstance, this.firebaseAuthenticatorProvider.get());
        AppDependenciesInjector.injectPorterCrashlytics(newInstance, this.porterCrashlyticsProvider.get());
        AppDependenciesInjector.injectLogoutEldaLio(newInstance, this.logoutEldaLioProvider.get());
        AppDependenciesInjector.injectRelaunchApp(newInstance, this.relaunchAppProvider.get());
        AppDependenciesInjector.injectMutableChatInfoRepo(newInstance, this.mutableChatInfoRepoProvider.get());
        AppDependenciesInjector.injectMutableActiveChatRepo(newInstance, this.mutableActiveChatRepoProvider.get());
        AppDependenciesInjector.injectPorterNudgeManager(newInstance, this.porterNudgeManagerProvider.get());
        AppDependenciesInjector.injectMutableUserProperties(newInstance, this.mutableUserPropertiesProvider.get());
        AppDependenciesInjector.injectMutableCustomerPropertiesRepo(newInstance, this.mutableCustomerPropertiesRepoProvider.get());
        AppDependenciesInjector.injectAppLanguageRepo(newInstance, this.appLanguageRepoProvider.get());
        AppDependenciesInjector.injectMutableIxtelinUserAttributeRepo(newInstance, this.mutableIxtelinUserAttributeRepoProvider.get());
        AppDependenciesInjector.injectMutableMoEngageUserPropertiesRepo(newInstance, this.mutableMoEngageUserPropertiesRepoProvider.get());
        AppDependenciesInjector.injectMutableMoEngageAdditionalUserPropertiesRepo(newInstance, this.mutableMoEngageAdditionalUserPropertiesRepoProvider.get());
        AppDependenciesInjector.injectPorterAlvotiaAgent(newInstance, this.porterAlvotiaAgentProvider.get());
        return newInstance;
    }

    /**
     * Arguments are positional and follow the same order as the setter calls in get(). The
     * constructor only stores them, so no provider is resolved until get() runs. A null provider
     * is accepted here and fails with a NullPointerException only when get() reaches it.
     */
    public AppDependenciesFactory(Provider<PorterApplication> provider, Provider<ResourceProvider> provider2, Provider<CustomerWrapper> provider3, Provider<AnalyticsTracker> provider4, Provider<AppState> provider5, Provider<MutableSessionIds> provider6, Provider<InstallTracker> provider7, Provider<ReadWritePrefs> provider8, Provider<SignInProvider> provider9, Provider<CrashReporter> provider10, Provider<TrackAppsCanceller> provider11, Provider<VoidAction> provider12, Provider<ChatInfoStore> provider13, Provider<ActiveChatStore> provider14, Provider<NudgeManager> provider15, Provider<MutablePropertyListener> provider16, Provider<UpdatablePropertyListener> provider17, Provider<LocaleSettings> provider18, Provider<PropertiesUpdater> provider19, Provider<PropertiesHandler> provider20, Provider<MapPropertiesHandler> provider21, Provider<PorterAlvotiaAgent> provider22) {
        this.applicationProvider = provider;
        this.resourceProviderProvider = provider2;
        this.customerWrapperProvider = provider3;
        this.analyticsManagerProvider = provider4;
        this.appStateProvider = provider5;
        this.idsRepoProvider = provider6;
        this.installationRepoProvider = provider7;
        this.prefsProvider = provider8;
        this.firebaseAuthenticatorProvider = provider9;
        this.porterCrashlyticsProvider = provider10;
        this.logoutEldaLioProvider = provider11;
        this.relaunchAppProvider = provider12;
        this.mutableChatInfoRepoProvider = provider13;
        this.mutableActiveChatRepoProvider = provider14;
        this.porterNudgeManagerProvider = provider15;
        this.mutableUserPropertiesProvider = provider16;
        this.mutableCustomerPropertiesRepoProvider = provider17;
        this.appLanguageRepoProvider = provider18;
        this.mutableIxtelinUserAttributeRepoProvider = provider19;
        this.mutableMoEngageUserPropertiesRepoProvider = provider20;
        this.mutableMoEngageAdditionalUserPropertiesRepoProvider = provider21;
        this.porterAlvotiaAgentProvider = provider22;
    }

    /**
     * Static entry point that does exactly what the constructor does. It adds no checks or
     * caching, so each call yields a separate factory.
     */
    public static AppDependenciesFactory create(Provider<PorterApplication> provider, Provider<ResourceProvider> provider2, Provider<CustomerWrapper> provider3, Provider<AnalyticsTracker> provider4, Provider<AppState> provider5, Provider<MutableSessionIds> provider6, Provider<InstallTracker> provider7, Provider<ReadWritePrefs> provider8, Provider<SignInProvider> provider9, Provider<CrashReporter> provider10, Provider<TrackAppsCanceller> provider11, Provider<VoidAction> provider12, Provider<ChatInfoStore> provider13, Provider<ActiveChatStore> provider14, Provider<NudgeManager> provider15, Provider<MutablePropertyListener> provider16, Provider<UpdatablePropertyListener> provider17, Provider<LocaleSettings> provider18, Provider<PropertiesUpdater> provider19, Provider<PropertiesHandler> provider20, Provider<MapPropertiesHandler> provider21, Provider<PorterAlvotiaAgent> provider22) {
        return new AppDependenciesFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22);
    }

    /**
     * Calls the no-argument constructor and injects nothing. Being static, it can be called
     * without any providers.
     */
    public static AppDependencies newInstance() {
        return new AppDependencies();
    }
}
