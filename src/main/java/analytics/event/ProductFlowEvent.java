package analytics.event;

import org.jetbrains.annotations.NotNull;

/**
 * An analytics event tied to a product flow. Neither accessor may return null.
 */
public interface ProductFlowEvent {
   @NotNull
   String getEventName();

   @NotNull
   ProductFlowType getProductFlow();
}
