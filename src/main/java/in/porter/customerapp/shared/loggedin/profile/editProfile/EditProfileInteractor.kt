/*
 * Drives an edit-profile form: on activation it prefills the view from the current state, then
 * runs one collector per view event stream, and each collector pushes its changes into the
 * reducer. Outside Country.IndiaCountry it also fetches a tax document config and keeps it, with
 * the registered tax info, in two fields that the save path reads later. Save validates the
 * current state and then either reports the failures or updates the profile and tax documents
 * under a loader before showing a toast and calling done. A blocking bottom sheet is attached
 * through router when account history emits while editing is not allowed.
 */
package `in`.porter.customerapp.shared.loggedin.profile.editProfile

import account.AccountHistory
import `in`.porter.kmputils.commons.country.domain.entities.Country
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import app.zaldania.ZaldaNiaParams
import app.zaldania.EditBlockingReason
import app.zaldania.PrimaryActionListener
import app.appupdate.RemoteConfigRepository
import app.appupdate.ThrottleMechanismProvider
import app.country3.CountryRepo
import app.documents.CustomerUpdateData
import app.documents.TaxDocumentInfo
import app.documents.TaxDocumentInfoConfig
import app.editprofile.BusinessProfileViewModel
import app.editprofile.EditProfileState
import app.form.FormDetails
import app.editprofile.wiring.BottomSheetAttacher
import app.editprofile.wiring.EditProfileAnalytics
import app.editprofile.wiring.EditProfileParams
import app.editprofile.wiring.GstDetailsCallbacks
import app.editprofile.wiring.GstFormValidator
import app.fileshare.result.Either2
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.state9.exponentialThrottle
import app.tax.EditProfileMapper
import app.tax.EditProfileVM
import app.tax.TaxFormView
import app.fenvenix.UpdateTaxDocumentInfoUseCase
import app.ui.controls.UiController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import landania.ViewModelDispatchers
import velnerel.edit.VelneRelChange
import velnerel.edit.VelneRelChange.VelneRelOptionTap

class EditProfileInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    internal val params: EditProfileParams,
    internal val reducer: BusinessProfileViewModel,
    private val vmMapper: EditProfileMapper,
    appLanguageRepo: LocaleSettings,
    private val remoteConfigRepo: RemoteConfigRepository,
    @JvmField internal val presenter: TaxFormView,
    internal val listener: GstDetailsCallbacks,
    private val useCases: GstFormValidator,
    private val uiUtility: UiController,
    internal val maybeUpdateTaxDocumentInfo: UpdateTaxDocumentInfoUseCase,
    private val countryRepo: CountryRepo,
    @JvmField internal val analytics: EditProfileAnalytics,
    private val getExponentialThrottleConfig : ThrottleMechanismProvider
) : BaseStateVMInteractor<EditProfileParams, EditProfileState, EditProfileVM>(
    dispatchers, coroutineExceptionHandler, reducer, vmMapper, appLanguageRepo.values, presenter,params
) {

    /**
     * Must be assigned before the first blocking emission reaches attachEditBlockingBottomSheet;
     * reading a lateinit before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var router: BottomSheetAttacher

    /**
     * Set only by the prefill outside Country.IndiaCountry; otherwise it stays null and save
     * passes null to the tax document update.
     */
    internal var taxDocumentDraft: TaxDocumentInfoConfig? = null
    /**
     * The customer's registered tax documents, read after the prefill outside the default country.
     * Passed with taxDocumentDraft to the tax document update on save.
     */
    internal var taxDocumentInfo: TaxDocumentInfo? = null

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Runs synchronously before any collector is launched, so prefillForm happens before the
        // field change streams are read.
        InitHandler()()

        // Each handler gets its own coroutine because each one suspends while collecting, so one
        // stream never blocks another.
        launch { EditBlockingBottomSheetHandler()() }

        launch { FirstNameChangesHandler()() }

        launch { LastNameChangesHandler()() }

        launch { EmailChangesHandler()() }

        launch { GstinChangesHandler()() }

        launch { LegalNameChangesHandler()() }

        launch { GstAddChangesHandler()() }

        launch { GstAvailabilityHandler()() }

        launch { TaxAvailabilityChangesHandler()() }

        launch { VelneRelFieldChangeHandler()() }

        launch { SaveTapHandler()() }

        launch { BackTapHandler()() }
    }

    /**
     * Goes to the same listener call as BackTapHandler.
     */
    fun onBackPressed() {
        listener.didTapBack()
    }

    /**
     * Snapshot of seven state fields in a fixed positional order (mobile, first, last, email,
     * gstin, company, address), used both for prefilling and for analytics.
     */
    private fun getFormDetails(state: EditProfileState) = FormDetails(
        state.mobile,
        state.firstName,
        state.lastName,
        state.email,
        state.gstin,
        state.companyName,
        state.gstAddress
    )

    inner class InitHandler {
        // Outside the default country, load the tax document config and prefill the form with it
        private suspend fun maybePreFillInternationalTaxDocument() {
            // In the default country the tax fields stay null.
            if (countryRepo.country == Country.IndiaCountry) return
            val taxDocumentConfig = uiUtility.withLoader {
                params.taxDocumentInfoRepo.fetchTaxDocumentConfig()
            }
            taxDocumentDraft = taxDocumentConfig
            // Read after the fetch completes, so the prefill gets whatever value the repository
            // holds at that moment.
            val registeredTaxDocumentInfo = params.taxDocumentInfoRepo.lastValue
            reducer.prefillTaxDocumentInfo(taxDocumentConfig, registeredTaxDocumentInfo)
            // Read back from reducer state rather than from the repository, so it holds what
            // prefillTaxDocumentInfo derived.
            taxDocumentInfo = reducer.currState.taxDocumentInfo
        }

        operator fun invoke() {
            // The form shows the customer's details to edit, before the field collectors below read it.
            presenter.prefillForm(getFormDetails(currState))
            // Names are assigned if either one is present; for example, firstName "A" and lastName
            // null leads to assignNames("A", null).
            launch(Dispatchers.Main) {
                // assign first name, last name if users exists to the vm
                if (currState.firstName != null || currState.lastName != null)
                    reducer.assignNames(currState.firstName, currState.lastName)

                if (currState.email != null)
                    reducer.updateEmail(currState.email.orEmpty())
            }

            // Launched separately so the loader-wrapped fetch does not delay the screen-loaded
            // event below.
            launch {
                maybePreFillInternationalTaxDocument()
            }
            // Uses the state as it is now, which may be before the coroutines above have run.
            analytics.trackScreenLoaded(getFormDetails(currState))
        }
    }

    inner class EditBlockingBottomSheetHandler {
        private suspend fun attachEditBlockingBottomSheet() {
            analytics.trackEditBlockingSheetLoaded()
            val zaldaNiaParams =
                ZaldaNiaParams(EditBlockingReason.EDIT_PROFILE_BLOCKING)
            router.attachEditBlockingBottomSheet(
                zaldaNiaParams,
                EditBlockingSheetListener(),
            )
        }

        /**
         * True only with no GSTIN and the remote flag on; for example, a GSTIN of "X" gives false,
         * which lets the sheet attach.
         */
        private fun canAllowEditProfile(): Boolean =
            currState.gstin == null && remoteConfigRepo.remoteConfig.isGSTEditAllowed

        suspend operator fun invoke() {
            val values = params.accountHistoryRepo.values
            collectSafeForeground(
                values.filter { !canAllowEditProfile() }.distinctUntilChanged()
            ) {
                attachEditBlockingBottomSheet()
            }
        }
    }

    inner class FirstNameChangesHandler {
        /*Tracks first name change and update the same on UI at the same time*/
        suspend operator fun invoke() {
            collectSafeForeground(presenter.firstNameChanges()) {
                reducer.updateFirstName(it)
            }
        }
    }

    inner class LastNameChangesHandler {
        /*Tracks last name change and update the same on UI at the same time*/ suspend operator fun invoke() {
            collectSafeForeground(presenter.lastNameChanges()) {
                reducer.updateLastName(it)
            }
        }
    }

    inner class EmailChangesHandler {
        /*Tracks email change and update the same on UI at the same time*/ suspend operator fun invoke() {
            collectSafeForeground(presenter.emailChanges()) {
                reducer.updateEmail(it)
            }
        }
    }

    inner class GstinChangesHandler {
        /*Tracks gstin change and update the same on UI at the same time*/ suspend operator fun invoke() {
            collectSafeForeground(presenter.gstinChanges()) {
                // Because canAllowEditProfile reads currState.gstin, a GSTIN entered here changes
                // the outcome of the next account history emission.
                reducer.updateGstIn(it)
            }
        }
    }

    inner class LegalNameChangesHandler {
        /*Tracks legal name change and update the same on UI at the same time*/ suspend operator fun invoke() {
            collectSafeForeground(presenter.legalNameChanges()) {
                reducer.updateCompanyName(it)
            }
        }
    }

    inner class GstAddChangesHandler {
        /*Tracks gst_address change and update the same on UI at the same time*/ suspend operator fun invoke() {
            collectSafeForeground(presenter.gstAddChanges()) {
                reducer.updateGstAddress(it)
            }
        }
    }

    inner class GstAvailabilityHandler {
        private fun handleGstNotAvailableOption() {
            // Reads the option that updateSelGstOption has just stored.
            when (currState.selGstOption) {
                EditProfileState.GstOption.NOT_AVAILABLE -> {
                    launch(Dispatchers.Main) {
                        presenter.clearGstTexts()
                    }
                }

                EditProfileState.GstOption.AVAILABLE -> {
                    // With the remote flag off, AVAILABLE does nothing here.
                    if (remoteConfigRepo.remoteConfig.canEnableIxroVel) {
                        // Only start GST adoption when no GSTIN has been entered yet
                        if (currState.gstin.isNullOrBlank()) {
                            launch {
                                // Runs in sequence in one coroutine, so done follows the GST add
                                // request.
                                listener.onGSTAddRequest()
                                listener.done()
                            }
                        }
                    }
                }
            }
        }

        private fun trackGSTSelection() {
            when (currState.selGstOption) {
                EditProfileState.GstOption.NOT_AVAILABLE -> analytics.trackGSTNotAvailableSelection()
                EditProfileState.GstOption.AVAILABLE -> analytics.trackGSTAvailableSelection()
            }
        }

        suspend operator fun invoke() {
            // Repeated selections of the same option are dropped; the reducer is updated first so
            // tracking and handling read the new option.
            collectSafeForeground(presenter.gstAvailabilityOptionChanges().distinctUntilChanged()) {
                reducer.updateSelGstOption(it)
                trackGSTSelection()
                handleGstNotAvailableOption()
            }
        }
    }

    inner class TaxAvailabilityChangesHandler {
        /**
         * Both uuid and position must match; if no tap is stored yet, each side is compared
         * against null.
         */
        private fun isTappedOptionSame(option: VelneRelOptionTap): Boolean =
            option.uuid == currState.velneRelOptionTap?.uuid &&
                option.position == currState.velneRelOptionTap?.position

        /*Tracks tax document option taps and update the same on UI at the same time*/
        suspend operator fun invoke() {
            // Collected on the background path, unlike the name and GST collectors.
            collectSafeBackground(presenter.taxAvailableOptionsChanges().distinctUntilChanged()) {
                // A repeat of the stored tap is neither logged nor sent to the reducer.
                if (isTappedOptionSame(it)) return@collectSafeBackground
                analytics.logVelneRelOptionClick(it.position)
                reducer.updateVelneRelOption(it)
            }
        }
    }

    inner class VelneRelFieldChangeHandler {

        /*Tracks tax identification field changes and update the same on UI at the same time*/
        suspend operator fun invoke() {
            collectSafeBackground(presenter.velneRelFieldChange()) { velneRelChange ->
                reducer.updateVelneRelField(velneRelChange.editVelneRelInfo)
            }
        }
    }

    inner class SaveTapHandler {
        private suspend fun onSaveTap() {
            // Left carries the validation failures to show on the form; Right carries the data to
            // persist.
            when (val result = useCases.validate(currState)) {
                is Either2.Left -> {
                    reducer.updateValidationFailures(result.a)
                }

                is Either2.Right -> {
                    saveProfile(result.b)
                }
            }
        }

        private fun trackSaveClick() {
            // Two independent coroutines, so neither event delays the other or the save flow.
            launch {
                analytics.logSaveButtonClick()
            }
            launch {
                analytics.trackSaveClick(getFormDetails(currState))
            }
        }

        suspend fun saveProfile(updateData: CustomerUpdateData) {
            // The profile update runs before the tax document update, and both run inside one
            // loader.
            uiUtility.withLoader {
                params.mutableCustomerProfileRepo.update(updateData)
                // The draft and info are null in the default country, so only the validated
                // documents list comes from this save.
                maybeUpdateTaxDocumentInfo(updateData.documentsInfoList, taxDocumentDraft, taxDocumentInfo)
            }
            // Reached only after withLoader returns.
            uiUtility.showToast(vmMapper.updateSuccessMsg)
            listener.done()
        }

        suspend operator fun invoke() {
            collectSafeForeground(
                presenter.didTapSave().exponentialThrottle { getExponentialThrottleConfig() }
            ) {
                // Tracking runs before validation, so taps that fail validation are still logged.
                trackSaveClick()
                onSaveTap()
            }
        }
    }

    inner class BackTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.didTapBack()) {
                listener.didTapBack()
            }
        }
    }

    inner class EditBlockingSheetListener : PrimaryActionListener {
        /**
         * The sheet's primary action records the click and then leaves the screen through the same
         * back callback.
         */
        override fun onPrimaryActionTapped() {
            analytics.trackEditBlockingSheetClicked()
            listener.didTapBack()
        }
    }


  /**
   * A single-method callback contract for back navigation.
   */
  interface EditProfileInteractorListener {
    fun didTapBack()
  }

}
