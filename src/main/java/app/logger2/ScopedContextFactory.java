package app.logger2;

import android.content.Context;

/**
 * Holds the two providers and builds an AndroidLoggerClient from them on request.
 */
public final class ScopedContextFactory implements dagger.internal.Factory<AndroidLoggerClient> {
    public final dagger.internal.Provider<Context> contextProvider;
    public final dagger.internal.Provider<LoggerScope> scopeProvider;

    public ScopedContextFactory(dagger.internal.Provider<Context> provider, dagger.internal.Provider<LoggerScope> provider2) {
        this.contextProvider = provider;
        this.scopeProvider = provider2;
    }

    public static ScopedContextFactory create(dagger.internal.Provider<Context> provider, dagger.internal.Provider<LoggerScope> provider2) {
        return new ScopedContextFactory(provider, provider2);
    }

    /**
     * Builds a client directly from given values, bypassing the providers.
     */
    public static AndroidLoggerClient newInstance(Context context, LoggerScope loggerScope) {
        return new AndroidLoggerClient(context, loggerScope);
    }

    @Override
    public AndroidLoggerClient get() {
        return newInstance(this.contextProvider.get(), this.scopeProvider.get());
    }
}
