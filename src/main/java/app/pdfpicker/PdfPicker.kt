/*
 * Opens the system document picker for PDFs and reports the chosen Uri through a callback. Results
 * are matched by a private request code.
 */
package app.pdfpicker

import activity.ActivityResult
import activity.ActivityResultSource
import android.app.Activity
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.flow.filter

class PdfPicker(
  private val activity: Activity,
  private val activityResultStream: ActivityResultSource
) {
  companion object {
    private const val PDF_PICKER_REQUEST_CODE = 10003
  }

  suspend operator fun invoke(callback: (Array<Uri>?) -> Unit) {
    val intent =  Intent()
    intent.type = "application/pdf"
    intent.action = Intent.ACTION_OPEN_DOCUMENT
    intent.addCategory(Intent.CATEGORY_OPENABLE)
    // The picker opens before collection starts, so the result source must still deliver a result
    // that arrives before collect subscribes.
    activity.startActivityForResult(intent, PDF_PICKER_REQUEST_CODE)
    // The filter drops results for other request codes. The callback runs once for each matching
    // result for as long as collection lasts.
    activityResultStream.activityResults.filter { it.requestCode == PDF_PICKER_REQUEST_CODE }
      .collect { result ->
        handleActivityResult(result, callback)
      }
  }

  // Passes the picked document's Uri, or null when nothing was picked.
  private fun handleActivityResult(result: ActivityResult, callback: (Array<Uri>?) -> Unit) {
    callback(result.data?.data?.let { arrayOf(it) })
  }
}
