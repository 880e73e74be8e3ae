package analytics.nudge

import app.dependencies.AppDependencies
import app.userinfo.CommonUserAttributes
import app.userinfo.DefaultUserInfoEnricher
import nudge.NudgePlatformConfig
import nudge6.NudgeWebConfig

abstract class AnalyticsModule {
    companion object {
        /**
         * Every call builds a new enricher; nothing is cached here.
         */
        internal fun provideGetCommonUserAttributes(appDependencies: AppDependencies): CommonUserAttributes =
            DefaultUserInfoEnricher(appDependencies)

        internal fun provideNudgeJsInterface(): NudgeWebConfig = NudgePlatformConfig()
    }
}
