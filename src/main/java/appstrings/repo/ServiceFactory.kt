/*
 * Builds an AppStringRepoImpl by constructing each collaborator it needs from the passed-in
 * dependencies and handing them over by name. The same userPrefs store backs the last-synced
 * timestamp read and write and the saved-strings save and load, so all of them work on one store.
 * The same coroutineScope and analytics also go to the decoder, the save and load helpers, the
 * request context and the repository.
 */
package appstrings.repo

import app.api.HttpApiClient
import app.config2.AppConfig2
import app.context.RequestContext
import app.context.StringsLogger
import kotlinx.serialization.json.Json
import app.logging.NetworkLogger
import app.mapping.EntryMapper
import app.prefs.StringKeyValueStore
import app.strings.repo.AppStringsDecoder
import app.strings.repo.CanSyncAppStrings
import app.strings.repo.GetLastSyncedTimeStamp
import app.strings.repo.GetSavedAppStrings
import app.strings.repo.SaveAppStrings
import app.strings.repo.SaveLastSyncedTimeStamp
import app.time.TimeSource
import app.util3.HttpClientProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer
import localization.LocalizedStringProvider
import localization.Marker

object ServiceFactory {

    fun create(
        coroutineScope: CoroutineScope,
        json: Json,
        httpClientProvider: HttpClientProvider,
        serializer: KSerializer<Marker>,
        userPrefs: StringKeyValueStore,
        mapper: EntryMapper,
        path: String,
        response: KSerializer<Any>,
        dateTimeUtility: TimeSource,
        analytics: StringsLogger,
        apiLogger: NetworkLogger,
        getViewStringJson: LocalizedStringProvider,
        baseAppDependencies: AppConfig2
    ): AppStringRepo {
        val getLastSyncedTimeStamp = GetLastSyncedTimeStamp(userPrefs)
        // The sync gate reads the last-synced time through the timestamp reader, so
        // SaveLastSyncedTimeStamp writes the value this gate later checks.
        val canSyncAppStrings = CanSyncAppStrings(getLastSyncedTimeStamp)
        val appStringsDecoder = AppStringsDecoder(json, coroutineScope, analytics)
        // path goes both to the service and to RequestContext, so requests and their
        // logging point at one location.
        val appStringsService = HttpApiClient(
            json,
            httpClientProvider,
            path,
            response,
            baseAppDependencies.brandName
        )
        val saveAppStrings = SaveAppStrings(json, userPrefs, coroutineScope, analytics)
        val getSavedAppStrings =
            GetSavedAppStrings(json, userPrefs, analytics, coroutineScope)
        val saveLastSyncedTimeStamp = SaveLastSyncedTimeStamp(userPrefs)
        // RequestContext bundles the network logger with the scope, path and analytics, and this
        // bundle is what the repository receives as its apiLogger.
        val requestContext = RequestContext(
            scope = coroutineScope,
            apiLogger = apiLogger,
            path = path,
            analytics = analytics
        )
        // The decoder is passed as getDefaultAppStrings and the RequestContext as apiLogger, so
        // the repository uses them in those roles rather than by their own types.
        return AppStringRepoImpl(
            serializer = serializer,
            canSyncAppStrings = canSyncAppStrings,
            getViewStringJson = getViewStringJson,
            getDefaultAppStrings = appStringsDecoder,
            mapper = mapper,
            service = appStringsService,
            saveAppStrings = saveAppStrings,
            saveLastSyncedTimeStamp = saveLastSyncedTimeStamp,
            dateTimeUtility = dateTimeUtility,
            analytics = analytics,
            apiLogger = requestContext,
            getSavedAppStrings = getSavedAppStrings,
            coroutineScope = coroutineScope
        )
    }
}
