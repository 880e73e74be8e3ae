/*
 * Thin subclass that passes a screen name and analytics tracker to BaseViewProvider unchanged.
 */
package com.zenrevan.android.customerapp.loggedin.confirmlocation

import analytics2.AnalyticsTracker
import app.resources.BaseViewProvider

class ConfirmationViewProviderImpl(screenName: String, analyticsManager: AnalyticsTracker) :
    BaseViewProvider(screenName, analyticsManager)
