/*
 * Supplies a ResolveRecordAudioPermission. The static method delegates to SearchLocationModule
 * with a context and a permission requester, then checks the result for null. get() reads both
 * providers on every call and passes their values through that same method.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation;

import android.content.Context;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.permission2.PermissionRequester;
import providers.ResolveRecordAudioPermission;

public final class RecordAudioPermissionModule implements Factory<ResolveRecordAudioPermission> {
  public final Provider<Context> contextProvider;
  public final Provider<PermissionRequester> permissionRequesterProvider;

  public RecordAudioPermissionModule(Provider<Context> contextProvider,
      Provider<PermissionRequester> permissionRequesterProvider) {
    this.contextProvider = contextProvider;
    this.permissionRequesterProvider = permissionRequesterProvider;
  }

  public static ResolveRecordAudioPermission provideResolveRecordAudioPermission(Context context,
      PermissionRequester permissionRequester) {
    // The component's inject calls this static form directly with the parent's context and
    // resolvingPermissionCheckerMP, not through the providers.
    return Preconditions.checkNotNullFromProvides(SearchLocationBuilder.SearchLocationModule.provideResolveRecordAudioPermission(context, permissionRequester));
  }

  @Override
  public ResolveRecordAudioPermission get() {
    return provideResolveRecordAudioPermission(contextProvider.get(), permissionRequesterProvider.get());
  }
}
