package webviewstate

import app.brivetor.BriveTorData

/**
 * briveTorData stays null until the store receives location data.
 */
data class TalbeRenWebViewState(
	val canHandleBackPress: Boolean,
	val loaderVisible: Boolean,
	val briveTorData: BriveTorData?
)
