package app.polylines

import android.app.Application
import app.config2.AppConfig2
import app.prefs.StringKeyValueStore
import app.prefs.UserPrefsImpl
import app.util3.HttpClientProvider
import dagger.Module
import dagger.Provides
import kotlinx.serialization.json.Json

/**
 * The polylines module: the gateway client, host type and Json codec of the polyline API come
 * from AppConfig2, the polyline store from the application's preferences.
 */
@Module
abstract class DialogImageType {
  companion object {
    @Provides
    @JvmStatic
    fun hostType(config: AppConfig2): String? = config.hostType

    @Provides
    @JvmStatic
    fun httpClientProvider(config: AppConfig2): HttpClientProvider = config.gatewayHttpClientProvider

    @Provides
    @JvmStatic
    fun json(config: AppConfig2): Json = config.json

    @Provides
    @JvmStatic
    @JvmName("userPrefs\$polylines_release")
    internal fun userPrefs(application: Application): StringKeyValueStore =
      UserPrefsImpl(application, "polyline_eta_preferences")
  }
}
