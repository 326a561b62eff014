/*
 * Remote call that checks a connection is active and then sends a payload string to the
 * connections service over binder. It picks one of two behaviours from the constructor used. Only
 * whether the listener is null matters here, and the listener object itself is never sent. accept
 * expects a ClientSession and a ResultSink and always completes the sink with null.
 */
package unnamed;

import android.os.Parcel;

public final class ConnectionAction implements RemoteCall 
{
    public final ConnectionState connection;
    public final ConnectionListener listener;
    public final String payload;

    /**
     * 0 for the constructor taking the listener before the payload and 1 for the other
     * constructor, and accept switches on this value.
     */
    public final int mode;

    public ConnectionAction(ConnectionState connection, ConnectionListener listener, String payload) 
    {
        this.mode = 0;
        this.connection = connection;
        this.listener = listener;
        this.payload = payload;
    }

    /**
     * The parameter order differs from the first constructor only so that the two behaviours can
     * be told apart.
     */
    public ConnectionAction(ConnectionState connection, String string, ConnectionListener listener) 
    {
        this.mode = 1;
        this.connection = connection;
        this.payload = string;
        this.listener = listener;
    }

    @Override
    public final void accept(Object arg0, Object arg1) 
    {
        switch (this.mode) 
        {
            case 0:
            {
                ConnectionState conn = this.connection;
                ConnectionListener list = this.listener;
                String pay = this.payload;
                ClientSession session = (ClientSession) arg0;
                ResultSink result = (ResultSink) arg1;

                // The state check receives false when the connection status is 1, and its message
                // reads Not active connection.
                boolean condition = !(conn.status == 1);
                CompositionHelper.checkState("Not active connection", condition);
                // In mode 0 nothing is sent when there is no listener, but the result is still
                // set.
                if (list != null) 
                {
                    BaseBinderProxy client = (ConnectionsServiceProxy) session.getService();
                    Parcel _data = client.obtainData();
                    _data.writeString(pay);
                    client.transact(_data, 12);
                }
                result.setResult(null);
                return;
            }
            default:
            {
                ConnectionState conn = this.connection;
                String pay = this.payload;
                ConnectionListener list = this.listener;
                ClientSession session = (ClientSession) arg0;
                ResultSink result = (ResultSink) arg1;

                boolean condition = !(conn.status == 1);
                CompositionHelper.checkState("Not active connection", condition);
                // Mode 1 always sends the payload with transaction code 12, whether or not there
                // is a listener.
                BaseBinderProxy client = (ConnectionsServiceProxy) session.getService();
                Parcel _data = client.obtainData();
                _data.writeString(pay);
                client.transact(_data, 12);
                // With a listener, a second transaction with code 11 follows, carrying the same
                // payload on a newly fetched service proxy.
                if (list != null) 
                {
                    client = (ConnectionsServiceProxy) session.getService();
                    _data = client.obtainData();
                    _data.writeString(pay);
                    client.transact(_data, 11);
                }
                result.setResult(null);
                return;
            }
        }
    }
}
