/*
 * Single-method contract through which an implementer supplies a non-null list of ModuleInfo
 * records.
 */
package app.events5;

import com.moengage.core.internal.model.ModuleInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ModuleInfoProvider {

    @NotNull
    public List<ModuleInfo> getModuleInfo();
}
