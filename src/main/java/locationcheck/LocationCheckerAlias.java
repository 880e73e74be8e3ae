/*
 * Adds nothing to LocationChecker; it offers the same contract under another type.
 */
package locationcheck;

public interface LocationCheckerAlias extends LocationChecker {}
