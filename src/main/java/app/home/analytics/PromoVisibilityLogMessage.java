/*
 * Lazily builds a log line for promotion card visibility; for example, true yields "Home Screen:
 * Promotion cards visibility: true".
 */
package app.home.analytics;

public final class PromoVisibilityLogMessage implements kotlin.jvm.functions.Function0 {
   public final boolean visibility;

   public PromoVisibilityLogMessage(boolean visibility) {
      this.visibility = visibility;
   }

   @Override
   public final Object invoke() {
      StringBuilder message = new StringBuilder();
      return message.append("Home Screen: Promotion cards visibility: ").append(this.visibility).toString();
   }
}
