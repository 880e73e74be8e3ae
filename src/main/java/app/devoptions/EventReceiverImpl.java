/*
 * Declares no members of its own and implements RationaleDialogShower directly.
 */
package app.devoptions;

import rationale.RationaleDialogShower;

public final class EventReceiverImpl implements RationaleDialogShower {
}
