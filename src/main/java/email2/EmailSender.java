/*
 * Non-suspending sender that returns an Either2 holding either a SendEmailException on failure or
 * Unit on success.
 */
package email2;

import in.porter.kmputils.instrumentation.mailer.usecases.exceptions.SendEmailException;

import org.jetbrains.annotations.NotNull;

import app.fileshare.result.Either2;

import kotlin.Unit;

import email.EmailMessage;

public interface EmailSender {
    @NotNull Either2<SendEmailException, Unit> invoke(@NotNull final EmailMessage email);
}
