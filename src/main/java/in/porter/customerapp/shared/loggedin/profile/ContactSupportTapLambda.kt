/*
 * Tracks a contact-support tap and then opens support, giving both steps the same click id so the
 * tracked event and the support request can be matched.
 */
package `in`.porter.customerapp.shared.loggedin.profile

import app.action2.ActionableData
import app.check.Helpers
import app.environment3.generateUUID

internal class ContactSupportTapLambda(
    private val interactor: ProfileInteractor,
    private val handler: ProfileInteractor.ContactSupportTapHandler
) : suspend (ActionableData<Unit>) -> Unit {
    override suspend fun invoke(input: ActionableData<Unit>) {
        val mobile = interactor.customerAuth?.mobile
        // With no auth or no mobile, Kotlin's toString on null yields the text null, so the id
        // still gets its UUID suffix.
        val clickId = Helpers.concatThree(mobile.toString(), "_", generateUUID())

        handler.trackContactSupportTap(input.attributes + mapOf("click_id" to clickId))
        handler.handleSupportTap(clickId)
    }
}
