/*
 * Exposes the parent's mutable session ids as SessionIds. get resolves the mutable repository, and
 * the static provideIdsRepo hands it to the web view module, rejecting a null result.
 */
package app.webview.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import ids.MutableSessionIds;
import ids.SessionIds;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtectedMemberInFinalClass",
    "PointlessBooleanExpression",
    "NullableProblems"
})
public final class IdsRepoProvider implements Factory<SessionIds> {
  public final Provider<MutableSessionIds> mutableIdsRepoProvider;

  public IdsRepoProvider(Provider<MutableSessionIds> mutableIdsRepoProvider) {
    this.mutableIdsRepoProvider = mutableIdsRepoProvider;
  }

  @Override
  public SessionIds get() {
    // Every get asks the wrapped provider again. The component wraps this factory in DoubleCheck,
    // so reuse is decided by that wrapper.
    return provideIdsRepo(mutableIdsRepoProvider.get());
  }

  public static IdsRepoProvider create(Provider<MutableSessionIds> mutableIdsRepoProvider) {
    return new IdsRepoProvider(mutableIdsRepoProvider);
  }

  public static SessionIds provideIdsRepo(MutableSessionIds mutableIdsRepo) {
    return Preconditions.checkNotNullFromProvides(PorterWebViewBuilder.PorterWebViewModule.provideIdsRepo(mutableIdsRepo));
  }
}
