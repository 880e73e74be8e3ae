/*
 * Builds one of three log texts lazily as a Function0, so the string is only formatted if invoke
 * is called.
 */
package app.home.analytics;

public final class HomeLogMessage implements kotlin.jvm.functions.Function0 {
   public final int messageId;
   public final int value;

   /**
    * Arguments are (value, messageId), the reverse of the field order.
    */
   public HomeLogMessage(int value, int messageId) {
      this.messageId = messageId;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      // For example, new HomeLogMessage(3, 1) yields "Failed to retrieve Firebase token on retry
      // 3". Any id other than 0 or 1 falls to the network subtype text.
      switch(this.messageId) {
      case 0:
         StringBuilder sizeMessage = new StringBuilder();
         return sizeMessage.append("Home Screen: Promotion card items list size-").append(this.value).toString();
      case 1:
         StringBuilder retryMessage = new StringBuilder();
         return retryMessage.append("Failed to retrieve Firebase token on retry ").append(this.value).toString();
      default:
         StringBuilder networkMessage = new StringBuilder();
         return networkMessage.append("GetNetworkTypeImp - invoke with network subtype value: ").append(this.value).toString();
      }
   }
}
