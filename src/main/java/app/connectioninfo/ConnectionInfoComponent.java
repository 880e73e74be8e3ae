package app.connectioninfo;

/**
 * Factory declares no methods; create(Context) exists only on the concrete factory.
 */
public interface ConnectionInfoComponent {
   interface Factory {
   }
}
