/*
 * Runnable for a keepalive ping whose constructor picks the action. The delay overload only
 * null-checks the connection, while the error overload shuts the transport down at once with an
 * unavailable status.
 */
package unnamed;

public final class KeepAliveTask implements Runnable {
    public final int kind;
    public final KeepAlivePing connection;

    /**
     * The error is not stored; only the choice of branch depends on which constructor ran.
     */
    public KeepAliveTask(KeepAlivePing connection, Throwable error) {
        this.kind = 1;
        this.connection = connection;
    }

    public KeepAliveTask(KeepAlivePing connection, long delay) {
        this.kind = 0;
        this.connection = connection;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        KeepAlivePing connection = this.connection;
        switch (kind) {
            case 0:
                connection.getClass();
                return;
            default:
                ((ClientTransport) connection.pinger.transport).shutdownNow(CallStatus.unavailable.withDescription("Keepalive failed. The connection is likely gone"));
                return;
        }
    }
}
