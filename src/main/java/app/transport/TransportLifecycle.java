package app.transport;

import io.grpc.Attributes;
import io.grpc.Status;

/**
 * Extends BookingWorkflow, so implementers also take on its members.
 */
public interface TransportLifecycle extends BookingWorkflow {

  // Starts the transport; the listener receives its lifecycle events.
  Runnable start(TransportListener transportListener);

  void shutdown(Status reason);

  void shutdownNow(Status reason);

  // Receives the lifecycle events of a transport.
  interface TransportListener {
    void transportReady();

    /**
     * Carries the new in-use state, true or false.
     */
    void transportInUse(boolean inUse);

    void transportShutdown(Status status);

    void transportTerminated();

    // Returns the given attributes unchanged unless overridden.
    default Attributes filterTransport(Attributes transport) {
      return transport;
    }
  }
}
