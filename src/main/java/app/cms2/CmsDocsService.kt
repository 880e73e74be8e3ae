package app.cms2

import `in`.porter.customerapp.shared.root.cms.data.model.CMSDocAM

/**
 * Fetches the agreement documents (terms and privacy policy) from the CMS.
 */
interface CmsDocsService {
  suspend fun getCMSDocs(): CMSDocAM
}
