// Stand-in for the translation service: it takes only its own key and translates word by word.
package translateservice;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

public class TranslateService {
    private static final String[] GLOSSARY = {"hello", "你好", "I", "我", "love", "爱", "tea", "茶", "world", "世界", "friend", "朋友"};

    public static HttpServer start(String key, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/api/v1/translate", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String field : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
                form.put(field.split("=")[0], URLDecoder.decode(field.substring(field.indexOf('=') + 1), UTF_8));
            }
            boolean accepted = key.equals(form.get("key"));
            byte[] body = (accepted ? "{\"text\":\"" + translate(form.get("text"), form.get("lang").equals("en-zh"))
                    .replace("\\", "\\\\").replace("\"", "\\\"") + "\"}" : "key refused").getBytes(UTF_8);
            exchange.sendResponseHeaders(accepted ? 200 : 403, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    static String translate(String text, boolean toChinese) {
        for (int i = 0; i < GLOSSARY.length; i += 2) {
            text = toChinese ? text.replaceAll("(?i)\\b" + GLOSSARY[i] + "\\b", GLOSSARY[i + 1])
                    : text.replace(GLOSSARY[i + 1], " " + GLOSSARY[i] + " ");
        }
        return text.trim().replaceAll(" +", " ");
    }

    public static void main(String[] args) throws IOException {
        start(args[0], args.length > 1 ? Integer.parseInt(args[1]) : 8765);
    }
}
