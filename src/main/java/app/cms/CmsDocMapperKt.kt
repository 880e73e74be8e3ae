/*
 * Converts a CMS API document model into CMSData by turning each uploaded agreement document
 * (terms and conditions, privacy policy) into a LegalDocument with its URL and timestamps.
 */
package app.cms

import legal2.CMSData
import legal2.LegalDocument
import `in`.porter.customerapp.shared.root.cms.data.model.CMSDocAM

fun CMSDocAM.toCMSDocsDM(): CMSData {
  val uploadAgreementDoc = attributes.uploadAgreementDoc
  // listOfNotNull skips an absent upload, so the list holds zero, one or two documents, with terms
  // before privacy policy.
  val docList = listOfNotNull(
    uploadAgreementDoc.uploadTNCDoc?.let {
      // Both timestamps are taken from createdAt.
      LegalDocument.DocTypeTnc(
        docUrl = it.data.documentAttributes.docUrl,
        createdTimestamp = it.data.documentAttributes.createdAt,
        updatedTimestamp = it.data.documentAttributes.createdAt
      )
    },
    uploadAgreementDoc.uploadPrivacyPolicyDoc?.let {
      LegalDocument.DocTypePrivacyPolicy(
        docUrl = it.data.documentAttributes.docUrl,
        createdTimestamp = it.data.documentAttributes.createdAt,
        updatedTimestamp = it.data.documentAttributes.createdAt
      )
    }
  )
  return CMSData(cmsDocs = docList)
}
