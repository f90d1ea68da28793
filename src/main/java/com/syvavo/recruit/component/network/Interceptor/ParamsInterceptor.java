/*
 * Rewrites outgoing requests so that unsigned GETs and non-multipart POSTs carry the default
 * parameters and signature from ParamUtils.addDefaultParamsAndSign. It starts from a builder
 * copied from the original and adds an Authorization header there when a token is stored. GET
 * parameters are rebuilt into the URL, and POST JSON bodies are reparsed, extended and re-encoded.
 * A request that already carries a sign parameter is sent as it was, so nothing is signed twice.
 * Other methods, and POSTs that are multipart or have no body, get only the header.
 */
package com.syvavo.recruit.component.network.Interceptor;

import com.bank.baseframe.utils.java.StringUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.syvavo.recruit.common.store.UserConfig;
import com.syvavo.recruit.component.network.param.ParamUtils;

import java.io.IOException;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class ParamsInterceptor implements Interceptor {

    private final static String HEADER_KEY_USER_AGENT = "User-Agent";
    private static final String METHOD_POST = "POST";
    private static final String METHOD_GET = "GET";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request orignal = chain.request();
        Request.Builder requestBuilder = orignal.newBuilder();
        // The token is read on each request. An empty token adds no header.
        String token = UserConfig.getToken();
        if(StringUtils.isNotEmpty(token)){
            requestBuilder.addHeader("Authorization", "jwt "+token);
        }
        if(METHOD_GET.equals(orignal.method())){
            HttpUrl httpUrl = orignal.url();
            TreeMap<String ,String > pubParams = new TreeMap<>();
            Set<String > params = httpUrl.queryParameterNames();
            // Requests that are already signed pass through unchanged
            if (params.contains("sign")) {
                // The original request is sent rather than the builder, so already-signed GETs go
                // out without the Authorization header added above.
                return chain.proceed(orignal);
            } else {
                // Copies the current query into a sorted map. A name repeated in the URL
                // contributes only its first value.
                for (String key : params) {
                    pubParams.put(key,httpUrl.queryParameter(key));
                }
                HttpUrl.Builder builder = httpUrl.newBuilder();
                TreeMap<String, String> ret = ParamUtils.addDefaultParamsAndSign(pubParams);
                Set<String> rets = ret.keySet();
                for (String key : rets) {
                    // setQueryParameter replaces every existing value of a name, so each key
                    // returned by ParamUtils appears once in the final URL.
                    builder.setQueryParameter(key, ret.get(key));
                }
                requestBuilder.url(builder.build());
            }
        }else if(METHOD_POST.equals(orignal.method())){
            RequestBody requestBody = orignal.body();
            if (requestBody != null && !(requestBody instanceof MultipartBody)) {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                String oldBody = buffer.readUtf8();
                // LONG_OR_DOUBLE keeps whole numbers as Long. Gson's default would read them as
                // Double and write {"page":1} back as {"page":1.0}, which would change the body
                // being signed.
                Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
                TreeMap pubParams = (TreeMap) gson.fromJson(oldBody, new TypeToken<TreeMap>(){}.getType());
                // An empty body parses to null and is signed as an empty map. A body already
                // holding a sign key is sent unchanged, again without the added header.
                if (pubParams == null) {
                    pubParams = new TreeMap<>();
                } else if (pubParams.containsKey("sign")) {
                    return chain.proceed(orignal);
                }
                TreeMap newBodyParams = ParamUtils.addDefaultParamsAndSign(pubParams);
                MediaType JSON
                        = MediaType.parse("application/json; charset=utf-8");
                // The rebuilt body is always UTF-8 JSON, replacing the original body's content
                // type, and post() puts it on the builder.
                RequestBody newBody = RequestBody.create(JSON, gson.toJson(newBodyParams));
                requestBuilder.post(newBody);
            }
        }



        // Reached for newly signed requests, and for other methods and POSTs that are multipart or
        // have no body; all of these carry the header from the builder.
        return chain.proceed(requestBuilder.build());
    }

}
