package unnamed;

public interface ErrorListener {
	void onError(int errorCode, Throwable error, byte[] responseBody);
}
