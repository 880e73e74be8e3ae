package `in`.porter.customerapp.shared.loggedin.booking.pelterex

internal class LordeRexOnRetryLambda(

  private val interactor: PelteRexInteractor,

) {
  internal suspend fun execute() {
    // Retry reruns vehicle sequencing on the current state.
    interactor.handleVehicleSequencing(interactor.currState)
  }
}
