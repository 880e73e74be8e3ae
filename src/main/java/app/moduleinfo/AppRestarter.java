/*
 * Subtype of ModuleInfoProvider that adds no members; implementers supply only what
 * ModuleInfoProvider declares.
 */
package app.moduleinfo;

import app.events5.ModuleInfoProvider;

public interface AppRestarter extends ModuleInfoProvider {
}
