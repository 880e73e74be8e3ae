/*
 * Interactor parameters: the ProfileMode source and the isDesignSystemPowered flag.
 */
package app.zenlano

import app.language7.ProfileMode

data class BrivoZoParams(val source: ProfileMode, val isDesignSystemPowered: Boolean)
