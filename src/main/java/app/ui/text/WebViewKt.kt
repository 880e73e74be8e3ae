/*
 * Exposes the config's data object to page JavaScript as a global named by its platform key.
 */
package app.ui.text

import android.webkit.WebView

import nudge6.NudgeWebConfig

 fun WebView.addNudgeJsInterface(jsInterface: NudgeWebConfig) {
    val `object` = jsInterface.jsInterfaceData
    val key = jsInterface.nudgePlatformKey
    addJavascriptInterface(`object`, key)

}
