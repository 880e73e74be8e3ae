package app.searchlocation2

import app.state2.ViewResult
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationUseCases
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * [ErrorResultMapper] to construct error type [ViewResult.Error]; for a place search it is
 * followed by an empty [ViewResult.Value].
 */
class ErrorResultMapper(
  val useCases: SearchLocationUseCases,
  val kind: Int
) : Function<Throwable, Observable<*>> {
  /**
   * kind 0 emits an Error and then an empty Value, so shown results are cleared after a failed
   * search; other kinds emit only the Error.
   */
  override fun apply(p: Throwable): Observable<*> {
    return when (kind) {
      0 -> {
        val error = useCases.toSearchError(p)
        // concat keeps the order, so the Error always precedes the empty Value.
        Observable.concat(
          Observable.just(ViewResult.Error(error)),
          Observable.just(ViewResult.Value(emptyList<Any>()))
        )
      }
      else -> {
        val error = useCases.toSearchError(p)
        Observable.just(ViewResult.Error(error))
      }
    }
  }
}
