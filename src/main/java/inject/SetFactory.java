package inject;

import dagger.internal.DaggerCollections;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A {@link Factory} implementation that returns a {@link Set} instance created from the contents of
 * multiple {@link Provider} based and {@link Collection} based delegate providers.
 *
 * <p>Whenever {@link #get()} is called, a new {@link HashSet} is created and the contents of {@link
 * #individualProviders}, as well as the results of {@link #collectionsProviders} {@code get()} are
 * added to that {@link HashSet}, which is returned unmodifiable.
 */
public final class SetFactory<T> implements Factory<Set<T>> {

  static {
    InstanceFactory.create(Collections.<Object>emptySet());
  }

  public final List<Provider<T>> individualProviders;
  public final List<Provider<Collection<T>>> collectionsProviders;

  public SetFactory(
    List<Provider<T>> individualProviders, List<Provider<Collection<T>>> collectionsProviders) {
    this.individualProviders = individualProviders;
    this.collectionsProviders = collectionsProviders;
  }

  @Override
  public Set<T> get() {
    // Collections are fetched first so the total size is known before the set is allocated; each
    // collection provider runs once per get().
    int size = individualProviders.size();
    List<Collection<T>> providedCollections = new ArrayList<>(collectionsProviders.size());
    for (int i = 0, c = collectionsProviders.size(); i < c; i++) {
      Collection<T> providedCollection = collectionsProviders.get(i).get();
      size += providedCollection.size();
      providedCollections.add(providedCollection);
    }
    // Using a size-accepting constructor, no resize will occur below.
    int initialSize = size < 3 ? size + 1 : size < (1 << 30) ? (int) (size / .75f + 1) : Integer.MAX_VALUE;
    HashSet<T> result = new HashSet<>(initialSize);
    for (int i = 0, c = individualProviders.size(); i < c; i++) {
      // A null from any provider or collection throws; duplicates across providers collapse into
      // one element.
      result.add(Preconditions.checkNotNull(individualProviders.get(i).get()));
    }
    for (int i = 0, c = providedCollections.size(); i < c; i++) {
      for (T element : providedCollections.get(i)) {
        result.add(Preconditions.checkNotNull(element));
      }
    }
    // Every get() builds a fresh set, which callers cannot modify.
    return Collections.unmodifiableSet(result);
  }

  /** Returns a new builder. */
  public static <T> Builder<T> builder(int individualProviderSize, int collectionProviderSize) {
    return new Builder<>(individualProviderSize, collectionProviderSize);
  }

  /** A builder for {@link SetFactory}. */
  public static final class Builder<T> {

    public final List<Provider<T>> individualProviders;
    public final List<Provider<Collection<T>>> collectionsProviders;

    public Builder(int individualProviderSize, int collectionProviderSize) {
      this.individualProviders = DaggerCollections.presizedList(individualProviderSize);
      this.collectionsProviders = DaggerCollections.presizedList(collectionProviderSize);
    }

    /** Adds the given delegate provider to the set being constructed. */
    public Builder<T> addProvider(Provider<? extends T> individualProvider) {
      // Unchecked cast: the provider only produces values, so a subtype of T fits.
      individualProviders.add((Provider<T>)individualProvider);
      return this;
    }

    /** Returns a new {@link SetFactory} instance. */
    public SetFactory<T> build() {
      // The factory shares the builder's lists, so providers added after build() also appear in
      // it.
      return new SetFactory<>(individualProviders, collectionsProviders);
    }
  }
}
