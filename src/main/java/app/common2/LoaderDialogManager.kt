/*
 * Keeps at most one non-cancelable progress dialog per manager, with its text in the current app
 * language.
 */
package app.common2

import android.app.ProgressDialog
import app.base.activity.BaseRibActivity
import app.language4.LocaleSettings
import app.localization2.LocaleStringProvider
import app.loader.LoaderStrings

class LoaderDialogManager(
  private val activity: BaseRibActivity,
  private val appLanguageRepo: LocaleSettings
) {

  private var loaderDialog: ProgressDialog? = null

  fun dismissLoader() {
    loaderDialog?.dismiss()
    loaderDialog = null
  }

  fun showLoader() {
    // Closes any earlier dialog first, so repeated calls never leave a shown dialog without a
    // reference.
    dismissLoader()
    loaderDialog = ProgressDialog(activity).apply {
      setCancelable(false)
      setMessage(
          LocaleStringProvider(
              appLanguageRepo.value
          ).getString(LoaderStrings.loaderMessage)
      )
      // A finishing activity still gets the dialog object, but the dialog is not shown.
      if (!activity.isFinishing) {
        show()
      }
    }
  }

}
