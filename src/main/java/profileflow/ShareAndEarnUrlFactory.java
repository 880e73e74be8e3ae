/*
 * Supplies the UrlProvider that ProfileFlowInteractorMembersInjector.injectGetShareAndEarnUrl
 * stores. It needs no inputs, so create returns the single instance in InstanceHolder, which Java
 * initializes on first use of INSTANCE.
 */
package profileflow;

import inject.Factory;
import inject.Preconditions;
import profile2.UrlProvider;

public final class ShareAndEarnUrlFactory implements Factory<UrlProvider> {
  @Override
  public UrlProvider get() {
    return getShareAndEarnUrl();
  }

  public static ShareAndEarnUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UrlProvider getShareAndEarnUrl() {
    return Preconditions.checkNotNullFromProvides(ProfileFlowView.ProfileFlowFactories.getShareAndEarnUrl());
  }

  public static final class InstanceHolder {
    public static final ShareAndEarnUrlFactory INSTANCE = new ShareAndEarnUrlFactory();
  }
}
