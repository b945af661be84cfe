/*
 * Keeps the last deep-link Uri and a map of extra parameters in one shared instance for Lua to
 * query. Each new Uri or parameter pings the registered Lua function with an empty string, and so
 * does a registration that finds data already stored. Lua then pulls the values it needs with
 * getParameter or getQuery.
 */
package com.syroren.deeplink;

import android.net.Uri;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.lua.AppActivity;

public class HummerDeeplink {
	private static HummerDeeplink ms_instance = null;
	private Uri m_lastUri;
	/**
	 * Zero means no Lua function yet; changes are then only stored.
	 */
	private int m_uLuaFuncId = 0;
	private HashMap<String, String> parameterMap = new HashMap<String, String>();
	
	private HummerDeeplink() {
	}	
	
	public void registerLuaCallback(int uLuaFuncId) {
		m_uLuaFuncId = uLuaFuncId;
		Cocos2dxLuaJavaBridge.retainLuaFunction(m_uLuaFuncId);
		// A Uri or parameter that arrived before Lua registered is announced now, so it is not missed.
		if(m_lastUri != null || !parameterMap.isEmpty()) {
			AppActivity.callLuaFunction(m_uLuaFuncId,"");
		}
	}

	public void setUri(Uri uri) {
		m_lastUri = uri;
		if(m_uLuaFuncId != 0) {
			AppActivity.callLuaFunction(m_uLuaFuncId,"");
		}
	}

	/**
	 * Values stored by putParameter win over the Uri. Otherwise the query is scanned one
	 * &-separated segment at a time, and the first segment whose name equals key decides the
	 * result. For example, with the query "a=1&theme=dark&flag", the key "theme" gives "dark",
	 * while "flag", which has no '=', gives an empty string, as does a missing key.
	 */
	public String getParameter(String key){
		String returnStr = "";
		
		if(parameterMap.containsKey(key)) {
			return parameterMap.get(key);
		}
		
		if(m_lastUri == null) {
			return returnStr;
		}
		
		String query = m_lastUri.getQuery();
		if(query == null) {
			return returnStr;
		}

		int start = 0;
		int end = 0;
		int m;
		int length = query.length();
		
		while (start < length) {
			end = query.indexOf('&', start);
			if (end == -1) {
				end = length;
			}
		
			m = query.indexOf('=', start);
			// The '=' found may lie in a later segment, so it only counts when it comes before
			// end.
			if (m > end || m == -1) {
				m = end;	
			}
			
			if ((m - start) == key.length() && query.regionMatches(start, key, 0, m - start)) {
				if (m == end) {
					return returnStr;
				} else {
					return query.substring(m + 1, end);
				}
			}
			start = end + 1;	
		}
		return returnStr;
	}
	
	public String getQuery() {
		String query = "";
		if(m_lastUri == null) {
			return query;
		}
		
		query = m_lastUri.getQuery();
		if(query == null) {
			query = "";
		}
		return query;
	}

	public static HummerDeeplink getInstance() {
		if(ms_instance == null) {
			ms_instance = new HummerDeeplink();
		}
		return ms_instance;
	}
	
	public void putParameter(String key,String value) {
		parameterMap.put(key, value);
		if(m_uLuaFuncId != 0) {
			AppActivity.callLuaFunction(m_uLuaFuncId,"");
		}
	}	
}
