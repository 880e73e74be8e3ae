/*
 * Callbacks for adding or removing labour services, and for an assist request with a type and
 * string hints.
 */
package app.labour;

import app.order.vas.ValueAddedService;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface LabourVasListener {

  void onAddLabourVasRequest();

  void onRemoveLabourVasRequest(@NotNull ValueAddedService.LabourVas labour);

  void onAddPorterAssistRequest(@NotNull String porterAssistType, @NotNull Map<String, String> hints);
}
