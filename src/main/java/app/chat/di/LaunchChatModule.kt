/*
 * Returns the given LaunchSendbirdChat unchanged, typed as a SuspendPaymentEventHandler, so code
 * asking for that handler type receives this object.
 */
package app.chat.di

import app.annotations.MethodAnnotation
import app.chat5.LaunchSendbirdChat
import app.events3.SuspendPaymentEventHandler

abstract class LaunchChatModule {

    companion object {
        @MethodAnnotation
        @JvmStatic
        fun provideLaunchChat(launchSendbirdChat: LaunchSendbirdChat): SuspendPaymentEventHandler = launchSendbirdChat
    }

}
