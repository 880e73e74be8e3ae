/*
 * Loads the phone contacts that match a search text and hands them to a suspended caller. invoke
 * suspends and builds callbacks that hold the query, then restarts loader 1 on the activity's
 * LoaderManager. The CursorLoader runs the uri, columns, selection and sort order from the
 * ContactQuery. When loading finishes, each row with a number becomes a contact, the cursor is
 * closed, and the list resumes the caller.
 */
package app.contacts

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract.CommonDataKinds
import androidx.appcompat.app.AppCompatActivity
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import `in`.porter.customerapp.shared.model.PorterContact
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Loads the phone contacts matching a query through a [CursorLoader]
 */
@SuppressLint("Range")
internal class ContactsLoaderFetcher(
  private val context: Context,
  private val activity: AppCompatActivity,
  private val contactUriData: ContactQuery
) : ContactsLoader {

  /**
   * Connects the loader's lifecycle to the onItemsReceived lambda, which is called once per
   * finished load that has an open cursor.
   */
  private inner class ContactsLoaderCallbacks(
    private val context: Context,
    private val query: String,
    private val contactUriData: ContactQuery,
    private val onItemsReceived: (List<PorterContact>) -> Unit
  ) : LoaderManager.LoaderCallbacks<Cursor> {

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
      // The text is wrapped in SQL wildcards, so "ram" becomes "%ram%" and matches any value
      // containing it; the two copies fill the selection's two ? placeholders in order.
      val QUERY = "%$query%"
      val selectionArgs = arrayOf(QUERY, QUERY)
      return CursorLoader(
        context,
        contactUriData.uri,
        contactUriData.projection.toTypedArray(),
        contactUriData.selectionQuery,
        selectionArgs,
        contactUriData.sortOrder,
      )
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {}

    /**
     * A null or already closed cursor yields no list, so onItemsReceived is not called for that
     * load.
     */
    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
      if (data == null)
        return
      if (data.isClosed)
        return

      val mutableList = mutableListOf<PorterContact>()
      while (data.moveToNext()) {
        // Rows whose number is null are skipped; the display name is passed through as read, even
        // if null.
        val dataLayout = data.getString(data.getColumnIndex(CommonDataKinds.Phone.NUMBER))
        if (dataLayout != null) {
          mutableList.add(
            PorterContact(
              data.getString(data.getColumnIndex(CommonDataKinds.Phone.DISPLAY_NAME)),
              dataLayout
            )
          )
        }
      }
      // The cursor is closed only after every row has been read, before the list is handed on.
      data.close()
      onItemsReceived(mutableList)
    }
  }

  /**
   * The continuation is resumed only while it is still active, so a caller that was cancelled is
   * not resumed with a stale list.
   */
  override suspend fun invoke(query: String): List<PorterContact> = suspendCancellableCoroutine { contKt ->
    val contactsLoaderCallbacks = ContactsLoaderCallbacks(
      context,
      query,
      contactUriData,
      onItemsReceived = {
        if (contKt.isActive)
          contKt.resume(it)
      }
    )
    // Restarting with the fixed id 1 replaces any earlier loader of that id in this activity, so a
    // new query supersedes the previous one.
    LoaderManager.getInstance(activity).restartLoader(
      1,
      null,
      contactsLoaderCallbacks
    )
  }
}
