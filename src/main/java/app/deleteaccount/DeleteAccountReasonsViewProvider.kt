/*
 * Names the delete-account reasons screen for BaseViewProvider; adds no behavior.
 */
package app.deleteaccount

import analytics2.AnalyticsTracker
import app.resources.BaseViewProvider

class DeleteAccountReasonsViewProvider(
    screenName: String,
    analyticsManager: AnalyticsTracker,
) : BaseViewProvider(screenName, analyticsManager)
