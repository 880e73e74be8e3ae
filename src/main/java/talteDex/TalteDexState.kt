/*
 * Immutable snapshot holding a live order alongside three flags and one integer height.
 */
package talteDex

import app.fare3.LiveOrder

public data class TalteDexState(
	val order: LiveOrder,
	val isTaltaTecAttached: Boolean,
	val isSwipeUpIconHidden: Boolean,
	val taltaTecHeight: Int,
	val isEnableNotificationAttached: Boolean,
)
