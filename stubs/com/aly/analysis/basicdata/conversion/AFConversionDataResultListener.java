// Stand-in for the analytics SDK facade (com.aly): small working replacement; not the real SDK.
package com.aly.analysis.basicdata.conversion;

public interface AFConversionDataResultListener {
    void onSuccess(String userTag);

    void onFail(String error);
}
