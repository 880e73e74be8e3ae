/*
 * Renderer2 contract for SubscriptionHelpInfoVM: its close and retry flows emit Unit, and the
 * other four flows emit String.
 */
package app.help2

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

interface HelpPolicyContract : Renderer2<SubscriptionHelpInfoVM> {
    suspend fun didTapClose(): Flow<Unit>

    /**
     * This is the only accessor here that is not suspend, so it can be called outside a coroutine.
     */
    fun didTapTogglePolicy(): Flow<String>

    suspend fun onHelpInfoItemActionTap(): Flow<String>

    suspend fun onHelpInfoItemTap(): Flow<String>

    suspend fun onPolicyItemActionTap(): Flow<String>

    suspend fun onRetryTap(): Flow<Unit>
}
