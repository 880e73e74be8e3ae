/*
 * Callback that receives one non-null list of strings per call.
 */
package app.callback;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface StringListCallback {
  void execute(@NotNull List<String> list);
}
