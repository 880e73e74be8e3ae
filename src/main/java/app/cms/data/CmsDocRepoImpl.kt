/*
 * Holds the latest CMS legal documents in a state flow that starts as null and is replaced by
 * refresh with the mapped service response.
 */
package app.cms.data

import app.cms.toCMSDocsDM
import app.cms2.CmsDocsService
import cms.CmsDocRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import legal2.CMSData

class CmsDocRepoImpl(private val cmsDocService: CmsDocsService) : CmsDocRepository {
    private val _cmsDocStateFlow = MutableStateFlow<CMSData?>(null)

    override fun getCMSDocStream(): StateFlow<CMSData?> = _cmsDocStateFlow.asStateFlow()

    override suspend fun refresh() {
        // A throwing service call propagates and leaves the previous value in place.
        _cmsDocStateFlow.value = cmsDocService.getCMSDocs().toCMSDocsDM()
    }
}
