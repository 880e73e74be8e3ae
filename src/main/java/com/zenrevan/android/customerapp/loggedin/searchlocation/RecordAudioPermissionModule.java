package com.zenrevan.android.customerapp.loggedin.searchlocation;

import android.content.Context;

import inject.Factory;
import inject.Preconditions;
import app.permission2.PermissionRequester;
import providers.ResolveRecordAudioPermission;

public final class RecordAudioPermissionModule implements Factory<ResolveRecordAudioPermission> {
  public static ResolveRecordAudioPermission provideResolveRecordAudioPermission(Context context,
      PermissionRequester permissionRequester) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(SearchLocationBuilder.SearchLocationModule.provideResolveRecordAudioPermission(context, permissionRequester));
  }

  @Override
  public ResolveRecordAudioPermission get() {
    // Unlike the static method used by the component, get() passes a null context and a null
    // permission requester.
    return provideResolveRecordAudioPermission(null, null);
  }
}
