/*
 * Asks the user to confirm logout in a bottom sheet and hands the answer back to a suspended
 * caller. invoke stores its continuation and shows the sheet on the main thread, using the weakly
 * held activity. onViewCreated fills in the localized texts and attaches listeners that resume
 * that continuation with true or false. newInstance must be used, because it sets activity and
 * appLanguageRepo before invoke or stringProvider reads them.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.logging3.Logger2 as AppLog
import app.base.activity.BaseRibActivity
import app.logout.LogoutConfirmer
import app.logout.LogoutStrings
import app.ui.binding2.LogoutConfirmBinding
import app.language4.LocaleSettings
import app.localization2.LocaleStringProvider
import app.localization2.StringLocalizer
import app.localization2.StringProviderOwner
import app.logger2.LoggerOwner
import bottomsheet.BaseBottomSheetFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class ConfirmLogoutAlert : BaseBottomSheetFragment<LogoutConfirmBinding>(), LogoutConfirmer, StringProviderOwner {
    lateinit var activity: WeakReference<BaseRibActivity>
    /**
     * This is set by invoke and later resumed by a button listener, or with false when the
     * activity is gone. Reading it before invoke throws.
     */
    lateinit var continuation: Continuation<Boolean>
    private lateinit var appLanguageRepo: LocaleSettings

    companion object ConfirmLogoutAlertFactory: LoggerOwner {
        fun newInstance(
            activity: WeakReference<BaseRibActivity>,
            appLanguageRepo: LocaleSettings
        ) =
            ConfirmLogoutAlert().also {
                it.activity = activity
                it.appLanguageRepo = appLanguageRepo
            }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): LogoutConfirmBinding {
        return LogoutConfirmBinding.inflate(inflater, container, false)
    }

    /**
     * A new provider is built on each read from the current locale value, so the texts follow
     * whatever language is set when onViewCreated runs.
     */
    override val stringProvider: StringLocalizer get() = LocaleStringProvider(appLanguageRepo.value)

    override suspend fun invoke(): Boolean = suspendCoroutine { coroutine ->
        continuation = coroutine
        // If back or an outside tap could dismiss the sheet, it would close without resuming the
        // continuation and leave the caller suspended forever.
        setCancelable(false)
        CoroutineScope(Dispatchers.Main).launch {
            activity.get()?.let {
                AppLog.log("ConfirmLogoutAlertImpl showBottomSheetNow")
                this@ConfirmLogoutAlert.showBottomSheetNow(it, "ConfirmLogoutAlert")
            } ?: run {
                logger.error(message = { "Activity received null in ConfirmLogoutAlert" }, tag = "ConfirmLogoutAlert")
                coroutine.resume(false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.logoutAlertTitle.text = str(LogoutStrings.logoutAlertMsg)
        binding.cancelButton.text = str(LogoutStrings.cancelBtnText)
        binding.confirmLogoutButton.text = str(LogoutStrings.confirmBtnText)
        // Each listener resumes the stored continuation with its flag and then dismisses the
        // sheet. The second button must carry the opposite value.
        binding.confirmLogoutButton.setOnClickListener(ConfirmLogoutClickListener(this, true))
        binding.cancelButton.setOnClickListener(ConfirmLogoutClickListener(this, false))
    }

}
