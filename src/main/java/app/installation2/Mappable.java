/*
 * Install tracker that can report and set a mapped state.
 */
package app.installation2;

import app.referral.InstallTracker;

public interface Mappable extends InstallTracker {
    boolean isMapped();

    void markMapped();
}
