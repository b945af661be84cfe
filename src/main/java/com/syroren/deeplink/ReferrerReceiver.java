/*
 * Reads the "referrer" extra of a received broadcast and stores each theme value in it through
 * HummerDeeplink, which then notifies Lua. The string is split into &-separated name=value
 * segments the same way HummerDeeplink.getParameter splits a query.
 */
package com.syroren.deeplink;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReferrerReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String referrer = intent.getStringExtra("referrer");
    	if(referrer == null) {
    		return;
    	}
    	
		int start = 0;
		int end = 0;
		int m;
		int length = referrer.length();
		
		while (start < length) {
			end = referrer.indexOf('&', start);
			if (end == -1) {
				end = length;
			}
		
			m = referrer.indexOf('=', start);
			if (m > end || m == -1) {
				m = end;
			}
			
			if ((m - start) == "theme".length() && referrer.regionMatches(start,"theme", 0, m - start)) {
				// A "theme" segment without '=' stops the whole scan. When there are several theme
				// values, each put replaces the previous one, so the last one stays.
				if (m == end) {
					return;
				}
				String value = referrer.substring(m + 1, end);
				HummerDeeplink.getInstance().putParameter("theme", value);
			}
			start = end + 1;
		}   	
	}
}
