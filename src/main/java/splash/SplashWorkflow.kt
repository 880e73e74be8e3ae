/*
 * Deep-link state holder whose steps attach the splash screen through the root item.
 */
package splash

import app.deeplink.BaseStateHolder
import app.di4.SplashComponent as RootActionableItem

class SplashWorkflow : BaseStateHolder() {

    override fun getSteps(rootActionableItem: RootActionableItem) = rootActionableItem.attachSplash()

    companion object
}
