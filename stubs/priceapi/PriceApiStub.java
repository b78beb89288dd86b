/*
 * Stand-in for the site's price API, the endpoint behind APIUtils.SEARCH_URI, which can't be
 * reached here. It serves the same GET on this machine: it reads the query pairs that
 * APIUtils.getSearchURI writes, filters the offers in offers.csv beside this file, and answers
 * {"data":[...]} with one entry per vendor (name, count, price_avg, price_min, price_max), the keys
 * that PriceResult reads. A request missing a pair, or with one that isn't a number where a number
 * belongs, gets HTTP 400.
 *
 * By hand: java stubs/priceapi/PriceApiStub.java [port] [offers file]
 * then point the app at it with -Dzaldara.search.uri=http://127.0.0.1:PORT/diamonds/priceapi
 */
package priceapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IntSummaryStatistics;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

public class PriceApiStub {
    public static final String PATH = "/diamonds/priceapi";
    public static final Path OFFERS = Paths.get("stubs", "priceapi", "offers.csv");

    /** One line of the offers file; clarity is the grade 1-36 that HomeActivity's ranges count. */
    record Offer(String vendor, String shape, double carat, String color, int clarity, String lab, int price) {
    }

    /** Starts the stand-in on the loopback address; port 0 takes a free port. */
    public static HttpServer start(int port, Path offersFile) throws IOException {
        List<Offer> offers = new ArrayList<>();
        List<String> lines = Files.readAllLines(offersFile, StandardCharsets.UTF_8);
        for (String line : lines.subList(1, lines.size())) {
            String[] f = line.split(",");
            offers.add(new Offer(f[0], f[1], Double.parseDouble(f[2]), f[3], Integer.parseInt(f[4]), f[5], Integer.parseInt(f[6])));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, exchange -> answer(exchange, offers));
        server.start();
        return server;
    }

    public static String address(HttpServer server) {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + PATH;
    }

    private static void answer(HttpExchange exchange, List<Offer> offers) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String body;
        int status = 200;
        String type = "application/json";
        try {
            body = search(query, offers);
        } catch (IllegalArgumentException e) {
            status = 400;
            type = "text/plain";
            body = e.getMessage();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String search(Map<String, String> query, List<Offer> offers) {
        String shape = required(query, "shape");
        double sizeGte = Double.parseDouble(required(query, "size_gte"));
        double sizeLte = Double.parseDouble(required(query, "size_lte"));
        String colorGte = required(query, "color_gte");
        String colorLte = required(query, "color_lte");
        int clarityGte = Integer.parseInt(required(query, "clarity_gte"));
        int clarityLte = Integer.parseInt(required(query, "clarity_lte"));
        String lab = required(query, "lab");

        // vendor -> prices of its matching offers, in the order the file first names the vendor
        Map<String, List<Integer>> prices = new LinkedHashMap<>();
        for (Offer o : offers) {
            // colours are single letters from D (best) on, so their order is the alphabet's
            if (o.shape().equals(shape) && o.carat() >= sizeGte && o.carat() <= sizeLte
                    && o.color().compareTo(colorGte) >= 0 && o.color().compareTo(colorLte) <= 0
                    && o.clarity() >= clarityGte && o.clarity() <= clarityLte && o.lab().equals(lab)) {
                prices.computeIfAbsent(o.vendor(), v -> new ArrayList<>()).add(o.price());
            }
        }
        StringJoiner json = new StringJoiner(",", "{\"data\":[", "]}");
        for (Map.Entry<String, List<Integer>> vendor : prices.entrySet()) {
            IntSummaryStatistics p = vendor.getValue().stream().mapToInt(Integer::intValue).summaryStatistics();
            json.add("{\"name\":\"" + vendor.getKey().replace("\\", "\\\\").replace("\"", "\\\"")
                    + "\",\"count\":" + p.getCount()
                    + ",\"price_avg\":" + Math.round(p.getAverage())
                    + ",\"price_min\":" + p.getMin()
                    + ",\"price_max\":" + p.getMax() + "}");
        }
        return json.toString();
    }

    private static String required(Map<String, String> query, String name) {
        String value = query.get(name);
        if (value == null) {
            throw new IllegalArgumentException("missing " + name);
        }
        return value;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = start(port, args.length > 1 ? Paths.get(args[1]) : OFFERS);
        System.out.println("price API stand-in at " + address(server));
    }
}
