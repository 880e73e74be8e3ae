/*
 * Wraps a Retrofit call in an RxJava Observable that ResponseCallback feeds with either the body
 * or an error, and every error is routed through handleError. Subscription runs on the IO
 * scheduler and results arrive on the main thread. The completable and single variants reshape
 * that same stream.
 */
package apicall

import app.logout.LogoutEvent
import retrofit2.Call as Call2
import app.rx.callable.ComputationCompletable
import app.rx.callable.ComputationSingle
import app.rx.callable.asComputationCompletable
import app.rx.callable.asComputationSingle
import app.threading.MainThreadSchedulers
import com.zenrevan.android.customerapp.rest.Retrofit.ServerException
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class ApiCall<T>(
    private val call: Call2<T>,
    val appComponents: ApplicationMembers
) {
    companion object {
        val TAG = "AcmeLog.CustomerApp.${ApiCall::class.java.simpleName}"
    }

    @Suppress("UNCHECKED_CAST")
    fun enqueue(): Observable<T> {
        // Nothing is enqueued until something subscribes; the casts let the untyped
        // ResponseCallback emit into this typed emitter.
        return Observable.create<T> { emitter ->
            (call as Call2<Any?>).enqueue(ResponseCallback(emitter as ObservableEmitter<Any>, this as ApiCall<Any>))
        }
            .onErrorResumeNext(Function(::handleError))
            .subscribeOn(Schedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
    }

    private fun handleError(e: Throwable): Observable<T> {
        // A 401 ServerException logs the user out first, then the same error is re-emitted so
        // subscribers still fail.
        if (e is ServerException) {
            // Unauthorized responses end the user's session
            if(e.code == 401) appComponents.logoutActionProvider.get().logout(LogoutEvent.ERROR_CODE_401)
        }
        return Observable.error(e)
    }

    fun enqueueComputationCompletable(): ComputationCompletable = enqueue().ignoreElements().asComputationCompletable()

    fun enqueueComputationSingle(): ComputationSingle<T> = enqueue().firstOrError().asComputationSingle()
}
