/*
 * Supplies a WhitelistedErrorLogger made by AppModule.whitelistedErrorLogger from an
 * AnalyticsTracker. get() reads the tracker from its provider on each call and forwards it through
 * the static helper.
 */
package app.di;

import analytics.AnalyticsTracker;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.errorhandling.WhitelistedErrorLogger;

public final class WhitelistedErrorLoggerFactory implements Factory<WhitelistedErrorLogger> {
    public final AppModule module;
    /**
     * This is analytics.AnalyticsTracker, not the analytics2 type of the same name that
     * AnalyticsComponentBuilders uses.
     */
    public final Provider<AnalyticsTracker> loggerProvider;

    public WhitelistedErrorLoggerFactory(AppModule module, Provider<AnalyticsTracker> loggerProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public WhitelistedErrorLogger get() {
        return whitelistedErrorLogger(module, loggerProvider.get());
    }

    public static WhitelistedErrorLoggerFactory create(AppModule module, Provider<AnalyticsTracker> loggerProvider) {
        return new WhitelistedErrorLoggerFactory(module, loggerProvider);
    }

    public static WhitelistedErrorLogger whitelistedErrorLogger(AppModule instance, AnalyticsTracker loggerProvider) {
        return Preconditions.checkNotNullFromProvides(instance.whitelistedErrorLogger(loggerProvider));
    }
}
