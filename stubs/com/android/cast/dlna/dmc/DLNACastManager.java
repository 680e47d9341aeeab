// Stand-in for the DLNA-Cast library (not served): SSDP M-SEARCH to dlna.ssdp.address (host:port), then each answer's description XML.
package com.android.cast.dlna.dmc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.DeviceIdentity;
import org.fourthline.cling.model.meta.ManufacturerDetails;
import org.fourthline.cling.model.types.DeviceType;
import org.fourthline.cling.model.types.UDN;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

public class DLNACastManager {
    private static final String TAG = "DLNACastManager";
    private static final String DEFAULT_SSDP_ADDRESS = "239.255.255.250:1900";
    private static final int DEFAULT_MAX_AGE_SECONDS = 1800;
    private static final Pattern MAX_AGE = Pattern.compile("max-age\\s*=\\s*(\\d+)");
    private static final DLNACastManager INSTANCE = new DLNACastManager();

    private final List<OnDeviceRegistryListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<UDN, Device<?, ?, ?>> devices = new LinkedHashMap<>();
    private final Map<UDN, Long> expiries = new HashMap<>();
    private int boundClients;
    private DatagramSocket searchSocket;

    public static DLNACastManager getInstance() {
        return INSTANCE;
    }

    /**
     * The context is ignored and only a count changes. The library uses the context to bind its
     * Cling-based cast service.
     */
    public synchronized void bindCastService(Context context) {
        boundClients++;
    }

    /** When the last client unbinds, the running search stops and the known devices are forgotten. */
    public synchronized void unbindCastService(Context context) {
        if (boundClients > 0 && --boundClients == 0) {
            stopSearch();
            devices.clear();
            expiries.clear();
        }
    }

    /** The new listener is told about every device already known. */
    public void registerDeviceListener(OnDeviceRegistryListener listener) {
        if (listener == null || listeners.contains(listener)) return;
        listeners.add(listener);
        List<Device<?, ?, ?>> known;
        synchronized (this) {
            known = new ArrayList<>(devices.values());
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!listeners.contains(listener)) return;
            for (Device<?, ?, ?> device : known) listener.onDeviceAdded(device);
        });
    }

    public void unregisterListener(Object listener) {
        listeners.remove(listener);
    }

    /** Searches for maxSeconds for devices of the given type, or for all devices when type is null. */
    public void search(DeviceType type, int maxSeconds) {
        String target = type == null ? "ssdp:all" : type.toString();
        List<Device<?, ?, ?>> expired = new ArrayList<>();
        DatagramSocket socket;
        synchronized (this) {
            stopSearch();
            long now = System.currentTimeMillis();
            // Expired devices are dropped and reported only here, when a new search starts.
            // Cling's registry removes them on its own timer between searches.
            for (Iterator<Map.Entry<UDN, Long>> it = expiries.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<UDN, Long> entry = it.next();
                if (entry.getValue() <= now) {
                    expired.add(devices.remove(entry.getKey()));
                    it.remove();
                }
            }
            try {
                searchSocket = new DatagramSocket();
            } catch (SocketException e) {
                Log.w(TAG, "No socket for the SSDP search", e);
            }
            socket = searchSocket;
        }
        for (Device<?, ?, ?> device : expired) notifyListeners(device, false);
        if (socket != null) new Thread(() -> runSearch(socket, target, maxSeconds), "dlna-search").start();
    }

    private void stopSearch() {
        if (searchSocket != null) searchSocket.close();
        searchSocket = null;
    }

    private void runSearch(DatagramSocket socket, String target, int maxSeconds) {
        try {
            InetSocketAddress address = ssdpAddress();
            String request = "M-SEARCH * HTTP/1.1\r\n"
                    + "HOST: " + address.getHostString() + ":" + address.getPort() + "\r\n"
                    + "MAN: \"ssdp:discover\"\r\n"
                    + "MX: " + Math.max(1, Math.min(maxSeconds, 5)) + "\r\n"
                    + "ST: " + target + "\r\n\r\n";
            byte[] bytes = request.getBytes(StandardCharsets.US_ASCII);
            // Only replies to this socket's own M-SEARCH are read, and the socket closes after
            // maxSeconds. Cling also listens on the multicast group for NOTIFY alive and byebye
            // messages, so it sees devices that arrive or leave later, but this stub does not.
            socket.send(new DatagramPacket(bytes, bytes.length, address));
            long end = System.currentTimeMillis() + maxSeconds * 1000L;
            byte[] buffer = new byte[4096];
            for (long left = maxSeconds * 1000L; left > 0; left = end - System.currentTimeMillis()) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.setSoTimeout((int) left);
                try {
                    socket.receive(packet);
                } catch (SocketTimeoutException e) {
                    break;
                }
                onSearchResponse(socket,
                        new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            if (!socket.isClosed()) Log.w(TAG, "SSDP search failed", e);
        } finally {
            synchronized (this) {
                if (searchSocket == socket) searchSocket = null;
            }
            socket.close();
        }
    }

    private static InetSocketAddress ssdpAddress() {
        String setting = System.getProperty("dlna.ssdp.address", DEFAULT_SSDP_ADDRESS);
        int colon = setting.lastIndexOf(':');
        return new InetSocketAddress(setting.substring(0, colon),
                Integer.parseInt(setting.substring(colon + 1)));
    }

    private void onSearchResponse(DatagramSocket socket, String response) {
        String[] lines = response.split("\r?\n");
        if (!lines[0].startsWith("HTTP/1.1 200")) return;
        Map<String, String> headers = new HashMap<>();
        for (String line : lines) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                headers.put(line.substring(0, colon).trim().toUpperCase(Locale.ROOT),
                        line.substring(colon + 1).trim());
            }
        }
        String location = headers.get("LOCATION");
        String usn = headers.get("USN");
        if (location == null || usn == null) return;
        UDN udn = UDN.valueOf(usn.split("::")[0]);
        String cacheControl = headers.get("CACHE-CONTROL");
        Matcher maxAge = MAX_AGE.matcher(cacheControl == null ? "" : cacheControl);
        long expiry = System.currentTimeMillis()
                + (maxAge.find() ? Long.parseLong(maxAge.group(1)) : DEFAULT_MAX_AGE_SECONDS) * 1000L;
        synchronized (this) {
            if (devices.containsKey(udn)) {
                expiries.put(udn, expiry);
                return;
            }
        }
        Device<?, ?, ?> device;
        try {
            device = readDescription(new URL(location));
        } catch (Exception e) {
            Log.w(TAG, "Unreadable device description at " + location, e);
            return;
        }
        synchronized (this) {
            if (socket.isClosed() || devices.containsKey(udn)) return;
            devices.put(udn, device);
            expiries.put(udn, expiry);
        }
        notifyListeners(device, true);
    }

    private static Device<?, ?, ?> readDescription(URL location) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) location.openConnection(Proxy.NO_PROXY);
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try (InputStream in = connection.getInputStream()) {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                    .getDocumentElement();
            Element device = child(root, "device");
            // Only the UDN, device type, friendly name and manufacturer are read from the
            // description. Its service list and embedded devices are not, whereas Cling also
            // fetches each service's descriptor.
            return new Device<DeviceIdentity, Device<?, ?, ?>, Object>(
                    new DeviceIdentity(UDN.valueOf(text(device, "UDN"))),
                    DeviceType.valueOf(text(device, "deviceType")),
                    new DeviceDetails(text(device, "friendlyName"),
                            new ManufacturerDetails(text(device, "manufacturer"))));
        } finally {
            connection.disconnect();
        }
    }

    private static Element child(Element parent, String name) throws IOException {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && ((Element) node).getTagName().equals(name)) return (Element) node;
        }
        throw new IOException("No <" + name + "> in <" + parent.getTagName() + ">");
    }

    private static String text(Element parent, String name) throws IOException {
        return child(parent, name).getTextContent().trim();
    }

    private void notifyListeners(Device<?, ?, ?> device, boolean added) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (OnDeviceRegistryListener listener : listeners) {
                if (added) listener.onDeviceAdded(device);
                else listener.onDeviceRemoved(device);
            }
        });
    }
}
