// Stand-in for the Facebook SDK (com.facebook): plain stand-in that lets the project's code run; not the real SDK.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
