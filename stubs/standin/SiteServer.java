// Stand-in for the scraped site kan.sogou.com / m.kan.sogou.com (not reachable here): pages rendered per request from stubs/data/site-catalogue.json.
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Answers requests for the site's hosts, sent to it as an HTTP proxy (-Dhttp.proxyHost=127.0.0.1
 * -Dhttp.proxyPort=PORT), so request lines arrive in absolute form and are routed on host + path.
 * Requests in origin form (a browser pointed at 127.0.0.1:PORT) are served as kan.sogou.com.
 */
public class SiteServer {
    static final String SITE = "http://kan.sogou.com";
    static final String MOBILE = "http://m.kan.sogou.com";
    static final int SEGMENTS = 3;

    static final Map<String, String> CHANNELS = new LinkedHashMap<>();
    static final Map<String, String> SOURCE_HOSTS = new HashMap<>();
    static final Map<String, String> VTYPES = new HashMap<>();

    static {
        CHANNELS.put("电影", "dianying");
        CHANNELS.put("电视剧", "dianshiju");
        CHANNELS.put("综艺", "zongyi");
        CHANNELS.put("动漫", "dongman");
        SOURCE_HOSTS.put("qq", "www.qq.com");
        SOURCE_HOSTS.put("iqiyi", "www.iqiyi.com");
        SOURCE_HOSTS.put("youku", "www.youku.com");
        SOURCE_HOSTS.put("mgtv", "www.hunantv.com");
        SOURCE_HOSTS.put("sohu", "tv.sohu.com");
        VTYPES.put("电影", "1");
        VTYPES.put("电视剧", "2");
        VTYPES.put("动漫", "3");
        VTYPES.put("综艺", "4");
    }

    static class Source {
        String name;
        String sid;
        int episodes; // 0: the title's count
    }

    static class Title {
        String id, name, category, region, regionName, poster, score, status, description, media;
        Map<String, String> types;
        int year, episodes;
        List<String> starring, director;
        List<Source> sources;

        String channel() {
            return CHANNELS.get(category);
        }

        String href() {
            return "/" + channel() + "/" + id + ".html";
        }

        String posterUrl() {
            return SITE + "/poster/" + id + ".png";
        }

        boolean has(String key) {
            return types.containsKey(key) || region.equals(key);
        }
    }

    static class Catalogue {
        List<Title> titles;
    }

    static class Response {
        int status = 200;
        String type = "text/html; charset=utf-8";
        byte[] body = new byte[0];
        String location;

        static Response html(String html) {
            Response r = new Response();
            r.body = html.getBytes(StandardCharsets.UTF_8);
            return r;
        }

        static Response of(String type, byte[] body) {
            Response r = new Response();
            r.type = type;
            r.body = body;
            return r;
        }

        static Response notFound() {
            Response r = html("<html><body>404 Not Found</body></html>");
            r.status = 404;
            return r;
        }
    }

    private final List<Title> titles;
    private HttpServer server;
    private ExecutorService executor;

    public SiteServer() throws IOException {
        this(Paths.get("stubs/data/site-catalogue.json"));
    }

    public SiteServer(Path catalogue) throws IOException {
        try (Reader reader = Files.newBufferedReader(catalogue, StandardCharsets.UTF_8)) {
            titles = new Gson().fromJson(reader, Catalogue.class).titles;
        }
    }

    /** Starts on 127.0.0.1:port (0 picks a free port) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "site-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = new SiteServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8899);
        System.out.println("Site stand-in on 127.0.0.1:" + port
                + "; clients use -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + port);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String host = uri.getHost();
            if (host == null) {
                String header = exchange.getRequestHeaders().getFirst("Host");
                host = header == null ? "" : header.replaceAll(":\\d+$", "");
            }
            // The site.down switch exists only in this stub: the exchange is closed without a
            // status line or body, so a client sees a dropped connection instead of any page.
            if (Boolean.getBoolean("site.down")) return; // -Dsite.down=true: the connection drops unanswered
            Response response = route(host.toLowerCase(), uri.getPath(), query(uri.getRawQuery()));
            send(exchange, response);
        } catch (RuntimeException e) {
            Response response = Response.html("<html><body>500 " + esc(String.valueOf(e)) + "</body></html>");
            response.status = 500;
            send(exchange, response);
        } finally {
            exchange.close();
        }
    }

    private void send(HttpExchange exchange, Response response) throws IOException {
        byte[] body = response.body;
        int status = response.status;
        // Range is honoured only for 200 responses of a video type, and only in the single forms
        // bytes=from-to and bytes=from-; any other Range value, or a start at or past the body
        // length, gets the whole body with status 200.
        String range = exchange.getRequestHeaders().getFirst("Range");
        exchange.getResponseHeaders().set("Content-Type", response.type);
        if (response.location != null) exchange.getResponseHeaders().set("Location", response.location);
        if (status == 200 && response.type.startsWith("video/")) {
            exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
            Matcher m = range == null ? null : Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range);
            if (m != null && m.matches() && Integer.parseInt(m.group(1)) < body.length) {
                int from = Integer.parseInt(m.group(1));
                int to = m.group(2).isEmpty() ? body.length - 1 : Math.min(Integer.parseInt(m.group(2)), body.length - 1);
                exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
                body = java.util.Arrays.copyOfRange(body, from, to + 1);
                status = 206;
            }
        }
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            // While -Dsite.media.stall=true, a video body is held back after its headers, as on a stalled link.
            while (response.type.startsWith("video/") && Boolean.getBoolean("site.media.stall")) pause(50);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> result = new HashMap<>();
        if (raw == null) return result;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            result.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return result;
    }

    Response route(String host, String path, Map<String, String> query) {
        Matcher m;
        if (host.equals("m.kan.sogou.com")) {
            if (path.equals("/epjump")) return epjump(query);
            if (path.equals("/playlist")) return playlist(query.getOrDefault("vid", ""));
            return Response.notFound();
        }
        if (!host.equals("kan.sogou.com") && !host.equals("127.0.0.1") && !host.equals("localhost")) {
            return Response.notFound();
        }
        if (path.equals("/")) return Response.html(home());
        if (path.equals("/search")) return Response.html(search(query.getOrDefault("keyword", ""), number(query.get("page"), 1)));
        // The schedule count defaults to 999, so a request without count lists every episode the
        // source has.
        if (path.equals("/schedule")) return schedule(query.getOrDefault("vid", ""), number(query.get("count"), 999));
        if ((m = Pattern.compile("/(dianying|dianshiju|zongyi|dongman)/").matcher(path)).matches()) {
            return Response.html(channelPage(m.group(1)));
        }
        if ((m = Pattern.compile("/(dianying|dianshiju|zongyi|dongman)/([^-/]*)-([^-/]*)-([^-/]*)-([^-/]*)-(\\d*)").matcher(path)).matches()) {
            return Response.html(filter(m.group(1), m.group(2), m.group(3), m.group(4), number(m.group(6), 1)));
        }
        if ((m = Pattern.compile("/(dianying|dianshiju|zongyi|dongman)/(\\w+)\\.html").matcher(path)).matches()) {
            Title t = title(m.group(2));
            return t == null || !t.channel().equals(m.group(1)) ? Response.notFound() : Response.html(details(t));
        }
        if ((m = Pattern.compile("/play/(\\w+)/(\\d+)\\.html").matcher(path)).matches()) {
            Title t = episodeTitle(m.group(1), m.group(2));
            return t == null ? Response.notFound() : Response.html(episodePage(t, Integer.parseInt(m.group(2))));
        }
        if ((m = Pattern.compile("/poster/(\\w+)\\.png").matcher(path)).matches()) {
            Title t = title(m.group(1));
            return t == null ? Response.notFound() : Response.of("image/png", poster(t));
        }
        if ((m = Pattern.compile("/media/(\\w+)/(\\d+)\\.mp4").matcher(path)).matches()) {
            Title t = episodeTitle(m.group(1), m.group(2));
            return t == null ? Response.notFound() : Response.of("video/mp4", mp4(t, Integer.parseInt(m.group(2))));
        }
        if ((m = Pattern.compile("/media/(\\w+)/(\\d+)(/index)?\\.m3u8").matcher(path)).matches()) {
            Title t = episodeTitle(m.group(1), m.group(2));
            return t == null ? Response.notFound()
                    : Response.of("application/vnd.apple.mpegurl", m3u8(t, Integer.parseInt(m.group(2)), m.group(3) != null).getBytes(StandardCharsets.UTF_8));
        }
        if ((m = Pattern.compile("/media/(\\w+)/(\\d+)/(\\d+)\\.ts").matcher(path)).matches()) {
            Title t = episodeTitle(m.group(1), m.group(2));
            int segment = Integer.parseInt(m.group(3));
            return t == null || segment >= SEGMENTS ? Response.notFound()
                    : Response.of("video/mp2t", ts(t, Integer.parseInt(m.group(2)), segment));
        }
        return Response.notFound();
    }

    // ---- catalogue look-ups

    private Title title(String id) {
        return titles.stream().filter(t -> t.id.equals(id)).findFirst().orElse(null);
    }

    private Title episodeTitle(String id, String episode) {
        Title t = title(id);
        int n = number(episode, 0);
        return t == null || n < 1 || n > t.episodes ? null : t;
    }

    private List<Title> inChannel(String channel) {
        return titles.stream().filter(t -> t.channel().equals(channel)).collect(Collectors.toList());
    }

    private Object[] byVid(String vid) {
        for (Title t : titles) {
            for (Source s : t.sources) {
                if ((t.id + s.sid).equals(vid)) return new Object[]{t, s};
            }
        }
        return null;
    }

    /** n titles: those having key (a type or region) first, then the others, repeated as needed. */
    private static List<Title> fill(List<Title> from, int n, String key) {
        List<Title> ordered = new ArrayList<>(from);
        if (key != null) ordered.sort(Comparator.comparing(t -> !t.has(key)));
        List<Title> result = new ArrayList<>();
        for (int i = 0; i < n && !ordered.isEmpty(); i++) result.add(ordered.get(i % ordered.size()));
        return result;
    }

    /** Results per filter or search page: 10, or -Dsite.page.size. */
    private static int pageSize() {
        return Integer.getInteger("site.page.size", 10);
    }

    /** A source's own episode count, else its title's. */
    private static int episodes(Title t, Source s) {
        return s.episodes > 0 ? s.episodes : t.episodes;
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String epjumpUrl(Title t, Source s, int index) {
        return MOBILE + "/epjump?vid=" + t.id + s.sid + "&index=" + index + "&vtype=" + VTYPES.get(t.category)
                + "&url=" + SOURCE_HOSTS.getOrDefault(s.sid, "www.qq.com");
    }

    /**
     * The catalogue's media field picks the extension, so each title leads either to the MP4
     * filler route or to the m3u8 playlist route below.
     */
    static String mediaUrl(Title t, int episode) {
        return SITE + "/media/" + t.id + "/" + episode + "." + t.media;
    }

    // ---- pages

    private String page(String title, String body) {
        StringBuilder hot = new StringBuilder("<div id=\"top-tab\"><ul>");
        titles.stream().sorted(Comparator.comparing((Title t) -> t.score).reversed()).limit(8).forEach(t ->
                hot.append("<li><a href=\"/search?keyword=").append(esc(t.name)).append("\">").append(esc(t.name)).append("</a></li>"));
        hot.append("</ul></div>");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body>"
                + hot + body + "</body></html>";
    }

    private String home() {
        StringBuilder b = new StringBuilder("<div class=\"index-ppt\"><div class=\"index-ppt-pic_data\">");
        titles.stream().sorted(Comparator.comparing((Title t) -> t.score).reversed()).limit(5).forEach(t ->
                b.append("<a href=\"").append(t.href()).append("\"><img src=\"").append(t.posterUrl()).append("\">")
                        .append("<span class=\"index-ppt-title\">").append(esc(t.name)).append("</span></a>"));
        b.append("</div></div>");
        String[][] sections = {{"movieRec", "电影热播", "dianying"}, {"tvRec", "电视剧热映", "dianshiju"},
                {"varietyRec", "好笑综艺", "zongyi"}, {"cartoonRec", "好看动漫", "dongman"}};
        for (String[] section : sections) {
            b.append("<div id=\"").append(section[0]).append("\" class=\"index-mod\"><div class=\"mod-hd\"><h2>")
                    .append(section[1]).append("</h2></div><div class=\"mod-tab\"><span>热门</span></div><div class=\"mod-bd\"><ul>");
            for (Title t : fill(inChannel(section[2]), 6, null)) {
                b.append("<li><a href=\"").append(t.href()).append("\"><img src=\"").append(t.posterUrl()).append("\">")
                        .append("<span class=\"status\">").append(esc(t.status)).append("</span></a>")
                        .append("<p class=\"title\">").append(esc(t.name)).append("</p></li>");
            }
            b.append("</ul></div></div>");
        }
        return page("首页", b.toString());
    }

    private String channelPage(String channel) {
        List<Title> list = inChannel(channel);
        StringBuilder b = new StringBuilder("<div id=\"lunboBig\">");
        for (Title t : list) {
            b.append("<a href=\"").append(t.href()).append("\"><img src=\"").append(t.posterUrl())
                    .append("\" alt=\"").append(esc(t.name)).append("\"></a>");
        }
        b.append("</div>");
        switch (channel) {
            case "dianying": {
                String[][] modules = {{"热播推荐", null}, {"网络首播", null}, {"喜剧片", "xiju"}, {"动作片", "dongzuo"},
                        {"恐怖片", "kongbu"}, {"爱情片", "aiqing"}, {"网络电影", null}};
                for (String[] module : modules) movieModule(b, "tele-v2-module cf", module[0], fill(list, 3, module[1]));
                movieModule(b, "tele-v2-module cf add-tbi", "热播推荐", fill(list, 2, "neidi"));
                movieModule(b, "tele-v2-module cf add-tbi", "网络首播", fill(list, 2, "meiguo"));
                break;
            }
            case "dianshiju": {
                String[][] modules = {{"大家都在看", null}, {"热播好剧", null}, {"内地剧", "neidi"}, {"泰剧", "taiguo"},
                        {"日韩剧", "hanguo"}, {"港台剧", "taiwan"}, {"欧美剧", "meiguo"}};
                for (int i = 0; i < modules.length; i++) {
                    b.append("<div class=\"").append(i == 0 ? "tele-v1-module cf wd-vv-module" : "wd-vv-module")
                            .append("\"><div class=\"hd\"><h3>").append(modules[i][0])
                            .append("</h3><a class=\"more\" href=\"/dianshiju/----1\">更多</a></div><ul>");
                    for (Title t : fill(list, 6, modules[i][1])) {
                        b.append("<li><a href=\"").append(t.href()).append("\"><img src=\"").append(t.posterUrl())
                                .append("\" alt=\"").append(esc(t.name)).append("\"><p>").append(esc(t.status)).append("</p></a>")
                                .append("<p class=\"intr\">").append(esc(t.description)).append("</p></li>");
                    }
                    b.append("</ul></div>");
                }
                break;
            }
            case "zongyi": {
                String[][] modules = {{"最近更新", null}, {"热门推荐", null}, {"王牌综艺", "dalu"}, {"真人秀", "zhenrenxiu"}};
                for (String[] module : modules) {
                    b.append("<div class=\"tele-v1-module cf\"><h3>").append(module[0]).append("</h3><ul>");
                    for (Title t : fill(list, 6, module[1])) {
                        b.append("<li><a href=\"").append(t.href()).append("\"><img src=\"").append(t.posterUrl())
                                .append("\" alt=\"").append(esc(t.name)).append("\"></a>")
                                .append("<p>").append(esc(t.description)).append("</p>")
                                .append("<span class=\"status\">").append(esc(t.status)).append("</span></li>");
                    }
                    b.append("</ul></div>");
                }
                break;
            }
            default: {
                String[][] modules = {{"热门推荐", null}, {"热门连载", null}, {"亲子乐园", "qinzi"},
                        {"日本动漫", "riben"}, {"国产动漫", "dalu"}, {"欧美动漫", "meiguo"}};
                for (String[] module : modules) {
                    b.append("<div class=\"tele-v3-module cf\"><h3>").append(module[0]).append("</h3><ul>");
                    for (Title t : fill(list, 6, module[1])) {
                        b.append("<li><a href=\"").append(t.href()).append("\"><img src=\"").append(t.posterUrl())
                                .append("\" alt=\"").append(esc(t.name)).append("\">")
                                .append("<span class=\"text_over\">").append(esc(t.status)).append("</span></a></li>");
                    }
                    b.append("</ul></div>");
                }
            }
        }
        return page(channel, b.toString());
    }

    private static void movieModule(StringBuilder b, String classes, String label, List<Title> items) {
        b.append("<div class=\"").append(classes).append("\"><h3>").append(label).append("</h3><ul>");
        for (Title t : items) {
            b.append("<li><a href=\"").append(t.href()).append("\"><img src=\"").append(t.posterUrl())
                    .append("\" alt=\"").append(esc(t.name)).append("\"><div class=\"text_over\"><p>")
                    .append(esc(t.status)).append("</p></div></a><p class=\"intr\">").append(esc(t.description)).append("</p></li>");
        }
        b.append("</ul></div>");
    }

    /** type/region/year keys as in the app's filter drawer; year "1" means before 2014. */
    private String filter(String channel, String type, String region, String year, int pageNo) {
        List<Title> found = inChannel(channel).stream()
                .filter(t -> type.isEmpty() || t.types.containsKey(type))
                .filter(t -> region.isEmpty() || t.region.equals(region))
                .filter(t -> year.isEmpty() || (year.equals("1") ? t.year < 2014 : String.valueOf(t.year).equals(year)))
                .skip((long) (pageNo - 1) * pageSize()).limit(pageSize()).collect(Collectors.toList());
        StringBuilder b = new StringBuilder();
        boolean wide = channel.equals("zongyi") || channel.equals("dongman");
        if (wide) b.append("<div class=\"add-wrapper aw-mt30\">");
        b.append("<div class=\"left-tab-module\"><div class=\"tabcont tab-1\">");
        if (wide) b.append("<div class=\"add-list-2\">");
        b.append("<ul class=\"cf\">");
        for (Title t : found) {
            String link = "<a href=\"" + t.href() + "\">";
            String image = "<div class=\"i\">" + link + "<img src=\"" + t.posterUrl() + "\"></a>";
            String over = "<span class=\"text_over\">" + esc(t.status) + "</span>";
            switch (channel) {
                case "zongyi":
                    b.append("<li class=\"cell\">").append(image).append("</div><p class=\"nn\">").append(link).append(esc(t.name))
                            .append("</a></p><p class=\"text_over\">").append(esc(t.status)).append("</p><p class=\"intr\">")
                            .append(esc(t.description)).append("</p></li>");
                    break;
                case "dongman":
                    b.append("<li><div class=\"cell\">").append(image).append(over).append("</div><p class=\"tit\">")
                            .append("<a href=\"/dongman/\">动漫</a>").append(link).append(esc(t.name)).append("</a></p>")
                            .append("<div class=\"nn\">").append(link).append("立即播放</a></div></div></li>");
                    break;
                default:
                    b.append("<li><div class=\"cell cf\">").append(image).append(over).append("</div><div class=\"infor\">")
                            .append("<p class=\"tit\">").append(link).append(esc(t.name)).append("</a></p><p class=\"descr\">")
                            .append(esc(t.description)).append("</p></div></div></li>");
            }
        }
        b.append("</ul></div></div>");
        if (wide) b.append("</div></div>");
        return page(channel, b.toString());
    }

    /** Titles whose name, starring or director holds the keyword. */
    private String search(String keyword, int pageNo) {
        List<Title> found = titles.stream()
                .filter(t -> !keyword.isEmpty() && (t.name.contains(keyword)
                        || t.starring.stream().anyMatch(s -> s.contains(keyword))
                        || t.director.stream().anyMatch(s -> s.contains(keyword))))
                .skip((long) (pageNo - 1) * pageSize()).limit(pageSize()).collect(Collectors.toList());
        StringBuilder b = new StringBuilder("<div class=\"search-results\">");
        if (found.isEmpty()) b.append("<p class=\"empty\">没有找到相关内容</p>");
        for (Title t : found) {
            String link = "<a href=\"" + t.href() + "\">";
            b.append("<div class=\"cell\"><dl><dt>").append(link).append("<img src=\"").append(t.posterUrl()).append("\"><p>")
                    .append(esc(t.status)).append("</p></a></dt><dd><h1>").append(link).append(esc(t.name))
                    .append("</a><strong>[").append(t.category).append("]</strong></h1><ul class=\"search_summary\">")
                    .append("<li class=\"it\">").append(esc(t.description)).append("<span>[详情]</span></li>")
                    .append("<li class=\"it\">主演：").append(esc(String.join(" ", t.starring))).append("</li></ul>")
                    .append("<p class=\"commits\">").append(t.score).append("分（用户评分）</p></dd></dl></div>");
        }
        b.append("</div>");
        return page("搜索", b.toString());
    }

    private String details(Title t) {
        boolean movie = t.category.equals("电影");
        StringBuilder b = new StringBuilder();
        b.append("<div class=\"header cf\"><div class=\"fl\"><span class=\"tit_h\">").append(t.category).append("</span></div></div>");
        b.append("<div class=\"direct cf\"><div class=\"img\"><a href=\"").append(t.href()).append("\"><img src=\"")
                .append(t.posterUrl()).append("\"><span>").append(t.score).append("</span></a></div><div class=\"info\">")
                .append("<h1 class=\"name\">").append(esc(t.name)).append("</h1>")
                .append("<dl><dt>状态：</dt><dd>").append(esc(t.status)).append("</dd><dd>")
                .append(movie ? "" : "共" + t.episodes + (t.category.equals("综艺") ? "期" : "集")).append("</dd></dl>")
                .append(people("主演：", t.starring)).append(people("导演：", t.director))
                .append(people("类型：", new ArrayList<>(t.types.values())))
                .append("<div class=\"source\"><ul class=\"source_list\">");
        for (Source s : t.sources) {
            b.append("<li><a href=\"javascript:;\"><i sid=\"").append(s.sid).append("\" vid=\"").append(t.id).append(s.sid)
                    .append("\"></i>").append(esc(s.name)).append("</a></li>");
        }
        b.append("</ul></div></div></div>");
        b.append("<div class=\"headerc u-cf\"><div class=\"hmnc\"><div class=\"intro\"><div class=\"excerpt u-fr\">")
                .append("<p class=\"more\">").append(esc(t.description)).append("<a>[收起]</a></p></div></div></div></div>");
        b.append("<div class=\"con\"><div class=\"m_item line last\"><div class=\"list\"><ul class=\"cf\">");
        List<Title> others = titles.stream().filter(o -> o != t).collect(Collectors.toList());
        others.sort(Comparator.comparing(o -> !o.category.equals(t.category)));
        for (Title o : others.subList(0, Math.min(6, others.size()))) {
            b.append("<li><a href=\"").append(o.href()).append("\"><div class=\"img\"><img src=\"").append(o.posterUrl())
                    .append("\"><span class=\"img_info\">").append(esc(o.status)).append("</span></div>")
                    .append("<div class=\"info\"><p class=\"name nowrap\">").append(esc(o.name)).append("</p></div></a></li>");
        }
        b.append("</ul></div></div></div>");
        return page(t.name, b.toString());
    }

    private static String people(String label, List<String> names) {
        StringBuilder b = new StringBuilder("<dl><dt>" + label + "</dt><dd class=\"nowrap\">");
        for (String name : names) b.append("<a href=\"javascript:;\">").append(esc(name)).append("</a>");
        return b.append("</dd></dl>").toString();
    }

    /** A variety title's episodes for one source, newest first. */
    private Response schedule(String vid, int count) {
        Object[] found = byVid(vid);
        if (found == null) return Response.notFound();
        Title t = (Title) found[0];
        Source s = (Source) found[1];
        StringBuilder b = new StringBuilder("<ul class=\"schedule_list cf\">");
        // Episodes run from the source's count downwards while n stays within count of the newest;
        // with 10 episodes and count 3 the list holds 10, 9 and 8.
        for (int n = episodes(t, s); n >= 1 && n > episodes(t, s) - count; n--) {
            String link = "<a href=\"" + epjumpUrl(t, s, n) + "\">";
            b.append("<li><div class=\"img\">").append(link).append("<img src=\"").append(t.posterUrl()).append("\"></a></div>")
                    .append("<div class=\"info\"><p class=\"name\">").append(link).append("第").append(n).append("期</a></p>")
                    .append("<p class=\"comment nowrap\">").append(String.format("%d-%02d-%02d", t.year, 1 + (n - 1) / 4 % 12, 1 + (n - 1) % 4 * 7))
                    .append(" ").append(esc(t.name)).append("</p></div></li>");
        }
        b.append("</ul>");
        return Response.html(page(t.name, b.toString()));
    }

    /** The episode list of one source as JSON, shaped as the app's PlayListResponse. */
    private Response playlist(String vid) {
        Object[] found = byVid(vid);
        if (found == null) return Response.notFound();
        Title t = (Title) found[0];
        Source s = (Source) found[1];
        List<Map<String, Object>> episodes = new ArrayList<>();
        for (int n = 1; n <= episodes(t, s); n++) {
            Map<String, Object> episode = new LinkedHashMap<>();
            episode.put("index", n);
            episode.put("name", "第" + n + (t.category.equals("综艺") ? "期" : "集"));
            episodes.add(episode);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("all_episode", String.valueOf(episodes(t, s)));
        info.put("gid", t.id);
        info.put("id", vid);
        info.put("now_episode", String.valueOf(episodes(t, s)));
        info.put("sid", s.sid);
        // vip is always "0", and all_episode equals now_episode, so every playlist this stub
        // returns reads as complete and free.
        info.put("vip", "0");
        info.put("vtype", VTYPES.get(t.category));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("epInfo", episodes);
        data.put("newEpisode", episodes(t, s));
        data.put("playLink", SITE + t.href());
        data.put("videoInfo", info);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 0);
        body.put("data", data);
        body.put("msg", "ok");
        return Response.of("application/json; charset=utf-8", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** 302 to the episode page of the title that vid names; movies carry no index (episode 1). */
    private Response epjump(Map<String, String> query) {
        // Only vid and index are read here; the vtype and url parameters that epjumpUrl adds to
        // the link are ignored by this stub.
        Object[] found = byVid(query.getOrDefault("vid", ""));
        if (found == null) return Response.notFound();
        Title t = (Title) found[0];
        int index = number(query.get("index"), 1);
        if (index < 1 || index > episodes(t, (Source) found[1])) return Response.notFound();
        Response response = Response.html("");
        response.status = 302;
        response.location = SITE + "/play/" + t.id + "/" + index + ".html";
        return response;
    }

    private String episodePage(Title t, int episode) {
        return page(t.name, "<div class=\"player\"><h1>" + esc(t.name) + " 第" + episode + "集</h1>"
                + "<video controls src=\"" + mediaUrl(t, episode) + "\"></video></div>");
    }

    // ---- binary files

    private static byte[] poster(Title t) {
        // Every poster is a 60 by 80 PNG filled with the one colour the catalogue's poster field
        // gives, read by Color.decode (for example "#336699"), not a picture.
        BufferedImage image = new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(t.poster).getRGB();
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** An ftyp box and an mdat box of filler: MP4-shaped, 16 KB. */
    private static byte[] mp4(Title t, int episode) {
        // The body is always 16384 bytes: a 24-byte ftyp box, then an mdat box whose declared size
        // of 16384 - 24 = 16360 bytes covers the rest. That rest is the repeated text "id/episode
        // ". With no moov box, the file carries no track a player can decode.
        ByteBuffer data = ByteBuffer.allocate(16 * 1024);
        data.putInt(24).put("ftypisom".getBytes(StandardCharsets.ISO_8859_1)).putInt(0x200)
                .put("isommp41".getBytes(StandardCharsets.ISO_8859_1));
        data.putInt(data.capacity() - 24).put("mdat".getBytes(StandardCharsets.ISO_8859_1));
        byte[] mark = (t.id + "/" + episode + " ").getBytes(StandardCharsets.ISO_8859_1);
        for (int i = 0; data.hasRemaining(); i++) data.put(mark[i % mark.length]);
        return data.array();
    }

    /** Full segment URLs, or (relative: the playlist at /media/<id>/<episode>/index.m3u8) names beside the playlist. */
    private static String m3u8(Title t, int episode, boolean relative) {
        // Every playlist has exactly SEGMENTS entries of 4 seconds each, whatever the title, and
        // ends with EXT-X-ENDLIST, so it reads as a finished on-demand stream.
        StringBuilder b = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:4\n#EXT-X-MEDIA-SEQUENCE:0\n");
        for (int k = 0; k < SEGMENTS; k++) {
            b.append("#EXTINF:4.0,\n").append(relative ? "" : SITE + "/media/" + t.id + "/" + episode + "/").append(k).append(".ts\n");
        }
        return b.append("#EXT-X-ENDLIST\n").toString();
    }

    /** 20 transport-stream packets (188 bytes, sync byte 0x47) of filler. */
    private static byte[] ts(Title t, int episode, int segment) {
        // Each segment is 20 packets of 188 bytes, 3760 bytes in all. Every packet is on PID
        // 0x100, is marked payload-only (0x10), and has a continuity counter of p & 0x0f, which
        // wraps from 15 back to 0. There is no PAT or PMT, and the payload is the repeated text
        // "id/episode/segment ", so no elementary stream can be found in it.
        byte[] data = new byte[188 * 20];
        byte[] mark = (t.id + "/" + episode + "/" + segment + " ").getBytes(StandardCharsets.ISO_8859_1);
        for (int p = 0; p < 20; p++) {
            int at = p * 188;
            data[at] = 0x47;
            data[at + 1] = 0x01;
            data[at + 2] = 0x00;
            data[at + 3] = (byte) (0x10 | (p & 0x0f));
            for (int i = 4; i < 188; i++) data[at + i] = mark[i % mark.length];
        }
        return data;
    }
}
