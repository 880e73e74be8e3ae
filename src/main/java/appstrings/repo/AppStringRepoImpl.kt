/*
 * Keeps a state flow mapping each navigation target to its localized strings and serves per-screen
 * lookups from it. Construction launches a load of saved strings, or decoded bundled English when
 * none are saved. Each refresh loads locale JSON, decodes it with the serializer, saves the
 * strings and the sync timestamp, then emits the mapped result. On any failure it logs by error
 * type, tries the English fallback and then hands the error to CrashExceptionHandler. Lookups see
 * only the last emitted map, which is empty until the first load finishes.
 */
package appstrings.repo

import app.context.RequestContext
import app.context.StringsLogger
import app.coroutines.DispatcherProvider
import app.cache2.CacheMode
import app.time.Timestamp
import app.duration2.DateTimeUtils
import app.mapping.EntryMapper
import app.navigation.NavigationTarget
import app.strings.repo.AppStringsDecoder
import app.strings.repo.CanSyncAppStrings
import app.strings.repo.GetSavedAppStrings
import app.strings.repo.SaveAppStrings
import app.strings.repo.SaveLastSyncedTimeStamp
import app.strings.service.AppStringsService
import app.text.LocalizedStrings
import app.time.TimeSource
import app.ui.res.CrashExceptionHandler
import app.ui.res.newMutableStateFlow
import `in`.porter.kmputils.commons.data.exceptions.ParsingException
import `in`.porter.kmputils.commons.localization.English
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.localization.appstringsrepo.data.models.AppStringsApiException
import `in`.porter.kmputils.localization.appstringsrepo.exceptions.ScreenStringsNotFound
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import localization.LocalizedStringProvider
import localization.Marker

class AppStringRepoImpl(
    private val serializer: KSerializer<Marker>,
    private val canSyncAppStrings: CanSyncAppStrings,
    private val getViewStringJson : LocalizedStringProvider,
    private val getDefaultAppStrings : AppStringsDecoder,
    private val mapper: EntryMapper,
    service: AppStringsService,
    private val saveAppStrings: SaveAppStrings,
    private val saveLastSyncedTimeStamp: SaveLastSyncedTimeStamp,
    private val dateTimeUtility: TimeSource,
    private val analytics: StringsLogger,
    apiLogger: RequestContext,
    private val getSavedAppStrings: GetSavedAppStrings,
    private val coroutineScope: CoroutineScope,

) : AppStringRepo, CoroutineScope {

    /**
     * Delegates to the injected scope, so coroutines launched here, including the one in init, run
     * in that scope's context.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    private val appStringsFlow = newMutableStateFlow(mapOf<NavigationTarget, LocalizedStrings>())

    val value: Map<NavigationTarget, LocalizedStrings>
        get() = appStringsFlow.value

    init {
        // The constructor returns before strings exist, and a refresh can run alongside this load;
        // whichever emits last decides the map.
        launch(DispatcherProvider.ioDispatcher) {
            initAppStrings()
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(ScreenStringsNotFound::class)
    override fun <T : LocalizedStrings> getScreenViewStrings(screenName: NavigationTarget): T {
        val screenStrings: LocalizedStrings? = value[screenName]
        if (screenStrings != null) return screenStrings as T
        // Each failed lookup is logged before the exception is thrown.
        analytics.logScreenNameMissing(screenName.toString())
        throw ScreenStringsNotFound(screenName.toString())
    }

    private suspend fun initAppStrings() {
        // A null result means nothing is saved, and the bundled English strings are decoded
        // instead; the cached path logs a null locale.
        val feStrings = getSavedAppStrings(serializer)
        val strings = if (feStrings != null) {
            analytics.logAppStringsUpdate(CacheMode.CACHED, null)
            feStrings
        } else {
            val defaultScreenStrings = getDefaultScreenStrings()
            analytics.logAppStringsUpdate(CacheMode.DEFAULT, English)
            defaultScreenStrings
        }
        appStringsFlow.tryEmit(mapper(strings))
    }

    private suspend fun fetchAndUpdateAppStrings(locale: Locale, timestamp : Timestamp) {
        runCatching { fetchAndUpdateStream(locale, timestamp) }
            .onFailure {
                // Only API and parsing errors get their own log; any other exception goes straight
                // to the fallback.
                when (it) {
                    is AppStringsApiException -> analytics.logAppStringsSyncFailure(
                        it.apiError.message,
                        it.apiError.status,
                        locale
                    )

                    is ParsingException -> analytics.logSerializationFailure(it.cause.message,locale)

                    else -> {}
                }
                // Fall back to the bundled English strings, then report the failure
                runCatching { updateThroughDefault() }
                // Reported only after the English fallback has been tried, so the screens still
                // have strings when it succeeds.
                CrashExceptionHandler(it)
            }
    }

    private suspend fun fetchAndUpdateStream(locale: Locale, lastSyncedTime: Timestamp) {
        // Saving runs before emitting, so if saving throws, nothing from this locale is emitted
        // and the English fallback runs instead.
        val cacheMode = CacheMode.LOCAL
        val jsonString = getViewStringJson(locale)
        val strings = getDefaultAppStrings(jsonString, serializer)
        updateAppStringsInfo(strings, lastSyncedTime, locale, cacheMode)
        appStringsFlow.tryEmit(mapper(strings))
        analytics.logAppStringsUpdate(cacheMode, locale)
    }

    private suspend fun getDefaultScreenStrings(): Marker {
        val defaultStrings = getViewStringJson(English)
        return getDefaultAppStrings(defaultStrings, serializer)
    }

    private suspend fun updateAppStringsInfo(
        strings: Marker,
        lastSyncedTime: Timestamp,
        locale: Locale,
        cacheState: CacheMode,
    ) {
        saveAppStrings(locale, cacheState, strings, serializer)
        // Stores the timestamp the caller passed in, not the time the fetch finished; the
        // one-argument refresh passes the current time.
        saveLastSyncedTimeStamp(DateTimeUtils(lastSyncedTime.unixMillis))
    }

    private suspend fun updateThroughDefault() {
        val defaultAppStrings = getDefaultScreenStrings()
        // Persisted with DEFAULT mode under English, unlike the LOCAL mode used for a successful
        // locale fetch.
        saveAppStrings(English, CacheMode.DEFAULT, defaultAppStrings, serializer)
        appStringsFlow.tryEmit(mapper(defaultAppStrings))
        analytics.logAppStringsUpdate(CacheMode.DEFAULT, English)
    }

    /**
     * Skips the canSyncAppStrings gate and always fetches, stamping the sync with the current
     * time.
     */
    override suspend fun refresh(locale: Locale) {
        val now = dateTimeUtility.now()
        fetchAndUpdateAppStrings(locale, Timestamp(now.unixMillis))
    }

    override suspend fun refresh(locale:Locale,timestamp:Timestamp) {
        // The decision is logged whether it allows the sync or not; when it refuses, nothing is
        // fetched, saved or emitted.
        val canUpdate = canSyncAppStrings(DateTimeUtils(timestamp.unixMillis))
        analytics.logCanSyncAppStrings(canUpdate, locale)
        if (!canUpdate) return
        fetchAndUpdateAppStrings(locale,timestamp)
    }
}
