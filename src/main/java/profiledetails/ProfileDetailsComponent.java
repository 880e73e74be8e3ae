/*
 * Declares an actionable item whose expandViewDetails returns Steps over this same interface.
 */
package profiledetails;

import org.jetbrains.annotations.NotNull;

public interface ProfileDetailsComponent extends app.steps.ActionableItem {
    @NotNull app.steps.Steps<app.steps.Steps.NoValue, ProfileDetailsComponent> expandViewDetails();
}
