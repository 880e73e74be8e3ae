/*
 * Declares an actionable item that exposes awaitProfileDetails, a Steps chain typed with NoValue
 * and ProfileDetailsComponent.
 */
package profile;

import app.steps.ActionableItem;
import app.steps.Steps;

import profiledetails.ProfileDetailsComponent;

import org.jetbrains.annotations.NotNull;

public interface ProfileParentComponent extends ActionableItem {

  @NotNull
  Steps<Steps.NoValue, ProfileDetailsComponent> awaitProfileDetails();
}
