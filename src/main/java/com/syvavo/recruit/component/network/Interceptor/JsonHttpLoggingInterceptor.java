/*
 * Logs each HTTP exchange as indented JSON in two entries. The first, written before the request
 * goes out, holds the URL, method, optional headers and parameters. The second, written after the
 * reply, adds the elapsed time, status code, optional headers and body. intercept builds both
 * entries with org.json, passes them through format to re-indent them, and hands the text to the
 * Logger. Errors while building an entry are caught and printed, so they do not stop the request.
 */
package com.syvavo.recruit.component.network.Interceptor;

import com.google.gson.Gson;

import java.io.EOFException;
import java.io.IOException;
import java.util.Set;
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

import org.json.JSONObject;


public class JsonHttpLoggingInterceptor implements Interceptor {
    /**
     * NONE skips all logging. Both other levels log parameters and bodies, and only
     * BODY_AND_HEADERS adds headers, because logHeaders is true only for it.
     */
    public enum Level {
        NONE, BODY, BODY_AND_HEADERS
    }

    /**
     * One indentation step of two spaces, which getEmpty repeats once per nesting level.
     */
    private static final String empty = "  ";

    public interface Logger {

        void log(String message);

        /**
         * The default sink writes at info level through OkHttp's platform logger.
         */
        Logger DEFAULT = new Logger() {
            @Override
            public void log(String message) {
                Platform.get().log(Platform.INFO, message, null);
            }
        };
    }

    private final Logger logger;
    /**
     * The field is volatile so that a level set on one thread is seen by requests on OkHttp's
     * threads. It starts at NONE, so nothing is logged until setLevel is called.
     */
    private volatile Level level = Level.NONE;

    public JsonHttpLoggingInterceptor() {
        this(Logger.DEFAULT);
    }

    public JsonHttpLoggingInterceptor(Logger logger) {
        this.logger = logger;
    }

    /**
     * Null is rejected rather than treated as NONE. The method returns this so the call can be
     * chained after the constructor.
     */
    public JsonHttpLoggingInterceptor setLevel(Level level) {
        if (level == null) throw new NullPointerException(
                "level == null. Use Level.NONE instead.");

        this.level = level;
        return this;

    }

    public Level getLevel() {
        return level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The level is copied once so that both entries of this call use the same setting, even if
        // setLevel runs in between.
        Level _level = level;
        Request request = chain.request();
        if (_level == Level.NONE) {
            return chain.proceed(request);
        }

        boolean logBody = _level == Level.BODY;
        boolean logHeaders = _level == Level.BODY_AND_HEADERS;
        try {
            String body = "";
            // GET parameters go into a TreeMap so they print sorted by name. For a repeated name
            // only its first value is kept, e.g. ?b=2&a=1&a=3 logs as {"a":"1","b":"2"}.
            if("GET".equalsIgnoreCase(request.method())){
                TreeMap<String ,String > params = new TreeMap<>();
                HttpUrl url =request.url();
                Set<String > ls = url.queryParameterNames();
                for (String name : ls) {
                    String value = url.queryParameter(name);
                    params.put(name,value);
                }
                Gson gson = new Gson();
                body = gson.toJson(params);
            }else if("POST".equalsIgnoreCase(request.method())){
                RequestBody requestBody = request.body();
                // Multipart bodies are skipped and leave body empty. Other bodies are written into
                // a separate buffer and read as UTF-8 for display.
                if (requestBody != null && !(requestBody instanceof MultipartBody)) {
                    final Buffer buffer = new Buffer();
                    requestBody.writeTo(buffer);
                    body = buffer.readUtf8();
                }
            }


            JSONObject logObj = new JSONObject();
            logObj.put("请求URL", request.url());
            logObj.put("请求方式", request.method());
            if(logHeaders){
                // A repeated header name keeps its last value. The JSON text is rebuilt on each
                // pass, and only the final string is used. With no headers, headerStr stays empty,
                // new JSONObject throws, and the catch drops the whole request entry.
                TreeMap<String ,String > params = new TreeMap<>();
                Headers headers=request.headers();
                int size=headers.size();
                String headerStr = "";
                for (int i=0;i<size;i++){
                    params.put(headers.name(i),headers.value(i));
                    Gson headerGson = new Gson();
                    headerStr = headerGson.toJson(params);
                }
                logObj.put("请求Header",new JSONObject(headerStr));
            }
            // A body that parses as a JSON object is nested as an object. Anything else, such as
            // the empty string left for multipart or other methods, is stored as plain text.
            logObj.put("请求参数", toJsonOrText(body));

            // Stripping every backslash removes the escapes org.json writes, such as the one in \/
            // inside URLs. Backslashes that belong to the data are removed as well.
            logger.log(format(logObj.toString()).replace("\\",""));
        } catch (Exception e) {

            e.printStackTrace();
        }


        long startNs = System.nanoTime();
        Response response;
        try {
            // A network failure is logged and then rethrown unchanged, so callers still see the
            // original exception.
            response = chain.proceed(request);
        } catch (Exception e) {
            logger.log("<-- HTTP FAILED: " + e);
            throw e;
        }
        // The elapsed time covers everything downstream of this interceptor up to the returned
        // response, before this method reads the body.
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        try {
            JSONObject logObj = new JSONObject();
            logObj.put("请求URL", request.url());
            logObj.put("请求方式", request.method());
            logObj.put("响应耗时", tookMs + "ms");
            logObj.put("响应码", response.code());
            if(logHeaders){
                TreeMap<String ,String > params = new TreeMap<>();
                Headers headers=response.headers();
                int size=headers.size();
                String headerStr = "";
                for (int i=0;i<size;i++){
                    params.put(headers.name(i),headers.value(i));
                    Gson headerGson = new Gson();
                    headerStr = headerGson.toJson(params);
                }
                logObj.put("响应Header",new JSONObject(headerStr));
            }

            // Only responses with a body produce the second entry; a reply without one, such as a
            // 204, logs nothing after the request.
            if (HttpHeaders.hasBody(response)) {
                // Read from a clone of the buffer so the body stays available to the caller
                BufferedSource source = response.body().source();
                // Asking for Long.MAX_VALUE bytes makes the source buffer the entire body before
                // it is copied, so the whole body is held in memory at once.
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.buffer();
                String responseBody = buffer.clone().readUtf8();
                logObj.put("返回结果",toJsonOrText(responseBody));

                logger.log(format(logObj.toString()).replace("\\",""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return response;
    }

    /**
     * Treats a buffer as text if its first 16 code points, taken from at most 64 bytes, hold no
     * control character other than whitespace. A multi-byte character cut off at the 64-byte limit
     * raises EOFException and counts as not text.
     */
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
            return false;
        }
    }

    /**
     * Returns true when Content-Encoding names a coding other than identity, such as gzip. A
     * missing header counts as not encoded.
     */
    private boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }





    /**
     * Re-indents JSON in one pass, tracking depth in level. After { or [ it starts a new line one
     * step deeper, after a comma it starts a new line at the same depth, and before } or ] it
     * steps back out. Quoted text is copied as is, so braces or commas inside strings cause no
     * breaks. Example: {"a":1,"b":[2]} becomes six lines, {, "a":1, then "b":[, 2, ] and },
     * indented 0, 2, 2, 4, 2 and 0 spaces, with a newline before and after.
     */
    public static String format(String jsonStr) {
        try {
            int level = 0;
            char[] arr = jsonStr.toCharArray();
            StringBuilder jsonForMatStr = new StringBuilder();
            jsonForMatStr.append("\n");
            for (int index = 0; index < arr.length; index++) {
                if (arr[index] == '"'){
                    // Copy a quoted string verbatim up to its unescaped closing quote
                    jsonForMatStr.append(arr[index]);
                    while (++index < arr.length){
                        // The quote closes the string only when an even number of backslashes
                        // precedes it, so \\" closes the string but \" does not.
                        if (arr[index] == '"'&& isDoubleSerialBackslash(arr,index-1)){
                            jsonForMatStr.append(arr[index]);
                            break;
                        }
                        jsonForMatStr.append(arr[index]);
                    }
                }else if (arr[index] == ','){
                    jsonForMatStr.append(',');
                    jsonForMatStr.append('\n');
                    jsonForMatStr.append(getEmpty(level));
                } else if (arr[index] == '{' || arr[index] == '['){
                    level++;
                    jsonForMatStr.append(arr[index]);
                    jsonForMatStr.append('\n');
                    jsonForMatStr.append(getEmpty(level));
                } else if (arr[index] == '}' || arr[index] == ']'){
                    level--;
                    jsonForMatStr.append('\n');
                    jsonForMatStr.append(getEmpty(level));
                    jsonForMatStr.append(arr[index]);
                } else {
                    jsonForMatStr.append(arr[index]);
                }
            }
            jsonForMatStr.append("\n");
            return jsonForMatStr.toString();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        // Reached only if formatting threw, in which case the input is returned unformatted.
        return jsonStr;
    }
    /**
     * Counts the run of backslashes ending at index i, walking left and stopping at the start of
     * the array. Returns true when that count is even, including zero.
     */
    private static boolean isDoubleSerialBackslash(char[] arr, int i) {
        boolean isBackslash = true;
        int oddsBackslashCount = 0;
        while (i > -1 && arr[i] == '\\'){
            oddsBackslashCount ++;
            i--;
        }
        if (oddsBackslashCount % 2 == 0){
            isBackslash = true;
        }else {
            isBackslash =false;
        }
        return  isBackslash;
    }

    /**
     * Parses text as a JSON object so it nests in the log entry, and falls back to the raw string.
     * A JSON array or empty text is therefore kept as a string.
     */
    private static Object toJsonOrText(String text) {
        try {
            return new JSONObject(text);
        } catch (Exception e) {
            return text;
        }
    }

    /**
     * Builds the indent for a depth at two spaces per level. A depth of zero or below gives an
     * empty string.
     */
    private static String getEmpty(int level) {
        StringBuilder result = new StringBuilder();
        for (int j = 0; j < level; j++) {
            result.append(empty);
        }
        return result.toString();
    }
}
