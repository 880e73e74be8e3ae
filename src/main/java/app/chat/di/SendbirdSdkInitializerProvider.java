/*
 * Injection factory that turns a SendbirdSdkInitializer into a SendbirdInitializer. get pulls one
 * from its provider and hands it, with the module, to provideSendbirdSDKInitializer, which refuses
 * a null result. ChatComponentImpl feeds it the SendbirdClientFactory chain and wraps it in
 * DoubleCheck.
 */
package app.chat.di;

import app.chat5.SendbirdInitializer;
import app.chat5.SendbirdSdkInitializer;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class SendbirdSdkInitializerProvider implements Factory<SendbirdInitializer> {
    /**
     * The same module instance is passed to the static method on every get.
     */
    public final SendbirdSdkModule module;
    public final Provider<SendbirdSdkInitializer> initializerConfigProvider;

    public SendbirdSdkInitializerProvider(SendbirdSdkModule module, Provider<SendbirdSdkInitializer> initializerConfigProvider) {
        this.module = module;
        this.initializerConfigProvider = initializerConfigProvider;
    }

    @Override
    public SendbirdInitializer get() {
        // The initializer is fetched from the provider at get time, not at construction, so create
        // does nothing beyond storing its arguments.
        return provideSendbirdSDKInitializer(this.module, this.initializerConfigProvider.get());
    }

    public static SendbirdSdkInitializerProvider create(SendbirdSdkModule module, Provider<SendbirdSdkInitializer> initializerConfigProvider) {
        return new SendbirdSdkInitializerProvider(module, initializerConfigProvider);
    }

    public static SendbirdInitializer provideSendbirdSDKInitializer(SendbirdSdkModule module, SendbirdSdkInitializer initializerConfig) {
        return Preconditions.checkNotNullFromProvides(module.provideSendbirdSDKInitializer(initializerConfig));
    }
}
