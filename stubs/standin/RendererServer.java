// Stand-in for a DLNA media renderer (a device): answers SSDP M-SEARCH on 127.0.0.1 and serves its description XML over HTTP.
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class RendererServer {
    private static final String DEVICE_TYPE = "urn:schemas-upnp-org:device:MediaRenderer:1";

    private final int requestedSsdpPort;
    private final String friendlyName;
    private final String udn;
    private DatagramSocket ssdpSocket;
    private HttpServer httpServer;

    /** ssdpPort 0 takes a free port. */
    public RendererServer(int ssdpPort, String friendlyName) {
        this.requestedSsdpPort = ssdpPort;
        this.friendlyName = friendlyName;
        this.udn = "uuid:" + UUID.nameUUIDFromBytes(friendlyName.getBytes(StandardCharsets.UTF_8));
    }

    public static void main(String[] args) throws Exception {
        RendererServer server = new RendererServer(
                args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? args[1] : "Stand-in Renderer");
        server.start();
        System.out.println("-Ddlna.ssdp.address=" + server.getSsdpAddress());
        Thread.currentThread().join();
    }

    public synchronized void start() throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        httpServer = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        httpServer.createContext("/description.xml", exchange -> {
            byte[] body = description().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=\"utf-8\"");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        httpServer.start();
        ssdpSocket = new DatagramSocket(new InetSocketAddress(loopback, requestedSsdpPort));
        Thread thread = new Thread(this::answerSearches, "renderer-ssdp");
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized void stop() {
        if (ssdpSocket != null) ssdpSocket.close();
        if (httpServer != null) httpServer.stop(0);
    }

    /** The value for the app's dlna.ssdp.address setting. */
    public String getSsdpAddress() {
        return "127.0.0.1:" + ssdpSocket.getLocalPort();
    }

    private void answerSearches() {
        DatagramSocket socket = ssdpSocket;
        byte[] buffer = new byte[4096];
        while (!socket.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
                String request = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                String target = searchTarget(request);
                if (target == null) continue;
                String response = "HTTP/1.1 200 OK\r\n"
                        + "CACHE-CONTROL: max-age=1800\r\n"
                        + "EXT:\r\n"
                        + "LOCATION: http://127.0.0.1:" + httpServer.getAddress().getPort() + "/description.xml\r\n"
                        + "SERVER: Java/" + System.getProperty("java.version") + " UPnP/1.0 RendererServer/1.0\r\n"
                        + "ST: " + target + "\r\n"
                        + "USN: " + (target.equals(udn) ? udn : udn + "::" + target) + "\r\n\r\n";
                byte[] bytes = response.getBytes(StandardCharsets.UTF_8);
                socket.send(new DatagramPacket(bytes, bytes.length, packet.getSocketAddress()));
            } catch (SocketException e) {
                return;
            } catch (IOException e) {
                System.err.println("RendererServer: " + e);
            }
        }
    }

    /** The ST to answer with, or null when the request is no M-SEARCH this device matches. */
    private String searchTarget(String request) {
        if (!request.startsWith("M-SEARCH * HTTP/1.1")) return null;
        for (String line : request.split("\r?\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("ST")) {
                String target = line.substring(colon + 1).trim();
                // ssdp:all gets one answer, carrying the device type, while the UPnP device
                // architecture has a device answer once each for its root device, UDN, type and
                // services.
                if (target.equals("ssdp:all")) return DEVICE_TYPE;
                if (target.equals("upnp:rootdevice") || target.equals(udn) || target.equals(DEVICE_TYPE)) return target;
                return null;
            }
        }
        return null;
    }

    /**
     * The description lists no services, unlike a UPnP MediaRenderer, which offers at least
     * RenderingControl and ConnectionManager.
     */
    private String description() {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                + "<root xmlns=\"urn:schemas-upnp-org:device-1-0\">\n"
                + "  <specVersion><major>1</major><minor>0</minor></specVersion>\n"
                + "  <device>\n"
                + "    <deviceType>" + DEVICE_TYPE + "</deviceType>\n"
                + "    <friendlyName>" + friendlyName + "</friendlyName>\n"
                + "    <manufacturer>Stand-in</manufacturer>\n"
                + "    <modelName>RendererServer</modelName>\n"
                + "    <UDN>" + udn + "</UDN>\n"
                + "  </device>\n"
                + "</root>\n";
    }
}
