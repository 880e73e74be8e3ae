package app.logger2;

import android.content.Context;

/**
 * Holds the two providers and builds an AndroidLoggerClient from them on request.
 */
public final class ScopedContextFactory implements Vk.d_2<AndroidLoggerClient> {
    public final Vk.g_2<Context> contextProvider;
    public final Vk.g_2<LoggerScope> scopeProvider;

    public ScopedContextFactory(Vk.g_2<Context> provider, Vk.g_2<LoggerScope> provider2) {
        this.contextProvider = provider;
        this.scopeProvider = provider2;
    }

    public static ScopedContextFactory create(Vk.g_2<Context> provider, Vk.g_2<LoggerScope> provider2) {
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
