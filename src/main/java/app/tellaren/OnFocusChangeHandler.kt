/*
 * Routes a view's focus change to one of several targets chosen by an integer kind. The target can
 * be a TellaRenView, an InAppPresenter's logger, a static helper given an EditText array, or
 * CardCredentialsViewHolder, with kinds 3 and 4 casting to further classes.
 */
package app.tellaren

import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.i_2
import com.zenrevan.android.customerapp.loggedin.review.goods.alert.TellaRenView
import company.tap.gosellapi.internal.viewholders.CardCredentialsViewHolder
import inapp.InAppFocusLogger
import inapp.InAppPresenter

// Shared focus listener; kind selects which target receives the focus change.
internal class OnFocusChangeHandler(
    private val target: Any,
    private val kind: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (kind) {
            // Kind 0 expands the bottom sheet on every change, whether focus is gained or lost.
            0 -> {
                (target as TellaRenView).expandBottomSheet()
            }
            // Kind 1 logs every change, passing the presenter, view and focus state inside an
            // InAppFocusLogger.
            1 -> {
                (target as InAppPresenter).config.logger.log(
                    message = InAppFocusLogger(
                        presenter = target,
                        view = v,
                        hasFocus = hasFocus
                    )
                )
            }
            2 -> {
                com.google.android.material.datepicker.d_2.b(target as Array<EditText>, v, hasFocus)
            }
            3 -> {
                (target as com.google.android.material.textfield.d_2).let {
                    it.o(it.p())
                }
            }
            // Kind 4 stores hasFocus in field l before calling l(); only a focus loss also calls
            // o(false) and clears m.
            4 -> {
                (target as i_2).let {
                    it.l = hasFocus
                    it.l()
                    if (!hasFocus) {
                        it.o(false)
                        it.m = false
                    }
                }
            }
            else -> {
                // Any kind other than 0 to 4 lands here; in every branch, a target of a different
                // type throws ClassCastException.
                CardCredentialsViewHolder.a(target as CardCredentialsViewHolder, v, hasFocus)
            }
        }
    }

}
