/*
 * Passes the review screen's analytics name and tracker to BaseViewProvider, adding no behaviour
 * of its own.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import analytics2.AnalyticsTracker
import app.resources.BaseViewProvider

class ReviewDetailViewProvider(
  screenName: String,
  analyticsManager: AnalyticsTracker
) : BaseViewProvider(screenName, analyticsManager)
