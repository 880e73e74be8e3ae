package profileflow;

import app.steps.ActionableItem;
import com.uber.rib.workflow.core.Step;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import profile.ProfileParentComponent;

/**
 * Every step but awaitProfile yields the navigator again, so steps can be chained.
 */
public interface ProfileNavigator extends ActionableItem {
  @NotNull Step<Step.NoValue, ProfileNavigator> openReferAndEarn();

  @NotNull Step<Step.NoValue, ProfileNavigator> openEditProfile();

  @NotNull Step<Step.NoValue, ProfileNavigator> openIxroVel();

  /**
   * deeplink may be null.
   */
  @NotNull Step<Step.NoValue, ProfileNavigator> openShareAndEarn(@Nullable String deeplink);

  @NotNull Step<Step.NoValue, ProfileNavigator> requestBrivoZo();

  @NotNull Step<Step.NoValue, ProfileParentComponent> awaitProfile();
}
