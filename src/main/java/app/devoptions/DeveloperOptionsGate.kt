/*
 * Receives events and forwards all RationaleDialogShower calls to the injected shower by
 * delegation; context is not kept.
 */
package app.devoptions

import android.content.Context
import rationale.RationaleDialogShower

internal class DeveloperOptionsGate(
    context: Context,
    private val showDeveloperOptionsRationaleDialog: RationaleDialogShower,
) : EventReceiver, RationaleDialogShower by showDeveloperOptionsRationaleDialog
