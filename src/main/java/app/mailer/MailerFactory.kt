/*
 * Builds an email sender that opens the device mail app from the given activity.
 */
package app.mailer

import android.app.Activity
import email2.EmailSender

class MailerFactory {
    fun create(
        activity: Activity
    ): EmailSender = IntentMailer(activity)
}
