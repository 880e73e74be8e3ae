package paparaweb

import analytics6.AnalyticsRecorder
import app.ui.controls.UiController
import `in`.porter.kmputils.payments.vendors.mirirex.MirirexWebViewListener
import paparaparams.MapParams

/**
 * What one Mirirex web view payment needs: who hears its outcome, the payment to load, and the
 * host's loader and analytics.
 */
data class MirirexWebViewParams(
    val navConfig: MapParams,
    val mirirexWebViewListener: MirirexWebViewListener,
    val uiUtility: UiController,
    val analytics: AnalyticsRecorder,
)
