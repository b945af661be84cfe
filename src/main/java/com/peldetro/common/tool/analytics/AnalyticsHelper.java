/*
 * Static pass-through to ALYAnalysis with no state of its own. It covers initialization with
 * customer and product ids, a debug switch, event logging in several argument shapes, a privacy
 * opt-out, and getters for the user, customer, product and device-related ids. Results and side
 * effects come entirely from ALYAnalysis.
 */
package com.peldetro.common.tool.analytics;

import android.content.Context;

import com.aly.sdk.ALYAnalysis;

import java.util.List;
import java.util.Map;

/**
 * 分析工具助手
 *
 */
public class AnalyticsHelper {

    public static void init(Context context, String customerId, String productId){ALYAnalysis.init(context, customerId, productId);}

    public static void enableDebugMode(boolean enable){ALYAnalysis.enalbeDebugMode(enable);}//打开调试模式

    public static void logMessage(String message){
        ALYAnalysis.log(message);
    }

    /**
     * All four logging methods call overloads of ALYAnalysis.log; this one attaches a string map
     * of parameters to the message.
     */
    public static void logWithParams(String message, Map<String,String> params){
        ALYAnalysis.log(message, params);
    }

    /**
     * Sends several parameter maps under one message as a list.
     */
    public static void logWithList(String message, List<Map<String,String>> events){
        ALYAnalysis.log(message, events);
    }

    /**
     * Key and value go to the two-string log overload, which is distinct from the map and list
     * forms.
     */
    public static void logWithValue(String key, String value){
        ALYAnalysis.log(key, value);
    }

    /**
     * Takes no argument, and nothing in this class turns the access back on.
     */
    public static void disableAccessPrivacyInformation(){ALYAnalysis.disableAccessPrivacyInformation();}


    //用户自定业务的id
    public static String getUserId(){
        return ALYAnalysis.getUserId();
    }

    /**
     * Setting the customer id here updates the value later returned by getCustomerId.
     */
    public static void setCustomerId(String cid){ALYAnalysis.setCustomerId(cid);}
    public static String getCustomerId(){
        return ALYAnalysis.getCustomerId();
    }

    public static String getProductId(){
        return ALYAnalysis.getProductId();
    }

    /**
     * The context-taking getters pass the context through, since these ids are read through
     * ALYAnalysis with it.
     */
    public static String getAid(Context context){
        return ALYAnalysis.getAid(context);
    }
    public static String getDid(Context context){
        return ALYAnalysis.getDid(context);
    }
    public static String getOpenId(Context context){
        return ALYAnalysis.getOpenId(context);
    }



}
