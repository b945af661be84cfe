package app.network;

/**
 * App-wide values the report requests carry.
 */
public class AppInfo {
	/**
	 * The A/B test group, sent as "ab"; empty while the app is in none.
	 */
	public static String AB_VALUE = "";
}
