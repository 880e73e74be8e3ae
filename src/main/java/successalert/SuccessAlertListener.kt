package successalert

/**
 * Told when the success alert is dismissed; SuccessAlertInteractor calls it after recording the
 * dismissal.
 */
interface SuccessAlertListener {
    fun onDismiss()
}
