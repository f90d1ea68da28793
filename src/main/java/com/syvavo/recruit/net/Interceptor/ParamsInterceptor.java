/*
 * Rewrites outgoing requests before they are sent. It adds an Authorization header of the form
 * "jwt <token>" when UserConfig holds a non-empty token. For GET and POST it passes the request's
 * parameters through ParamUtils.addDefaultParamsAndSign and writes the returned map back. GET
 * parameters are read from and written to the query string; POST parameters are read from and
 * written to a JSON body. A request whose parameters already include sign is sent exactly as it
 * arrived.
 */
package com.syvavo.recruit.net.Interceptor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.syvavo.recruit.net.param.ParamUtils;
import com.syvavo.recruit.support.common.store.UserConfig;
import com.syvavo.recruit.support.utils.java.StringUtils;

import java.io.IOException;
import java.util.Map;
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

/**
 * 请求拦截器，在这里添加默认参数以及签名
 */
public class ParamsInterceptor implements Interceptor {

    private static final String HEADER_KEY_USER_AGENT = "User-Agent";

    private static final String METHOD_POST = "POST";
    private static final String METHOD_GET = "GET";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        final Request.Builder builder = request.newBuilder();

        //添加登录token
        String authorization = UserConfig.getToken();
        if (StringUtils.isNotEmpty(authorization)) {
            // addHeader appends, so an Authorization header already on the request is kept
            // alongside this one.
            builder.addHeader("Authorization", "jwt "+authorization);//jwt
        }

        //--------------------------------签名--------------------------------------------------
        if (METHOD_GET.equals(request.method())) {// GET方式
            final HttpUrl httpUrl = request.url();
            // TreeMap keeps the parameters sorted by name before they are handed to the signing
            // helper.
            final TreeMap<String, String> paramMap = new TreeMap<>();
            final Set<String> paramSet = httpUrl.queryParameterNames();
            // Returning request rather than the builder also drops the Authorization header added
            // above.
            if (paramSet.contains("sign")) {//防止重复
                return chain.proceed(request);
            }
            for (final String key : paramSet) {// 遍历签名
                // For a repeated name only its first value is collected.
                paramMap.put(key, httpUrl.queryParameter(key));
            }
            HttpUrl.Builder httpBuilder = httpUrl.newBuilder();
            Map<String, String> addParamsAndSign = ParamUtils.addDefaultParamsAndSign(paramMap);
            for (String key : addParamsAndSign.keySet()) {
                // setQueryParameter replaces every existing value for a name and appends names not
                // yet present.
                httpBuilder.setQueryParameter(key, addParamsAndSign.get(key));
            }
            builder.url(httpBuilder.build());
        } else if (METHOD_POST.equals(request.method())) {// POST方式
            RequestBody requestBody = request.body();
            // Multipart and bodiless POSTs keep their body and are sent with only the header
            // change.
            if (requestBody != null && !(requestBody instanceof MultipartBody)) {
                final Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                String param=buffer.readUtf8();
                // Whole numbers stay whole (1, not 1.0); an empty body parses to null and is
                // signed as an empty map.
                TreeMap  paramMap= new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(param, new TypeToken<TreeMap>() {}.getType());
                if(paramMap==null){
                    paramMap=new TreeMap<>();
                }else if (paramMap.containsKey("sign")) {//防止重复
                    return chain.proceed(request);
                }
                Map<String, String> addParamsAndSign = ParamUtils.addDefaultParamsAndSign(paramMap);
                // The original body is replaced by the Gson JSON of the returned map, always typed
                // application/json in UTF-8.
                builder.post(okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        new Gson().toJson(addParamsAndSign)));
            }
        }
        // GET, POST and any other method all leave through this rebuilt request.
        return chain.proceed(builder.build());
    }
}
