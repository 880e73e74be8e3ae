/*
 * Marker interface that only extends RationaleDialogShower and adds nothing.
 */
package app.devoptions;

import rationale.RationaleDialogShower;

public interface EventReceiver extends RationaleDialogShower {
}
