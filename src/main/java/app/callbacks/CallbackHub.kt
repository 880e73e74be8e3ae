package app.callbacks

import app.activity.ActivityResultHandler
import io.reactivex.Observable

/**
 * Hands on the callback events that reach an activity, such as its activity results.
 */
interface CallbackHub {

    /**
     * The events of the given kind from now on; nothing is replayed.
     */
    fun <T : ActivityResultHandler> callbacks(clazz: Class<T>): Observable<T>
}
