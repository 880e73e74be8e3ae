package app.consent7

import consent.preferences.Channel2

/**
 * Pairs a consent type string with the Channel2 sub type that was clicked.
 */
data class  ItemClicked(val consentType:String,val subType:Channel2)
