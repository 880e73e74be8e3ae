package app.consent7

import consent.preferences.Channel

/**
 * Pairs a consent type string with the Channel sub type that was clicked.
 */
data class  ItemClicked(val consentType:String,val subType:Channel)
