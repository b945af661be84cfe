/*
 * Builds the impression info string for a loaded interstitial. It looks through the response's
 * adapter responses for the one whose adapter class name matches the mediation adapter that served
 * the ad, then flattens that entry's text into one string together with the response ID. A missing
 * response info, a null response ID, no matching entry or a JSON error each yield an empty string.
 */
package com.ms.sdk.adapter;

import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.json.JSONException;
import org.json.JSONObject;

abstract public class AdmobBaseInterstitialAdapter extends MsBaseAdapter<InterstitialAd> {

    @Override
    public String generateShowInfo(InterstitialAd interstitialAd) {
        if(interstitialAd.getResponseInfo() != null){
            String responseInfoId = interstitialAd.getResponseInfo().getResponseId();
            if(responseInfoId != null){
                AdapterResponseInfo targetShowAdapter = null;
                // The first entry with a matching class name wins, and the loop stops there, so
                // any later entry with the same name is ignored.
                for(AdapterResponseInfo info: interstitialAd.getResponseInfo().getAdapterResponses()){
                    String shownClassName = interstitialAd.getResponseInfo().getMediationAdapterClassName();
                    if(shownClassName.equals(info.getAdapterClassName())){
                        targetShowAdapter = info;
                        break;
                    }
                }
                if(targetShowAdapter == null){
                    return "";
                }
                JSONObject object = new JSONObject();
                try {
                    object.put("Response ID", interstitialAd.getResponseInfo().getResponseId());
                    // The entry's text is first stored as a quoted JSON string value. Removing the
                    // "holder":"{ prefix and every }" sequence then splices that text inline after
                    // the response ID, provided the text began with {. Finally every backslash and
                    // space is stripped.
                    String originJson = targetShowAdapter.toString().replace("\n", "");
                    object.put("holder", originJson);
                    originJson = object.toString().replace("\"holder\":\"{", "").replace("}\"", "");
                    return originJson.replace("\\", "").replace(" ","");
                } catch (JSONException e) {
                    e.printStackTrace();
                    return "";
                }
            }
        }
        return "";
    }
}
