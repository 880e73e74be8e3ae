/*
 * Shows a bottom sheet that asks whether to update the app and suspends the caller until a button
 * answers. The activity, language repo and analytics fields must be set before shouldUpdate is
 * called. shouldUpdate stores the continuation, which the click listeners resume with true or
 * false before dismissing the sheet. onViewCreated fills the localized title and button texts,
 * logs the screen load and wires the listeners.
 */
package appupdate.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.activity.BaseRibActivity
import app.language4.LocaleSettings
import app.ui.binding2.AppUpdateAlertBinding
import app.ui.strings.UpdateStrings
import app.localization2.LocaleStringProvider
import app.localization2.StringProviderOwner
import bottomsheet.BaseBottomSheetFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

internal class AppUpdateAlertDialog :
    BaseBottomSheetFragment<AppUpdateAlertBinding>(), StringProviderOwner {

    lateinit var activity: BaseRibActivity
    lateinit var appLanguageRepo: LocaleSettings
    lateinit var continuation: Continuation<Boolean>
    lateinit var analytics: AppUpdateAlertAnalytics

    /**
     * A new provider is built on each access from the repo's current value.
     */
    override val stringProvider: LocaleStringProvider get() = LocaleStringProvider(appLanguageRepo.value)

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AppUpdateAlertBinding = AppUpdateAlertBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.skipUpdateButton.text = str(UpdateStrings.skipButtonText)
        binding.updateNowButton.text = str(UpdateStrings.updateButtonText)
        binding.titleText.text = str(UpdateStrings.updateTitleText)

        analytics.logScreenLoaded()

        // Action 1 resumes the suspended caller with true, and action 0 resumes it with false.
        binding.updateNowButton.setOnClickListener(AppUpdateAlertClickListener(this, 1))
        binding.skipUpdateButton.setOnClickListener(AppUpdateAlertClickListener(this, 0))
    }

    suspend fun shouldUpdate(): Boolean {
        return suspendCoroutine<Boolean> {
            continuation = it
            // Only a button click resumes the continuation, so a back press or outside tap must
            // not close the sheet; otherwise the caller would stay suspended.
            isCancelable = false
            show(activity.supportFragmentManager, "AppUpdateAlert")
        }
    }
}
