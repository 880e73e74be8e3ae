/*
 * Supplies a SearchLocationReducer built from the current search request. create only stores the
 * request provider, and newInstance builds a reducer directly from a request already in hand.
 */
package app.searchlocation2;

import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationReducer;

import inject.Factory;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchLocationReducerFactory implements Factory<SearchLocationReducer> {
  public final Provider<SearchLocationRequest> requestProvider;

  public SearchLocationReducerFactory(Provider<SearchLocationRequest> requestProvider) {
    this.requestProvider = requestProvider;
  }

  @Override
  public SearchLocationReducer get() {
    // The request is read on every get, so each new reducer uses whatever the provider returns at
    // that moment.
    return newInstance(requestProvider.get());
  }

  public static SearchLocationReducerFactory create(Provider<SearchLocationRequest> requestProvider) {
    return new SearchLocationReducerFactory(requestProvider);
  }

  public static SearchLocationReducer newInstance(SearchLocationRequest request) {
    return new SearchLocationReducer(request);
  }
}
