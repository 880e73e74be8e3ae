/*
 * Assembles an FcmRegistrationIdUploader from six providers. The constructor or create() stores
 * the providers, and each get() draws one value from every provider and hands them to newInstance,
 * which calls the uploader's constructor. newInstance can also be called directly by a caller that
 * already holds the six values. Whether those values are shared or new on each call depends only
 * on what each provider returns.
 */
package app.customer2;

import analytics2.AnalyticsTracker;

import app.fcm.FcmRegistrationApi;
import app.fcm.Mappable;

import com.zenrevan.android.customerapp.rest.model.CustomerWrapper;

import inject.Factory;
import inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a new FcmRegistrationIdUploader on every get() and caches nothing.
 */
public final class SessionFactory implements Factory<FcmRegistrationIdUploader> {
     /**
      * Supplies the AnalyticsTracker, which is the uploader's first constructor argument.
      */
     public final Provider<AnalyticsTracker> dataCenterProvider;

     public final Provider<CustomerWrapper> customerProvider;

     public final Provider<ValuesUpdater> valuesUpdaterProvider;

     public final Provider<Mappable> authorityProvider;

     public final Provider<FcmRegistrationApi> reportProvider;

     public final Provider<CoroutineScope> scopeProvider;

     @Override
     public FcmRegistrationIdUploader get() {
         // Each provider is queried once per call. The arguments must stay in the order of the
         // FcmRegistrationIdUploader constructor's parameters.
         return newInstance(dataCenterProvider.get(), customerProvider.get(), valuesUpdaterProvider.get(), authorityProvider.get(), reportProvider.get(), scopeProvider.get());
     }

     /**
      * Stores the providers without calling them, so no dependency is resolved until get() runs.
      */
     public SessionFactory(Provider<AnalyticsTracker> dataCenterProvider, Provider<CustomerWrapper> customerProvider, Provider<ValuesUpdater> valuesUpdaterProvider, Provider<Mappable> authorityProvider, Provider<FcmRegistrationApi> reportProvider, Provider<CoroutineScope> scopeProvider) {
         this.dataCenterProvider = dataCenterProvider;
         this.customerProvider = customerProvider;
         this.valuesUpdaterProvider = valuesUpdaterProvider;
         this.authorityProvider = authorityProvider;
         this.reportProvider = reportProvider;
         this.scopeProvider = scopeProvider;
     }

     /**
      * Static equivalent of the constructor; it adds no checks and no caching.
      */
     public static SessionFactory create(Provider<AnalyticsTracker> dataCenterProvider, Provider<CustomerWrapper> customerProvider, Provider<ValuesUpdater> valuesUpdaterProvider, Provider<Mappable> authorityProvider, Provider<FcmRegistrationApi> reportProvider, Provider<CoroutineScope> scopeProvider) {
         return new SessionFactory(dataCenterProvider, customerProvider, valuesUpdaterProvider, authorityProvider, reportProvider, scopeProvider);
     }

     /**
      * Passes its arguments through unchanged and in the same order; none is checked for null
      * here.
      */
     public static FcmRegistrationIdUploader newInstance(AnalyticsTracker analyticsTracker, CustomerWrapper customerWrapper, ValuesUpdater valuesUpdater, Mappable mappable, FcmRegistrationApi fcmRegistrationApi, CoroutineScope coroutineScope) {
         return new FcmRegistrationIdUploader(analyticsTracker, customerWrapper, valuesUpdater, mappable, fcmRegistrationApi, coroutineScope);
     }
}
