package app.location.di;

public interface LocationComponent {

    /**
     * Implemented by LocationComponentFactories, whose create rejects null arguments.
     */
    interface ComponentFactory {
    }
}
