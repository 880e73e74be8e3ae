/*
 * Builds the request to read the phone contacts. It pairs a cancellable rationale dialog with a
 * settings dialog that cannot be cancelled. Both dialogs use the same title. Their text is taken
 * from localized string resources kept in the companion object, using only the English field of
 * each.
 */
package app.contacts

import app.permission.PermissionDialogParams
import app.permission.PermissionType
import `in`.porter.kmputils.commons.localization.StringRes
import app.permission2.PermissionRequest

/**
 * Builds the permission request for reading the phone contacts
 */
internal class ContactsPermissionRequest {

  /**
   * Each call builds a new PermissionRequest; no state is kept between calls.
   */
  operator fun invoke(): PermissionRequest {
    // The rationale dialog allows cancelling, while the settings dialog does not, and only the
    // message differs between the two.
    return PermissionRequest(
      permission = PermissionType.ReadContacts,
      rationaleParams = PermissionDialogParams(
        allowCancel = true,
        title = readContactsTitle.englishStr,
        message = readContactsRationale.englishStr
      ),
      settingsParams = PermissionDialogParams(
        allowCancel = false,
        title = readContactsTitle.englishStr,
        message = settingsRationale.englishStr
      )
    )
  }

  /**
   * The strings live in the companion, so every instance shares a single copy.
   */
  private companion object {

    /**
     * Title shared by the rationale dialog and the settings dialog.
     */
    val readContactsTitle = StringRes(
      englishStr = "Permission to Read contact",
      hindiStr = "\u0938\u0902\u092a\u0930\u094d\u0915 \u092a\u0922\u093c\u0928\u0947 \u0915\u0940 \u0905\u0928\u0941\u092e\u0924\u093f",
      turkishStr = "Kişi okuma izni",
      banglaStr = "\u09af\u09cb\u0997\u09be\u09af\u09cb\u0997 \u09aa\u09a0\u09a8\u09c7\u09b0 \u0985\u09a8\u09c1\u09ae\u09a4\u09bf"
    )

    /**
     * Message shown in the rationale dialog, as built in rationaleParams.
     */
    val readContactsRationale = StringRes(
      englishStr = "Please provide permission to add contacts from your phone",
      hindiStr = "\u0915\u0943\u092a\u092f\u093e \u0905\u092a\u0928\u0947 \u092b\u093c\u094b\u0928 \u0938\u0947 \u0938\u0902\u092a\u0930\u094d\u0915 \u091c\u094b\u0921\u093c\u0928\u0947 \u0915\u0940 \u0905\u0928\u0941\u092e\u0924\u093f \u092a\u094d\u0930\u0926\u093e\u0928 \u0915\u0930\u0947\u0902",
      turkishStr = "Telefonunuzdan kişi eklemek için izin verin lütfen",
      banglaStr = "\u0986\u09aa\u09a8\u09be\u09b0 \u09ab\u09cb\u09a8 \u09a5\u09c7\u0995\u09c7 \u09af\u09cb\u0997\u09be\u09af\u09cb\u0997 \u09af\u09cb\u0997 \u0995\u09b0\u09be\u09b0 \u0985\u09a8\u09c1\u09ae\u09a4\u09bf \u09a6\u09bf\u09a8"
    )

    /**
     * Message shown in the settings dialog, as built in settingsParams.
     */
    val settingsRationale = StringRes(
      englishStr = "Please provide permission to read contact from Settings",
      hindiStr = "\u0915\u0943\u092a\u092f\u093e \u0938\u0947\u091f\u093f\u0902\u0917\u094d\u0938 \u0938\u0947 \u0938\u0902\u092a\u0930\u094d\u0915 \u092a\u0922\u093c\u0928\u0947 \u0915\u0940 \u0905\u0928\u0941\u092e\u0924\u093f \u092a\u094d\u0930\u0926\u093e\u0928 \u0915\u0930\u0947\u0902",
      turkishStr = "Ayarlar'dan kişi okuma izni verin lütfen",
      banglaStr = "\u09b8\u09c7\u099f\u09bf\u0982\u09b8 \u09a5\u09c7\u0995\u09c7 \u09af\u09cb\u0997\u09be\u09af\u09cb\u0997 \u09aa\u09a0\u09a8\u09c7\u09b0 \u0985\u09a8\u09c1\u09ae\u09a4\u09bf \u09a6\u09bf\u09a8"
    )
  }
}
