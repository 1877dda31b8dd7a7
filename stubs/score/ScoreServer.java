// Stand-in for the game's score server (top list and friends): the JDK's HttpServer, scores in memory.
// GET /score?user=U&score=N keeps the score and answers the rank; /top the best 100, best first;
// /friends?names=A,B the scores of those players, best first. Lines: name TAB score.
package score;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ScoreServer {
    public static Map<String, Long> scores = new ConcurrentHashMap<>();

    public static HttpServer start(int port) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ex -> {
            Map<String, String> q = new HashMap<>();
            String query = ex.getRequestURI().getRawQuery();
            for (String p : query == null ? new String[0] : query.split("&")) {
                String[] kv = p.split("=", 2);
                q.put(kv[0], URLDecoder.decode(kv.length > 1 ? kv[1] : "", "UTF-8"));
            }
            String path = ex.getRequestURI().getPath();
            if (path.equals("/score")) scores.put(q.get("user"), Long.parseLong(q.get("score")));
            List<Map.Entry<String, Long>> sorted = new ArrayList<>(scores.entrySet());
            sorted.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
            List<String> names = path.equals("/friends") ? Arrays.asList(q.get("names").split(",")) : null;
            StringBuilder out = new StringBuilder();
            for (int i = 0; i < sorted.size(); i++) {
                String name = sorted.get(i).getKey();
                if (path.equals("/score") && name.equals(q.get("user"))) out.append(i + 1);
                if (path.equals("/top") && i < 100 || names != null && names.contains(name)) out.append(name + "\t" + sorted.get(i).getValue() + "\n");
            }
            byte[] body = out.toString().getBytes("UTF-8");
            ex.sendResponseHeaders(path.matches("/(score|top|friends)") ? 200 : 404, body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("score server on 127.0.0.1:" + (args.length > 0 ? args[0] : 8765));
    }
}
