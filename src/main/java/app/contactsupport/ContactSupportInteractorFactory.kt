/*
 * Assembles the shared contact-support interactor from the app's dependency graph. It reads the
 * activity, exception handler, language repository, analytics manager and permission checker from
 * the dependency, builds email and phone helpers bound to that activity, and hands them, with the
 * view as presenter, to the shared builder.
 */
package app.contactsupport

import analytics2.AnalyticsAdapter
import app.mailer.MailerFactory
import com.zenrevan.android.customerapp.loggedin.profileFlow.contactSupport.view.ContactSupportView
import contactSupport.BackTapListener
import contactSupport.ContactSupportBuilder
import contactSupport.ContactSupportParams
import `in`.porter.customerapp.shared.loggedin.profile.contactSupport.ContactSupportInteractor
import telephony.CallPhoneFactory

object ContactSupportInteractorFactory {

    fun build(
        view: ContactSupportView,
        dependency: app.contactsupport.ContactSupportBuilder.ContactSupportDependency,
        params: ContactSupportParams,
        listener: BackTapListener
    ): ContactSupportInteractor {
        val activity = dependency.activity()
        // This is the imported contactSupport.ContactSupportBuilder, not the app-side builder of
        // the same name, which is why the dependency parameter type is written out in full.
        val contactSupportBuilder = ContactSupportBuilder()
        val interactorExceptionHandler = dependency.interactorCoroutineExceptionHandler()
        val localeSettings = dependency.appLanguageRepo()
        return contactSupportBuilder.build(
            coroutineExceptionHandler = interactorExceptionHandler,
            params = params,
            presenter = view,
            listener = listener,
            analyticsManager = AnalyticsAdapter(dependency.analyticsManager()),
            sendEmail = MailerFactory().create(activity),
            callPhone = CallPhoneFactory().create(activity, dependency.resolvingPermissionCheckerMP()),
            appLanguageRepo = localeSettings
        )
    }
}
