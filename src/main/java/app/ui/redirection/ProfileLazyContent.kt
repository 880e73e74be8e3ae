/*
 * Holds the profile view model, a header composable and one callback per profile action. It is
 * itself a function over LazyListScope, so it can be handed to anything expecting a lazy-list
 * content block. Invoking it forwards everything to Content.
 */
package app.ui.redirection

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.profile2.ProfileVM

class ProfileLazyContent(
    val viewModel: ProfileVM,
    val headerContent: @Composable () -> Unit,
    val onSavedAddressClick: () -> Unit,
    val onHelpAndSupportClick: () -> Unit,
    val onEditProfileClick: () -> Unit,
    val onBenefitsClick: () -> Unit,
    val onPaymentsClick: () -> Unit,
    val onLegalClick: () -> Unit,
    val onSettingsClick: () -> Unit,
    val onPfeClick: () -> Unit,
    val onVersionClick: () -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * Each call adds exactly one item to the scope, so invoking it twice on the same scope adds
     * the profile content twice.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item {
            // Arguments are positional and all ten callbacks share the type () -> Unit. Reordering
            // them here would still compile but wire each tap to the wrong action.
            Content(
                viewModel,
                headerContent,
                onSavedAddressClick,
                onHelpAndSupportClick,
                onEditProfileClick,
                onBenefitsClick,
                onPaymentsClick,
                onLegalClick,
                onSettingsClick,
                onPfeClick,
                onVersionClick
            )
        }
    }
}
