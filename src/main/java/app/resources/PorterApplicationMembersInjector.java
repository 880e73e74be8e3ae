/*
 * Fills PorterApplication's injectable fields from fifteen providers. The providers are handed in
 * once through the constructor or create and kept; injectMembers then writes every field in a
 * fixed order through the static inject methods. Seven fields receive an object fetched right away
 * with get(), while the other eight receive a function built on DoubleCheck.lazy, so their
 * provider is only consulted when the application calls that function. Each static inject method
 * sets one field and can also be called on its own by code that already has the value.
 */
package app.resources;

import androidx.work.Configuration;

import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper;

import app.appupdate.RemoteConfigRepository;
import app.chat.di2.ErrorHandlerConfigurator;
import app.errorhandling.ErrorHandler;
import app.alvotia.PorterAlvotiaAgent;
import app.language4.LocaleSettings;
import app.logger.usecases.ConfigureLogger;
import app.logger.usecases.MaintainLastAppForegroundTs;
import app.moengage2.MoEngageNotificationHandler;
import app.moengage4.MayBeInitialiseMoEngage;
import app.state.values.LifecycleCallbacks;
import app.tracing.UpdateDatadogTracing;
import analytics2.InitToolsAndSdks;
import app.provider2.Supplier2;
import inject.DoubleCheck;
import inject.Provider;
import ids.SessionIds;

public final class PorterApplicationMembersInjector implements dagger.MembersInjector<PorterApplication> {
    /**
     * Provider fields are final and set only in the constructor; each is read during
     * injectMembers, either immediately or wrapped for later use.
     */
    private final Provider<LifecycleCallbacks> activityLifecycleCallbacksProvider;

    private final Provider<LocaleSettings> appLanguageRepoProvider;

    private final Provider<ConfigureLogger> configureLoggerProvider;

    private final Provider<CustomerWrapper> customerWrapperProvider;

    private final Provider<ErrorHandler> handleErrorProvider;

    private final Provider<SessionIds> idsRepoProvider;

    private final Provider<InitToolsAndSdks> initToolsAndSdksProvider;

    private final Provider<MaintainLastAppForegroundTs> maintainLastAppForegroundTsProvider;

    private final Provider<MayBeInitialiseMoEngage> mayBeInitialiseMoEngageProvider;

    private final Provider<MoEngageNotificationHandler> moEngageNotificationStreamHandlerProvider;

    private final Provider<PorterAlvotiaAgent> porterAlvotiaAgentProvider;

    private final Provider<RemoteConfigRepository> remoteConfigRepoProvider;

    private final Provider<ErrorHandlerConfigurator> rxPluginsManagerProvider;

    private final Provider<UpdateDatadogTracing> updateDatadogTracingProvider;

    private final Provider<Configuration> workManagerConfigurationLazyProvider;

    /**
     * Stores each provider as given; nothing is fetched here, so a provider's work happens only
     * once injectMembers runs.
     */
    public PorterApplicationMembersInjector(Provider<LifecycleCallbacks> activityLifecycleCallbacksProvider, Provider<LocaleSettings> appLanguageRepoProvider, Provider<ConfigureLogger> configureLoggerProvider, Provider<CustomerWrapper> customerWrapperProvider, Provider<ErrorHandler> handleErrorProvider, Provider<SessionIds> idsRepoProvider, Provider<InitToolsAndSdks> initToolsAndSdksProvider, Provider<MaintainLastAppForegroundTs> maintainLastAppForegroundTsProvider, Provider<MayBeInitialiseMoEngage> mayBeInitialiseMoEngageProvider, Provider<MoEngageNotificationHandler> moEngageNotificationStreamHandlerProvider, Provider<PorterAlvotiaAgent> porterAlvotiaAgentProvider, Provider<RemoteConfigRepository> remoteConfigRepoProvider, Provider<ErrorHandlerConfigurator> rxPluginsManagerProvider, Provider<UpdateDatadogTracing> updateDatadogTracingProvider, Provider<Configuration> workManagerConfigurationLazyProvider) {
        this.activityLifecycleCallbacksProvider = activityLifecycleCallbacksProvider;
        this.appLanguageRepoProvider = appLanguageRepoProvider;
        this.configureLoggerProvider = configureLoggerProvider;
        this.customerWrapperProvider = customerWrapperProvider;
        this.handleErrorProvider = handleErrorProvider;
        this.idsRepoProvider = idsRepoProvider;
        this.initToolsAndSdksProvider = initToolsAndSdksProvider;
        this.maintainLastAppForegroundTsProvider = maintainLastAppForegroundTsProvider;
        this.mayBeInitialiseMoEngageProvider = mayBeInitialiseMoEngageProvider;
        this.moEngageNotificationStreamHandlerProvider = moEngageNotificationStreamHandlerProvider;
        this.porterAlvotiaAgentProvider = porterAlvotiaAgentProvider;
        this.remoteConfigRepoProvider = remoteConfigRepoProvider;
        this.rxPluginsManagerProvider = rxPluginsManagerProvider;
        this.updateDatadogTracingProvider = updateDatadogTracingProvider;
        this.workManagerConfigurationLazyProvider = workManagerConfigurationLazyProvider;
    }

    /**
     * Static factory that forwards its arguments, in the same order, to the constructor.
     */
    public static PorterApplicationMembersInjector create(Provider<LifecycleCallbacks> activityLifecycleCallbacksProvider, Provider<LocaleSettings> appLanguageRepoProvider, Provider<ConfigureLogger> configureLoggerProvider, Provider<CustomerWrapper> customerWrapperProvider, Provider<ErrorHandler> handleErrorProvider, Provider<SessionIds> idsRepoProvider, Provider<InitToolsAndSdks> initToolsAndSdksProvider, Provider<MaintainLastAppForegroundTs> maintainLastAppForegroundTsProvider, Provider<MayBeInitialiseMoEngage> mayBeInitialiseMoEngageProvider, Provider<MoEngageNotificationHandler> moEngageNotificationStreamHandlerProvider, Provider<PorterAlvotiaAgent> porterAlvotiaAgentProvider, Provider<RemoteConfigRepository> remoteConfigRepoProvider, Provider<ErrorHandlerConfigurator> rxPluginsManagerProvider, Provider<UpdateDatadogTracing> updateDatadogTracingProvider, Provider<Configuration> workManagerConfigurationLazyProvider) {
        return new PorterApplicationMembersInjector(activityLifecycleCallbacksProvider, appLanguageRepoProvider, configureLoggerProvider, customerWrapperProvider, handleErrorProvider, idsRepoProvider, initToolsAndSdksProvider, maintainLastAppForegroundTsProvider, mayBeInitialiseMoEngageProvider, moEngageNotificationStreamHandlerProvider, porterAlvotiaAgentProvider, remoteConfigRepoProvider, rxPluginsManagerProvider, updateDatadogTracingProvider, workManagerConfigurationLazyProvider);
    }

    @Override
    public void injectMembers(PorterApplication instance) {
        // Eager: the provider is called now, so building the callbacks object happens during
        // injection, and a throwing provider stops injectMembers before any later field is set.
        injectActivityLifecycleCallbacks(instance, activityLifecycleCallbacksProvider.get());
        // Lazy: DoubleCheck.lazy wraps the provider, so the language repository is not requested
        // until the application first calls the stored function.
        injectAppLanguageRepo(instance, DoubleCheck.lazy(appLanguageRepoProvider));
        injectConfigureLogger(instance, DoubleCheck.lazy(configureLoggerProvider));
        injectCustomerWrapper(instance, DoubleCheck.lazy(customerWrapperProvider));
        // handleError is fetched eagerly, so the error handler object exists as soon as injection
        // ends.
        injectHandleError(instance, handleErrorProvider.get());
        injectIdsRepo(instance, DoubleCheck.lazy(idsRepoProvider));
        injectInitToolsAndSdks(instance, initToolsAndSdksProvider.get());
        injectMaintainLastAppForegroundTs(instance, DoubleCheck.lazy(maintainLastAppForegroundTsProvider));
        injectMayBeInitialiseMoEngage(instance, mayBeInitialiseMoEngageProvider.get());
        injectMoEngageNotificationStreamHandler(instance, moEngageNotificationStreamHandlerProvider.get());
        injectPorterAlvotiaAgent(instance, DoubleCheck.lazy(porterAlvotiaAgentProvider));
        injectRemoteConfigRepo(instance, DoubleCheck.lazy(remoteConfigRepoProvider));
        // The rx plugins manager is created here, during injection, not when first used.
        injectRxPluginsManager(instance, rxPluginsManagerProvider.get());
        injectUpdateDatadogTracing(instance, updateDatadogTracingProvider.get());
        // Last write; after this returns, all fifteen fields have been assigned, each exactly once
        // per injectMembers call, and calling injectMembers again replaces every field.
        injectWorkManagerConfigurationLazy(instance, DoubleCheck.lazy(workManagerConfigurationLazyProvider));
    }

    /**
     * Plain field write with the object as given; the same pattern holds for the other eager
     * inject methods.
     */
    public static void injectActivityLifecycleCallbacks(PorterApplication instance, LifecycleCallbacks activityLifecycleCallbacks2) {
        instance.activityLifecycleCallbacks = activityLifecycleCallbacks2;
    }

    /**
     * Stores a method reference to the supplier's get, so the field holds a function that calls
     * through to the supplier each time it is invoked, not the repository itself.
     */
    public static void injectAppLanguageRepo(PorterApplication instance, Supplier2<LocaleSettings> appLanguageRepo2) {
        instance.appLanguageRepo = appLanguageRepo2::get;
    }

    /**
     * Same pattern: only the reference to configureLogger2's get is kept, and ConfigureLogger is
     * produced when that reference is called.
     */
    public static void injectConfigureLogger(PorterApplication instance, Supplier2<ConfigureLogger> configureLogger2) {
        instance.configureLogger = configureLogger2::get;
    }

    /**
     * customerWrapper is likewise deferred; reading the field yields the function, and calling it
     * yields the wrapper.
     */
    public static void injectCustomerWrapper(PorterApplication instance, Supplier2<CustomerWrapper> customerWrapper2) {
        instance.customerWrapper = customerWrapper2::get;
    }

    /**
     * Eager write of the error handler object, replacing any earlier value.
     */
    public static void injectHandleError(PorterApplication instance, ErrorHandler handleError2) {
        instance.handleError = handleError2;
    }

    /**
     * Deferred: the session IDs object is obtained through idsRepo2 only when the stored function
     * is called.
     */
    public static void injectIdsRepo(PorterApplication instance, Supplier2<SessionIds> idsRepo2) {
        instance.idsRepo = idsRepo2::get;
    }

    /**
     * Stores the object directly; it has already been created by the time injectMembers reaches
     * this call.
     */
    public static void injectInitToolsAndSdks(PorterApplication instance, InitToolsAndSdks initToolsAndSdks2) {
        instance.initToolsAndSdks = initToolsAndSdks2;
    }

    /**
     * Deferred like the other Supplier2 parameters; the field keeps a reference to
     * maintainLastAppForegroundTs2's get.
     */
    public static void injectMaintainLastAppForegroundTs(PorterApplication instance, Supplier2<MaintainLastAppForegroundTs> maintainLastAppForegroundTs2) {
        instance.maintainLastAppForegroundTs = maintainLastAppForegroundTs2::get;
    }

    /**
     * Stored as given, with no wrapping, unlike the Supplier2 overloads.
     */
    public static void injectMayBeInitialiseMoEngage(PorterApplication instance, MayBeInitialiseMoEngage mayBeInitialiseMoEngage2) {
        instance.mayBeInitialiseMoEngage = mayBeInitialiseMoEngage2;
    }

    public static void injectMoEngageNotificationStreamHandler(PorterApplication instance, MoEngageNotificationHandler moEngageNotificationStreamHandler2) {
        instance.moEngageNotificationStreamHandler = moEngageNotificationStreamHandler2;
    }

    /**
     * AlvotiaSdkInitJob calls get() on this Lazy, so it has to be in place before that job
     * starts.
     */
    public static void injectPorterAlvotiaAgent(PorterApplication instance, Supplier2<PorterAlvotiaAgent> porterAlvotiaAgent2) {
        instance.porterAlvotiaAgent = porterAlvotiaAgent2::get;
    }

    /**
     * Deferred: RemoteConfigRepository is reached through the stored get reference on each call.
     */
    public static void injectRemoteConfigRepo(PorterApplication instance, Supplier2<RemoteConfigRepository> remoteConfigRepo2) {
        instance.remoteConfigRepo = remoteConfigRepo2::get;
    }

    /**
     * Stores the ErrorHandlerConfigurator object itself in the rxPluginsManager field.
     */
    public static void injectRxPluginsManager(PorterApplication instance, ErrorHandlerConfigurator rxPluginsManager2) {
        instance.rxPluginsManager = rxPluginsManager2;
    }

    /**
     * Direct write, matching how injectMembers fetched this value eagerly.
     */
    public static void injectUpdateDatadogTracing(PorterApplication instance, UpdateDatadogTracing updateDatadogTracing2) {
        instance.updateDatadogTracing = updateDatadogTracing2;
    }

    /**
     * Although the parameter is already deferred, the field gets a new method reference to its
     * get, so calls still reach the same supplier.
     */
    public static void injectWorkManagerConfigurationLazy(PorterApplication instance, Supplier2<Configuration> workManagerConfigurationLazy2) {
        instance.workManagerConfigurationLazy = workManagerConfigurationLazy2::get;
    }
}
