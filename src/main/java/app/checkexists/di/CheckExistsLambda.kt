/*
 * Function object switched by kind: 0 builds a CheckExistsRenderingDelegate from the view's
 * binding, country adapter and two link spans; any other kind calls handleOpenKeyboardUI and
 * returns Unit.
 */
package app.checkexists.di

import com.zenrevan.android.customerapp.loggedout.checkexists.CheckExistsView

class CheckExistsLambda(val view: CheckExistsView, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when(kind) {
            0 -> {
                CheckExistsRenderingDelegate(
                    view.binding,
                    view.countryAdapter,
                    view.tosClickableSpan,
                    view.privacyPolicyClickableSpan
                )
            }
            else -> {
                view.handleOpenKeyboardUI()
                Unit
            }
        }
    }
}
