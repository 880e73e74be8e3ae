/*
 * Holds the user config in a composite repository built with an empty list and the given coroutine
 * context; a refresh runs the service fetch inside callAndUpdate and returns its result.
 */
package userconfig2

import app.userconfig.UserConfigService
import composite.repo.DefaultCompositeRepo
import `in`.porter.customerapp.shared.root.userconfig.data.model.UserConfig
import kotlin.coroutines.CoroutineContext

class UserConfigRepoImpl constructor(
  coroutineContext: CoroutineContext,
  private val userConfigService: UserConfigService
) : DefaultCompositeRepo<UserConfig>(listOf(), coroutineContext), UserConfigRepository {

  override suspend fun refreshUserConfig(): UserConfig {
    return callAndUpdate { userConfigService.fetchUserConfig() }
  }
}
