/*
 * Schema helper contract: it reports a version, creates a database, and migrates it between an old
 * and new version. Both create and migrate return a wrapped Unit.
 */
package app.database2;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public interface SqlOpenHelper<T extends Wrapper<Unit>>
{
    @NotNull
    T create(@NotNull Database database);
    long               getVersion();
    @NotNull
    T migrate(@NotNull Database database, long oldVersion, long newVersion, @NotNull Migration... migrations);
}
