/*
 * Compose version of the logout confirmation, with the same suspend contract as the fragment
 * sheet. invoke fills a view model with localized texts and then suspends in showAndWaitForResult
 * until the sheet yields a result. Content maps that view model onto the compose view. Confirming
 * calls dismissWithResult(true), while cancel and close both go through onDismissRequest. The
 * factory passes the activity as both context and lifecycle owner, and sets appLanguageRepo, which
 * stringProvider needs.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import app.base.activity.BaseRibActivity
import app.bottomsheet.BaseComposeBottomSheet
import app.language4.LocaleSettings
import app.localization2.LocaleStringProvider
import app.localization2.StringLocalizer
import app.localization2.StringProviderOwner
import app.logger2.LoggerOwner
import app.logout.LogoutConfirmer
import logout2.LogoutAlertStyle
import logout2.LogoutConfirmationComposeView
import logout2.LogoutConfirmationViewModel
import logout2.LogoutStrings as LogoutConfirmationStrings

 class LogoutConfirmationBottomSheet(
    context: Context,
    owner: LifecycleOwner?,
    appLanguageRepo: LocaleSettings
) : BaseComposeBottomSheet<LogoutConfirmationViewModel, LogoutAlertStyle>(context,owner,appLanguageRepo), LogoutConfirmer, StringProviderOwner {
    /**
     * This is separate from the constructor parameter of the same name, which only goes to the
     * base class. It is set by newInstance, and reading stringProvider before that throws.
     */
    private lateinit var appLanguageRepo: LocaleSettings

    companion object LogoutConfirmationBottomSheetFactory:  LoggerOwner {
        fun newInstance(
            activity: BaseRibActivity,
            appLanguageRepo: LocaleSettings
        ): LogoutConfirmer =   LogoutConfirmationBottomSheet(activity,activity,appLanguageRepo).also {
            it.appLanguageRepo = appLanguageRepo
        }
    }

    @Composable
    override fun Content(viewModel: LogoutConfirmationViewModel, visible: Boolean, slideOffset: Float, onDismissRequest: () -> Unit, onBackPressed: () -> Unit, modifier: Modifier) {
         LogoutConfirmationComposeView(
            modifier = modifier,
             dismissible = visible,
             elevation = slideOffset,
             messageTitle = viewModel.title,
             messageSubtitle = viewModel.subtitle,
             cancelButtonTitle = viewModel.cancelButtonText,
             confirmButtonTitle = viewModel.confirmButtonText,
             onLogoutConfirmed = { dismissWithResult(true) },
             onLogoutCancelled = { onDismissRequest() },
             onCloseTapped = { onDismissRequest() }
        )
    }

    override val stringProvider: StringLocalizer get() = LocaleStringProvider(appLanguageRepo.value)

    /**
     * The texts are resolved on every call, so a language change between calls shows up in the
     * next sheet.
     */
    override suspend fun invoke(): Boolean {
        updateViewModel(
            LogoutConfirmationViewModel(
                title = str(LogoutConfirmationStrings.logoutAlertMsgTitle),
                subtitle = str(LogoutConfirmationStrings.logoutAlertMsgSubTitle),
                cancelButtonText = str(LogoutConfirmationStrings.cancelBtnText),
                confirmButtonText = str(LogoutConfirmationStrings.confirmBtnText)
            )
        )
        // This comes after updateViewModel so the sheet opens with its texts already in place.
        return showAndWaitForResult()
    }
}
