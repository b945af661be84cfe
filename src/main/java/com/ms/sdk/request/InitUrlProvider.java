/*
 * Picks the online-config init endpoint from the inner mediation name, returning a dedicated URL
 * for one value and a shared URL for every other value.
 */
package com.ms.sdk.request;

import com.ms.sdk.helper.AdUnionCheckHelper;

public class InitUrlProvider {

    public static String getInitUrl(){
        if(AdUnionCheckHelper.getInnerMediation().equals("admob")){
            return "https://api.adconfig.example/init/2";
        }else {
            return "https://api.adconfig.example/init/3";
        }
    }

}
