// Backend stand-in for the recruit API (not the real service): in-memory state seeded from seed.json
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The recruit API on a loopback port, answering in the app's envelope
 * {@code {"code","bizCode","msg","result"}}. Routes live in {@link AccountRoutes},
 * {@link ResumeRoutes} and {@link JobRoutes}; the state in {@link StubState}.
 * Requests are handled one at a time against the state.
 */
public final class RecruitStubServer {

    static final String API = "/recruit-app-api/";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Gson ENVELOPE_GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    /** One endpoint: returns the envelope's result, or a {@link Raw} answer, or throws {@link ApiError}. */
    interface Handler {
        Object handle(Req req);
    }

    /** A non-envelope answer (file bytes, HTML). */
    record Raw(String contentType, byte[] body) {
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<String, Handler> exact = new HashMap<>();
    private final Map<String, Handler> prefixed = new LinkedHashMap<>();
    final StubState state;

    private RecruitStubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        state = StubState.load("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        AccountRoutes.register(this);
        ResumeRoutes.register(this);
        JobRoutes.register(this);
        on("GET", "static/", req -> new Raw("image/png", png(req.tail)));
        on("GET", "h5/", this::page);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "recruit-stub");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::dispatch);
    }

    /** Starts the stand-in on 127.0.0.1; port 0 picks a free port. */
    public static RecruitStubServer start(int port) {
        try {
            RecruitStubServer server = new RecruitStubServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException("recruit stand-in could not bind port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:&lt;port&gt;/", the value for the app's recruit.baseUrl. */
    public String baseUrl() {
        return state.baseUrl;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last SMS code issued for this mobile (any biz), or null: lets tests log in. */
    public String lastSmsCode(String mobile) {
        synchronized (state) {
            return state.lastSmsCode.get(mobile);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("recruit.stubPort", 0);
        RecruitStubServer server = start(port);
        System.out.println("recruit stand-in listening on " + server.baseUrl());
        new CountDownLatch(1).await();
    }

    /** An ordered JSON object from key/value pairs (null values are left out of the answer). */
    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            out.put((String) keyValues[i], keyValues[i + 1]);
        }
        return out;
    }

    /** Registers a route; a path ending in "/" matches everything below it (the rest is req.tail). */
    void on(String method, String path, Handler handler) {
        (path.endsWith("/") ? prefixed : exact).put(method + " " + API + path, handler);
    }

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            Handler handler = exact.get(method + " " + path);
            String tail = null;
            if (handler == null) {
                for (Map.Entry<String, Handler> e : prefixed.entrySet()) {
                    String prefix = e.getKey().substring(e.getKey().indexOf(' ') + 1);
                    if (e.getKey().startsWith(method + " ") && path.startsWith(prefix) && path.length() > prefix.length()) {
                        handler = e.getValue();
                        tail = path.substring(prefix.length());
                        break;
                    }
                }
            }
            if (handler == null) {
                byte[] body = ("no such endpoint: " + method + " " + path).getBytes(StandardCharsets.UTF_8);
                send(ex, 404, "text/plain; charset=utf-8", body);
                return;
            }
            Object result;
            String code = "0", bizCode = "", msg = "ok";
            try {
                Req req = Req.read(ex, state, tail);
                synchronized (state) {
                    result = handler.handle(req);
                }
            } catch (ApiError e) {
                code = e.code;
                bizCode = e.bizCode;
                msg = e.getMessage();
                result = null;
            }
            if (result instanceof Raw raw) {
                send(ex, 200, raw.contentType(), raw.body());
                return;
            }
            JsonObject envelope = new JsonObject();
            envelope.addProperty("code", code);
            envelope.addProperty("bizCode", bizCode);
            envelope.addProperty("msg", msg);
            envelope.add("result", result == null ? JsonNull.INSTANCE : GSON.toJsonTree(result));
            send(ex, 200, "application/json; charset=utf-8", ENVELOPE_GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Small HTML pages behind the URLs the API hands out (detailUrl, cityListUrl, banners, ...). */
    private Object page(Req req) {
        String title = switch (req.tail) {
            case "job" -> {
                StubState.Position p = state.positions.get(req.str("id"));
                yield p == null ? "职位不存在" : p.jobName;
            }
            case "deliverResult" -> "1".equals(req.str("signup")) ? "报名成功" : "报名失败";
            case "cityList" -> "选择城市";
            case "memberInfo" -> "个人信息";
            case "sendRecord" -> "投递记录";
            case "myResume" -> "我的简历";
            case "banner" -> "活动 " + req.str("id");
            default -> req.tail;
        };
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h3>" + title + "</h3><p>recruit stand-in page</p></body></html>";
        return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A 48x48 single-colour PNG whose colour follows the name: placeholder images for logos and banners. */
    static byte[] png(String name) {
        int size = 48, rgb = 0x404040 | (name.hashCode() & 0xBFBFBF);
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < size; y++) {
                z.write(0);
                for (int x = 0; x < size; x++) {
                    z.write(rgb >> 16);
                    z.write(rgb >> 8);
                    z.write(rgb);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
