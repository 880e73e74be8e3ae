package confirmemail

/**
 * Shows the confirm email alert and answers with the customer's choice. ConfirmEmailAlert
 * implements it; the trip detail interactor receives it as confirmEmailAlert.
 */
interface ConfirmEmailAlertInvoker {
    suspend operator fun invoke(vm: ConfirmEmailAlertVM): ConfirmEmailState
}
