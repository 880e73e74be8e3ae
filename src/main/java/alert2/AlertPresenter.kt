package alert2

import alert3.AlertHost

/**
 * An alert that shows the content and suspends until the customer answers: true for the
 * confirming button, false for the other.
 */
interface AlertPresenter : AlertHost {
    suspend operator fun invoke(vm: AlertContent): Boolean
}
