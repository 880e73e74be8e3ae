package app.activitytracking;

/**
 * Marker subtype of ContextRegistrar that adds no members of its own.
 */
public interface ManagedContextRegistrar extends ContextRegistrar {
}
