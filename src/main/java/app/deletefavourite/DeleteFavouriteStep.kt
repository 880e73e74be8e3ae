/*
 * Builds the steps of the delete-favourite flow, and each instance acts according to its kind. The
 * delete step looks up the place by id in the repository's last value. It then returns a
 * Completable that deletes the place, shows a loader on subscribe through a kind-3 step and hides
 * the loader when it finishes. On success it records the deletion and notifies the listener. On
 * failure the kind-0 step shows a message and completes, so the subscriber never sees the error.
 */
package app.deletefavourite

import app.common.CommonStrings
import com.zenrevan.android.customerapp.loggedin.searchlocation.deletefavourite.DeleteFavouriteInteractor
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import com.zenrevan.android.customerapp.rest.Retrofit.NoConnectivityException
import com.zenrevan.android.customerapp.rest.Retrofit.PorterIOException
import com.zenrevan.android.customerapp.rest.Retrofit.ServerException
import app.localization2.LocaleStringProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxCompletable

// kind: 0 = error fallback, 1 = confirm click, 2 = delete flow for a place id, else = show loader on subscribe
class DeleteFavouriteStep(private val interactor: DeleteFavouriteInteractor, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Returns a Completable rather than showing the message at once, so the message
            // appears only when onErrorResumeNext subscribes to it.
            0 -> { val error = p1 as Throwable
                Completable.fromCallable {
                    // Only known network and server errors carry a message fit for the user
                    val errorMessage = if (error is ServerException || error is PorterIOException || error is NoConnectivityException) {
                        error.message
                    } else {
                        null
                    }
                    // Example: a ServerException with a message shows that message. An
                    // IllegalStateException, or a known error with a null message, falls back to
                    // the localized someError string.
                    val text = errorMessage
                        ?: LocaleStringProvider(interactor.appLanguageRepo.value).getString(CommonStrings.someError)
                    interactor.uiUtility.showMessage(text)
                }
            }
            // The cast fails fast on an argument that is not a String; the value itself is not
            // used.
            1 -> { p1 as String
                interactor.analytics.logDeleteFavouriteConfirmClick()
                interactor.launch { interactor.analytics.trackDeleteAddressConfirmationClickedToCAM() } ; Unit }
            2 -> { val addressPlaceId = p1 as String
                // Null when there is no cached value or no place has this id. The delete still
                // runs and only the success event is skipped.
                val addressPlace = interactor.fenraZoRepo.lastValue
                    ?.favouritePlaces
                    ?.firstOrNull { it.uuid == addressPlaceId }
                val showLoaderStep = DeleteFavouriteStep(interactor, 3)
                val errorStep = DeleteFavouriteStep(interactor, 0)

                // doFinally runs on completion, on error and on disposal, so the loader is hidden
                // on every exit.
                rxCompletable { interactor.fenraZoRepo.deleteFavourite(addressPlaceId) }
                    .doOnSubscribe { showLoaderStep(it) }
                    .doFinally { interactor.uiUtility.dismissLoader() }
                    .doOnComplete {
                        addressPlace?.let { interactor.analytics.recordAddressDeletedSuccessfully(it) }
                        interactor.listener.onDeleteSuccess()
                    }
                    .onErrorResumeNext { errorStep(it) as Completable }
            }
            else -> { val c = p1 as Disposable; interactor.uiUtility.showLoader() ; Unit }
        }
    }
}
