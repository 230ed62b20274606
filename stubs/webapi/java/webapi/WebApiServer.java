package webapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the web APIs the screens read: WAQI's city feed (api.waqi.info), WeatherAPI's
 * current conditions (api.weatherapi.com) and its condition icons (cdn.weatherapi.com), one
 * HTTPS server on 127.0.0.1:443 answering from the cities in {@code stubs/webapi/cities.csv}.
 * The JVM's hosts file and trust store point those hosts at it (pom.xml, surefire's argLine);
 * its key is that trust store. The keys in the requests are not checked.
 */
public final class WebApiServer {
    static final String CITIES = "stubs/webapi/cities.csv";
    /** The key the pom makes with keytool: the test JVM's trust store is the same file. */
    static final String KEYSTORE = System.getProperty("javax.net.ssl.trustStore", "target/webapi.p12");
    static final String PASSWORD = System.getProperty("javax.net.ssl.trustStorePassword", "webapi");
    /** US EPA PM2.5 breakpoints: concentration low, high, index low, high. */
    static final double[][] BREAKPOINTS = {
        {0.0, 12.0, 0, 50}, {12.1, 35.4, 51, 100}, {35.5, 55.4, 101, 150}, {55.5, 150.4, 151, 200},
        {150.5, 250.4, 201, 300}, {250.5, 350.4, 301, 400}, {350.5, 500.4, 401, 500}};

    private WebApiServer() {
    }

    private static Process process;

    /**
     * Starts the server in a JVM of its own unless it runs already, and waits until it answers.
     * Its own JVM keeps its TLS away from the security providers that Robolectric installs.
     */
    public static synchronized void start() {
        if (!inSystemLoader()) {
            callSystemCopy("start");
            return;
        }
        if (process != null && process.isAlive()) {
            return;
        }
        try {
            String classes = Path.of(WebApiServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toString();
            process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                    "-Djavax.net.ssl.trustStore=" + KEYSTORE, "-Djavax.net.ssl.trustStorePassword=" + PASSWORD,
                    "-cp", classes, WebApiServer.class.getName()).inheritIO().start();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            long end = System.currentTimeMillis() + 30000;
            while (true) {
                try (Socket socket = new Socket("127.0.0.1", 443)) {
                    return;
                } catch (IOException notYet) {
                    if (!process.isAlive() || System.currentTimeMillis() > end) {
                        throw new IllegalStateException("web API stand-in could not start on 127.0.0.1:443");
                    }
                    Thread.sleep(100);
                }
            }
        } catch (IOException | URISyntaxException | InterruptedException e) {
            throw new IllegalStateException("web API stand-in could not start", e);
        }
    }

    /** Stops the server if it runs. */
    public static synchronized void stop() {
        if (!inSystemLoader()) {
            callSystemCopy("stop");
        } else if (process != null) {
            process.destroy();
            process = null;
        }
    }

    /** The server's own JVM: serves until it is stopped. */
    public static void main(String[] args) throws Exception {
        Map<String, Map<String, String>> cities = readCities();
        byte[] icon = icon();
        KeyStore key = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEYSTORE)) {
            key.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(key, PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", exchange -> answer(exchange, cities, icon));
        https.setExecutor(Executors.newCachedThreadPool());
        https.start();
    }

    /**
     * Robolectric loads a copy of this class in each sandbox; the one server lives in the copy of
     * the system class loader, so that the port is bound once per JVM.
     */
    private static boolean inSystemLoader() {
        return WebApiServer.class.getClassLoader() == ClassLoader.getSystemClassLoader();
    }

    private static Object callSystemCopy(String method) {
        try {
            return ClassLoader.getSystemClassLoader().loadClass(WebApiServer.class.getName())
                    .getMethod(method).invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The cities by lower-case name, each a map from the header's column names to the values; "#"
     * starts a comment line.
     */
    static Map<String, Map<String, String>> readCities() throws IOException {
        List<String> lines = Files.readAllLines(Path.of(CITIES), StandardCharsets.UTF_8).stream()
                .filter(line -> !line.isBlank() && !line.startsWith("#")).toList();
        String[] columns = lines.get(0).split(",");
        Map<String, Map<String, String>> cities = new HashMap<>();
        for (String line : lines.subList(1, lines.size())) {
            String[] values = line.split(",", -1);
            Map<String, String> city = new HashMap<>();
            for (int i = 0; i < columns.length; i++) {
                city.put(columns[i].trim(), values[i].trim());
            }
            cities.put(city.get("name").toLowerCase(Locale.ROOT), city);
        }
        return cities;
    }

    /** The placeholder icon: a solid yellow disc on a transparent 64 x 64 PNG. */
    static byte[] icon() throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                if ((x - 31.5) * (x - 31.5) + (y - 31.5) * (y - 31.5) <= 24 * 24) {
                    image.setRGB(x, y, 0xFFF5C518);
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** The US EPA AQI of a PM2.5 concentration (ug/m3), truncated to one decimal first. */
    static int aqi(String pm25) {
        double c = new BigDecimal(pm25).setScale(1, RoundingMode.DOWN).doubleValue();
        for (double[] b : BREAKPOINTS) {
            if (c <= b[1]) {
                return (int) Math.round((b[3] - b[2]) / (b[1] - b[0]) * (c - b[0]) + b[2]);
            }
        }
        return 500;
    }

    private static void answer(HttpExchange exchange, Map<String, Map<String, String>> cities, byte[] icon)
            throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/feed/")) {
            // Only a station name is looked up, so WAQI's other feed forms, such as geo:lat;lng or
            // here, get the unknown-station answer.
            String name = path.substring("/feed/".length()).replaceAll("/+$", "");
            Map<String, String> city = cities.get(name.toLowerCase(Locale.ROOT));
            send(exchange, 200, city == null
                    ? "{\"status\":\"error\",\"data\":\"Unknown station\"}" : waqi(city));
        } else if (path.equals("/v1/current.json")) {
            // WeatherAPI's q also takes coordinates, postcodes and other forms, but here only a
            // city name from the file matches, in any case.
            Map<String, String> city = cities.get(query(exchange, "q").toLowerCase(Locale.ROOT));
            send(exchange, city == null ? 400 : 200, city == null
                    ? "{\"error\":{\"code\":1006,\"message\":\"No matching location found.\"}}" : weather(city));
        } else if (path.endsWith(".png")) {
            // Every path ending in .png gets the same placeholder, whatever condition icon the CDN
            // would serve there.
            send(exchange, 200, "image/png", icon);
        } else {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** WAQI's city feed. */
    private static String waqi(Map<String, String> city) {
        return """
                {"status":"ok","data":{"aqi":%d,"dominentpol":"pm25","city":{"name":%s},
                "iaqi":{"pm25":{"v":%s},"pm10":{"v":%s}},"time":{"s":"%s:00"}}}"""
                .formatted(aqi(city.get("pm2_5")), text(city.get("name") + ", " + city.get("country")),
                        city.get("pm2_5"), city.get("pm10"), now());
    }

    /** WeatherAPI's current conditions with air quality. */
    private static String weather(Map<String, String> city) {
        // localtime comes from this server's clock for every city, where WeatherAPI gives the
        // city's own local time.
        return """
                {"location":{"name":%s,"region":%s,"country":%s,"localtime":"%s"},
                "current":{"last_updated":"%s","temp_c":%s,"feelslike_c":%s,"humidity":%s,"wind_kph":%s,
                "pressure_in":%s,"condition":{"text":%s,"icon":"//cdn.weatherapi.com/weather/64x64/day/%s.png",
                "code":%s},"air_quality":{"co":%s,"no2":%s,"o3":%s,"so2":%s,"pm2_5":%s,"pm10":%s}}}"""
                .formatted(text(city.get("name")), text(city.get("region")), text(city.get("country")), now(),
                        now(), city.get("temp_c"), city.get("feelslike_c"), city.get("humidity"),
                        city.get("wind_kph"), city.get("pressure_in"), text(city.get("condition")),
                        city.get("icon"), city.get("code"), city.get("co"), city.get("no2"), city.get("o3"),
                        city.get("so2"), city.get("pm2_5"), city.get("pm10"));
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    /** A query parameter of the request, decoded; empty when missing. */
    private static String query(HttpExchange exchange, String name) {
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8).trim();
            }
        }
        return "";
    }

    /** A JSON string literal. */
    private static String text(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
