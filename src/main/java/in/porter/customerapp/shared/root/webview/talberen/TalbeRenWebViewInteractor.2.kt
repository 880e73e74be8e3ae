package `in`.porter.customerapp.shared.root.webview.talberen

import app.json.json
import app.webview.bridge.GetCurrentLocationDetailsJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import webviewstate.TalbeRenWebViewStore

internal class TalbeRenWebViewInteractor(
    private val coroutineScope: CoroutineScope,
    private val webViewAnalytics: `in`.porter.customerapp.shared.root.webview.WebViewAnalytics,
    private val presenter: TalbeRenWebViewContract.InteractorToViewContract,
    private val listener: TalbeRenWebViewListener,
    private val params: PassInfoToWebViewParams,
    private val openUrlNative: (String) -> Unit,
    private val getCurrentLocationDetailsJson: GetCurrentLocationDetailsJson,
) {
    val webViewStore = TalbeRenWebViewStore()

    /**
     * Each handler launches its own collector in coroutineScope, running until that scope is
     * cancelled. Calling this twice doubles every side effect, and a throw inside any handler ends
     * that collection.
     */
    fun passInfoToWebView() {
        LoaderVisibilityHandler().invoke()
        OrderLocationDataHandler().invoke()
        OpenUrlNativeHandler().invoke(params.nativeJavaScriptBridge.openUrlNativeRequests)
        InvalidUrlHandler().invoke(params.nativeJavaScriptBridge.invalidUrls)
        DismissHandler().invoke(params.nativeJavaScriptBridge.dismissRequests)
        DeeplinkHandler().invoke(params.nativeJavaScriptBridge.deeplinkRequests)
        PaymentAvailabilityHandler().invoke(params.nativeJavaScriptBridge.paymentAvailabilityRequests)
        CurrentLocationRequestHandler().invoke(params.nativeJavaScriptBridge.currentLocationRequests)
    }

    private inner class LoaderVisibilityHandler {
        operator fun invoke() {
            // combine emits nothing until both flows have emitted once, then re-emits on every
            // change using the latest value of the other. For example, initializing true and
            // syncing true gives true, so the store gets false. Initializing true and syncing
            // false gives false, so the store gets true.
            val mergedLoaderVisibilityFlow = params.isInitializingJavaScriptBridgeFlow.combine(
                    params.isSyncingInitialTokenFlow) { initializingJavaScriptBridge, syncingInitialToken ->
                return@combine initializingJavaScriptBridge && syncingInitialToken
            }

            mergedLoaderVisibilityFlow.onEach {
                webViewStore.updateLoaderVisibility(!it)
            }.launchIn(coroutineScope)
        }
    }

    private inner class OrderLocationDataHandler {
        operator fun invoke() {
            params.briveTorRepo.briveTorData.onEach {
                webViewStore.updateOrderLocationData(it)
            }.launchIn(coroutineScope)
        }
    }

    private inner class OpenUrlNativeHandler {
        operator fun invoke(urls: Flow<String>) {
            urls.onEach {
                openUrlNative(it)
            }.launchIn(coroutineScope)
        }
    }

    private inner class InvalidUrlHandler {
        operator fun invoke(urls: Flow<String>) {
            urls.onEach {
                // The web view type is read per event, so a change after setup is reflected.
                webViewAnalytics.trackInvalidUrl(it, params.webViewType.value)
            }.launchIn(coroutineScope)
        }
    }

    private inner class DismissHandler {
        operator fun invoke(requests: Flow<Unit>) {
            requests.onEach {
                listener.onDismiss()
            }.launchIn(coroutineScope)
        }
    }

    private inner class DeeplinkHandler {
        operator fun invoke(deeplinks: Flow<String>) {
            deeplinks.onEach {
                listener.handleDeeplink(it)
            }.launchIn(coroutineScope)
        }
    }

    private inner class PaymentAvailabilityHandler {
        operator fun invoke(requests: Flow<Unit>) {
            requests.onEach {
                // The repo is read through the ValueProvider on each request, so the current one
                // is used rather than one captured at setup.
                val isAvailable = params.paymentAvailabilityRepo.value.isAvailable()
                webViewAnalytics.trackCheckPaymentAvailability(
                        isAvailable = isAvailable, webViewType = params.webViewType.value)
                // Encodes to the JSON literal true or false.
                val string = json.encodeToString<Boolean>(isAvailable)
                // The presenter call is switched to Main; the availability lookup and encoding
                // before it run on coroutineScope's dispatcher.
                withContext(Dispatchers.Main) {
                    presenter.passPaymentAvailability(string)
                }
            }.launchIn(coroutineScope)
        }
    }

    private inner class CurrentLocationRequestHandler {
        operator fun invoke(requests: Flow<Unit>) {
            requests.onEach {
                val string = getCurrentLocationDetailsJson()
                // The presenter call is switched to Main, as for payment availability.
                withContext(Dispatchers.Main) {
                    presenter.passCurrentLocationDetails(string)
                }
            }.launchIn(coroutineScope)
        }
    }

    data class PassInfoToWebViewParams(
        val isInitializingJavaScriptBridgeFlow: Flow<Boolean>,
        val isSyncingInitialTokenFlow: Flow<Boolean>,
        val briveTorRepo: BriveTorRepo,
        val nativeJavaScriptBridge: NativeJavaScriptBridge,
        val webViewType: ValueProvider<`in`.porter.customerapp.shared.root.webview.TalbeRenWebViewType>,
        val paymentAvailabilityRepo: ValueProvider<`in`.porter.customerapp.shared.paymentavailability.PaymentAvailabilityRepo>,
    )
}
