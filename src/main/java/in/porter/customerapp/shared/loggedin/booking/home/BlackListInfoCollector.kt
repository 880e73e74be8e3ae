/*
 * Saves the blacklist info in the home repo and marks the home screen as blacklisted whenever that
 * info is non-null.
 */
package `in`.porter.customerapp.shared.loggedin.booking.home

import app.blacklist.rib.BlacklistRibInfo

internal class BlackListInfoCollector constructor(private val interactor: HomeInteractor) {

    suspend operator fun invoke(blacklistRibInfo: BlacklistRibInfo?) {
        interactor.dependencies.homeRepo.mutableBlackListInfoRepo.updateBlackListInfo(blacklistRibInfo)
        interactor.homeScreenState.setBlacklisted(blacklistRibInfo != null)
    }
}
