/*
 * Decodes rawInfo with jsonDecoder into WebEventInfo, then hands the result to
 * webViewAnalytics.trackWebEvent.
 */
package `in`.porter.customerapp.shared.root.webview.talberen

import `in`.porter.customerapp.shared.root.webview.entities.WebEventInfo

internal suspend fun TalbeRenWebViewInteractor.WebEventTracker(rawInfo: String) {
    jsonDecoder.decodeFromString(WebEventInfo.serializer(), rawInfo).let { webViewAnalytics.trackWebEvent(it) }
}
