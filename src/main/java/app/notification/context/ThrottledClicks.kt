/*
 * Turns a view's clicks into a stream that keeps only the first click in each 500 ms window.
 * Example: taps at 0, 200 and 600 ms emit the taps at 0 and 600.
 */
package app.notification.context

import android.view.View
import app.clicks.RxView
import app.rx.callable.ComputationObservable
import app.rx.callable.asComputationObservable
import app.threading.MainThreadSchedulers
import java.util.concurrent.TimeUnit

class ThrottledClicks {

    companion object ViewClicksImpl {
        /**
         * Subscribing on the main thread makes the click listener get attached there.
         */
        fun clicks(view: View): ComputationObservable<Any> =
            RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS).subscribeOn(
                MainThreadSchedulers.mainThread()
            ).asComputationObservable()
    }

}
