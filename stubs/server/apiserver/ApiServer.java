// Stand-in for the app's own HTTP API server: a small working replacement, written from the app's call sites.
//
// State lives in memory, seeded from seed.json; writes change it and later reads show them. Every JSON answer is
// the envelope {"code":0,"msg":"","data":...} (HTTP 200; non-zero code = error with msg). The "token" header picks
// the user: unknown token -> 30001, expired access token -> 30002 (auth/refresh/token with an expired refresh
// token -> 30001). Other codes: 20004 daily sign-in limit, 60000 AI chat needs VIP, 10001 bad parameter,
// 10003 not allowed, 10004 not found, 20005-20007 ad/card/make-up rules, 404 unknown path.
//
// Paths served (relative to baseUrl()):
//   auth/login/wx/app, auth/refresh/token, xunyee/config
//   blog/category, blog/mine, blog/person, blog/vcuser, blog/topic/page, vcuser/blog/star_favorite_brow,
//   blog/info/v2, blog/edit/v2, blog/del, blog/star, blog/favorite, blog/comment, blog/comment/page,
//   blog/comment/reply/page, blog/comment/delete, blog/comment/owner/delete
//   topic/search, topic/create, topic/info, upload/images
//   vcuser, vcuser/mine, vcuser/info, vcuser/follow, vcuser/person, xunyee/phone/send_sms, vcuser/bind/phone
//   xunyee/person/search, xunyee/vcuser_person/person_info, xunyee/vcuser_person/fans_check,
//   xunyee/vcuser_person/teleplay, xunyee/vcuser_person (PUT), xunyee/person_check_count/idol,
//   xunyee/person_fans/top100, xunyee/person_message, xunyee/person_message/page, xunyee/person_schedule/page,
//   xunyee/person_schedule/edit, xunyee/brand/person, xunyee/report_person/rpt_trend_all,
//   analyze/person_check, analyze/person_teleplay
//   signin/vcuser_person_check/v2, signin/vcuser_person_check/ad/gromore, xunyee/vcuser_person_check/calendar,
//   signin/watch_ad_count, signin/watch_ad_count/gromore, signin/vcuser_person_complement_check/ad,
//   signin/vcuser_person_complement_check/card, signin/sign_card/page
//   ai/person_bot/list, ai/conversation/v2, ai/chatMessage/page, ai/stream-chat (server-sent events)
//   xunyee/ad/banner, vdata/report_teleplay/rpt_trend, vdata/report_teleplay/rpt_trend_net,
//   vdata/report_teleplay/rpt_trend_sort, vdata/report_person_character/rpt_trend, vdata/report_zy/rpt_trend,
//   vdata/report_zy/rpt_trend_net
//   brand_star/rank, brand_star/goods/list, brand_star/person/info
//   message_center/user/page, xunyee/system/notification
//   xunyee/vip_center, pay/vcuser_benefit_payorder/submit, pay/vip
//   wallpaper/tags, wallpaper/page, wallpaper/info, wallpaper/download, wallpaper/download/gromore/claim
//   shop (HTML page calling the "Android" JS bridge), page/<name> (HTML text pages), img/<name>.png (generated
//   seed images), files/<id>.<ext> (uploads)
package apiserver;

import apiserver.Routes.Fail;
import apiserver.Routes.Part;
import apiserver.Routes.Req;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer {
    static final long ACCESS_TTL = 7200, REFRESH_TTL = 30L * 86400;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Set<String> NO_AUTH = Set.of("auth/login/wx/app", "auth/refresh/token", "xunyee/config");

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Routes routes;

    private ApiServer(HttpServer http, ExecutorService pool, Store store) {
        this.http = http; this.pool = pool; this.store = store; this.routes = new Routes(store);
    }

    /** Starts on 127.0.0.1:port (0 = any free port). */
    public static ApiServer start(int port) {
        System.setProperty("java.awt.headless", "true");
        try (Reader seed = openSeed()) {
            Store store = new Store(seed);
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            ExecutorService pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "apiserver"); t.setDaemon(true); return t; });
            ApiServer server = new ApiServer(http, pool, store);
            http.createContext("/", server::serve);
            http.setExecutor(pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    public static void main(String[] args) throws InterruptedException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }

    // ---- test hooks ----
    public void setVip(long userId, boolean vip) {
        synchronized (store) {
            Store.User u = store.users.get(userId);
            if (u == null) throw new IllegalArgumentException("no user " + userId);
            u.vip = vip;
            u.vipUntil = vip ? LocalDate.now().plusDays(30) : null;
        }
    }

    /** Requests with this token then answer 30002 until the app refreshes it. */
    public void expireAccessToken(String token) {
        synchronized (store) { Optional.ofNullable(store.byToken.get(token)).ifPresent(s -> s.accessExpired = true); }
    }

    /** auth/refresh/token with this refresh token then answers 30001. */
    public void expireRefreshToken(String refreshToken) {
        synchronized (store) { Optional.ofNullable(store.byRefresh.get(refreshToken)).ifPresent(s -> s.refreshExpired = true); }
    }

    public String lastSmsCode(String phone) { synchronized (store) { return store.sms.get(phone); } }

    /** Moderation of a post: 0 under review, 1 approved, 2 rejected. */
    public void reviewPost(long postId, int status) { synchronized (store) { store.posts.get(postId).status = status; } }

    /** The user's payment orders, each "channel:status" (none is ever paid here). */
    public List<String> orders(long userId) {
        synchronized (store) { return store.orders.stream().filter(o -> o.user == userId).map(o -> o.channel + ":" + o.status).toList(); }
    }

    /** User id the token belongs to, or -1. */
    public long userIdOf(String token) {
        synchronized (store) { Store.Session s = store.byToken.get(token); return s == null ? -1 : s.user; }
    }

    // ---- HTTP ----
    private static Reader openSeed() throws IOException {
        List<Path> paths = new ArrayList<>();
        if (System.getProperty("apiserver.seed") != null) paths.add(Path.of(System.getProperty("apiserver.seed")));
        paths.add(Path.of("seed.json"));
        paths.add(Path.of("stubs/server/seed.json"));
        try { paths.add(Path.of(ApiServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()).resolve("seed.json")); } catch (Exception ignored) { }
        for (Path p : paths) if (Files.isRegularFile(p)) return Files.newBufferedReader(p, StandardCharsets.UTF_8);
        InputStream in = ApiServer.class.getResourceAsStream("/seed.json");
        if (in == null) throw new FileNotFoundException("seed.json not found; set -Dapiserver.seed=PATH");
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    private void serve(HttpExchange ex) {
        try {
            Req r = parse(ex);
            if (r.path.startsWith("img/") || r.path.startsWith("files/")) {
                Store.Blob b;
                synchronized (store) { b = store.files.get(r.path); }
                if (b == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, b.type(), b.data());
            } else if (r.path.equals("shop") || r.path.startsWith("page/")) {
                String html;
                synchronized (store) { html = r.path.equals("shop") ? shop(r) : page(r.path.substring(5)); }
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8", (html == null ? "not found" : html).getBytes(StandardCharsets.UTF_8));
            } else if (r.path.equals("ai/stream-chat")) {
                List<Map<String, Object>> events;
                try {
                    synchronized (store) { auth(r, ex); events = routes.streamChat(r); }
                } catch (Fail f) {
                    json(ex, f.code, f.getMessage(), null);
                    return;
                }
                ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
                ex.getResponseHeaders().set("Cache-Control", "no-cache");
                ex.sendResponseHeaders(200, 0);
                try (OutputStream out = ex.getResponseBody()) {
                    for (Map<String, Object> e : events) {
                        out.write(("data: " + GSON.toJson(e) + "\n\n").getBytes(StandardCharsets.UTF_8));
                        out.flush();
                        Thread.sleep(40);
                    }
                }
            } else {
                Object data; int code = 0; String msg = "";
                try {
                    synchronized (store) { auth(r, ex); data = routes.call(r); }
                } catch (Fail f) {
                    code = f.code; msg = f.getMessage(); data = null;
                }
                json(ex, code, msg, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try { json(ex, 500, "服务器错误: " + e, null); } catch (IOException ignored) { }
        } finally {
            ex.close();
        }
    }

    private void auth(Req r, HttpExchange ex) {
        String t = ex.getRequestHeaders().getFirst("token");
        if (t == null || t.isBlank() || NO_AUTH.contains(r.path)) return;
        Store.Session s = store.byToken.get(t.trim());
        if (s == null) throw new Fail(30001, "登录已失效，请重新登录");
        if (s.accessExpired || System.currentTimeMillis() - s.issued > ACCESS_TTL * 1000) throw new Fail(30002, "token 已过期，请刷新");
        r.user = store.users.get(s.user);
        r.token = s.token;
    }

    private static void json(HttpExchange ex, int code, String msg, Object data) throws IOException {
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("code", code);
        env.put("msg", msg);
        if (data != null) env.put("data", data);
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        String host = ex.getRequestHeaders().getFirst("Host");
        r.base = host == null || host.isBlank() ? baseUrl() : "http://" + host + "/";
        form(r, ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("");
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
        if (ct.toLowerCase().startsWith("multipart/") && m.find()) multipart(r, body, m.group(1));
        else if (ct.toLowerCase().contains("json") && body.length > 0) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet())
                r.add(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        } else if (body.length > 0) form(r, new String(body, StandardCharsets.UTF_8));
        return r;
    }

    private static void form(Req r, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            r.add(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void multipart(Req r, byte[] b, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int i = indexOf(b, delim, 0);
        while (i >= 0) {
            int start = i + delim.length;
            if (start + 1 >= b.length || (b[start] == '-' && b[start + 1] == '-')) break;
            start += 2;
            int next = indexOf(b, delim, start), head = indexOf(b, blank, start);
            if (next < 0 || head < 0 || head > next) break;
            String headers = new String(b, start, head - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(b, head + 4, Math.max(head + 4, next - 2));
            String name = attr(headers, "name"), file = attr(headers, "filename");
            Matcher t = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(headers);
            if (file != null) r.files.add(new Part(name, file, t.find() ? t.group(1) : "", data));
            else if (name != null) r.add(name, new String(data, StandardCharsets.UTF_8));
            i = next;
        }
    }

    private static String attr(String headers, String key) {
        Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- HTML ----
    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    private static String button(String label, String action, Object params) {
        return "<button onclick=\"send('" + action + "'," + esc(GSON.toJson(params)) + ")\">" + esc(label) + "</button>";
    }

    private static String html(String title, String body) {
        return "<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + esc(title) + "</title><style>body{font-family:sans-serif;margin:12px}button{margin:4px;padding:6px 10px}"
                + "li{margin:6px 0;list-style:none}img{width:40px;height:40px;vertical-align:middle;border-radius:6px}</style></head><body>"
                + "<h3>" + esc(title) + "</h3>" + body + "</body></html>";
    }

    /** The in-app shop: each button posts {"action","params"} to the app's "Android" bridge (JsBridgeManager). */
    private String shop(Req r) {
        StringBuilder b = new StringBuilder("<script>function send(a,p){var m=JSON.stringify({action:a,params:p});"
                + "if(window.Android&&window.Android.postMessage){window.Android.postMessage(m)}else{document.getElementById('log').textContent=m}}</script><p>"
                + button("提示", "showToast", Map.of("text", "商城页已连接")) + button("首页", "openHomeTab", Map.of("active", 0))
                + button("艺人", "openHomeTab", Map.of("active", 1)) + "</p><h4>艺人</h4><ul>");
        for (Store.Person p : store.personsByRank())
            b.append("<li><img src=\"").append(esc(r.url(p.avatar))).append("\"> ").append(button(p.zh_name, "openPersonDetail", Map.of("person_id", p.id))).append("</li>");
        b.append("</ul><h4>商品</h4><ul>");
        String brand = r.str("brand");
        for (Store.Goods g : store.seed.goods) {
            if (!brand.isEmpty() && !brand.equals(String.valueOf(g.brand))) continue;
            b.append("<li><img src=\"").append(esc(r.url(g.cover))).append("\"> ").append(esc(g.name)).append(" ")
                    .append(button("查看", "openWebView", Map.of("url", r.url(g.url), "title", g.name))).append("</li>");
        }
        return html("商城", b.append("</ul><pre id=\"log\"></pre>").toString());
    }

    private String page(String name) {
        String text = store.seed.pages.get(name);
        return text == null ? null : html(name, "<p>" + esc(text) + "</p>");
    }
}
