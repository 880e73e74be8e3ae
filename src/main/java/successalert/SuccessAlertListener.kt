package successalert

/**
 * Told when the success alert is dismissed.
 */
interface SuccessAlertListener {
    fun onDismiss()
}
