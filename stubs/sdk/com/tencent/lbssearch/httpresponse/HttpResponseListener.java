// Stand-in for the Tencent search SDK (com.tencent.lbssearch, shipped with the Android-only map SDK): only the members this app calls.
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener<T> {
    void onSuccess(int statusCode, T result);

    void onFailure(int statusCode, String message, Throwable throwable);
}
