/*
 * Models each stepper step as completed, ongoing or upcoming with a title, an optional subtitle
 * and StepperProperties, where only ongoing adds an icon URL. Poko gives each class value
 * equality.
 */
package app.order.vm

import dev.drewhamilton.poko.Poko

public sealed class StepVM {
  @Poko
  public class CompletedVM(
    public val title: String,
    public val subtitle: String?,
    public val stepperPropertiesVM: StepperProperties,
  ) : StepVM()
  @Poko
  public class OngoingVM(
    public val iconUrl: String,
    public val title: String,
    public val subtitle: String?,
    public val stepperPropertiesVM: StepperProperties,
  ) : StepVM()
  @Poko
  public class UpcomingVM(
    public val title: String,
    public val subtitle: String?,
    public val stepperPropertiesVM: StepperProperties,
  ) : StepVM()
}
