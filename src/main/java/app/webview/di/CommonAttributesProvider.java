/*
 * Builds the CommonAttributes value for the web view screen from session ids, a device id source,
 * the country repository, the mutable city repository and the web view interactor. get resolves
 * the five providers in that order and passes them to the static providesGetCommonAttributes,
 * which forwards to the web view module and rejects a null result. The component wraps this
 * factory in DoubleCheck. It feeds in session ids and the device id from their own factories,
 * while country and city come from the parent dependency.
 */
package app.webview.di;

import app.common4.CommonAttributes;

import app.state.MutableCityRepo;

import app.country3.CountryRepo;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import device.info.StringProvider;

import ids.SessionIds;

import com.zenrevan.android.customerapp.loggedin.porterWebView.PorterWebViewInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtectedMemberInFinalClass",
    "PointlessBooleanExpression",
    "NullableProblems"
})
public final class CommonAttributesProvider implements Factory<CommonAttributes> {
  public final Provider<SessionIds> idsRepoProvider;

  public final Provider<StringProvider> deviceIdProvider;

  public final Provider<CountryRepo> countryRepoProvider;

  public final Provider<MutableCityRepo> mutableCityRepoProvider;

  public final Provider<PorterWebViewInteractor> interactorProvider;

  public CommonAttributesProvider(Provider<SessionIds> idsRepoProvider,
      Provider<StringProvider> deviceIdProvider, Provider<CountryRepo> countryRepoProvider,
      Provider<MutableCityRepo> mutableCityRepoProvider,
      Provider<PorterWebViewInteractor> interactorProvider) {
    this.idsRepoProvider = idsRepoProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.countryRepoProvider = countryRepoProvider;
    this.mutableCityRepoProvider = mutableCityRepoProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CommonAttributes get() {
    // Each get resolves every input again, so any reuse of the result depends on the wrapper the
    // component puts around this factory.
    return providesGetCommonAttributes(idsRepoProvider.get(), deviceIdProvider.get(), countryRepoProvider.get(), mutableCityRepoProvider.get(), interactorProvider.get());
  }

  public static CommonAttributesProvider create(Provider<SessionIds> idsRepoProvider,
      Provider<StringProvider> deviceIdProvider, Provider<CountryRepo> countryRepoProvider,
      Provider<MutableCityRepo> mutableCityRepoProvider,
      Provider<PorterWebViewInteractor> interactorProvider) {
    return new CommonAttributesProvider(idsRepoProvider, deviceIdProvider, countryRepoProvider, mutableCityRepoProvider, interactorProvider);
  }

  public static CommonAttributes providesGetCommonAttributes(SessionIds idsRepo,
      StringProvider deviceId, CountryRepo countryRepo, MutableCityRepo cityRepo,
      PorterWebViewInteractor interactor) {
    // checkNotNullFromProvides makes a null from the module fail here, rather than handing a null
    // CommonAttributes to callers.
    return Preconditions.checkNotNullFromProvides(PorterWebViewBuilder.PorterWebViewModule.providesGetCommonAttributes(idsRepo, deviceId, countryRepo, cityRepo, interactor));
  }
}
