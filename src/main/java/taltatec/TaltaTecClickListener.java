/*
 * Single callback that receives the ActionDetails of a TaltaTec click.
 */
package taltatec;

import in.porter.customerapp.shared.loggedin.entities.ActionDetails;

import org.jetbrains.annotations.NotNull;

public interface TaltaTecClickListener {
    void onTaltaTecClick(@NotNull ActionDetails action);
}
