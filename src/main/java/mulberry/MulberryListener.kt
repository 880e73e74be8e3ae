/*
 * Declares MulberryListener, adding nothing to the members it inherits from MulberryBaseListener.
 */
package mulberry

public interface MulberryListener : MulberryBaseListener
