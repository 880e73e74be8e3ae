package app.language2

import app.cytetro.UpdateReducer
import app.http.continuation.put
import app.json.JsonHolder
import app.language.AppLanguageRepository
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.applanguage.data.model.AppLanguage
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.kmputils.commons.Empty

/**
 * Sends the chosen app language to the server; the call returns nothing and error responses are
 * typed as SimpleApiException.
 */
internal class AppLanguageRepoImpl(
    private val httpClientProvider: HttpClientProvider
) : AppLanguageRepository {

    override suspend fun updateAppLanguage(language: AppLanguage) {
        httpClientProvider
            .get()
            .put<Empty, SimpleApiException>(
                JsonHolder.json,
                UpdateReducer(language)
            )
    }
}
