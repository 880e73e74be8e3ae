package app.payment.initiative

/**
 * How many times a coach mark has been shown, as kept in the preferences.
 */
@JvmInline
value class CoachMarkCount(val count: Int)
