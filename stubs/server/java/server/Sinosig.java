/*
 * Stand-in for the insurer Sunshine's own service at chexian.sinosig.com (an outside host these machines can't reach),
 * written from the app's calls in Suncaraty, Sun1aty and Sun1aty2: the car models by search code and page, the regions
 * by parent code, and the city lookup. Its data is stubs/server/sinosig.json (tables sinosig_models, sinosig_regions);
 * answers are JSONP (the request's callback around the JSON), in the charset the request's encoding names (GBK or UTF-8).
 * It listens on 127.0.0.1:80; the test run points the insurer's host name at 127.0.0.1 (stubs/server/hosts, given to
 * the test JVM as -Djdk.net.hosts.file), so the app's own addresses reach it.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.StubServer.*;

class Sinosig {

    static void start(File base) throws IOException {
        load(new File(base, "sinosig.json"));
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
            http.createContext("/", Sinosig::serve);
            http.start();
            System.out.println("insurer stand-in on 127.0.0.1:80");
        } catch (IOException e) {
            System.out.println("insurer stand-in not started (port 80): " + e);
        }
    }

    static Object answer(Req r) {
        switch (r.path) {
            case "Partner/netVehicleModel.action": { // the models whose name or code holds searchCode, one page of them
                List<Map<String, Object>> found = new ArrayList<>();
                String code = r.get("searchCode").toLowerCase();
                for (Map<String, Object> m : rows("sinosig_models")) {
                    if (str(m, "value").toLowerCase().contains(code) || str(m, "key").toLowerCase().startsWith(code)) found.add(m);
                }
                int size = Math.max(1, (int) num(r.get("pageSize"))), from = Math.max(0, (int) num(r.get("page")) - 1) * size;
                List<Map<String, Object>> page = found.subList(Math.min(from, found.size()), Math.min(from + size, found.size()));
                return Map.of("total", found.size(), "rows", pick(page, "key", "value", "seats", "price"));
            }
            case "Net/nCityInfoAction!getRegionListByParentCodeForInterface.action": { // the regions under a code ("" = provinces)
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> g : rows("sinosig_regions")) if (str(g, "parent").equals(r.get("province"))) found.add(g);
                return pick(found, "TITLE", "CODE");
            }
            case "travelCity!getTravelCityForInterface.action": { // the cities (under a province) whose name starts with queryCon
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> g : rows("sinosig_regions")) {
                    Map<String, Object> up = find("sinosig_regions", "CODE", str(g, "parent"));
                    if (up != null && str(up, "parent").isEmpty() && str(g, "TITLE").startsWith(r.get("queryCon"))) {
                        found.add(Map.of("id", str(g, "CODE"), "name", str(g, "TITLE")));
                    }
                }
                return found;
            }
            default:
                return null;
        }
    }

    static void serve(HttpExchange ex) throws IOException {
        Req r = parse(ex);
        Object body = answer(r);
        Charset cs = Charset.forName(r.get("encoding").isEmpty() ? "UTF-8" : r.get("encoding"));
        byte[] out = (body == null ? "" : r.get("callback") + "(" + json(body) + ")").getBytes(cs);
        ex.getResponseHeaders().set("Content-Type", "text/javascript; charset=" + cs.name());
        ex.sendResponseHeaders(body == null ? 404 : 200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
