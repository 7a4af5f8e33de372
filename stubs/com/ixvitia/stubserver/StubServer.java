// Stand-in for the school's servers (no real server is reachable here), on loopback only:
//  - the school lookup POST https://schoolapi.example/api/getMySchoolURL (HTTPS, port 443; the JVM reaches it
//    through -Djdk.net.hosts.file and trusts it through -Djavax.net.ssl.trustStore, see start()),
//  - the school's API under http://127.0.0.1:<port>/api/ (the base_url the lookup hands out),
//  - the pupil photos under http://127.0.0.1:<port>/files/photos/<id>.png, the country flags under .../files/flags/<XX>.png.
// The work is done by SchoolState on data loaded from stub-data.json. Plain JVM (com.sun.net.httpserver,
// Gson), no android.*. Start: StubServer.start() / StubServer.stop(), or `main` for a standing server.
package com.ixvitia.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {

    /** The host the app's school lookup names. */
    public static final String LOOKUP_HOST = "schoolapi.example";
    private static final String DIR = "stubs/com/ixvitia/stubserver/";
    private static final String KEY_PASSWORD = "stubserver";

    private static HttpServer api;
    private static HttpsServer lookup;
    private static ExecutorService executor;
    private static SchoolState state;
    /** Kept for the JVM's life so a restart reuses the same addresses (name lookups are cached). */
    private static int apiPort;
    private static String lookupAddress;

    private StubServer() {
    }

    /**
     * Starts both servers with fresh state from the data file and returns the state (for tests).
     * System properties read:
     *  stubserver.data       the data file (default stubs/com/ixvitia/stubserver/stub-data.json under user.dir)
     *  stubserver.tls        the PEM with certificate and key (default stub-tls.pem next to it)
     *  stubserver.port       the API port (default: any free one)
     *  stubserver.lookupPort the lookup's HTTPS port (default 443, which needs root)
     *  jdk.net.hosts.file    if its file name starts with "stubserver-", written: schoolapi.example -> the lookup's address
     *  javax.net.ssl.trustStore  if its file name starts with "stubserver-", written: a PKCS12 truststore holding the
     *                        stand-in's certificate, with password javax.net.ssl.trustStorePassword (default "changeit")
     */
    public static synchronized SchoolState start() throws IOException {
        if (api != null) stop();
        Path dataFile = file("stubserver.data", "stub-data.json");
        Path tlsFile = file("stubserver.tls", "stub-tls.pem");
        state = SchoolState.load(dataFile);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });

        InetAddress loopback = InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
        int port = Integer.parseInt(System.getProperty("stubserver.port", String.valueOf(apiPort)));
        try {
            api = HttpServer.create(new InetSocketAddress(loopback, port), 50);
        } catch (BindException e) {
            if (port != apiPort || port == 0) throw e;
            api = HttpServer.create(new InetSocketAddress(loopback, 0), 50);
        }
        apiPort = api.getAddress().getPort();
        api.createContext("/api/", new ApiHandler());
        api.createContext("/files/photos/", new PhotoHandler());
        api.createContext("/files/flags/", new FlagHandler());
        api.setExecutor(executor);
        api.start();
        state.setBaseUrl(baseUrl());

        SSLContext ssl = serverSslContext(tlsFile);
        int lookupPort = Integer.parseInt(System.getProperty("stubserver.lookupPort", "443"));
        lookup = bindLookup(lookupPort);
        lookup.setHttpsConfigurator(new HttpsConfigurator(ssl));
        lookup.createContext("/api/getMySchoolURL", new LookupHandler());
        lookup.setExecutor(executor);
        lookup.start();

        writeHostsFile();
        writeTrustStore(tlsFile);
        System.out.println("[stubserver] API " + baseUrl() + "api/  lookup https://" + LOOKUP_HOST
                + (lookupPort == 443 ? "" : ":" + lookupPort) + "/api/getMySchoolURL on " + lookupAddress
                + "  data " + dataFile);
        return state;
    }

    public static synchronized void stop() {
        if (api != null) api.stop(0);
        if (lookup != null) lookup.stop(0);
        if (executor != null) executor.shutdownNow();
        api = null;
        lookup = null;
        executor = null;
    }

    /** The running server's state (null before start()). */
    public static synchronized SchoolState state() {
        return state;
    }

    /** The base_url the lookup hands out, e.g. "http://127.0.0.1:40123/" (the app appends "api/"). */
    public static synchronized String baseUrl() {
        return "http://127.0.0.1:" + apiPort + "/";
    }

    /** The OTP made by the last conductor login (stands in for the SMS). */
    public static String lastOtp() {
        return state().lastOtp();
    }

    /** Marks a trip completed from the server side. */
    public static void completeTrip(String tripId) {
        state().completeTrip(tripId);
    }

    /** Runs the stand-in until the process is stopped. */
    public static void main(String[] args) throws Exception {
        start();
        Runtime.getRuntime().addShutdownHook(new Thread(StubServer::stop));
        new CountDownLatch(1).await();
    }

    // ------------------------------------------------------------------ handlers

    private static final class ApiHandler implements HttpHandler {
        @Override
        public void handle(HttpExchange ex) throws IOException {
            try {
                String name = ex.getRequestURI().getPath().substring("/api/".length());
                while (name.endsWith("/")) name = name.substring(0, name.length() - 1);
                SchoolState.Answer a = state.call(name, body(ex), ex.getRequestHeaders().getFirst("ls"));
                send(ex, a.httpCode, "application/json; charset=utf-8", a.body.toString().getBytes(StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                e.printStackTrace();
                send(ex, 500, "application/json; charset=utf-8",
                        "{\"status\":\"FAILED\",\"code\":500,\"message\":\"Server error\"}".getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private static final class LookupHandler implements HttpHandler {
        @Override
        public void handle(HttpExchange ex) throws IOException {
            SchoolState.Answer a = state.lookupSchool(body(ex));
            send(ex, a.httpCode, "application/json; charset=utf-8", a.body.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A small PNG per pupil (a flat colour made from the id); unknown or malformed names get 404. */
    private static final class PhotoHandler implements HttpHandler {
        @Override
        public void handle(HttpExchange ex) throws IOException {
            String name = ex.getRequestURI().getPath().substring("/files/photos/".length());
            if (!name.matches("\\d+\\.png")) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            long id = Long.parseLong(name.substring(0, name.length() - 4));
            send(ex, 200, "image/png", png(48, 48, (int) (id * 2654435761L)));
        }
    }

    /** The country flags getcountries names: /files/flags/<country>.png, a plain picture per country. */
    private static final class FlagHandler implements HttpHandler {
        @Override
        public void handle(HttpExchange ex) throws IOException {
            String name = ex.getRequestURI().getPath().substring("/files/flags/".length());
            if (!name.matches("[A-Z]{2}\\.png")) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(ex, 200, "image/png", png(32, 24, name.hashCode() * 31));
        }
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        byte[] bytes = readAll(ex.getRequestBody());
        if (bytes.length == 0) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseReader(new InputStreamReader(new ByteArrayInputStream(bytes), StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    // ------------------------------------------------------------------ TLS, hosts, truststore

    /** Binds 127.0.0.1 (or, when that port is taken there, 127.0.0.2 .. 127.0.0.30: a second run on this machine). */
    private static HttpsServer bindLookup(int port) throws IOException {
        BindException last = null;
        for (int i = 1; i <= 30; i++) {
            String address = lookupAddress != null && i == 1 ? lookupAddress : "127.0.0." + i;
            try {
                HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(address), port), 50);
                lookupAddress = address;
                return server;
            } catch (BindException e) {
                last = e;
                if (System.getProperty("jdk.net.hosts.file") == null) break;
            }
        }
        throw last;
    }

    private static SSLContext serverSslContext(Path tlsFile) throws IOException {
        try {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(null, null);
            ks.setKeyEntry("stubserver", privateKey(tlsFile), KEY_PASSWORD.toCharArray(), new Certificate[]{certificate(tlsFile)});
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, KEY_PASSWORD.toCharArray());
            // the JVM's first TLS provider: under Robolectric that is Conscrypt, and the JDK's own TLS code
            // then fails (its EC groups are looked up in Conscrypt), so the server must not insist on SunJSSE
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("TLS setup failed: " + e, e);
        }
    }

    private static void writeHostsFile() throws IOException {
        String path = System.getProperty("jdk.net.hosts.file");
        if (path == null || !new File(path).getName().startsWith("stubserver-")) return;
        String text = "# written by StubServer.start()\n" + lookupAddress + " " + LOOKUP_HOST + "\n127.0.0.1 localhost\n";
        new File(path).getAbsoluteFile().getParentFile().mkdirs();
        Files.write(Paths.get(path), text.getBytes(StandardCharsets.UTF_8));
    }

    private static void writeTrustStore(Path tlsFile) throws IOException {
        String path = System.getProperty("javax.net.ssl.trustStore");
        if (path == null || !new File(path).getName().startsWith("stubserver-")) return;
        try {
            KeyStore ts = KeyStore.getInstance("PKCS12");
            ts.load(null, null);
            ts.setCertificateEntry("stubserver", certificate(tlsFile));
            new File(path).getAbsoluteFile().getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(path)) {
                ts.store(os, System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray());
            }
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("truststore not written: " + e, e);
        }
    }

    private static Certificate certificate(Path tlsFile) throws Exception {
        byte[] der = pem(tlsFile, "CERTIFICATE");
        return CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
    }

    private static PrivateKey privateKey(Path tlsFile) throws Exception {
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(pem(tlsFile, "PRIVATE KEY")));
    }

    private static byte[] pem(Path file, String type) throws IOException {
        String text = new String(Files.readAllBytes(file), StandardCharsets.US_ASCII);
        String begin = "-----BEGIN " + type + "-----";
        String end = "-----END " + type + "-----";
        int b = text.indexOf(begin);
        int e = text.indexOf(end, b);
        if (b < 0 || e < 0) throw new IOException("no " + type + " in " + file);
        return Base64.getMimeDecoder().decode(text.substring(b + begin.length(), e));
    }

    private static Path file(String property, String name) {
        String path = System.getProperty(property);
        if (path != null) return Paths.get(path);
        return Paths.get(System.getProperty("user.dir"), DIR + name).toAbsolutePath();
    }

    // ------------------------------------------------------------------ tiny PNG writer

    static byte[] png(int width, int height, int seed) throws IOException {
        int r = 64 + (seed & 0x7f), g = 64 + ((seed >> 8) & 0x7f), b = 64 + ((seed >> 16) & 0x7f);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) {
                raw.write(r);
                raw.write(g);
                raw.write(b);
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z, new Deflater(9))) {
            d.write(raw.toByteArray());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        int32(ihdr, width);
        int32(ihdr, height);
        ihdr.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        int32(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        int32(out, (int) crc.getValue());
    }

    private static void int32(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
