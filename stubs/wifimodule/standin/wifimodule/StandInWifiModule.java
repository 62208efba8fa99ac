/*
 * Plain stand-in of a box's Wi-Fi module in soft-AP pairing mode, with the find service of the
 * home network it joins, for tests and the start command; keeps state in memory. On loopback
 * (127.0.0.1) it answers, on one port number:
 * - UDP: the pairing commands of the app's ApLinker, one datagram each way, JSON encrypted with
 *   AES-CBC (no padding, zero-filled to 16 bytes; key = IV = the key the app gives AESCrypt):
 *   config 30005 {SSID, Password} -> 30006 {result, payload {MAC}} (result 1 when the module
 *   refuses the values: an empty or too long name, or a password that is neither empty nor 8 to 63
 *   characters); restart 30007 {payload {MAC}} -> 30008 {result, payload {MAC}} (result 1 when
 *   nothing was configured or the MAC is not this module's); after a restart the module is on the
 *   configured network.
 * - HTTP GET /?aplink=<Base64 of the encrypted "MAC=..&ServKey=..&Time=..">: when the module with
 *   that MAC is on a network, the Base64 of the encrypted "MAC=<mac>&IP=<its address>", else an
 *   empty answer (not found yet).
 *
 * Start: new StandInWifiModule().start(0) returns the free port it bound; point the app at it with
 * the system property electricguard.wifimodule = "127.0.0.1:" + port. From the command line:
 * java -cp <out>:<gson.jar> standin.wifimodule.StandInWifiModule [port]
 */
package standin.wifimodule;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class StandInWifiModule {

    /** The key the app sets with AESCrypt.setAESKey in its pairing screen. */
    public static final String AES_KEY = "AES_KEY_16_CHARS";

    private final String mac;
    private final InetAddress host;
    private DatagramSocket udp;
    private HttpServer http;
    private Thread udpThread;

    private String configuredSsid;
    private String joinedSsid;

    public StandInWifiModule() {
        Random random = new Random();
        StringBuilder b = new StringBuilder("ACCF23");
        for (int i = 0; i < 3; i++) {
            b.append(String.format("%02X", random.nextInt(256)));
        }
        mac = b.toString();
        host = InetAddress.getLoopbackAddress();
    }

    /** The module's MAC, as printed on its label. */
    public String mac() {
        return mac;
    }

    /** The network the module is on after its restart, or null. */
    public synchronized String joinedSsid() {
        return joinedSsid;
    }

    /** Binds UDP and HTTP on the same port (0 = a free one) and returns it. */
    public int start(int port) throws IOException {
        for (int attempt = 0; ; attempt++) {
            udp = new DatagramSocket(new InetSocketAddress(host, port));
            try {
                http = HttpServer.create(new InetSocketAddress(host, udp.getLocalPort()), 0);
                break;
            } catch (IOException e) {
                udp.close();
                if (port != 0 || attempt > 20) {
                    throw e;
                }
            }
        }
        http.createContext("/", this::find);
        http.start();
        udpThread = new Thread(this::serveUdp, "wifimodule-udp");
        udpThread.setDaemon(true);
        udpThread.start();
        return udp.getLocalPort();
    }

    /** "127.0.0.1:<port>", the value of the app's setting electricguard.wifimodule. */
    public String address() {
        return host.getHostAddress() + ":" + udp.getLocalPort();
    }

    public void stop() {
        udp.close();
        http.stop(0);
    }

    private void serveUdp() {
        byte[] buffer = new byte[2048];
        while (!udp.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                udp.receive(packet);
                String text = decrypt(Arrays.copyOf(packet.getData(), packet.getLength()));
                JsonObject answer = answer(JsonParser.parseString(text).getAsJsonObject());
                if (answer != null) {
                    byte[] out = encrypt(answer.toString());
                    udp.send(new DatagramPacket(out, out.length, packet.getSocketAddress()));
                }
            } catch (SocketException e) {
                return;
            } catch (Exception e) {
                System.err.println("wifimodule: unreadable command: " + e);
            }
        }
    }

    private synchronized JsonObject answer(JsonObject command) {
        int id = command.get("id").getAsInt();
        JsonObject payload = command.has("payload") && command.get("payload").isJsonObject()
                ? command.getAsJsonObject("payload") : new JsonObject();
        JsonObject answerPayload = new JsonObject();
        answerPayload.addProperty("MAC", mac);
        JsonObject answer = new JsonObject();
        answer.add("payload", answerPayload);
        if (id == 30005) {
            String ssid = payload.has("SSID") ? payload.get("SSID").getAsString() : "";
            String password = payload.has("Password") ? payload.get("Password").getAsString() : "";
            boolean valid = !ssid.isEmpty() && ssid.getBytes(StandardCharsets.UTF_8).length <= 32
                    && (password.isEmpty() || (password.length() >= 8 && password.length() <= 63));
            if (valid) {
                configuredSsid = ssid;
                joinedSsid = null;
            }
            answer.addProperty("id", 30006);
            answer.addProperty("result", valid ? 0 : 1);
            return answer;
        }
        if (id == 30007) {
            String askedMac = payload.has("MAC") ? payload.get("MAC").getAsString() : "";
            boolean valid = configuredSsid != null && mac.equalsIgnoreCase(askedMac);
            if (valid) {
                // the module restarts and joins the configured network
                joinedSsid = configuredSsid;
            }
            answer.addProperty("id", 30008);
            answer.addProperty("result", valid ? 0 : 1);
            return answer;
        }
        return null;
    }

    private void find(HttpExchange exchange) throws IOException {
        String answer = "";
        try {
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null && query.startsWith("aplink=")) {
                String asked = decrypt(Base64.getMimeDecoder().decode(
                        URLDecoder.decode(query.substring("aplink=".length()), "utf-8")));
                String askedMac = null;
                for (String pair : asked.split("&")) {
                    if (pair.startsWith("MAC=")) {
                        askedMac = pair.substring(4);
                    }
                }
                synchronized (this) {
                    if (joinedSsid != null && mac.equalsIgnoreCase(askedMac)) {
                        answer = Base64.getEncoder().encodeToString(
                                encrypt("MAC=" + mac + "&IP=" + host.getHostAddress()));
                    }
                }
            }
        } catch (Exception e) {
            System.err.println("wifimodule: unreadable find request: " + e);
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain;charset=utf-8");
        exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] encrypt(String text) throws Exception {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        return cipher(Cipher.ENCRYPT_MODE).doFinal(Arrays.copyOf(data, (data.length + 15) / 16 * 16));
    }

    private static String decrypt(byte[] data) throws Exception {
        byte[] plain = cipher(Cipher.DECRYPT_MODE).doFinal(data);
        int end = plain.length;
        while (end > 0 && plain[end - 1] == 0) {
            end--;
        }
        return new String(plain, 0, end, StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode) throws Exception {
        byte[] key = AES_KEY.getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
        return cipher;
    }

    public static void main(String[] args) throws Exception {
        StandInWifiModule module = new StandInWifiModule();
        int port = module.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(port);
        System.out.println("module " + module.mac() + " at " + module.address());
    }
}
