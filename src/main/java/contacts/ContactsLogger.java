/*
 * Records contact-picker events: a selection, identified by contact id, and a change of the query.
 */
package contacts;

import org.jetbrains.annotations.NotNull;

public interface ContactsLogger {
    void logContactSelected(@NotNull String contactId);
    void logContactQueryChanged();
}
