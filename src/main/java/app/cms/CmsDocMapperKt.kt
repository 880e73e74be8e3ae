package app.cms

import legal2.CmsData
import legal2.LegalDocument
import `in`.porter.customerapp.shared.root.cms.data.model.CMSDocAM

/**
 * Absent documents are dropped, so docs holds zero to two entries, with the TNC document before
 * the privacy policy document.
 */
fun CMSDocAM.toCMSDocsDM(): CmsData {
  val uploadAgreementDoc = attributes.uploadAgreementDoc
  val docList = listOfNotNull(
    uploadAgreementDoc.uploadTNCDoc?.let {
      // referenceId and version are both taken from createdAt.
      LegalDocument.TncDoc(
        url = it.data.documentAttributes.docUrl,
        referenceId = it.data.documentAttributes.createdAt,
        version = it.data.documentAttributes.createdAt
      )
    },
    uploadAgreementDoc.uploadPrivacyPolicyDoc?.let {
      LegalDocument.PrivacyPolicyDoc(
        url = it.data.documentAttributes.docUrl,
        referenceId = it.data.documentAttributes.createdAt,
        version = it.data.documentAttributes.createdAt
      )
    }
  )
  return CmsData(docs = docList)
}
