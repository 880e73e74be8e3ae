package app.availability2;

public interface BooleanFlowUpdater extends BooleanFlowHolder {
    /**
     * Adds a write method to the read-only BooleanFlowHolder contract.
     */
    void update(boolean newValue);
}
