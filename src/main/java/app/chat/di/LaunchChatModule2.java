/*
 * Exposes a LaunchSendbirdChat as a SuspendPaymentEventHandler via LaunchChatModule, with
 * checkNotNullFromProvides rejecting a null product.
 */
package app.chat.di;

import app.chat5.LaunchSendbirdChat;
import app.events3.SuspendPaymentEventHandler;

import inject.Preconditions;

public final class LaunchChatModule2 {

    public static SuspendPaymentEventHandler provideLaunchChat(LaunchSendbirdChat sendbirdChat) {
        return Preconditions.checkNotNullFromProvides(LaunchChatModule.provideLaunchChat(sendbirdChat));
    }
}
