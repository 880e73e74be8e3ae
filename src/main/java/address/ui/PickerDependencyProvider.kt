/*
 * A factory that builds picker dependencies from the address module. It resolves the resource and
 * design-token providers anew on each get call. A null result from the module is rejected by the
 * precondition check.
 */
package address.ui

import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import inject.Factory
import inject.Preconditions
import dependencies.PickerDependencies
import addfavourite.AddressModule
import javax.inject.Provider
import app.common2.ResourceProvider

internal class PickerDependencyProvider(
	private val module: AddressModule,
	private val resourceProvider: Provider<ResourceProvider>,
	private val tokensProvider: Provider<DesignTokens>,
) : Factory<PickerDependencies> {
	override fun get(): PickerDependencies =
		Preconditions.checkNotNullFromProvides(
			module.providePickerDependencies(resourceProvider.get(), tokensProvider.get()),
		)
}
