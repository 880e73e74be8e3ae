/*
 * Wraps a showable screen by delegating its members to it, and shows an alert built by mapping the
 * given state.
 */
package app.presentation

open class MappedInfoAlert<State>(
    private val baseInfoAlert: ShowableScreen,
    private val infoAlertVMMapper: InfoAlertVMMapper<State>
) : ShowableScreen by baseInfoAlert {

    suspend operator fun invoke(state: State) {
        val infoAlertVM = infoAlertVMMapper.map(state)
        show(infoAlertVM)
    }

    fun willResignActive() {
        onResignActive()
    }
}
