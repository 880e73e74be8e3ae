/*
 * Singleton holder of the logout confirmation alert texts: the question, the cancel label and the
 * confirm label. Each is a StringRes with English, Hindi, Bengali and Turkish text in fixed
 * positional slots, and the other slots are null.
 */
package app.logout;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class LogoutStrings
{
  @NotNull
  public static final LogoutStrings INSTANCE = new LogoutStrings();

  @NotNull
  public static final StringRes logoutAlertMsg = new StringRes("Are you sure you want to log out?",
      "क्या आप लॉग आउट करना चाहते हैं?", null, null, null, null, null, null,
      "আপনি লগআউট করতে চান?", "Oturumu kapatmak istediğinize emin misiniz?");

  /**
   * The Bengali and Turkish labels mean cancel, not a plain no.
   */
  @NotNull
  public static final StringRes cancelBtnText = new StringRes("No", "नहीं", null, null, null, null, null, null, "বাতিল করুন",
      "İptal");

  /**
   * The Bengali and Turkish labels mean exit or log out, not a plain yes.
   */
  @NotNull
  public static final StringRes confirmBtnText = new StringRes("Yes", "हाँ", null, null, null, null, null, null, "প্রস্থান",
      "Oturumu Kapat");

  /**
   * Each getter returns the shared static field itself.
   */
  @NotNull
  public final StringRes getLogoutAlertMsg()
  {
    return logoutAlertMsg;
  }

  @NotNull
  public final StringRes getCancelBtnText()
  {
    return cancelBtnText;
  }

  @NotNull
  public final StringRes getConfirmBtnText()
  {
    return confirmBtnText;
  }
}
