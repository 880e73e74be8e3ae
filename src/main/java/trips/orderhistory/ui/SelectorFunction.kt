/*
 * Wraps one optional delegate as a single (Any?) -> Any? function. invoke uses the selector fixed
 * at construction to cast the argument and forward it, so every call on one instance takes the
 * same branch.
 */
package trips.orderhistory.ui

import address.ui.PickerListContent
import androidx.compose.ui.focus.FocusState
import app.provider.ModalPusher
import app.rx.callable.andThenUnit
import com.garvatro.components.card.CardComponent
import com.garvatro.components.interfaces.model.TokenizationResult
import io.reactivex.Observable
import kotlinx.coroutines.internal.ExceptionsConstructorKt

// One function object standing for several callbacks; the selector picks which one runs.
class SelectorFunction(val delegate: ((Any?) -> Any?)?, val selector: Int) : (Any?) -> Any? {
    /**
     * A cast with as throws when p1 is null or of another type. delegate!! throws when the
     * delegate is null.
     */
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            // Selectors 0 to 5, 8 and 16 take a String, pass it on and return Unit, dropping the
            // delegate's result.
            0 -> {
                val cityName = p1 as String
                delegate!!(cityName)
                Unit
            }

            1 -> {
                val cityName = p1 as String
                delegate!!(cityName)
                Unit
            }

            2 -> {
                val cityName = p1 as String
                delegate!!(cityName)
                Unit
            }

            3 -> {
                val orderId = p1 as String
                delegate!!(orderId)
                Unit
            }

            4 -> {
                val orderId = p1 as String
                delegate!!(orderId)
                Unit
            }

            5 -> {
                val orderId = p1 as String
                delegate!!(orderId)
                Unit
            }

            // The delegate itself is handed to the pusher, and whatever pushModal returns becomes
            // the result.
            6 -> {
                val pusher = p1 as ModalPusher
                pusher.pushModal(delegate!!)
            }

            7 -> {
                val state = p1 as FocusState
                // Only the isFocused flag is forwarded, and a null delegate is skipped quietly.
                delegate?.invoke(state.isFocused)
                Unit
            }

            8 -> {
                val text = p1 as String
                delegate!!(text)
                Unit
            }

            9 -> {
                val error = p1 as Throwable?
                ExceptionsConstructorKt.b(delegate, error)
            }

            10 -> {
                PickerListContent(delegate!!, p1)
            }

            11 -> {
                andThenUnit(delegate!!, p1!!)
            }

            12 -> {
                andThenUnit(delegate!!, p1!!)
            }

            13 -> {
                andThenUnit(delegate!!, p1!!)
            }

            14 -> {
                // delegate(false) runs while the stream is built, before anyone subscribes. The
                // stream emits p1, then that value.
                Observable.concat(Observable.just(p1), Observable.just(delegate!!(false)))
            }

            15 -> {
                val result = p1 as TokenizationResult?
                CardComponent.g(delegate, result)
            }

            16 -> {
                val uuid = p1 as String
                delegate!!(uuid)
                Unit
            }

            else -> {
                // Any selector outside 0 to 16, negatives included, expects a Boolean here.
                val isTooltipVisible = p1 as Boolean
                delegate!!(isTooltipVisible)
                Unit
            }
        }
    }
}
