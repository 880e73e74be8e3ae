/*
 * Returns a constant log-message prefix each time it is invoked.
 */
package app.tracking2

internal object IsArrayOfLogMessage : Function0<String> {
   public override fun invoke(): String {
      return "Core_DataUtils isArrayOf() : "
   }
}
