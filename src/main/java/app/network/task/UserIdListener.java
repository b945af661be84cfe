/*
 * Receives a lookup's user id, or onUserIdNull when SdkManager finds the id null or empty.
 */
package app.network.task;

public interface UserIdListener {
	void onGetUserIdSuccess(String userId);

	void onUserIdNull();
}
