/*
 * Sets the HttpClientProvider on a RecordPromoImpressionWorker by direct assignment, replacing any
 * earlier value; since this class is in another package, that field must stay public.
 */
package promo.impression;

import com.zenrevan.android.customerapp.loggedin.booking.promotions.job.RecordPromoImpressionWorker;

import app.util3.HttpClientProvider;
import app.provider2.Marker;

public final class PromoImpressionWorkerInjector implements Marker<RecordPromoImpressionWorker> {
  public static void injectHttpClientProvider(RecordPromoImpressionWorker instance,
      HttpClientProvider httpClientProvider) {
    instance.httpClientProvider = httpClientProvider;
  }
}
