/*
 * Plain stand-in of the device cloud that commands the electric boxes, for tests and the start
 * command; keeps state in memory. One HTTP server on loopback (127.0.0.1) serves both roots the
 * app calls: the newer API under /electric-user-api/ (token header "x-access-token", envelope
 * code 200 = success) and the older API under /electric (token header "token", envelope code 0 =
 * success). Each API area is one class that registers its endpoints on the root's Router; a
 * later area takes over an endpoint by registering the same method and path again.
 *
 * Start: new StandInBackend().start(0) returns the free port it bound; point the app at
 * "http://127.0.0.1:" + port (system property electricguard.backend). From the command line:
 * java -cp <out>:<gson.jar> standin.backend.StandInBackend [port]
 */
package standin.backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandInBackend {

    public static final String NEWER_ROOT = "/electric-user-api/";
    public static final String OLDER_ROOT = "/electric/";
    /** Envelope code of success in the newer API (what ResponseModel / Resource read). */
    public static final int NEWER_SUCCESS = 200;
    /** Envelope code of success in the older API (what DefaultResponseListener reads). */
    public static final int OLDER_SUCCESS = 0;
    /** Envelope code of a missing or unknown session, in both APIs. */
    public static final int LOGIN_EXPIRED = 401;

    private static volatile StandInBackend current;

    private final Store store;
    private final Router newer;
    private final Router older;
    private HttpServer server;
    private ExecutorService executor;

    public StandInBackend() {
        this(new Store());
    }

    public StandInBackend(Store store) {
        this.store = store;
        newer = new Router(store, "x-access-token", NEWER_SUCCESS, "success", LOGIN_EXPIRED);
        older = new Router(store, "token", OLDER_SUCCESS, "success", LOGIN_EXPIRED);
        AccountApi.register(newer);
        HomeApi.register(newer);
        MessageApi.register(newer);
        EqpApi.register(newer);
        GroupShareApi.register(newer);
        OlderApi.register(older);
        OlderBoxApi.register(older);
        OlderHomeApi.register(older);
        AlarmApi.register(newer, older);
        TasksApi.register(newer); // after EqpApi: its scene device list is TasksApi's
    }

    public Store store() {
        return store;
    }

    /** The last SMS code the running backend "sent" to the phone, as the user reads it; null if none. */
    public static String lastSmsCode(String phone) {
        StandInBackend b = current;
        return b == null ? null : b.store.lastSmsCode(phone);
    }

    /** Starts serving on 127.0.0.1; port 0 picks a free port. Returns the port bound. */
    public synchronized int start(int port) throws IOException {
        if (server != null) return port();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ex -> {
            try {
                URI uri = ex.getRequestURI();
                String path = uri.getRawPath();
                if (path.startsWith(NEWER_ROOT)) {
                    newer.serve(ex, path.substring(NEWER_ROOT.length()), uri.getRawQuery());
                } else if (path.startsWith(OLDER_ROOT)) {
                    older.serve(ex, path.substring(OLDER_ROOT.length()), uri.getRawQuery());
                } else {
                    Router.send(ex, 404, newer.fail(404, "no such API root: " + path));
                }
            } finally {
                ex.close();
            }
        });
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "standin-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        current = this;
        return port();
    }

    public synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** The base URL the app's setting takes, e.g. http://127.0.0.1:40123 (no trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
        if (current == this) current = null;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StandInBackend backend = new StandInBackend();
        // The console stands for the users' phones: each SMS code "sent" is printed there.
        backend.store().smsSink = (phone, code) -> System.out.println("SMS to " + phone + ": " + code);
        int bound = backend.start(port);
        System.out.println(bound);
        System.out.flush();
        System.out.println("stand-in backend at " + backend.baseUrl() + " (newer API " + NEWER_ROOT
                + ", older API " + OLDER_ROOT.substring(0, OLDER_ROOT.length() - 1) + ")");
    }
}
