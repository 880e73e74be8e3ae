/*
 * Produces the ErrorHandler by resolving seven collaborators (whitelisted error logger, whitelist
 * checker, tracer, app dependencies, crash reporter, non-fatal key source and AppConfig2) and
 * passing them to AppModule.provideHandlerError. get() resolves them in field declaration order
 * and delegates to the static method, which forwards them unchanged and routes the result through
 * Preconditions.checkNotNullFromProvides.
 */
package app.di;

import app.common2.AppDependencies;
import app.config2.AppConfig2;
import app.di.factories4.ErrorWhitelistChecker;
import app.errorhandling.CrashReporter;
import app.errorhandling.ErrorHandler;
import app.errorhandling.GetNonFatalKeys;
import app.errorhandling.ErrorTracer;
import app.errorhandling.WhitelistedErrorLogger;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class HandlerErrorFactory implements Factory<ErrorHandler> {
    public final AppModule module;

    /**
     * Field names do not follow their types; for example, gsonProvider holds the whitelist checker
     * and loggerProvider holds AppConfig2. Wire by type.
     */
    public final Provider<WhitelistedErrorLogger> errorProvider;

    public final Provider<ErrorWhitelistChecker> gsonProvider;

    /**
     * Holds the ErrorTracer, which the static method receives as errorLoggerProvider.
     */
    public final Provider<ErrorTracer> logProvider;

    public final Provider<AppDependencies> sessionProvider;

    /**
     * Holds the CrashReporter, received as resultLogger.
     */
    public final Provider<CrashReporter> resultProvider;

    /**
     * Holds the GetNonFatalKeys source.
     */
    public final Provider<GetNonFatalKeys> retryProvider;

    public final Provider<AppConfig2> loggerProvider;

    public HandlerErrorFactory(AppModule module, Provider<WhitelistedErrorLogger> errorProvider,
            Provider<ErrorWhitelistChecker> gsonProvider, Provider<ErrorTracer> logProvider,
            Provider<AppDependencies> sessionProvider, Provider<CrashReporter> resultProvider,
            Provider<GetNonFatalKeys> retryProvider, Provider<AppConfig2> loggerProvider) {
        this.module = module;
        this.errorProvider = errorProvider;
        this.gsonProvider = gsonProvider;
        this.logProvider = logProvider;
        this.sessionProvider = sessionProvider;
        this.resultProvider = resultProvider;
        this.retryProvider = retryProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public ErrorHandler get() {
        // All seven types are distinct, so a reordered argument fails to compile rather than
        // miswiring; every provider is resolved afresh on each call.
        return provideHandlerError(
                module,
                errorProvider.get(),
                gsonProvider.get(),
                logProvider.get(),
                sessionProvider.get(),
                resultProvider.get(),
                retryProvider.get(),
                loggerProvider.get());
    }

    public static HandlerErrorFactory create(AppModule module,
            Provider<WhitelistedErrorLogger> errorProvider,
            Provider<ErrorWhitelistChecker> gsonProvider, Provider<ErrorTracer> logProvider,
            Provider<AppDependencies> sessionProvider, Provider<CrashReporter> resultProvider,
            Provider<GetNonFatalKeys> retryProvider, Provider<AppConfig2> loggerProvider) {
        return new HandlerErrorFactory(module, errorProvider, gsonProvider, logProvider, sessionProvider, resultProvider, retryProvider, loggerProvider);
    }

    /**
     * Parameter names also differ from their types: errorTracer is a WhitelistedErrorLogger and
     * retryConfig is an GetNonFatalKeys. Rely on the types when changing the module call.
     */
    public static ErrorHandler provideHandlerError(AppModule instance,
            WhitelistedErrorLogger errorTracer, ErrorWhitelistChecker gsonJsonSerializer,
            ErrorTracer errorLoggerProvider, AppDependencies crashlyticsProvider,
            CrashReporter resultLogger, GetNonFatalKeys retryConfig, AppConfig2 loggerConfig) {
        // gsonJsonSerializer is the ErrorWhitelistChecker, and crashlyticsProvider is the resolved
        // AppDependencies value, not a Provider.
        return Preconditions.checkNotNullFromProvides(instance.provideHandlerError(errorTracer, gsonJsonSerializer, errorLoggerProvider, crashlyticsProvider, resultLogger, retryConfig, loggerConfig));
    }
}
