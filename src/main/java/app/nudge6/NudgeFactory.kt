/*
 * Creates a NudgeComponent by handing the context, app dependencies and nudge configs to the
 * NudgeComponents factory.
 */
package app.nudge6

import android.content.Context
import app.config2.AppConfig2
import app.nudgeconfig.NudgeConfigs

object NudgeFactory {
    fun create(
        context: Context,
        appDependencies: AppConfig2,
        nudgeConfigs: NudgeConfigs
    ): NudgeComponent {
        return NudgeComponents.factory().create(context, appDependencies, nudgeConfigs)
    }
}
