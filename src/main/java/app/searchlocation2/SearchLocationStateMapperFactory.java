/*
 * Supplies a SearchLocationStateMapper for the current search request. get resolves the provider
 * each time and builds a new mapper, while newInstance does the same from a request the caller
 * already holds.
 */
package app.searchlocation2;

import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationStateMapper;

import inject.Factory;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchLocationStateMapperFactory implements Factory<SearchLocationStateMapper> {
  public final Provider<SearchLocationRequest> requestProvider;

  public SearchLocationStateMapperFactory(Provider<SearchLocationRequest> requestProvider) {
    this.requestProvider = requestProvider;
  }

  @Override
  public SearchLocationStateMapper get() {
    // There is no caching: two get calls build two separate mappers, even when the provider
    // returns the same request.
    return newInstance(requestProvider.get());
  }

  public static SearchLocationStateMapperFactory create(Provider<SearchLocationRequest> requestProvider) {
    return new SearchLocationStateMapperFactory(requestProvider);
  }

  public static SearchLocationStateMapper newInstance(SearchLocationRequest request) {
    return new SearchLocationStateMapper(request);
  }
}
