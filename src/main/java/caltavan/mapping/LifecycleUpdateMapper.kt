/*
 * Maps nested lifecycle updates to step view models in the same way as the top-level lifecycle
 * mapping. Each update's index decides whether it is first or last, its kind picks the step view
 * model, and updateFlags supplies the stepper flags.
 */
package caltavan.mapping

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.LifecycleUpdate
import app.order.vm.StepVM
import app.order.vm.StepperProperties

/**
 * This is the same table as lifecycleFlags in CaltaVanMapper. Change both together, or nested
 * steps will draw differently from top-level ones.
 */
private fun updateFlags(
  update: LifecycleUpdate,
  isFirst: Boolean,
  isLast: Boolean,
): StepperProperties {
  // For example, an Upcoming update that is last of two gives (false, true, false, false).
  return when (update) {
    is LifecycleUpdate.Completed ->
      StepperProperties(
        !isFirst,
        false,
        !isLast,
        false,
      )

    is LifecycleUpdate.Ongoing ->
      StepperProperties(
        !isFirst,
        false,
        false,
        !isLast,
      )

    is LifecycleUpdate.Upcoming ->
      StepperProperties(
        false,
        !isFirst,
        false,
        !isLast,
      )
  }
}

fun List<LifecycleUpdate>.getVM(): List<StepVM> {
  // An empty list gives no steps. A single Completed update is both first and last, so all four of
  // its flags are false.
  return mapIndexed { index, lifecycleUpdate ->
    val isFirst = index == 0
    val isLast = index == size - 1
    // Only Ongoing steps carry an icon URL.
    when (lifecycleUpdate) {
      is LifecycleUpdate.Completed ->
        StepVM.CompletedVM(
          title = lifecycleUpdate.title,
          subtitle = lifecycleUpdate.subtitle,
          stepperPropertiesVM = updateFlags(lifecycleUpdate, isFirst, isLast),
        )

      is LifecycleUpdate.Ongoing ->
        StepVM.OngoingVM(
          iconUrl = lifecycleUpdate.iconUrl,
          title = lifecycleUpdate.title,
          subtitle = lifecycleUpdate.subtitle,
          stepperPropertiesVM = updateFlags(lifecycleUpdate, isFirst, isLast),
        )

      is LifecycleUpdate.Upcoming ->
        StepVM.UpcomingVM(
          title = lifecycleUpdate.title,
          subtitle = lifecycleUpdate.subtitle,
          stepperPropertiesVM = updateFlags(lifecycleUpdate, isFirst, isLast),
        )
    }
  }
}
