/*
 * Receives either a response string or an error string, each paired with an integer code.
 */
package app.network;

public interface ResponseListener {
	void onResponse(String response, int code);

	void onError(String error, int code);
}
