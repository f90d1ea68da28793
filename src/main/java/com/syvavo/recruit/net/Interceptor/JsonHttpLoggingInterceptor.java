/*
 * An OkHttp interceptor that, unless its level is NONE, gathers one JSON object per call and logs
 * it pretty-printed through a Logger. The object holds the request URL and method, the call's
 * duration, the response code and the response body; at BODY_AND_HEADERS it also holds request and
 * response headers and the request parameters. GET parameters come from the query string and POST
 * parameters from a non-multipart body. If the downstream call throws, the request part is logged
 * and the exception is rethrown. The response object is returned as received, after its body has
 * been buffered.
 */
package com.syvavo.recruit.net.Interceptor;

import com.google.gson.Gson;

import java.io.EOFException;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.internal.platform.Platform;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json格式化打印拦截器
 */
public class JsonHttpLoggingInterceptor implements Interceptor {
    /**
     * One indent unit for format: two spaces per nesting level.
     */
    private static final String empty = "  ";

    public enum Level {
        /**
         * No logs.
         */
        NONE,
        /**
         * 打印请求URL、请求方式、响应耗时、响应码及返回结果
         */
        BODY,
        /**
         * 在BODY的基础上再打印请求与响应的Header及请求参数
         */
        BODY_AND_HEADERS
    }

    /**
     * 日志输出接口
     */
    public interface Logger {
        void log(String message);

        /**
         * 默认输出到当前平台的日志
         */
        Logger DEFAULT = new Logger() {
            @Override
            public void log(String message) {
                // Writes through OkHttp's Platform at INFO level.
                Platform.get().log(Platform.INFO, message, null);
            }
        };
    }

    public JsonHttpLoggingInterceptor() {
        this(Logger.DEFAULT);
    }

    public JsonHttpLoggingInterceptor(Logger logger) {
        this.logger = logger;
    }

    private final Logger logger;

    /**
     * Volatile so a setLevel from another thread is seen by the next call.
     */
    private volatile Level level = Level.NONE;

    /**
     * Change the level at which this interceptor logs.
     */
    public JsonHttpLoggingInterceptor setLevel(Level level) {
        // Null is rejected; NONE is the way to switch logging off.
        if (level == null) {
            throw new NullPointerException("level == null. Use Level.NONE instead.");
        }
        this.level = level;
        return this;
    }

    public Level getLevel() {
        return level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Read once so the whole call uses one level even if setLevel runs meanwhile.
        Level level = this.level;

        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }

        boolean logHeaders = level == Level.BODY_AND_HEADERS;

        JSONObject logJson = new JSONObject();
        try {
            // Stays empty for other methods, multipart bodies and bodiless POSTs.
            String param="";
            if ("GET".equalsIgnoreCase(request.method())){
                // TreeMap sorts the parameters by name; for a repeated name queryParameter gives
                // the first value.
                Map<String, String> paramMap = new TreeMap<>();
                final HttpUrl httpUrl = request.url();
                for (final String key : httpUrl.queryParameterNames()) {
                    paramMap.put(key,httpUrl.queryParameter(key));
                }
                param= new Gson().toJson(paramMap);
            }else if ("POST".equalsIgnoreCase(request.method())) {
                RequestBody requestBody = request.body();
                if (requestBody != null && !(requestBody instanceof MultipartBody)) {
                    final Buffer buffer = new Buffer();
                    requestBody.writeTo(buffer);
                    param=buffer.readUtf8();
                }
            }

            logJson.put("请求URL",  request.url());
            logJson.put("请求方式", request.method());

            if (logHeaders) {
                String header="";
                final Map<String, String> headerMap = new TreeMap<>();
                final Headers headers = request.headers();
                final int headerSize = headers.size();
                for (int i = 0; i < headerSize; i++) {
                    final String key = headers.name(i);
                    // 登录凭证不写入日志
                    final String value = "Authorization".equalsIgnoreCase(key) ? "***" : headers.value(i);
                    headerMap.put(key, value);
                    // The map is serialised again on each pass, so after the loop header holds all
                    // entries.
                    header=new Gson().toJson(headerMap);
                }
                logJson.put("请求Header", new JSONObject(header));
                // Request parameters are recorded only at BODY_AND_HEADERS; a GET map serialised
                // by Gson parses back as a JSON object.
                logJson.put("请求参数", toJsonOrText(param));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Duration covers the rest of the chain up to the response being returned, before the body
        // is buffered below.
        final long startNs = System.nanoTime();
        Response proceed = null;
        try {
            proceed=chain.proceed(request);
        }catch (Exception e){
            // The log then holds only the request part, and the rethrow lets the caller see the
            // failure.
            logger.log(format(logJson.toString()).replace("\\",""));
            throw e;
        }

        try {
            final long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
            logJson.put("请求URL", request.url());
            logJson.put("请求方式", request.method());
            logJson.put("响应耗时", tookMs + "ms");
            logJson.put("响应码", proceed.code());
            if (logHeaders) {
                String header="";
                final Map<String, String> headerMap = new TreeMap<>();
                final Headers headers = proceed.headers();
                final int headerSize = headers.size();
                for (int i = 0; i < headerSize; i++) {
                    final String key = headers.name(i);
                    final String value = headers.value(i);
                    headerMap.put(key, value);
                    header=new Gson().toJson(headerMap);
                }
                logJson.put("响应Header", new JSONObject(header));
            }
            // The body text is logged only when the response has a body and reports no length
            // (-1); any other case logs the placeholder "文件".
            if (HttpHeaders.hasBody(proceed) && proceed.body()!=null && proceed.body().contentLength()==-1) {
                BufferedSource source = proceed.body().source();
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                // clone() reads a copy, so the caller can still consume the body from the source's
                // buffer. A body that is not a JSON object is logged as text.
                String result=source.buffer().clone().readUtf8();
                logJson.put("返回结果",toJsonOrText(result));
            } else {
                logJson.put("返回结果", "文件");
            }
            // Removing every backslash makes escaped slashes in URLs print as plain slashes.
            logger.log(format(logJson.toString()).replace("\\",""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return proceed;
    }

    /**
     * Gives a JSONObject when the text parses as one, otherwise the raw text, so JSON bodies nest
     * in the log instead of appearing as one escaped string.
     */
    private static Object toJsonOrText(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return text;
        }
    }

    static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    private boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

    //使json字符串格式化的方法
    public static String format(String jsonStr) {
        // Indents a JSON string in one pass: text inside quotes is copied verbatim, each comma or
        // opening bracket is followed by a newline at the current depth, and each closing bracket
        // drops a level onto a new line. Example: {"a":1,"b":[2]} becomes a newline, then {, then
        // two-space "a":1, and "b":[, then four-space 2, then two-space ], then }, then a newline.
        try {
            char[] jsonChars = jsonStr.toCharArray();
            StringBuilder result = new StringBuilder();
            result.append("\n");
            int index = 0;
            int indent = 0;
            outer:
            while (index < jsonChars.length) {
                char c = jsonChars[index];
                if (c == '"') {//引号内的内容原样输出,直到遇到未转义的引号
                    result.append(c);
                    while (true) {
                        // An unterminated quote runs to the end; continue outer then fails the
                        // loop test and ends formatting.
                        if (++index >= jsonChars.length) {
                            continue outer;
                        }
                        if (jsonChars[index] == '"' && isDoubleSerialBackslash(jsonChars, index - 1)) {
                            result.append(jsonChars[index]);
                            break;
                        }
                        result.append(jsonChars[index]);
                    }
                } else if (c == ',') {//遇到逗号换行,并且保持空格
                    result.append(c);
                    result.append('\n');
                    result.append(getEmpty(indent));
                } else if (c == '{' || c == '[') {//遇到括号换行,增加一行空格
                    indent++;
                    result.append(c);
                    result.append('\n');
                    result.append(getEmpty(indent));
                } else if (c == '}' || c == ']') {//遇到反括号,换行,并少了一行空格
                    indent--;
                    result.append('\n');
                    result.append(getEmpty(indent));
                    result.append(c);
                } else {
                    result.append(c);
                }
                index++;
            }
            result.append("\n");
            return result.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return jsonStr;
        }
    }

    /**
     * In a\"b one backslash precedes the quote (odd), so it stays inside the string; in a\\" two
     * precede it (even), so it closes the string. The scan stops at index 0 at the latest.
     */
    private static boolean isDoubleSerialBackslash(char[] jsonChars, int startIndex) {//引号前的反斜杠成对出现时,引号未被转义
        int backslashCount = 0;
        for (int i = startIndex; i > -1; i--) {
            if (jsonChars[i] != '\\') {
                break;
            }
            backslashCount++;
        }
        return backslashCount % 2 == 0;
    }

    /**
     * 获取空格
     * @param count 空格倍数
     * @return
     */
    private static String getEmpty(int count) {
        // For count 2 this yields four spaces.
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < count; i++) {
            result.append(empty);
        }
        return result.toString();
    }
}
