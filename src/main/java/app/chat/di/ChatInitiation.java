package app.chat.di;

/**
 * Declares no members; ChatInitiationModule supplies the implementation and its factory.
 */
public interface ChatInitiation {

    public interface ChatInitiationFactory {
    }
}
