/*
 * Sealed failure type for sending email, with one singleton case: no email client was found.
 */
package `in`.porter.kmputils.instrumentation.mailer.usecases.exceptions

public sealed class SendEmailException(override val message: String?) : Exception(message) {
    public object MailerNotFoundException : SendEmailException("Not able to find any E-Mail client")
}
