/*
 * Sends an email by giving a mailto compose intent, filled with recipients and subject, to a mail
 * app on the device. It reports a mailer-not-found failure when no app can handle the intent.
 */
package app.mailer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.fileshare.result.Either2 as Either
import app.fileshare.result.Either3 as Eithers
import email.EmailMessage
import email2.EmailSender
import `in`.porter.kmputils.instrumentation.mailer.usecases.exceptions.SendEmailException

class IntentMailer(val activity: Activity) : EmailSender {
    override operator fun invoke(email: EmailMessage): Either<SendEmailException, Unit> {
        val intent = Intent().apply {
            action = Intent.ACTION_SENDTO
            // Using mailto data with ACTION_SENDTO limits resolution to email apps. No body extra
            // is set.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, email.recipients.toTypedArray())
            putExtra(Intent.EXTRA_SUBJECT, email.subject)
        }
        // Checking resolution first avoids the exception startActivity throws when no activity
        // matches. Success means only that an app was launched, not that mail was sent.
        val intentFinal = if (intent.resolveActivity(activity.packageManager) != null) intent else null
        if (null != intentFinal) {
            activity.startActivity(intentFinal)
            return Eithers.right(Unit)
        } else {
            return Eithers.left(SendEmailException.MailerNotFoundException)
        }
    }
}
