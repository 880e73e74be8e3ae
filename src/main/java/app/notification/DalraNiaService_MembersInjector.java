/*
 * Sets seven dependencies on an existing DalraNiaService, assigning only its fields. The
 * constructor keeps one provider per field, and injectMembers pulls a value from each provider and
 * hands it to a static setter that writes the matching field. Each static setter can also be
 * called on its own to set a single field without a provider. The work runs in one fixed sequence,
 * from the analytics tracker first to the EldeNoAnalytics value last.
 */
package app.notification;

import inject.Provider;
import analytics.eldeno.EldeNoAnalytics;
import analytics2.AnalyticsTracker;
import app.common2.JsonSerializer;
import app.notification.tracker.GeneralNotificationTracker;
import app.notification.tracker.MarketingNotificationTracker;
import app.notification.tracker.OrderNotificationTracker;
import app.notification.tracker.ProfileNotificationTracker;
import com.zenrevan.android.customerapp.notification.DalraNiaService;

public final class DalraNiaService_MembersInjector implements dagger.MembersInjector<DalraNiaService> {
   /**
    * Supplies the AnalyticsTracker that is written to the service's analyticsManager field.
    */
   private final Provider<AnalyticsTracker> analyticsManagerProvider;

   private final Provider<GeneralNotificationTracker> generalNotificationTrackerProvider;

   private final Provider<MarketingNotificationTracker> marketingNotificationTrackerProvider;

   /**
    * Supplies the JsonSerializer that is written to the service's objectMapper field.
    */
   private final Provider<JsonSerializer> objectMapperProvider;

   private final Provider<OrderNotificationTracker> orderNotificationTrackerProvider;

   private final Provider<ProfileNotificationTracker> profileNotificationTrackerProvider;

   private final Provider<EldeNoAnalytics> updateOrderEldeNoNotificationTrackerProvider;

   /**
    * Stores the providers without calling get, so nothing is built until injectMembers runs.
    */
   public DalraNiaService_MembersInjector(Provider<AnalyticsTracker> analyticsManagerProvider, Provider<GeneralNotificationTracker> generalNotificationTrackerProvider, Provider<MarketingNotificationTracker> marketingNotificationTrackerProvider, Provider<JsonSerializer> objectMapperProvider, Provider<OrderNotificationTracker> orderNotificationTrackerProvider, Provider<ProfileNotificationTracker> profileNotificationTrackerProvider, Provider<EldeNoAnalytics> updateOrderEldeNoNotificationTrackerProvider) {
      this.analyticsManagerProvider = analyticsManagerProvider;
      this.generalNotificationTrackerProvider = generalNotificationTrackerProvider;
      this.marketingNotificationTrackerProvider = marketingNotificationTrackerProvider;
      this.objectMapperProvider = objectMapperProvider;
      this.orderNotificationTrackerProvider = orderNotificationTrackerProvider;
      this.profileNotificationTrackerProvider = profileNotificationTrackerProvider;
      this.updateOrderEldeNoNotificationTrackerProvider = updateOrderEldeNoNotificationTrackerProvider;
   }

   /**
    * Static entry point with the constructor's parameter order; it only forwards to the
    * constructor.
    */
   public static DalraNiaService_MembersInjector create(Provider<AnalyticsTracker> analyticsManagerProvider, Provider<GeneralNotificationTracker> generalNotificationTrackerProvider, Provider<MarketingNotificationTracker> marketingNotificationTrackerProvider, Provider<JsonSerializer> objectMapperProvider, Provider<OrderNotificationTracker> orderNotificationTrackerProvider, Provider<ProfileNotificationTracker> profileNotificationTrackerProvider, Provider<EldeNoAnalytics> updateOrderEldeNoNotificationTrackerProvider) {
      return new DalraNiaService_MembersInjector(analyticsManagerProvider, generalNotificationTrackerProvider, marketingNotificationTrackerProvider, objectMapperProvider, orderNotificationTrackerProvider, profileNotificationTrackerProvider, updateOrderEldeNoNotificationTrackerProvider);
   }

   /**
    * Calls get on every provider once per injection, so whether two injected services share an
    * object depends on how each provider is bound. A null instance fails with NullPointerException
    * in the first setter, after the analytics provider has already been asked for its value. If a
    * provider throws partway through, the fields set before it keep their new values and the later
    * ones stay as they were.
    */
   @Override
   public void injectMembers(DalraNiaService instance) {
      injectAnalyticsManager(instance, analyticsManagerProvider.get());
      injectGeneralNotificationTracker(instance, generalNotificationTrackerProvider.get());
      injectMarketingNotificationTracker(instance, marketingNotificationTrackerProvider.get());
      injectObjectMapper(instance, objectMapperProvider.get());
      injectOrderNotificationTracker(instance, orderNotificationTrackerProvider.get());
      injectProfileNotificationTracker(instance, profileNotificationTrackerProvider.get());
      injectUpdateOrderEldeNoNotificationTracker(instance, updateOrderEldeNoNotificationTrackerProvider.get());
   }

   public static void injectAnalyticsManager(DalraNiaService instance, AnalyticsTracker analyticsManager) {
      // The field is assigned from another package, so it must stay public on
      // DalraNiaService.
      instance.analyticsManager = analyticsManager;
   }

   /**
    * A plain field write with no null check, so passing null clears the tracker on the instance.
    */
   public static void injectGeneralNotificationTracker(DalraNiaService instance, GeneralNotificationTracker generalNotificationTracker) {
      instance.generalNotificationTracker = generalNotificationTracker;
   }

   public static void injectMarketingNotificationTracker(
      DalraNiaService instance, MarketingNotificationTracker marketingNotificationTracker
   ) {
      instance.marketingNotificationTracker = marketingNotificationTracker;
   }

   /**
    * Writes the JsonSerializer into the field named objectMapper without converting or checking
    * it.
    */
   public static void injectObjectMapper(DalraNiaService instance, JsonSerializer objectMapper) {
      instance.objectMapper = objectMapper;
   }

   public static void injectOrderNotificationTracker(DalraNiaService instance, OrderNotificationTracker orderNotificationTracker) {
      instance.orderNotificationTracker = orderNotificationTracker;
   }

   public static void injectProfileNotificationTracker(
      DalraNiaService instance, ProfileNotificationTracker profileNotificationTracker
   ) {
      instance.profileNotificationTracker = profileNotificationTracker;
   }

   /**
    * The parameter type is EldeNoAnalytics, not a tracker class, despite the field name.
    */
   public static void injectUpdateOrderEldeNoNotificationTracker(
      DalraNiaService instance, EldeNoAnalytics updateOrderEldeNoNotificationTracker
   ) {
      instance.updateOrderEldeNoNotificationTracker = updateOrderEldeNoNotificationTracker;
   }
}
