package app.chat.di

import app.chat.notification.SendbirdNotificationRepo
import app.chat.notification.SendbirdNotificationRepoImpl
import app.chat.notification.SendbirdNotificationRepoProvider

internal class SendbirdNotificationModule {

    /**
     * Exposes the implementation as the mutable repository.
     */
    internal fun mutableSendbirdNotificationRepo(
        sendbirdNotificationImpl: SendbirdNotificationRepoImpl
    ): SendbirdNotificationRepo = sendbirdNotificationImpl

    /**
     * The same mutable repository is exposed again through the narrower provider type.
     */
    internal fun sendbirdNotificationRepo(
        mutableSendbirdNotificationRepo: SendbirdNotificationRepo
    ): SendbirdNotificationRepoProvider = mutableSendbirdNotificationRepo

}
