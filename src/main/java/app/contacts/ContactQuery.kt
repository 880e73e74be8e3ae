package app.contacts

import android.net.Uri

/**
 * Supplies the Uri, projection, selection and sort order for a contacts query; none may be null.
 */
interface ContactQuery {
  val uri: Uri

  val projection: List<String>

  val selectionQuery: String

  val sortOrder: String
}
