/*
 * Drives an API error screen by starting one coroutine per concern when the interactor becomes
 * active. Each handler collects a stream from the params, the presenter or the connectivity
 * provider, then updates the shared reducer or calls the listener. The reducer, the view model
 * mapper and the language values are handed to the base class along with the presenter. The
 * listener's retry is reached by two paths: a throttled retry tap, and connectivity coming back
 * while a network error is shown.
 */
package `in`.porter.customerapp.shared.loggedin.booking.apierror

import com.soywiz.klock.TimeSpan
import backoff.BackoffConfig
import landania.ViewModelDispatchers as DispatcherProvider
import app.flux.InteractorCoroutineExceptionHandler as CoroutineExceptionHandlerProvider
import app.state9.exponentialThrottle
import illustrations.Illustration
import actionattributes.toActionAttributesStream
import `in`.porter.customerapp.shared.remoteconfig.RemoteConfig
import `in`.porter.customerapp.shared.remoteconfig.ThrottleConfig
import `in`.porter.kmputils.commons.country.domain.entities.Country
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import countryprovider.CountryProvider
import actionstream.ThrottledAction
import apierrorstate.ApiErrorReducer
import apierrorstate.ApiErrorState
import apierrorview.ApiErrorPresenter
import apierrorview.ApiErrorViewModel
import apierrorview.ApiErrorVmMapper
import app.language4.LocaleSettings as AppLanguageRepo
import apierrorcontract.ApiErrorAnalytics
import apierrorcontract.ApiErrorListener
import apierrorcontract.ApiErrorParams
import connectivity.ConnectivityProvider
import remoteconfigrepo.RemoteConfigRepo

internal class ApiErrorInteractor(
    dispatchers: DispatcherProvider,
    coroutineExceptionHandler: CoroutineExceptionHandlerProvider,
    private val reducer: ApiErrorReducer,
    vmMapper: ApiErrorVmMapper,
    appLanguageRepo: AppLanguageRepo,
    private val presenter: ApiErrorPresenter,
    private val params: ApiErrorParams,
    private val analytics: ApiErrorAnalytics,
    private val listener: ApiErrorListener,
    private val connectivityProvider: ConnectivityProvider,
    private val remoteConfigRepo: RemoteConfigRepo
) : BaseStateVMInteractor<ApiErrorParams, ApiErrorState, ApiErrorViewModel>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {
    /**
     * Each handler gets its own launch, so a collector that keeps running does not hold back the
     * handlers started after it.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        // This is set synchronously, before any of the tracking coroutines below are launched.
        analytics.setScreenName(params.sourceScreen)
        launch { analytics.trackApiErrorLoaded() }
        launch { analytics.trackApiErrorLoadedV2() }
        launch { NetworkErrorHandler()() }
        launch { InternetConnectivityHandler()() }
        launch { RetryTapHandler()() }
        launch { LoadingStreamHandler()() }
        launch { BottomMarginStreamHandler()() }
        launch { IllustrationHandler()() }
    }

    /**
     * The detach event is tracked before the base class resigns, not after.
     */
    override fun willResignActive() {
        analytics.trackApiErrorDetached()
        super.willResignActive()
    }

    inner class BottomMarginStreamHandler {
        suspend operator fun invoke() {
            // With no bottom margin stream, the handler returns at once and the margin state is
            // left to the reducer's own value.
            val stream = params.bottomMarginStream ?: return
            stream.collectSafeForeground { canShowBottomMargin: Boolean ->
                reducer.updateCanShowBottomMargin(canShowBottomMargin)
            }
        }
    }

    inner class InternetConnectivityHandler {
        suspend operator fun invoke() {
            // Repeated equal values are dropped, so true, true, false, true reaches the collector
            // as true, false, true, and at most one retry fires per change to connected.
            val stream: Flow<Boolean> = connectivityProvider.isConnectedStream()
                .distinctUntilChanged()

            stream.collectSafeForeground { isConnected: Boolean ->
                analytics.networkConnectionStatus(status = isConnected)
                // Retry automatically once the connection is back while a network error is shown
                val isNetworkError: Boolean = params.isNetworkError().firstOrNull() ?: false
                if (isConnected && isNetworkError) {
                    listener.onRetry()
                }
            }
        }
    }

    inner class LoadingStreamHandler {
        suspend operator fun invoke() {
            val stream: Flow<Boolean> = params.canShowLoaderStream
            stream.collectSafeForeground { canShowLoader: Boolean ->
                reducer.updateCanShowLoader(canShowLoader = canShowLoader)
            }
        }
    }

    inner class NetworkErrorHandler {
        suspend operator fun invoke() {
            // Only changes in the network error flag are passed on, so a repeated true does not
            // log the error twice.
            params.isNetworkError()
                .distinctUntilChanged()
                .collectSafeForeground { isNetworkError: Boolean ->
                    if (isNetworkError) {
                        // The analytics calls are launched rather than awaited, so the reducer
                        // update below is not delayed by them.
                        launch { analytics.networkErrorOccured() }
                        launch { analytics.logNetworkError() }
                    }
                    // Both true and false are passed to the reducer, so the error flag is cleared
                    // once the error goes away.
                    reducer.updateIsNetworkError(isNetworkError)
                }
        }
    }

    inner class RetryTapHandler {
        /**
         * The remote config delays are in milliseconds and are wrapped as TimeSpan values, so an
         * initialBackoffDelay of 500 becomes half a second. The throttle switch and the factor are
         * passed through unchanged.
         */
        private fun createBackoffConfig(): BackoffConfig {
            val config: RemoteConfig = remoteConfigRepo.remoteConfig
            val throttleConfig: ThrottleConfig = config.throttleConfig

            return BackoffConfig(
                canUseThrottleMechanism = config.canUseThrottleMechanism,
                initialBackoffDelay = TimeSpan.fromMilliseconds(throttleConfig.initialBackoffDelay),
                maxBackoffDelay = TimeSpan.fromMilliseconds(throttleConfig.maxBackoffDelay),
                backoffFactor = throttleConfig.backoffFactor
            )
        }

        suspend operator fun invoke() {
            // The backoff config is read from remote config each time it is needed
            presenter.didTapRetry()
                .toActionAttributesStream()
                .exponentialThrottle { createBackoffConfig() }
                .collectSafeForeground { action: ThrottledAction<Unit> ->
                    launch { analytics.trackRetryTap(action.attributes) }
                    launch { analytics.trackRetryClicked() }
                    // The retry runs straight away, without waiting for the two tracking
                    // coroutines launched above.
                    listener.onRetry()
                }
        }
    }

    inner class IllustrationHandler {
        suspend operator fun invoke() {
            // Any country other than India, including an unknown one, gets the international
            // illustration. The country is read once, so the illustration is set a single time
            // rather than tracked.
            val illustration: Illustration = when (CountryProvider.country) {
                Country.Known.INDIA -> Illustration.ILLUSTRATION_INDIA
                else -> Illustration.ILLUSTRATION_INTERNATIONAL
            }
            reducer.updateIllustration(illustrationRes = illustration)
        }
    }
}
