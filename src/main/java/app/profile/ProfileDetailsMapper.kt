/*
 * Turns profile state and screen params into the display model, picking localized strings through
 * str. The email prompts depend on whether an email exists and whether it is verified. The tax
 * line shows the GSTIN when params allow GST and both GST fields are filled. Otherwise it shows a
 * TRN for UAE or Türkiye, taken from the first tax document.
 */
package app.profile

import app.country3.CountryRepo
import app.documents.DocumentsInfo
import app.flow.StringAwareBase
import app.profile.details.ProfileDetailsParams
import app.profile.details.ProfileStrings
import profile.details.ProfileDetailsState
import `in`.porter.kmputils.commons.country.domain.entities.Country
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(0)
class ProfileDetailsMapper : StringAwareBase<ProfileDetailsParams, ProfileDetailsState, ProfileDetailsVM>() {

    override fun map(params: ProfileDetailsParams, state: ProfileDetailsState): ProfileDetailsVM {
        val isEmailAdded = state.email != null
        val emailVerified = state.emailVerified
        val trnNumber = maybeGetTrnNumber(state.taxDocumentInfo?.documentsInfo)
        // The two positional arguments fill verifyEmail and detailsMissingText. An unverified
        // email gives the verify prompt and a null missing-text value, and no email gives the
        // reverse.
        return ProfileDetailsVM(
            name = state.name,
            email = state.email,
            if (isEmailAdded && emailVerified.not()) str(ProfileStrings.verifyEmailTxt) else null,
            if (isEmailAdded.not()) str(ProfileStrings.noEmailAddedTxt) else null,
            editLabel = str(ProfileStrings.editProfile),
            emailVerified,
            addGstText = getAddGstText(
                params.canShowGST,
                state.gstIn,
                state.gstAddress,
                state.canLoadTaxDetails,
                trnNumber.isNullOrBlank().not()
            ),
            gstDetailsText = if (params.canShowGST && getGstDetailAvailable(state.gstIn, state.gstAddress)) {
                "${str(ProfileStrings.gstIn)}: ${state.gstIn}"
            } else if (isUaeOrTurkiye && trnNumber.isNullOrBlank().not()) {
                "${str(ProfileStrings.trn)}: $trnNumber"
            } else {
                null
            },
            viewLabel = str(ProfileStrings.viewLabel),
            verifyTxt = if (isEmailAdded && !emailVerified) str(ProfileStrings.verifyTxt) else null
        )
    }

    // The TRN is the first field of the first tax document, if any.
    fun maybeGetTrnNumber(documentsInfo: List<DocumentsInfo>?): String? {
        // Each takeIf guards the get(0) that follows it, so null or empty documents or fields give
        // null instead of throwing.
        return documentsInfo?.takeIf { it.isNotEmpty() }?.get(0)?.documentTypeFields?.takeIf { it.isNotEmpty() }
            ?.get(0)?.value
    }

    fun getGstDetailAvailable(gstIn: String?, gstAddress: String?): Boolean {
        return gstIn.isNullOrBlank().not() && gstAddress.isNullOrBlank().not()
    }

    /**
     * When GST is allowed, this prompts only if the GSTIN or the address is blank. Otherwise, in
     * UAE or Türkiye, it prompts for tax details when loading is enabled and no TRN exists.
     */
    private fun getAddGstText(
        canAddGst: Boolean,
        gstIn: String?,
        gstAddress: String?,
        loadTaxDetails: Boolean,
        canCountryHasTrn: Boolean
    ): String? {
        return if (canAddGst) {
            if (getGstDetailAvailable(gstIn, gstAddress).not()) str(ProfileStrings.noGstDetailsTxt) else null
        } else if (isUaeOrTurkiye && loadTaxDetails && canCountryHasTrn.not()) {
            str(ProfileStrings.noTaxDetailsTxt).takeUnless { canCountryHasTrn }
        } else {
            null
        }
    }

    /**
     * Read from CountryRepo on every access, so it follows the current country.
     */
    private val isUaeOrTurkiye: Boolean
        get() = CountryRepo.country is Country.UaeCountry || CountryRepo.country is Country.TurkiyeCountry

    val verificationMailSentMsg: String
        get() = str(ProfileStrings.verificationMailSent)
}
