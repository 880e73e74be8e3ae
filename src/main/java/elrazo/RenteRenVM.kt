/*
 * Groups the loading flag with the three nested view models that RenteRenMapper fills.
 */
package elrazo

data class RenteRenVM(
    val isLoading: Boolean,
    val talteLixVM: TalteLixVM,
    val saveMoneyVM: SaveMoneyVM,
    val talteLixBottomVM: TalteLixBottomVM
)
