package app.connectioninfo;

import android.content.Context;

import network4.GetNetworkInfoUseCase;

/**
 * Network info readers for one Context.
 */
public interface ConnectionInfoComponent {
   GetNetworkInfoUseCase getNetworkInfo();

   interface Factory {
      ConnectionInfoComponent create(Context context);
   }
}
