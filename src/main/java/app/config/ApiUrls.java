package app.config;

/**
 * The report server's URLs. They are not in the source: the system property
 * "api.firebase.url" gives the Firebase-id report's URL, and unset it is null.
 */
public class ApiUrls {
	public static String getFirebaseUrl() {
		return System.getProperty("api.firebase.url");
	}
}
