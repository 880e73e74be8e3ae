/*
 * Declares the navigation steps the profile flow exposes as an ActionableItem. Each open or
 * request method returns a value-less Steps whose next item is again a ProfileNavigator, so steps
 * chain. awaitProfile ends on a ProfileParentComponent instead.
 */
package profileflow;

import app.steps.ActionableItem;
import app.steps.Steps;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import profile.ProfileParentComponent;

public interface ProfileNavigator extends ActionableItem {
  @NotNull Steps<Steps.NoValue, ProfileNavigator> openReferAndEarn();

  @NotNull Steps<Steps.NoValue, ProfileNavigator> openEditProfile();

  @NotNull Steps<Steps.NoValue, ProfileNavigator> openIxroVel();

  @NotNull Steps<Steps.NoValue, ProfileNavigator> openShareAndEarn(@Nullable String deeplink);

  @NotNull Steps<Steps.NoValue, ProfileNavigator> requestBrivoZo();

  @NotNull Steps<Steps.NoValue, ProfileParentComponent> awaitProfile();
}
