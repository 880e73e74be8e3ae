/*
 * Declares the chat component and a nested factory type, both without members.
 */
package app.chat.di;

public interface ChatComponent {

    public interface ChatComponentFactory {
    }
}
