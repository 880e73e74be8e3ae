package payments;

public interface PaymentsComponent {

    /**
     * Declares no methods. create is reachable only through ComponentFactoryImpl.
     */
    public interface ComponentFactory {
    }
}
