/*
 * Suspending application extension that builds the map view component from the app component's map
 * JSON config repository and analytics manager, then stores it on the application.
 */
package app.resources

import app.di.AnalyticsComponentBuilders
import com.zenrevan.android.customerapp.PorterApplication

internal suspend fun PorterApplication.InitMapViewContinuation() {
    porterMapViewComponent = AnalyticsComponentBuilders.builder()
        .mapJsonConfigRepo(appComponent.mapJsonConfigRepo())
        .analyticsManager(appComponent.analyticsManager())
        .build()
}
