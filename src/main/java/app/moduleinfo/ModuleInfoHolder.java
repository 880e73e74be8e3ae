/*
 * Another member-free ModuleInfoProvider subtype, usable wherever this narrower type is asked for.
 */
package app.moduleinfo;

import app.events5.ModuleInfoProvider;

public interface ModuleInfoHolder extends ModuleInfoProvider {
}
