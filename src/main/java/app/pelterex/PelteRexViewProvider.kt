/*
 * Gives BaseViewProvider a concrete type; PelteRexModule creates it with a screen name.
 */
package app.pelterex

import analytics2.AnalyticsTracker
import app.resources.BaseViewProvider

class PelteRexViewProvider(name: String, analyticsManager: AnalyticsTracker) : BaseViewProvider(name, analyticsManager)
