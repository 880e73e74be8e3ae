/*
 * An interactor that connects a web view screen's presenter to app services such as analytics,
 * location lookups, WhatsApp sharing and back-press state. On activation it tracks the URL, gives
 * the presenter its view model, subscribes to the close and dismiss streams, and launches one
 * coroutine per inner handler class. Most handlers collect one presenter flow and either answer
 * the page through a presenter pass method on Dispatchers.Main or update the state stream.
 * handleBackPress reads the canHandleBackPress flag, which BackPressHandler keeps current from the
 * page's reports. Every lateinit collaborator must be assigned before didBecomeActive runs.
 */
package com.zenrevan.android.customerapp.root.webview

import com.zenrevan.android.customerapp.base.interactor.BaseStateInteractor
import app.geo.region.GeoRegionSource
import `in`.porter.customerapp.shared.root.webview.entities.GeoRegionDetails
import `in`.porter.kmputils.instrumentation.whatsapp.share.usecases.exception.ShareOnWhatsAppException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import app.language4.LocaleSettings
import app.localization2.LocaleStringProvider
import app.webview.bridge.GetCurrentLocationDetailsJson
import app.webview.bridge.GetUserLocationDetailsJson
import app.ui.res.ExceptionRecorder
import webview.UrlChangeListener
import app.rx.callable.ComputationObservable as EventStream
import converters.InteractorConverter
import servicetype.HandleUrlNatively
import servicetype.WhatsAppStrings
import app.share2.ShareOnWhatsAppUseCase
import rib.Bundle2
import app.notification.context.ScreenControls
import app.webview3.WebViewParams
import app.webview3.WebViewStateHolder
import app.webview3.WebViewState
import app.webview3.WebViewTracker
import app.webview3.WebViewVM
import app.share.params.WhatsAppParams
import app.json.JsonHolder
import app.localization.toShortString
import kotlinx.serialization.SerialName
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.Serializable

class WebViewInteractor(
    coroutineExceptionHandler: CoroutineExceptionHandler
) : BaseStateInteractor<WebViewInteractor.WebViewPresenter, WebViewRouter, WebViewState>(coroutineExceptionHandler = coroutineExceptionHandler) {

    /**
     * Reading any of these lateinit fields before it is assigned throws
     * UninitializedPropertyAccessException, so injection must finish before activation.
     */
    lateinit var presenter: WebViewPresenter
    lateinit var vm: WebViewVM
    /**
     * When this is null or its basicParams map is empty, the page receives the device details
     * instead.
     */
    var params: WebViewParams? = null
    lateinit var listener: UrlChangeListener

    lateinit var uiUtility: ScreenControls

    lateinit var analytics: WebViewTracker

    lateinit var reducer: WebViewStateHolder

    lateinit var handleUrlNatively: HandleUrlNatively

    lateinit var getUserLocationDetailsJson: GetUserLocationDetailsJson

    lateinit var getCurrentLocationDetailsJson: GetCurrentLocationDetailsJson

    lateinit var shareOnWhatsApp: ShareOnWhatsAppUseCase

    lateinit var appLanguageRepo: LocaleSettings

    lateinit var geoRegionRepo: GeoRegionSource

    /**
     * Whatever is injected here is replaced in didBecomeActive by a provider built from the
     * language at that moment.
     */
    lateinit var stringProvide : LocaleStringProvider

    override fun didBecomeActive(savedInstanceState: Bundle2?) {
        super.didBecomeActive(savedInstanceState)
        analytics.trackURL(vm.url)
        presenter.initVM(vm)
        presenter.didTapClose().`as`(InteractorConverter(this)).subscribe {
            analytics.trackBackClicked()
            listener.onDismiss()
        }
        presenter.onDismissCallback().`as`(InteractorConverter(this)).subscribe {
            listener.onDismiss()
        }
        // This is assigned before the handlers launch, so WhatsAppShareHandler can always use it.
        // Later language changes are not picked up.
        stringProvide = LocaleStringProvider(appLanguageRepo.value)
        // Every launch runs in the interactor's own scope, so the handlers collect concurrently
        // and stop when that scope is cancelled.
        launch {
            presenter.onOpenUrlNativeCallback()
                .collect { url ->
                    handleUrlNatively(url)
                }
        }
        launch {
            UrlChangeHandler().invoke()
        }

        // web host requests for details - Lat/Lng, Searched Location Details
        launch {
            WebViewRequestHandler().invoke()
        }
        launch {
            WebEventsHandler().invoke()
        }
        launch {
            UserLocationRequestHandler().invoke()
        }
        launch {
            CurrentLocationRequestHandler().invoke()
        }
        launch {
            BackPressHandler().invoke()
        }
        launch {
            RewardsSplashAnimationHandler().invoke()
        }
        launch {
            WhatsAppShareHandler().invoke()
        }
    }

    /**
     * Returns true only when the page last reported that it can go back. In that case the press
     * goes to the web view, and the caller should not treat the press as its own.
     */
    override fun handleBackPress(): Boolean {
        val canCurrentViewGoBack = stateStream.stream.value().canHandleBackPress
        // Defaults the web view that the back press can be delegated to it.
        if (canCurrentViewGoBack) {
            presenter.handleBackPress()
        }
        // This is tracked on every press, and isClicked records whether the web view took the
        // press.
        analytics.trackBackPressed(isClicked = canCurrentViewGoBack)
        return canCurrentViewGoBack
    }

    /**
     * The region is null when geoRegionRepo has no last value. encodeToString returns a non-null
     * String, so this yields a value unless encoding throws.
     */
    private fun getDeviceDetails(): String? {
        val geoRegion = geoRegionRepo.lastValue?.let { GeoRegionDetails(id = it.id, name = it.name) }
        return JsonHolder.json.encodeToString(
            DeviceDetails.serializer(),
            DeviceDetails(
                portAppLanguage = appLanguageRepo.value.toShortString(),
                geoRegion = geoRegion
            )
        )
    }

    /**
     * Methods returning Flow or EventStream carry input from the page or view. The pass, hide and
     * handle methods send output to the page, and the handlers call those on Dispatchers.Main.
     */
    interface WebViewPresenter {
        fun initVM(vm: WebViewVM)
        fun onDismissCallback(): EventStream<Any>
        fun didTapClose(): EventStream<Any>
        fun onOpenUrlNativeCallback(): Flow<String>
        fun onUrlChanged(): Flow<String>
        fun passBasicParams(params: String)
        fun onRequestBasicParams(): Flow<Unit>
        fun onRequestUserLocationDetails(): Flow<Unit>
        fun passUserLocationDetails(userLocationDetails: String)
        fun onSendWebEvents(): Flow<String>
        fun onRequestCurrentLocationDetails(): Flow<Unit>
        fun passCurrentLocationDetails(userLocationDetails: String)
        fun onTapWhatsAppShare(): Flow<String>
        fun webPageCommitVisibleFlow(): Flow<Unit>
        fun hideRewardsSplash()
        fun handleBackPress()
        fun updateCanHandleBackPress(): Flow<Boolean>
        fun onAnimationFinished(): Flow<Boolean>
    }

    inner class UrlChangeHandler {

        suspend operator fun invoke() {
            presenter.onUrlChanged()
                .collect { value ->
                    listener.onUrlChanged(value)
                }
        }
    }
    inner class WebViewRequestHandler {
        /**
         * Computed on the first request and then cached, including a null result. Later language
         * or region changes are not sent, and a null result means every later request goes
         * unanswered. A link that hands the page its own params (the part-load booking's route)
         * sends those instead of the device details.
         */
        private val webViewParams by lazy {
            // For example, basicParams of {"a" to "b"} is encoded as the JSON object {"a":"b"},
            // while an empty map falls through to getDeviceDetails.
            params?.basicParams?.takeIf { it.isNotEmpty() }
                ?.let { JsonHolder.json.encodeToString(MapSerializer(String.serializer(), String.serializer()), it) }
                ?: getDeviceDetails()
        }

        suspend operator fun invoke() {
            presenter.onRequestBasicParams()
                .collect {
                    // The lazy value is computed once, on the collecting coroutine, at the first
                    // request. Later requests reuse it.
                    if (webViewParams != null) {
                        // The reply to the page is posted on the main thread because the presenter
                        // drives the view.
                        withContext(Dispatchers.Main) {
                            presenter.passBasicParams(webViewParams!!)
                        }
                    }
                }
        }
    }
    inner class WebEventsHandler {
        suspend operator fun invoke() {
            presenter.onSendWebEvents()
                .collect { value ->
                    analytics.trackWebEvent(eventMessage = value)
                }
        }
    }
    inner class UserLocationRequestHandler {
        suspend operator fun invoke() {
            presenter.onRequestUserLocationDetails()
                .collect {
                    // The region is read again on every request, unlike the cached value in
                    // WebViewRequestHandler.
                    val geoRegion = geoRegionRepo.lastValue?.let { GeoRegionDetails(id = it.id, name = it.name) }
                    // A null result becomes an empty string, so the page still gets an answer on
                    // each request.
                    val userLocationJson: String = getUserLocationDetailsJson.invoke(geoRegion).orEmpty()
                    withContext(Dispatchers.Main) {
                        presenter.passUserLocationDetails(userLocationDetails = userLocationJson)
                    }
                }
        }
    }
    inner class CurrentLocationRequestHandler {
        suspend operator fun invoke() {
            presenter.onRequestCurrentLocationDetails()
                .collect {
                    val currentLocationJson: String = getCurrentLocationDetailsJson()
                    withContext(Dispatchers.Main) {
                        presenter.passCurrentLocationDetails(userLocationDetails = currentLocationJson)
                    }
                }
        }
    }
    inner class BackPressHandler {
        suspend operator fun invoke() {
            presenter.updateCanHandleBackPress()
                .collect { value ->
                    stateStream.update(
                        reducer.updateCanHandleBackPress(value)
                    ).await()
                }
        }
    }

    inner class RewardsSplashAnimationHandler {
        suspend operator fun invoke() {
            // Without the splash, neither flow is collected, and this coroutine ends at once.
            if (!vm.showRewardsSplash) {
                return
            }
            // combine emits only after both flows have each emitted at least once. firstOrNull
            // takes that first pair and cancels both collections. If either flow completes without
            // emitting, the result is null and the splash is not hidden.
            presenter.webPageCommitVisibleFlow()
                .combine(presenter.onAnimationFinished()) { _, _ -> }
                .firstOrNull()?.let {
                    // Basically, this check is to validate if animation is done and webpage has committed.
                    // We will proceed to hide the animation view once we get it.
                    withContext(Dispatchers.Main) {
                        presenter.hideRewardsSplash()
                    }
                }
        }
    }

    inner class WhatsAppShareHandler {
        suspend operator fun invoke() {
            presenter.onTapWhatsAppShare()
                .collect { value ->
                    try {
                        // Only WhatsAppNotFoundException is caught here. Any other exception
                        // leaves collect and ends this handler's collection.
                        shareOnWhatsApp(whatsAppParams = WhatsAppParams(WhatsAppParams.ContentType.Text(value)))
                    } catch (whatsappException: ShareOnWhatsAppException.WhatsAppNotFoundException) {
                        // The user sees a localized message, and the exception is also recorded
                        // against this interactor.
                        uiUtility.showMessage(stringProvide.getString(WhatsAppStrings.whatsAppNotFoundMessage))
                        ExceptionRecorder.recordException(
                            scope = this@WebViewInteractor,
                            throwable = whatsappException
                        )
                    }
                }
        }
    }
}

/**
 * The device details handed to the page: the app language code and the last geo region, if any.
 */
@Serializable
private data class DeviceDetails(
    @SerialName("port_app_language") val portAppLanguage: String,
    @SerialName("geo_region") val geoRegion: GeoRegionDetails?
)
