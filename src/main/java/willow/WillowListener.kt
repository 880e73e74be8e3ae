/*
 * Declares WillowListener, adding nothing to the members it inherits from WillowBaseListener.
 */
package willow

public interface WillowListener : WillowBaseListener
