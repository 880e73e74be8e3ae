package rewards3

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.PorterRewardConfig

interface RewardsConfigFetcher {
  suspend fun fetchPorterRewardsConfig(): PorterRewardConfig
}
