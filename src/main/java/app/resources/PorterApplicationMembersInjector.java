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
import dagger.Lazy;
import ids.SessionIds;

/**
 * Static setters that write each dependency straight into a PorterApplication field. None checks
 * for null or for an earlier value, so a later call overwrites it.
 */
public final class PorterApplicationMembersInjector implements dagger.MembersInjector<PorterApplication> {
    /**
     * ActivityLifecycleRegistrationJob registers this object, so it has to be set before that job
     * runs.
     */
    public static void injectActivityLifecycleCallbacks(PorterApplication instance, LifecycleCallbacks activityLifecycleCallbacks2) {
        instance.activityLifecycleCallbacks = activityLifecycleCallbacks2;
    }

    /**
     * Lazy-typed fields defer building the dependency until get() is first called. The plain-typed
     * ones, such as the error handler, arrive already built.
     */
    public static void injectAppLanguageRepo(PorterApplication instance, Lazy<LocaleSettings> appLanguageRepo2) {
        instance.appLanguageRepo = appLanguageRepo2;
    }

    public static void injectConfigureLogger(PorterApplication instance, Lazy<ConfigureLogger> configureLogger2) {
        instance.configureLogger = configureLogger2;
    }

    public static void injectCustomerWrapper(PorterApplication instance, Lazy<CustomerWrapper> customerWrapper2) {
        instance.customerWrapper = customerWrapper2;
    }

    public static void injectHandleError(PorterApplication instance, ErrorHandler handleError2) {
        instance.handleError = handleError2;
    }

    public static void injectIdsRepo(PorterApplication instance, Lazy<SessionIds> idsRepo2) {
        instance.idsRepo = idsRepo2;
    }

    public static void injectInitToolsAndSdks(PorterApplication instance, InitToolsAndSdks initToolsAndSdks2) {
        instance.initToolsAndSdks = initToolsAndSdks2;
    }

    public static void injectMaintainLastAppForegroundTs(PorterApplication instance, Lazy<MaintainLastAppForegroundTs> maintainLastAppForegroundTs2) {
        instance.maintainLastAppForegroundTs = maintainLastAppForegroundTs2;
    }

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
    public static void injectPorterAlvotiaAgent(PorterApplication instance, Lazy<PorterAlvotiaAgent> porterAlvotiaAgent2) {
        instance.porterAlvotiaAgent = porterAlvotiaAgent2;
    }

    public static void injectRemoteConfigRepo(PorterApplication instance, Lazy<RemoteConfigRepository> remoteConfigRepo2) {
        instance.remoteConfigRepo = remoteConfigRepo2;
    }

    /**
     * The job that configures Rx plugins reads this through getRxPluginsManager(), so it must be
     * injected before that job runs.
     */
    public static void injectRxPluginsManager(PorterApplication instance, ErrorHandlerConfigurator rxPluginsManager2) {
        instance.rxPluginsManager = rxPluginsManager2;
    }

    public static void injectUpdateDatadogTracing(PorterApplication instance, UpdateDatadogTracing updateDatadogTracing2) {
        instance.updateDatadogTracing = updateDatadogTracing2;
    }

    /**
     * Held as a Lazy so the WorkManager Configuration is built only when first requested.
     */
    public static void injectWorkManagerConfigurationLazy(PorterApplication instance, Lazy<Configuration> workManagerConfigurationLazy2) {
        instance.workManagerConfigurationLazy = workManagerConfigurationLazy2;
    }
}
