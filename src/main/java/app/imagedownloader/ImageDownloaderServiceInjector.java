/*
 * Fills five fields of an ImageDownloaderService from providers held since construction: three
 * notifiers, a JsonSerializer and a CoroutineScope. injectMembers() draws one value from each
 * provider and passes it to a static inject method that only assigns the matching field. The
 * service therefore has its dependencies only after injectMembers() has run on it.
 */
package app.imagedownloader;

import inject.Provider;
import dagger.MembersInjector;

import app.common2.JsonSerializer;
import app.notification2.GeneralNotifier;
import app.notification2.MarketingNotifier;
import app.notification2.ProfileNotifier;

import com.zenrevan.android.customerapp.services.ImageDownloaderService;

import kotlinx.coroutines.CoroutineScope;

public final class ImageDownloaderServiceInjector implements MembersInjector<ImageDownloaderService> {
  private final Provider<GeneralNotifier> generalNotificationBuilderProvider;

  private final Provider<MarketingNotifier> marketingNotificationBuilderProvider;

  private final Provider<JsonSerializer> objectMapperProvider;

  private final Provider<ProfileNotifier> profileNotificationBuilderProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * The constructor only stores the providers and calls no get(), so the providers are consulted
   * on each injection rather than at construction.
   */
  public ImageDownloaderServiceInjector(Provider<GeneralNotifier> generalNotificationBuilderProvider, Provider<MarketingNotifier> marketingNotificationBuilderProvider, Provider<JsonSerializer> objectMapperProvider, Provider<ProfileNotifier> profileNotificationBuilderProvider, Provider<CoroutineScope> scopeProvider) {
    this.generalNotificationBuilderProvider = generalNotificationBuilderProvider;
    this.marketingNotificationBuilderProvider = marketingNotificationBuilderProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.profileNotificationBuilderProvider = profileNotificationBuilderProvider;
    this.scopeProvider = scopeProvider;
  }

  public static ImageDownloaderServiceInjector create(Provider<GeneralNotifier> generalNotificationBuilderProvider, Provider<MarketingNotifier> marketingNotificationBuilderProvider, Provider<JsonSerializer> objectMapperProvider, Provider<ProfileNotifier> profileNotificationBuilderProvider, Provider<CoroutineScope> scopeProvider) {
    return new ImageDownloaderServiceInjector(generalNotificationBuilderProvider, marketingNotificationBuilderProvider, objectMapperProvider, profileNotificationBuilderProvider, scopeProvider);
  }

  /**
   * Each provider is asked once per call, in a fixed order: general, marketing, serializer,
   * profile, scope. A second call on the same service overwrites all five fields with fresh get()
   * results.
   */
  @Override
  public void injectMembers(ImageDownloaderService instance) {
    injectGeneralNotificationBuilder(instance, generalNotificationBuilderProvider.get());
    injectMarketingNotificationBuilder(instance, marketingNotificationBuilderProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectProfileNotificationBuilder(instance, profileNotificationBuilderProvider.get());
    injectScope(instance, scopeProvider.get());
  }

  /**
   * Because these setters are static and public, one field can be filled without constructing the
   * injector; each assigns the value exactly as given and does no check of its own.
   */
  public static void injectGeneralNotificationBuilder(ImageDownloaderService instance,
      GeneralNotifier generalNotificationBuilder) {
    instance.generalNotificationBuilder = generalNotificationBuilder;
  }

  public static void injectMarketingNotificationBuilder(ImageDownloaderService instance,
      MarketingNotifier marketingNotificationBuilder) {
    instance.marketingNotificationBuilder = marketingNotificationBuilder;
  }

  public static void injectObjectMapper(ImageDownloaderService instance, JsonSerializer objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectProfileNotificationBuilder(ImageDownloaderService instance,
      ProfileNotifier profileNotificationBuilder) {
    instance.profileNotificationBuilder = profileNotificationBuilder;
  }

  public static void injectScope(ImageDownloaderService instance, CoroutineScope scope) {
    instance.scope = scope;
  }
}
