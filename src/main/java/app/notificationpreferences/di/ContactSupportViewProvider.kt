/*
 * Passes a view name and analytics tracker straight to BaseViewProvider and adds no behaviour of
 * its own.
 */
package app.notificationpreferences.di

import analytics2.AnalyticsTracker
import app.resources.BaseViewProvider

class ContactSupportViewProvider(viewName: String, analyticsManager: AnalyticsTracker) :
    BaseViewProvider(viewName, analyticsManager)
