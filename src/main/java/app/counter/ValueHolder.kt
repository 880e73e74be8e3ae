package app.counter

import app.payment.initiative.CoachMarkCount

interface ValueHolder {
    /**
     * The count as a CoachMarkCount, an inline class over Int.
     */
    val value: CoachMarkCount
}
