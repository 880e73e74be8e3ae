/*
 * Provides two factory functions that bind interface types to concrete classes: user attributes
 * built from the app config, and a web config.
 */
package analytics.nudge

import app.config2.AppConfig2
import app.userinfo.CommonUserAttributes
import app.userinfo.DefaultUserInfoEnricher
import nudge.NudgePlatformConfig
import nudge6.NudgeWebConfig

abstract class AnalyticsModule {
    companion object {
        /**
         * The config is passed straight into the enricher.
         */
        internal fun provideGetCommonUserAttributes(appDependencies: AppConfig2): CommonUserAttributes =
            DefaultUserInfoEnricher(appDependencies)

        internal fun provideNudgeJsInterface(): NudgeWebConfig = NudgePlatformConfig()
    }
}
