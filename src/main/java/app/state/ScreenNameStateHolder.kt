/*
 * Keeps the screen name in a composite repo and routes writes from the mutable screen-name
 * interface through update.
 */
package app.state

import composite.repo.DefaultCompositeRepo
import kotlin.collections.emptyList
import kotlin.coroutines.CoroutineContext

class ScreenNameStateHolder(coroutineContext: CoroutineContext) : DefaultCompositeRepo<String?>(
  emptyList(),
  coroutineContext
), MutableScreenNameRepo {
  override fun updateScreenName(name: String) {
    update(name)
  }
}
