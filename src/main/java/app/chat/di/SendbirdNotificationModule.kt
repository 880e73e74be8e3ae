/*
 * Upcasts notification types in a chain: a SendbirdNotificationSource is returned as a
 * SendbirdNotificationRepo, and that repo as a SendbirdNotificationRepoProvider. Both methods only
 * return their argument.
 */
package app.chat.di

import app.chat.notification.SendbirdNotificationRepo
import app.chat.notification.SendbirdNotificationSource
import app.chat.notification.SendbirdNotificationRepoProvider

internal class SendbirdNotificationModule {

    /**
     * JvmName fixes the JVM method name, so Java callers and reflection see exactly this string.
     */
    @JvmName("mutableSendbirdNotificationRepo\$chat_release")
    internal fun mutableSendbirdNotificationRepo(
        sendbirdNotificationImpl: SendbirdNotificationSource
    ): SendbirdNotificationRepo = sendbirdNotificationImpl

    @JvmName("sendbirdNotificationRepo\$chat_release")
    internal fun sendbirdNotificationRepo(
        mutableSendbirdNotificationRepo: SendbirdNotificationRepo
    ): SendbirdNotificationRepoProvider = mutableSendbirdNotificationRepo

}
