/*
 * Describes the contacts provider query for phone rows: the id, name and number columns, a
 * selection with two LIKE placeholders, and an ascending sort by display name.
 */
package app.contacts

import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds

class ContactsQuery : ContactQuery {
  override val uri: Uri
    get() = CommonDataKinds.Phone.CONTENT_URI
  override val projection: List<String>
    get() {
      return listOf(
        CommonDataKinds.Phone._ID,
        CommonDataKinds.Phone.DISPLAY_NAME,
        CommonDataKinds.Phone.NUMBER
      )
    }
  override val selectionQuery: String
    get() {
      // The rows must have a number, a name and the phone mimetype, and the first ? matches the
      // name while the second matches the number.
      return """
        ${CommonDataKinds.Phone.NUMBER} IS NOT NULL
        AND display_name IS NOT NULL
        AND mimetype = 'vnd.android.cursor.item/phone_v2'
        AND has_phone_number > 0
        AND (display_name LIKE ? OR ${CommonDataKinds.Phone.NUMBER} LIKE ?)
        """.trimIndent()
    }
  override val sortOrder: String
    get() = " ${ContactsContract.Data.DISPLAY_NAME} ASC "
}
