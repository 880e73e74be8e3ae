/*
 * Builds AndroidLoggerClient instances for the inject framework from two providers, one for a
 * Context and one for a LoggerScope. create only wraps the providers, and newInstance lets a
 * client be built straight from values without a factory.
 */
package app.logger2;

import android.content.Context;

public final class ScopedContextFactory implements inject.Factory<AndroidLoggerClient> {
    public final inject.Provider<Context> contextProvider;
    public final inject.Provider<LoggerScope> scopeProvider;

    public ScopedContextFactory(inject.Provider<Context> provider, inject.Provider<LoggerScope> provider2) {
        this.contextProvider = provider;
        this.scopeProvider = provider2;
    }

    public static ScopedContextFactory create(inject.Provider<Context> provider, inject.Provider<LoggerScope> provider2) {
        return new ScopedContextFactory(provider, provider2);
    }

    public static AndroidLoggerClient newInstance(Context context, LoggerScope loggerScope) {
        return new AndroidLoggerClient(context, loggerScope);
    }

    @Override
    public AndroidLoggerClient get() {
        // Each call asks both providers again and constructs a new client, so repeated calls never
        // share an instance.
        return newInstance(this.contextProvider.get(), this.scopeProvider.get());
    }
}
