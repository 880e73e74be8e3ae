package app.assignment

import `in`.porter.customerapp.shared.model.AssignmentTimeOption

/**
 * Told which driver-assignment time the customer continued with.
 */
interface AssignmentTimeListener {
    fun onContinue(selectedOption: AssignmentTimeOption)
}
