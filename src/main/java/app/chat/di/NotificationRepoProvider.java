/*
 * Injection factory whose get draws a SendbirdNotificationRepo from sourceProvider and passes it,
 * with the module, to the static method. That method calls the module and refuses a null result.
 * The SendbirdNotificationRepoProvider named here is the imported app.chat.notification type.
 * Java's single-type import shadows this package's class of the same name, so the two are distinct
 * types despite the shared name.
 */
package app.chat.di;

import app.chat.notification.SendbirdNotificationRepoProvider;
import app.chat.notification.SendbirdNotificationRepo;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Takes a SendbirdNotificationRepo, the type SendbirdNotificationRepoProvider produces, and yields
 * a SendbirdNotificationRepoProvider.
 */
public final class NotificationRepoProvider implements Factory<SendbirdNotificationRepoProvider> {
    public final SendbirdNotificationModule module;
    public final Provider<SendbirdNotificationRepo> sourceProvider;

    public NotificationRepoProvider(SendbirdNotificationModule module, Provider<SendbirdNotificationRepo> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public SendbirdNotificationRepoProvider get() {
        return sendbirdNotificationRepo$chat_release(this.module, this.sourceProvider.get());
    }

    public static NotificationRepoProvider create(SendbirdNotificationModule module, Provider<SendbirdNotificationRepo> sourceProvider) {
        return new NotificationRepoProvider(module, sourceProvider);
    }

    public static SendbirdNotificationRepoProvider sendbirdNotificationRepo$chat_release(SendbirdNotificationModule module, SendbirdNotificationRepo source) {
        return Preconditions.checkNotNullFromProvides(module.sendbirdNotificationRepo$chat_release(source));
    }
}
