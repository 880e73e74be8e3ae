/*
 * Receives a BaseRibActivity constructor argument, which it neither stores nor exposes.
 */
package analytics.di

import app.base.activity.BaseRibActivity

class RibActivityHolder(baseRibActivity: BaseRibActivity)
