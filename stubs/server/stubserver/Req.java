// Backend stand-in for the recruit API (not the real service): in-memory state seeded from seed.json
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One request: query params, JSON body fields and multipart text fields merged into {@link #params};
 * multipart file parts in {@link #parts}; the member behind "Authorization: jwt &lt;token&gt;".
 * Body values come as the app's interceptor sends them (numbers may arrive as 1.0, lists as arrays).
 */
final class Req {

    record Part(String name, String filename, String contentType, byte[] data) {
    }

    final String tail;
    final JsonObject params = new JsonObject();
    final List<Part> parts = new ArrayList<>();
    private final List<String> tokens = new ArrayList<>();
    private final StubState state;

    private Req(StubState state, String tail) {
        this.state = state;
        this.tail = tail;
    }

    static Req read(HttpExchange ex, StubState state, String tail) throws IOException {
        Req req = new Req(state, tail);
        req.addForm(ex.getRequestURI().getRawQuery());
        for (String auth : ex.getRequestHeaders().getOrDefault("Authorization", List.of())) {
            if (auth.regionMatches(true, 0, "jwt ", 0, 4)) {
                req.tokens.add(auth.substring(4).trim());
            }
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String lowerType = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (lowerType.startsWith("multipart/")) {
            req.addMultipart(body, boundary(type));
        } else if (lowerType.startsWith("application/x-www-form-urlencoded")) {
            req.addForm(new String(body, StandardCharsets.UTF_8));
        } else if (body.length > 0) {
            JsonElement json;
            try {
                json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (JsonParseException e) {
                throw ApiError.fail("请求格式错误");
            }
            if (json.isJsonObject()) {
                json.getAsJsonObject().entrySet().forEach(e -> req.params.add(e.getKey(), e.getValue()));
            }
        }
        return req;
    }

    // ---- who is asking ----

    StubState.Member memberOrNull() {
        for (String token : tokens) {
            StubState.Member member = state.memberByToken(token);
            if (member != null) {
                return member;
            }
        }
        return null;
    }

    /** The logged-in member; otherwise the "请先登录" envelope. */
    StubState.Member member() {
        StubState.Member member = memberOrNull();
        if (member == null) {
            throw ApiError.login();
        }
        return member;
    }

    // ---- params ----

    boolean has(String key) {
        JsonElement e = params.get(key);
        return e != null && !e.isJsonNull();
    }

    /** The value as sent (numbers without a trailing ".0"), or null when absent. */
    String str(String key) {
        JsonElement e = params.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            return p.isNumber() ? p.getAsBigDecimal().stripTrailingZeros().toPlainString() : p.getAsString();
        }
        return e.toString();
    }

    /** The trimmed value, or null when absent or blank. */
    String text(String key) {
        String s = str(key);
        return s == null || s.isBlank() ? null : s.trim();
    }

    /** An integer value ("5000", 5000, 5000.0), def when absent or blank. */
    Integer integer(String key, Integer def) {
        String s = text(key);
        if (s == null) {
            return def;
        }
        try {
            return new BigDecimal(s).intValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            throw ApiError.fail(key + " 格式不正确");
        }
    }

    /** A coordinate or other number; NaN when absent or not a number. */
    double number(String key) {
        try {
            String s = text(key);
            return s == null ? Double.NaN : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** A list value: a JSON array, or a string "a,b" / "[a, b]"; null when absent. */
    List<String> list(String key) {
        JsonElement e = params.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        List<String> out = new ArrayList<>();
        if (e.isJsonArray()) {
            for (JsonElement item : (JsonArray) e) {
                if (!item.isJsonNull()) {
                    String s = item.isJsonPrimitive() && item.getAsJsonPrimitive().isNumber()
                            ? item.getAsBigDecimal().stripTrailingZeros().toPlainString() : item.getAsString();
                    if (!s.isBlank()) {
                        out.add(s.trim());
                    }
                }
            }
            return out;
        }
        String s = str(key).trim();
        if (s.startsWith("[") && s.endsWith("]")) {
            s = s.substring(1, s.length() - 1);
        }
        for (String item : s.split(",")) {
            item = item.trim().replaceAll("^\"|\"$", "");
            if (!item.isEmpty()) {
                out.add(item);
            }
        }
        return out;
    }

    List<Part> parts(String name) {
        return parts.stream().filter(p -> p.filename() != null && name.equals(p.name())).toList();
    }

    // ---- parsing ----

    private void addForm(String form) {
        if (form == null) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.addProperty(key, value);
        }
    }

    private static String boundary(String contentType) {
        Matcher m = Pattern.compile("(?i)boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!m.find()) {
            throw ApiError.fail("multipart 请求缺少 boundary");
        }
        return m.group(1);
    }

    /** Splits a multipart/form-data body; text fields also go into params. */
    private void addMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blankLine = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delimiter, start);
            int headerEnd = indexOf(body, blankLine, start);
            if (next < 0 || headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            String name = null, filename = null, type = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    filename = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring("content-type:".length()).trim();
                }
            }
            if (name != null) {
                parts.add(new Part(name, filename, type, data));
                if (filename == null) {
                    params.addProperty(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attribute(String header, String key) {
        Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] target, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - target.length; i++) {
            for (int j = 0; j < target.length; j++) {
                if (data[i + j] != target[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
