/*
 * Checks what ParamsInterceptor does to outgoing requests by running them through a real OkHttp
 * client. A second interceptor records the rewritten request and answers it at once with a 200 and
 * an empty JSON object, so no connection is ever made. The first test covers a GET with no user
 * saved in that test. The second saves a user through UserConfig and then checks the token header,
 * the JSON body merge, a signed body and a multipart body.
 */
package com.syvavo.recruit.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.syvavo.recruit.net.Interceptor.ParamsInterceptor;
import com.syvavo.recruit.support.common.model.login.UserInfo;
import com.syvavo.recruit.support.common.store.UserConfig;
import com.syvavo.recruit.testing.AppTestRunner;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;

/** What every request carries: the token header, the default params, and bodies re-sent as JSON. */
@RunWith(AppTestRunner.class)
public class ParamsInterceptorTest {
    /**
     * Holds the last request the recording interceptor saw; each send overwrites it.
     */
    private Request sent;

    private Request send(Request request) throws Exception {
        // A new client for each call. Application interceptors run in the order they are added, so
        // the recorder sees the request after ParamsInterceptor has rewritten it.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ParamsInterceptor())
                .addInterceptor(chain -> {
                    // The recorder never calls chain.proceed, so the request stops here and the
                    // built response is returned in its place.
                    sent = chain.request();
                    return new Response.Builder().request(sent).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                            .body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build();
                }).build();
        // execute is synchronous, so sent is set by the time it returns. close releases the
        // response body.
        client.newCall(request).execute().close();
        return sent;
    }

    /**
     * Gson's untyped Map parsing turns JSON numbers into Double, so the string assertions below
     * only pass if the interceptor wrote those values as JSON strings.
     */
    private static Map<?, ?> json(Request request) throws Exception {
        Buffer buffer = new Buffer();
        // body() is null for a GET, so this is only called on POST requests.
        request.body().writeTo(buffer);
        return new Gson().fromJson(buffer.readUtf8(), Map.class);
    }

    @Test
    public void loggedOutGetGetsDefaultParamsButNoTokenAndSignedQueriesAreLeftAlone() throws Exception {
        Request get = send(new Request.Builder().url("http://127.0.0.1/x?page=2&kind=mine").build());
        assertNull(get.header("Authorization"));
        assertEquals("2", get.url().queryParameter("page"));
        assertEquals("mine", get.url().queryParameter("kind"));
        // Only the presence of these two parameters is checked, not their values.
        assertTrue(get.url().queryParameter("currentTime") != null && get.url().queryParameter("version") != null);
        assertNull(get.url().queryParameter("mid"));

        Request signed = send(new Request.Builder().url("http://127.0.0.1/x?sign=abc").build());
        // The whole query must be exactly the original: a request that already carries sign gets
        // none of the default parameters.
        assertEquals("sign=abc", signed.url().query());
    }

    @Test
    public void loggedInPostCarriesTheTokenAndMemberAndMultipartKeepsItsBody() throws Exception {
        UserInfo user = new UserInfo();
        user.memberId = "10001";
        user.token = "t0k";
        UserConfig.saveUser(user);

        Request post = send(new Request.Builder().url("http://127.0.0.1/x")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"mobile\":\"13800000000\"}")).build());
        // The header is the token prefixed with "jwt " (for example "jwt t0k").
        assertEquals("jwt t0k", post.header("Authorization"));
        Map<?, ?> body = json(post);
        assertEquals("13800000000", body.get("mobile"));
        assertEquals("10001", body.get("mid"));
        // The original field survives, and mid and kind are merged into the same JSON object.
        assertEquals("Android", body.get("kind"));

        Request signed = send(new Request.Builder().url("http://127.0.0.1/x")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"sign\":\"s\"}")).build());
        // A size of 1 means the signed body was passed on with nothing added.
        assertEquals(1, json(signed).size());

        MultipartBody parts = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("a", "b").build();
        Request multipart = send(new Request.Builder().url("http://127.0.0.1/x").post(parts).build());
        assertEquals("jwt t0k", multipart.header("Authorization"));
        // The multipart body is not turned into JSON, although it still gets the token header.
        assertTrue(multipart.body() instanceof MultipartBody);
    }
}
