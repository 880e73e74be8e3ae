package app.action

/** Generic action to run in a suspend function. */
interface SuspendAction {

  /**
   * Runs against the given view model and returns when the action completes.
   */
  suspend operator fun invoke(vm: AllVehiclesRestrictedVM)
}
