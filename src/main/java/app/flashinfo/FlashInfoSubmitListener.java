/*
 * Callback that receives the non-null list of FlashInfo entries passed on each submit.
 */
package app.flashinfo;

import in.porter.customerapp.shared.repos.stagingclient.entities.FlashInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface FlashInfoSubmitListener {
  void onSubmit(@NotNull List<FlashInfo> list);
}
