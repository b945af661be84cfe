/*
 * Reports an async result: either a value of type T or the exception that stopped it.
 */
package com.ms.sdk.request.callback;

public interface Callback<T> {
    void onSuccess(T data);

    void onFailed(Exception e);
}
