/*
 * Holds texts for the account settings screen as static StringRes constants. Each can be read
 * directly or through a getter on the shared INSTANCE.
 */
package account2;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class AccountSettingsStrings {

  @NotNull
  public static final AccountSettingsStrings INSTANCE = new AccountSettingsStrings();

  /**
   * Each StringRes here gets ten text slots. The English text comes first, the second, ninth and
   * tenth slots hold other variants, and slots three to eight are null.
   */
  @NotNull
  public static final StringRes accountSettingTitle = new StringRes("Account Settings",
      "\u0905\u0915\u093e\u0909\u0902\u091f \u0938\u0947\u091f\u093f\u0902\u0917\u094d\u0938", null, null, null,
      null, null, null,
      "\u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f \u09b8\u09c7\u099f\u09bf\u0982\u09b8",
      "Hesap Ayarlar\u0131");


  /**
   * Uses the same slot layout as accountSettingTitle, with four texts filled and six null.
   */
  @NotNull
  public static final StringRes deleteAccount = new StringRes("Delete Account",
      "\u0905\u0915\u093e\u0909\u0902\u091f \u0939\u091f\u093e\u090f\u0901", null, null, null, null, null, null,
      "\u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f \u09ae\u09c1\u099b\u09c7 \u09ab\u09c7\u09b2\u09c1\u09a8",
      "Hesab\u0131 Sil");

  /**
   * Both getters return the static constants, so every instance of this class hands out the same
   * objects.
   */
  @NotNull
  public final StringRes getAccountSettingTitle() {
    return accountSettingTitle;
  }

  @NotNull
  public final StringRes getDeleteAccount() {
    return deleteAccount;
  }
}
