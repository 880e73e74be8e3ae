package app.addemail

/**
 * Shows the add email alert and answers whether an email was added. AddEmailAlert implements it;
 * the trip detail interactor receives it as addEmailAlert.
 */
interface AddEmailAlertInvoker {
    suspend operator fun invoke(vm: AddEmailAlertVM): Boolean
}
