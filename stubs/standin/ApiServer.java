// Stand-in for the app's API server (ApiService.PRODUCE_SERVER_URL): speaks its RSA/AES protocol on 127.0.0.1; getUpdate always refuses.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ApiServer {

    // The private half of the key pair whose public half is in utils/RSAUtil.java
    private static final String PRIVATE_KEY = "MIIEvQIBADANBgkqhkiG9w0BAQEFAASCBKcwggSjAgEAAoIBAQDXAuZJlC6SB21bBR8OJ2JzvkLT2e3Yl3jrlmfVQYzrGVfncpF1Es2/3+w+58pimBPonPsYGmeMMNdkbdmLsDk3Rl5PUP1Y6n7anCOj03U+mv+MzNfqTyE+ASdwcUIbbKe5vtgrx4nFXLH4PyipMff3dQwRSWKWfBYZA/kBSBkb3k5ePhsMO8S2M65GhDshNottHJLWNPDT7dY7J6CXtsRdkPO6ybI/Nc6VEcWwO/JTVLbtC0mgds+HSgJ21kv+HfUx7D/DXAfIYuexvOQCJXO7GwpMi5bcvouMSNenHdXWQhZFCanvibWZMwfmyoT7dWVNjWW79EGO39rHTYuQwNy7AgMBAAECggEAC8ADUMMR1nYkckRx4YaieTvNECHJPzxr5cgG7Z8S8eglJydaLqEz8Efu87McGs4/zEcD69nJjd4/byQXruwW/F/SmJgO+FR8UTsWMYZFUoIK9ClfpVTktqw+eQUffTsvYVW+H4pci5YYvb3J3ZE3AWV6ntk5U4r9dCmE6p6DjMO8MuN5bZh4pQ9WII6GhIEUz0q9Y08Xhg2WO+021OvKzJrGxMSoW8DrQgWR9AxQRoeIR5jXBvPJSZPmf+rb8nuCSgsR5O9fBxvYprtwAfJKqEpym1A9B1XvUuQSVlBNfxVtX4KqXMFAyKCJQJJR6mkTUHM0/ynIkAnrmTJGKwLpCQKBgQDwxZs+3LH2SP8a3ZAsk0OUuyvpMII7CsTRxGv8Q6UA/OFXVwCXbUwV3s6QCaH1VBiRrJ6lF+L4oymaOO9bntITKDr9e50a8PCii9aFCfTDjYXn14Cf5Ob44QiS7yMOulB0McyEfr9KS/gMvWQChB4xcoNYtdmJsoMKjC8qKsc4WQKBgQDknDKdx6/1anRtrU/CJFUnDy4fDA6AGFm1n0PTWf5FAt15Lvfg23ikTyGm+KzoLBn07EklEQsMXeBtr+uYQCuywEtMpO9IcVAMkTfpJUWNbwN4CLFOaqy+9li7xjGdhE7O7qzE19q2pgT83pfUpl/Dj6nqi3aNRbkVDmsD2TFbMwKBgCu5123dKrytmRbJ8isGO5nBPEJHOv95/zCRWYMgzdCWHF5+QG8/vDeklSL3fOBO+39JOC6HXgMFrsKBYIblGwW7oqryTh/cbfc3KihTHI5/HzhxnLxtF71PMP1uTJGaKI5RlPDjC950WYIGyyjh0ZHtWAk+TVmCf+Xke5RO3ItRAoGBALqmXR09YIi7NfwmOKyGBZAycLGgomYre3MyaaoyG8w0nqbGllPcXQ+qHAu7lVCqUTcLhFzjIWYjb42eyHgyTHtRTSlysHsxKO5Z0pBkgfkL3oUuc7VWm1v+vkvxcajt0XpanGzK4COoQQJEqypP/Hgq38xDubN2bbqnXvBxcD7JAoGASPGu/Wwf127m+Sago45f5F/6jasAqp8XHhSosm+pcH7imFUW56fCIg8npSTmbgasddChl5leo3eg2mGsvBK0Dj2ZXGfPa3SBscMIkQSGAHAPrG1iI8kB/69asqY1Z5zAQHT2BEOmx4ad0wy897m2A0iWUXEZJAGxIdR7+ao5vBw=";
    // The IV that utils/AESUtil.java uses
    private static final String IV = "IV_PLACEHOLDER16";
    private static final String SOURCE_LIST_FILE = "stubs/data/vip_sources.json";
    private static final String MEDIA_HOST = "http://kan.sogou.com";

    private HttpServer server;

    /** Listens on 127.0.0.1; port 0 picks a free one. Returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = new ApiServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("API stand-in: -Dapi.base.url=http://127.0.0.1:" + port + "/api/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String endpoint = exchange.getRequestURI().getPath().substring("/api/".length());
        if (!endpoint.matches("getUpdate|getSourceList|getParsing")) {
            send(exchange, 404, null);
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, null);
            return;
        }
        String aesKey;
        JsonObject params;
        try {
            JsonObject body = JsonParser.parseString(
                    new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            aesKey = rsaDecrypt(body.get("key").getAsString());
            params = JsonParser.parseString(aesDecrypt(body.get("data").getAsString(), aesKey)).getAsJsonObject();
        } catch (Exception e) {
            send(exchange, 200, response(400, "请求参数错误", ""));
            return;
        }
        try {
            answer(exchange, endpoint, params, aesKey);
        } catch (Exception e) {
            send(exchange, 200, response(500, "服务器异常", ""));
        }
    }

    private void answer(HttpExchange exchange, String endpoint, JsonObject params, String aesKey) throws Exception {
        switch (endpoint) {
            case "getUpdate":
                // The licence check: no request passes it
                send(exchange, 200, response(403, "授权校验失败", ""));
                break;
            case "getSourceList":
                String list = new String(Files.readAllBytes(Paths.get(SOURCE_LIST_FILE)), StandardCharsets.UTF_8);
                send(exchange, 200, response(200, "操作成功", aesEncrypt(list, aesKey)));
                break;
            case "getParsing":
                String url = params.has("location") ? mediaUrl(params.get("location").getAsString()) : null;
                if (url == null) {
                    send(exchange, 200, response(404, "解析失败", ""));
                } else {
                    Map<String, String> parsing = new LinkedHashMap<>();
                    parsing.put("type", url.endsWith(".mp4") ? "mp4" : "m3u8");
                    parsing.put("url", url);
                    send(exchange, 200, response(200, "操作成功", aesEncrypt(new Gson().toJson(parsing), aesKey)));
                }
                break;
        }
    }

    /** The site's episode page, e.g. http://kan.sogou.com/play/m01/2.html, maps to its stream http://kan.sogou.com/media/m01/2.m3u8. */
    static String mediaUrl(String location) {
        URI uri;
        try {
            uri = URI.create(location.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
        String path = uri.getPath() == null ? "" : uri.getPath()
                .replaceAll("\\.[^./]*$", "").replaceAll("/+$", "").replaceFirst("^/play/", "/");
        if (uri.getHost() == null || path.isEmpty()) {
            return null;
        }
        if (uri.getRawQuery() != null) {
            path += "/" + uri.getRawQuery().replaceAll("[^A-Za-z0-9-]+", "_");
        }
        return MEDIA_HOST + "/media" + path + ".m3u8";
    }

    private static String response(int code, String msg, String data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("msg", msg);
        map.put("data", data);
        return new Gson().toJson(map);
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json == null ? new byte[0] : json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String rsaDecrypt(String text) throws Exception {
        PrivateKey key = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    private static Cipher aes(int mode, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }

    private static String aesDecrypt(String text, String key) throws Exception {
        return new String(aes(Cipher.DECRYPT_MODE, key).doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    private static String aesEncrypt(String text, String key) throws Exception {
        byte[] bytes = aes(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(StandardCharsets.UTF_8));
        return Base64.getMimeEncoder(76, new byte[]{'\n'}).encodeToString(bytes);
    }
}
