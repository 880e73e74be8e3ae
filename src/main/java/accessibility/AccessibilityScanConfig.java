/*
 * Holds a configuration for accessibility scans. The constructor loads the view checks of the
 * LATEST preset into a list, and setResultDescriptor returns the same instance.
 */
package accessibility;

import com.google.android.apps.common.testing.accessibility.framework.AccessibilityCheckPreset;
import com.google.android.apps.common.testing.accessibility.framework.ResultDescriptors;

import java.util.LinkedList;

public final class AccessibilityScanConfig {

  public AccessibilityScanConfig() {
    new ResultDescriptors.ResultDescriptor();
    LinkedList<Object> viewCheckConfigs = new LinkedList<>();
    viewCheckConfigs.addAll(AccessibilityCheckPreset.getViewChecksForPreset(AccessibilityCheckPreset.LATEST));
  }

  /**
   * Returns this instance so further calls can be chained onto it.
   */
  public AccessibilityScanConfig setResultDescriptor(ResultDescriptors.ResultDescriptor resultsDescriptor) {
    return this;
  }

}
