/*
 * Builds the log-message prefix used when event tracking fails, rebuilding it on every invocation.
 */
package app.tracking2

internal class TrackEventLogMessage(handler: DataTrackingHandler) : Function0<String> {
   public override fun invoke(): String {
      val message = StringBuilder()
      message.append("Core_DataTrackingHandler")
      message.append(" trackEvent() : ")
      return message.toString()
   }
}
