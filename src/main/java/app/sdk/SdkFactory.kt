/*
 * Builds the SDK component from the application, its HTTP client and the data config.
 */
package app.sdk

import android.app.Application
import app.config2.AppConfig2
import app.tracking6.EldaLioDataConfig

class SdkFactory {

    // Application must implement AppConfig2
    fun build(app:Application, dataConfig: EldaLioDataConfig):Component {
        // The unchecked cast throws ClassCastException if the Application does not implement
        // AppConfig2.
        val config2 = app as AppConfig2
        return Injector.builder()
            .context(app)
            .app(app)
            .httpClient(config2.omsHttpClient)
            .dataConfig(dataConfig)
            .build()
    }
}
