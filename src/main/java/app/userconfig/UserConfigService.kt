package app.userconfig

import `in`.porter.customerapp.shared.root.userconfig.data.model.UserConfig

/**
 * Fetches the customer's user configs from the backend.
 */
interface UserConfigService {
  suspend fun fetchUserConfig(): UserConfig
}
