package app.banner

import `in`.porter.customerapp.shared.loggedin.booking.home.rewardbanner.models.BannerDetails

interface BannerFetcher {
  suspend fun fetchBannerDetails(): BannerDetails
}
