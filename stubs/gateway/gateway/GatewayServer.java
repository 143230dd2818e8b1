// Stand-in for the app's remote mobile gateway: an HTTP server on 127.0.0.1 that answers the app's form POSTs to
// <base>/vcongateway in XML (dispatching on the field `op`), keeps log-in sessions, and serves the pages and images
// its answers link to (shop page, catalogue page, QR images: a QR code of the member's IR id).
package gateway;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.IntBinaryOperator;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class GatewayServer {
    public static final String CONTEXT = "/mobilegatewayvcon";
    public static final String SESSION_HEADER = "x-qnet-auth-token";
    public static final String SESSION_COOKIE = "SESSION";
    public static final String EXPIRED_MESSAGE = "Your session has expired. Please log in again.";

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Seed seed = Seed.load();
    private final Map<String, Op> ops = new HashMap<>();
    private final Map<String, Boolean> needsSession = new HashMap<>();
    /** Live sessions: token → upper-case IR id. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();

    private GatewayServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(pool);
        http.createContext(CONTEXT + "/vcongateway", this::gateway);
        http.createContext(CONTEXT + "/shop", this::shopPage);
        http.createContext(CONTEXT + "/catalogue", ex -> send(ex, 200, "text/html; charset=utf-8",
                page("Click &amp; Carry catalogue")));
        http.createContext(CONTEXT + "/qr/", this::qrImage);
        LoginOps.register(this);
        CatalogueOps.register(this);
        HomeOps.register(this);
        PaymentOps.register(this);
        CollectOps.register(this);
    }

    public static GatewayServer start(int port) {
        try {
            GatewayServer s = new GatewayServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("gateway stand-in could not start on port " + port, e);
        }
    }

    /** The base URL the app is pointed at; it POSTs to url() + "/vcongateway". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + CONTEXT;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public Seed seed() {
        return seed;
    }

    /** Registers the handler of one op; with needsSession, a call without a live session gets code -300. */
    public void on(String op, boolean needsSession, Op handler) {
        ops.put(op, handler);
        this.needsSession.put(op, needsSession);
    }

    /** Serves GET or POST requests under CONTEXT + path (pages and files an answer links to). */
    public void serve(String path, HttpHandler handler) {
        http.createContext(CONTEXT + path, handler);
    }

    /** Starts a session for this member and returns its token. */
    public String newSession(Seed.Member m) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, m.irid.toUpperCase(java.util.Locale.ROOT));
        return token;
    }

    /** Ends every session (the app's next session call gets code -300). */
    public void endSessions() {
        sessions.clear();
    }

    private void gateway(HttpExchange ex) throws IOException {
        if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
            send(ex, 405, "text/plain; charset=utf-8", "POST only".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, String> form = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String token = sessionToken(ex);
        Seed.Member member = token == null ? null : seed.member(sessions.get(token));
        if (member == null) token = null;
        String name = form.getOrDefault("op", "");
        Op op = ops.get(name);
        Call call = new Call(this, form, token, member);
        String body;
        if (op == null) body = Xml.results("404", "Unknown op");
        else if (needsSession.get(name) && member == null) body = Xml.results("-300", EXPIRED_MESSAGE);
        else {
            try {
                body = op.handle(call);
            } catch (RuntimeException e) {
                send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        call.replyHeaders.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        send(ex, 200, "text/xml; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    /** The token from the x-qnet-auth-token header, else from the SESSION cookie; null if neither. */
    private static String sessionToken(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst(SESSION_HEADER);
        if (h != null && !h.isBlank()) return h.trim();
        for (String cookies : ex.getRequestHeaders().getOrDefault("Cookie", java.util.List.of())) {
            for (String c : cookies.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(SESSION_COOKIE)) return kv[1].trim();
            }
        }
        return null;
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        if (body == null || body.isEmpty()) return form;
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return form;
    }

    private void shopPage(HttpExchange ex) throws IOException {
        String q = ex.getRequestURI().getRawQuery();
        Seed.Member m = seed.member(parseForm(q).get("irid"));
        String who = m == null ? "guest" : m.name;
        send(ex, 200, "text/html; charset=utf-8", page("Shop for " + Xml.escape(who)));
    }

    private static byte[] page(String titleHtml) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + titleHtml + "</title></head><body><h1>"
                + titleHtml + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    private void qrImage(HttpExchange ex) throws IOException {
        String file = ex.getRequestURI().getPath().substring((CONTEXT + "/qr/").length());
        if (!file.endsWith(".png") || seed.member(file.substring(0, file.length() - 4)) == null) {
            send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "image/png", qrPng(seed.member(file.substring(0, file.length() - 4)).irid));
    }

    /** A 64-pixel PNG of a QR code of {@code text}. */
    static byte[] qrPng(String text) throws IOException {
        try {
            BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 64, 64);
            return png(64, 64, (x, y) -> qr.get(x, y) ? 0x101010 : 0xffffff);
        } catch (WriterException e) {
            throw new IOException(e);
        }
    }

    /** A solid-colour RGB PNG of the given size, made in memory. */
    static byte[] solidPng(int w, int h, int r, int g, int b) {
        return png(w, h, (x, y) -> r << 16 | g << 8 | b);
    }

    /** An RGB PNG of the given size whose pixel (x, y) has the colour {@code rgb(x, y)} (0xRRGGBB), made in memory. */
    static byte[] png(int w, int h, IntBinaryOperator rgb) {
        byte[] raw = new byte[h * (1 + 3 * w)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0; // filter: none
            for (int x = 0; x < w; x++) {
                int c = rgb.applyAsInt(x, y);
                raw[i++] = (byte) (c >> 16);
                raw[i++] = (byte) (c >> 8);
                raw[i++] = (byte) c;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream deflated = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) deflated.write(buf, 0, deflater.deflate(buf));
        deflater.end();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(png, "IDAT", deflated.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    public static void main(String[] args) {
        GatewayServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.url());
    }
}
