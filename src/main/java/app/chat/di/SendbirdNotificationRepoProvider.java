/*
 * Injection factory that turns a SendbirdNotificationSource into a SendbirdNotificationRepo. get
 * draws a source from its provider and passes it, with the module, to the static method. That
 * method calls the module's mutableSendbirdNotificationRepo$chat_release and refuses a null
 * result. The repo type it yields is the input NotificationRepoProvider draws from its own
 * provider.
 */
package app.chat.di;

import app.chat.notification.SendbirdNotificationRepo;
import app.chat.notification.SendbirdNotificationSource;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class SendbirdNotificationRepoProvider implements Factory<SendbirdNotificationRepo> {
    public final SendbirdNotificationModule module;
    public final Provider<SendbirdNotificationSource> sourceProvider;

    public SendbirdNotificationRepoProvider(SendbirdNotificationModule module, Provider<SendbirdNotificationSource> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public SendbirdNotificationRepo get() {
        // The source provider is asked again on each get; nothing is cached.
        return mutableSendbirdNotificationRepo$chat_release(this.module, this.sourceProvider.get());
    }

    public static SendbirdNotificationRepoProvider create(SendbirdNotificationModule module, Provider<SendbirdNotificationSource> sourceProvider) {
        return new SendbirdNotificationRepoProvider(module, sourceProvider);
    }

    public static SendbirdNotificationRepo mutableSendbirdNotificationRepo$chat_release(SendbirdNotificationModule module, SendbirdNotificationSource source) {
        return Preconditions.checkNotNullFromProvides(module.mutableSendbirdNotificationRepo$chat_release(source));
    }
}
