/*
 * Supplies the steps for reaching the config stage by asking the splash component for
 * awaitsConfig().
 */
package app.di.factories3

import app.deeplink.BaseStateHolder
import app.di4.SplashComponent
import app.steps.Steps

class ConfigSteps : BaseStateHolder() {

    override fun getSteps(rootActionableItem: SplashComponent): Steps<Steps.NoValue, LoginStatusStreams> {
        return rootActionableItem.awaitsConfig()
    }

    companion object {

        fun create(): ConfigSteps {
            return ConfigSteps()
        }
    }
}
