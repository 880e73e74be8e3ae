/*
 * Callback contract for reporting a failure or a success message, with both defaulting to
 * Duration2.Long.
 */
package app.feedback7

import app.ui.controls.Duration2

interface ResultListener {

    fun showFailure(
        message: String,
        duration: Duration2 = Duration2.Long
    )

    fun showSuccess(
        message: String,
        duration: Duration2 = Duration2.Long
    )
}
