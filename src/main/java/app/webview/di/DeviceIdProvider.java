/*
 * Supplies the device id source as a StringProvider by resolving the Context provider and passing
 * the Context to the web view module's getDeviceId, rejecting a null result.
 */
package app.webview.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import device.info.StringProvider;

import android.content.Context;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtectedMemberInFinalClass",
    "PointlessBooleanExpression",
    "NullableProblems"
})
public final class DeviceIdProvider implements Factory<StringProvider> {
  public final Provider<Context> contextProvider;

  public DeviceIdProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StringProvider get() {
    // Resolves the Context on each call. In the component, the Context comes from the parent
    // dependency through ContextProvider.
    return getDeviceId(contextProvider.get());
  }

  public static DeviceIdProvider create(Provider<Context> contextProvider) {
    return new DeviceIdProvider(contextProvider);
  }

  public static StringProvider getDeviceId(Context context) {
    return Preconditions.checkNotNullFromProvides(PorterWebViewBuilder.PorterWebViewModule.getDeviceId(context));
  }
}
