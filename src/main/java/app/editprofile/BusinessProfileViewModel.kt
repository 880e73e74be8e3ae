package app.editprofile

import app.customerprofile.TaxDocumentRefresher
import app.documents.DocumentsInfo
import app.documents.TaxDocumentInfo
import app.documents.TaxDocumentInfoConfig
import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher
import velnerel.VelneRelOption.VelneRelOptionTap
import velnerel.edit.VelneRelChange

class BusinessProfileViewModel(
    stateDispatcher: CoroutineDispatcher,
    customerProfileRepo: TaxDocumentRefresher
) : StateViewModel<EditProfileState>(stateDispatcher) {

    /**
     * This is built once from the repository's lastValue, so later repository updates do not reach
     * it.
     */
    override val initState = run {
        val cust = customerProfileRepo.lastValue
        val firstName = cust.firstName
        val lastName = cust.lastName
        val existingMobile = cust.mobile
        val email = cust.email
        // AVAILABLE is chosen only when both gstin and gstRegAddress are non-blank. Either one
        // null or blank gives NOT_AVAILABLE.
        val selGstOption = if (
            cust.gstin.isNullOrBlank().not() && cust.gstRegAddress.isNullOrBlank().not()
        ) EditProfileState.GstOption.AVAILABLE else EditProfileState.GstOption.NOT_AVAILABLE
        val gstin = cust.gstin
        val companyName = cust.companyName
        val gstAddress = cust.gstRegAddress

        EditProfileState(
            firstName = firstName,
            lastName = lastName,
            existingMobile = existingMobile,
            email = email,
            selGstOption = selGstOption,
            gstIn = gstin,
            companyName = companyName,
            gstRegAddress = gstAddress,
            failures = EditProfileState.ValidationFailures()
        )
    }

    // Clearing a document's fields takes precedence over editing a single field of it.
    fun buildTaxDocuments(
        currentState: EditProfileState,
        editTaxInfo: EditProfileState.EditVelneRelInfo? = null,
        clearTaxInfo: EditProfileState.ClearTaxInfo? = null
    ): List<DocumentsInfo> {
        val taxDocumentInfo = currentState.taxDocumentInfo

        // The result is rebuilt from the documents held in taxDocumentInfo, not from
        // currentState.documentsInfo. With no taxDocumentInfo it is an empty list.
        val existingDocuments: List<DocumentsInfo> = taxDocumentInfo?.documentsInfo
            ?: return emptyList()

        return existingDocuments.map { documentsInfo ->
            val taxDocumentFields = documentsInfo.documentTypeFields.map { taxField ->

                val content = when {
                    // With a matching parentUuid and canClearTaxField set, every field of that
                    // document is blanked, whatever the field's nameKey.
                    clearTaxInfo != null &&
                        clearTaxInfo.parentUuid == documentsInfo.nameKey &&
                        clearTaxInfo.canClearTaxField -> ""

                    // Only the single field whose nameKey equals editTaxInfo.uuid takes the new
                    // content; other fields keep their values.
                    editTaxInfo != null &&
                        editTaxInfo.parentUuid == documentsInfo.nameKey &&
                        taxField.nameKey == editTaxInfo.uuid -> editTaxInfo.content

                    else -> taxField.value
                }
                taxField.copy(value = content)
            }
            documentsInfo.copy(documentTypeFields = taxDocumentFields)
        }
    }

    suspend fun updateFirstName(firstName: String): EditProfileState {
        return updateState({ it.copy(firstName = firstName) }, clearFailures = true)
    }

    suspend fun updateLastName(lastName: String): EditProfileState {
        return updateState({ it.copy(lastName = lastName) }, clearFailures = true)
    }

    suspend fun updateEmail(email: String): EditProfileState {
        return updateState({ it.copy(email = email) }, clearFailures = true)
    }

    suspend fun updateGstIn(gstIn: String): EditProfileState {
        return updateState({ it.copy(gstIn = gstIn) }, clearFailures = true)
    }

    suspend fun updateCompanyName(companyName: String): EditProfileState {
        return updateState({ it.copy(companyName = companyName) }, clearFailures = true)
    }

    suspend fun updateGstAddress(gstAddress: String): EditProfileState {
        return updateState({ it.copy(gstRegAddress = gstAddress) }, clearFailures = true)
    }

    suspend fun updateSelGstOption(gstOptionIndex: Int): EditProfileState {
        return updateState(
            { it.copy(selGstOption = EditProfileState.GstOption.values()[gstOptionIndex]) },
            clearFailures = true
        )
    }

    suspend fun updateVelneRelOption(velneRelOptionTap: VelneRelOptionTap): EditProfileState {
        // The state is returned unchanged when there is no taxDocumentInfo, no velneRelChanges or no
        // selected document type.
        return updateState({ editProfileState ->
            val taxDocumentInfo: TaxDocumentInfo = editProfileState.taxDocumentInfo
                ?: return@updateState editProfileState
            val velneRelChanges: List<VelneRelChange> =
                taxDocumentInfo.velneRelChanges ?: return@updateState editProfileState

            val currentVelneRelNameKey = editProfileState.documentType?.nameKey
                ?: return@updateState editProfileState

            val clearTaxInfo = VelneRelChange.makeEditedChangesForVelneRelOptionTap(
                velneRelChanges,
                velneRelOptionTap,
                currentVelneRelNameKey
            )

            editProfileState.copy(
                documentsInfo = buildTaxDocuments(
                    editProfileState,
                    clearTaxInfo = clearTaxInfo
                )
            )
        }, clearFailures = true)
    }

    /**
     * Failures are kept (clearFailures = false), unlike every other update here.
     */
    suspend fun updateVelneRelField(editTaxInfo: EditProfileState.EditVelneRelInfo): EditProfileState {
        return updateState({ editProfileState ->
            editProfileState.copy(
                documentsInfo = buildTaxDocuments(
                    editProfileState,
                    editTaxInfo
                )
            )
        }, clearFailures = false)
    }

    suspend fun updateValidationFailures(validationFailures: EditProfileState.ValidationFailures): EditProfileState {
        return updateState({ it.copy(failures = validationFailures) }, clearFailures = true)
    }

    suspend fun prefillTaxDocumentInfo(
        documentType: TaxDocumentInfoConfig.DocumentType,
        taxDocumentInfo: TaxDocumentInfo?
    ): EditProfileState {

        // A null taxDocumentInfo, or one with no entry for documentType.type, leaves the state as
        // it is.
        return updateState({
            if (taxDocumentInfo == null) it
            else {
                val documentsInfo =
                    taxDocumentInfo.typeToDocumentInfo[documentType.type] ?: return@updateState it

                // After prefill, documentsInfo holds only the document for the chosen type.
                it.copy(
                    portalName = documentsInfo.parsedUrl?.portalName,
                    taxDocumentInfo = taxDocumentInfo,
                    documentType = documentType,
                    velneRelUrl = documentsInfo.parsedUrl?.url,
                    documentsInfo = listOf(documentsInfo)
                )
            }
        }, clearFailures = true)
    }
}
