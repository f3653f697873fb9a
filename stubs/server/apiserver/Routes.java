// Stand-in for the app's own API server: one handler per path, reading and changing the Store.
package apiserver;

import apiserver.Store.*;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Routes {
    static final Gson GSON = new Gson();

    /** A non-zero envelope code with its message. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1;
        final int code;
        Fail(int code, String msg) { super(msg, null, false, false); this.code = code; }
    }

    record Part(String name, String filename, String type, byte[] data) {}

    /** One request: path relative to the base, parameters from query, form, multipart or JSON body. */
    static final class Req {
        String method = "GET", path = "", base = "", token;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final List<Part> files = new ArrayList<>();
        User user;

        void add(String k, String v) { params.computeIfAbsent(k, x -> new ArrayList<>()).add(v); }
        String s(String k) { List<String> v = params.get(k); return v == null || v.isEmpty() ? null : v.get(0); }
        String str(String k) { String v = s(k); return v == null ? "" : v.trim(); }
        String need(String k) {
            String v = str(k);
            if (v.isEmpty()) throw new Fail(10001, "缺少参数 " + k);
            return v;
        }
        long num(String k, long def) {
            String v = str(k);
            if (v.isEmpty() || v.equals("null")) return def;
            try { return Long.parseLong(v); } catch (NumberFormatException e) { throw new Fail(10001, "参数 " + k + " 无效"); }
        }
        long needNum(String k) { need(k); return num(k, 0); }
        int cur() { return (int) Math.max(1, num("current", 1)); }
        int size() { return (int) Math.min(100, Math.max(1, num("size", 20))); }
        /** Seed and stored paths are relative to this server; answers carry absolute URLs. */
        String url(String rel) { return rel == null || rel.isEmpty() || rel.matches("^[a-zA-Z][a-zA-Z0-9+.-]*:.*") ? (rel == null ? "" : rel) : base + rel; }
        User me() { if (user == null) throw new Fail(30001, "请先登录"); return user; }
    }

    final Store s;
    Routes(Store s) { this.s = s; }

    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static <T> Map<String, Object> page(List<T> all, Req r, Function<T, Object> view) {
        int cur = r.cur(), size = r.size(), total = all.size();
        List<Object> rec = all.stream().skip((long) (cur - 1) * size).limit(size).map(view).collect(Collectors.toList());
        return o("current", cur, "size", size, "pages", (total + size - 1) / size, "total", total, "records", rec);
    }

    /** BasicOldPage / BasicIndexPage shape. */
    static <T> Map<String, Object> oldPage(List<T> all, Req r, Function<T, Object> view, int period) {
        Map<String, Object> p = page(all, r, view);
        LocalDate t = LocalDate.now();
        return o("count", all.size(), "pages", p.get("pages"), "current", p.get("current"),
                "data_time__gte", period > 0 ? t.minusDays(period).toString() : "", "data_time__lte", period > 0 ? t.minusDays(1).toString() : "",
                "systime", Store.now(), "today_reamin_second", 86400 - LocalTime.now().toSecondOfDay(), "results", p.get("records"));
    }

    static final Comparator<Post> NEWEST = Comparator.comparing((Post p) -> p.created).thenComparingLong(p -> p.id).reversed();

    static String rel(String url) {
        String u = url.trim();
        return u.matches("^https?://[^/]+/.+") ? u.replaceFirst("^https?://[^/]+/", "") : u;
    }

    Person person(Req r, String k) {
        Person p = s.persons.get((int) r.needNum(k));
        if (p == null) throw new Fail(10004, "艺人不存在");
        return p;
    }

    Post post(Req r) {
        Post p = s.posts.get(r.needNum("blog_id"));
        if (p == null || (p.status != 1 && (r.user == null || r.user.id != p.user))) throw new Fail(10004, "动态不存在或已删除");
        return p;
    }

    List<Post> blogs(Predicate<Post> f) { return s.posts.values().stream().filter(p -> p.status == 1 && f.test(p)).sorted(NEWEST).collect(Collectors.toList()); }

    Object call(Req r) {
        LocalDate today = LocalDate.now();
        switch (r.path) {
            // ---- session ----
            case "auth/login/wx/app": {
                String code = r.need("code");
                User u = s.users.values().stream().filter(x -> x.wx.equals(code)).findFirst().orElseGet(() -> s.newUser(code));
                Session ss = s.newSession(u.id);
                return o("token", ss.token, "refresh_token", ss.refresh, "expires_in", ApiServer.ACCESS_TTL, "vcuser_id", u.id,
                        "nickname", u.nickname, "avatar", r.url(u.avatar), "is_vip", s.isVip(u), "is_band_phone", !u.phone.isEmpty(),
                        "is_complete_info", u.complete, "vip_expire_date", s.isVip(u) && u.vipUntil != null ? u.vipUntil.toString() : "");
            }
            case "auth/refresh/token": {
                Session old = s.byRefresh.get(r.need("refresh_token"));
                if (old == null || old.refreshExpired || System.currentTimeMillis() - old.issued > ApiServer.REFRESH_TTL * 1000)
                    throw new Fail(30001, "登录已过期，请重新登录");
                old.accessExpired = true; s.byRefresh.remove(old.refresh); // a request still carrying the old token is told to refresh (30002)
                Session ss = s.newSession(old.user);
                return o("token", ss.token, "refresh_token", ss.refresh);
            }
            case "xunyee/config": return o("shop_url", r.url("shop"), "wallpaper_entry", s.cfg.wallpaper_entry);

            // ---- posts ----
            case "blog/category": {
                if (r.num("type", 1) != 6) return page(blogs(p -> true), r, p -> blogItem(p, r));
                if (r.user == null) return page(List.of(), r, p -> p);
                Set<Integer> ids = Arrays.stream(r.str("persons").split(",")).map(String::trim).filter(x -> x.matches("\\d+"))
                        .map(Integer::valueOf).collect(Collectors.toSet());
                if (ids.isEmpty()) s.idols(r.user.id).forEach(p -> ids.add(p.id));
                return page(blogs(p -> ids.contains(p.person)), r, p -> blogItem(p, r));
            }
            case "blog/mine": {
                long uid = r.me().id, st = r.num("status", 1);
                return page(s.posts.values().stream().filter(p -> p.user == uid && p.status == st).sorted(NEWEST).collect(Collectors.toList()), r, p -> blogItem(p, r));
            }
            case "blog/person": { int pid = person(r, "person").id; return page(blogs(p -> p.person == pid), r, p -> blogItem(p, r)); }
            case "blog/vcuser": { long uid = r.needNum("vcuser_id"); return page(blogs(p -> p.user == uid), r, p -> blogItem(p, r)); }
            case "blog/topic/page": { int tid = (int) r.needNum("topicId"); return page(blogs(p -> p.topics.contains(tid)), r, p -> blogItem(p, r)); }
            case "vcuser/blog/star_favorite_brow": {
                long uid = r.me().id, type = r.num("type", 1);
                List<Post> list = type == 3
                        ? s.history.getOrDefault(uid, new ArrayDeque<>()).stream().map(s.posts::get).filter(p -> p != null && p.status == 1).collect(Collectors.toList())
                        : blogs(p -> (type == 2 ? p.favs : p.likes).contains(uid));
                return page(list, r, p -> blogItem(p, r));
            }
            case "blog/info/v2": {
                Post p = post(r);
                if (r.user != null) {
                    Deque<Long> h = s.history.computeIfAbsent(r.user.id, k -> new ArrayDeque<>());
                    h.remove(p.id); h.addFirst(p.id);
                    while (h.size() > 100) h.removeLast();
                }
                return blogDetail(p, r);
            }
            case "blog/edit/v2": {
                User u = r.me();
                if (u.phone.isEmpty()) throw new Fail(10003, "请先绑定手机号");
                Person pe = person(r, "person_id");
                List<String> images = Arrays.stream(r.str("images").split(",")).map(String::trim).filter(x -> !x.isEmpty()).map(Routes::rel).collect(Collectors.toList());
                String content = r.str("content");
                if (images.isEmpty() || images.size() > 9) throw new Fail(10001, "请上传 1 到 9 张图片");
                if (content.codePointCount(0, content.length()) < 5) throw new Fail(10001, "内容至少 5 个字");
                Post p = new Post();
                p.id = ++s.seq; p.user = u.id; p.person = pe.id; p.title = r.str("title"); p.content = content; p.images = images;
                // A new post waits for review (ApiServer.reviewPost) before others see it.
                p.created = Store.now(); p.status = 0;
                for (Topic t : topics(r.str("topic_list"))) if (!p.topics.contains(t.id)) p.topics.add(t.id);
                s.posts.put(p.id, p);
                return p.id;
            }
            case "blog/del": {
                Post p = post(r);
                if (p.user != r.me().id) throw new Fail(10003, "只能删除自己的动态");
                s.posts.remove(p.id);
                s.comments.removeIf(c -> c.post == p.id);
                s.notes.removeIf(n -> n.post == p.id);
                return null;
            }
            case "blog/star": {
                User u = r.me(); Post p = post(r);
                if (!p.likes.remove(u.id)) { p.likes.add(u.id); s.note(p.user, u.id, p.id, 1, true, "赞了你的动态"); }
                return o("is_star", p.likes.contains(u.id), "star_count", p.likes.size());
            }
            case "blog/favorite": {
                User u = r.me(); Post p = post(r);
                if (!p.favs.remove(u.id)) { p.favs.add(u.id); s.note(p.user, u.id, p.id, 2, false, "收藏了你的动态"); }
                return null;
            }
            case "blog/comment": {
                User u = r.me(); Post p = post(r);
                String content = r.need("content");
                if (content.length() > 500) throw new Fail(10001, "评论太长了");
                long root = r.num("root_id", 0), parent = r.num("parent_id", 0);
                Comment par = null;
                if (root != 0) {
                    par = s.comments.stream().filter(c -> c.id == parent && c.post == p.id).findFirst().orElseThrow(() -> new Fail(10004, "评论不存在"));
                    if (par.root != root && par.id != root) throw new Fail(10001, "参数 root_id 无效");
                }
                long to = par != null ? par.user : p.user;
                Comment c = s.addComment(p, u.id, root, par == null ? 0 : par.id, to, par == null ? 0 : par.level + 1, content);
                s.note(to, u.id, p.id, par != null ? 4 : 3, false, content);
                if (par != null && p.user != to) s.note(p.user, u.id, p.id, 3, false, content);
                return o("id", c.id, "from_vcuser_id", u.id, "avatar", r.url(u.avatar), "nickname", u.nickname, "content", c.content,
                        "reply_count", 0, "created", c.created, "ip", "", "region", u.region, "root_id", c.root, "parent_id", c.parent, "level", c.level);
            }
            case "blog/comment/page": {
                Post p = post(r);
                List<Comment> roots = s.comments.stream().filter(c -> c.post == p.id && c.root == 0).collect(Collectors.toList());
                Collections.reverse(roots);
                return page(roots, r, c -> comment(c, p, r, false));
            }
            case "blog/comment/reply/page": {
                Post p = post(r); long root = r.needNum("root_id");
                return page(s.comments.stream().filter(c -> c.post == p.id && c.root == root).collect(Collectors.toList()), r, c -> comment(c, p, r, true));
            }
            case "blog/comment/delete": case "blog/comment/owner/delete": {
                User u = r.me(); long id = r.needNum("id");
                Comment c = s.comments.stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> new Fail(10004, "评论不存在"));
                Post p = s.posts.get(c.post);
                boolean owner = r.path.contains("owner") && p != null && p.user == u.id;
                if (c.user != u.id && !owner) throw new Fail(10003, "无权删除这条评论");
                Set<Long> gone = new HashSet<>(List.of(c.id));
                for (boolean grew = true; grew; ) {
                    grew = false;
                    for (Comment x : s.comments) if (!gone.contains(x.id) && (gone.contains(x.parent) || gone.contains(x.root))) grew = gone.add(x.id);
                }
                s.comments.removeIf(x -> gone.contains(x.id));
                return null;
            }

            // ---- topics, uploads ----
            case "topic/search": {
                String k = r.str("keyword").replaceFirst("^#", "").toLowerCase();
                return page(s.topics.values().stream().filter(t -> t.name.toLowerCase().contains(k))
                        .sorted(Comparator.comparingInt((Topic t) -> -t.views)).collect(Collectors.toList()), r, this::topic);
            }
            case "topic/create": {
                r.me();
                String name = r.need("name").replaceFirst("^#", "").trim();
                if (name.isEmpty() || name.length() > 20 || name.contains("#")) throw new Fail(10001, "话题名称无效");
                return topic(s.topicByName(name));
            }
            case "topic/info": {
                Topic t = s.topics.get((int) r.needNum("id"));
                if (t == null) throw new Fail(10004, "话题不存在");
                t.views++;
                return topic(t);
            }
            case "upload/images": {
                r.me();
                if (r.files.isEmpty()) throw new Fail(10001, "没有收到文件");
                return r.files.stream().map(f -> s.store(f.filename(), f.type(), f.data())).collect(Collectors.toList());
            }

            // ---- users ----
            case "vcuser": {
                User u = s.users.get(r.num("vcuser_id", r.user == null ? 0 : r.user.id));
                if (u == null) throw new Fail(10004, "用户不存在");
                return o("vcuser_id", u.id, "avatar", r.url(u.avatar), "nickname", u.nickname, "follow_count", u.follows.size(),
                        "fans_count", s.fans(u.id), "star_count", s.likesReceived(u.id), "bio", u.bio, "idol_count", s.idols(u.id).size(),
                        "check_days_count", s.checks.stream().filter(c -> c.user == u.id && c.count > 0).map(c -> c.date).distinct().count(),
                        "is_vip", s.isVip(u), "new_star", s.likesToday(u.id), "follow_type", s.followType(r.user, u), "cover", r.url(u.cover),
                        "persons", names(s.idols(u.id)));
            }
            case "vcuser/mine": {
                User u = r.me();
                return o("vcuser_id", u.id, "bio", u.bio, "phone", u.phone, "avatar", r.url(u.avatar), "nickname", u.nickname,
                        "follow_count", u.follows.size(), "fans_count", s.fans(u.id), "star_count", s.likesReceived(u.id), "new_star", s.likesToday(u.id),
                        "idol_count", s.idols(u.id).size(), "is_vip", s.isVip(u), "vip_days", s.vipDays(u), "brand_brow_count", 0,
                        "persons", names(s.idols(u.id)));
            }
            case "vcuser/info": {
                User u = r.me();
                String nick = r.need("nickname"), bio = r.str("bio"), avatar = rel(r.str("avatar"));
                if (nick.length() > 10 || bio.length() > 30) throw new Fail(10001, "昵称最多 10 个字，简介最多 30 个字");
                u.nickname = nick; u.bio = bio;
                if (!avatar.isEmpty()) u.avatar = avatar;
                u.complete = true;
                return null;
            }
            case "vcuser/follow": {
                User u = r.me(), t = s.users.get(r.needNum("vcuser_id"));
                if (t == null) throw new Fail(10004, "用户不存在");
                if (t.id == u.id) throw new Fail(10001, "不能关注自己");
                if (!u.follows.remove(t.id)) u.follows.add(t.id);
                return null;
            }
            case "vcuser/person": return page(r.user == null ? List.<Person>of() : s.idols(r.user.id), r, p -> personRank(p, r));
            case "xunyee/phone/send_sms": {
                User u = r.me(); String phone = r.need("phone");
                if (!phone.matches("1\\d{10}")) throw new Fail(10001, "手机号格式不正确");
                if (s.users.values().stream().anyMatch(x -> x.id != u.id && x.phone.equals(phone))) throw new Fail(10001, "该手机号已绑定其他账号");
                String code = String.format("%06d", Store.RND.nextInt(1_000_000));
                s.sms.put(phone, code);
                System.out.println("[apiserver] SMS code for " + phone + ": " + code);
                return null;
            }
            case "vcuser/bind/phone": {
                User u = r.me(); String phone = r.need("phone");
                if (!r.need("code").equals(s.sms.get(phone))) throw new Fail(10001, "验证码错误");
                s.sms.remove(phone);
                u.phone = phone;
                return null;
            }

            // ---- artists ----
            case "xunyee/person/search": {
                String name = r.str("name").toLowerCase();
                return page(s.personsByRank().stream().filter(p -> p.zh_name.toLowerCase().contains(name)).collect(Collectors.toList()), r, p -> personRank(p, r));
            }
            case "xunyee/vcuser_person/person_info": return personInfo(person(r, "person"), r);
            case "xunyee/vcuser_person/fans_check": {
                Person p = person(r, "person");
                int[] n = new int[4];
                for (Check c : s.today(p.id, today)) n[Math.min(3, c.count)]++;
                return o("check1", n[1], "check2", n[2], "check3", n[3], "today_like_people_count", n[1] + n[2] + n[3],
                        "fans_count", s.checks.stream().filter(c -> c.person == p.id).map(c -> c.user).distinct().count());
            }
            case "xunyee/vcuser_person/teleplay": {
                Person p = person(r, "person");
                return p.works.stream().map(w -> { Show t = show(w.teleplay);
                    return o("teleplay_id", t.id, "title", t.title, "character_name", w.character, "report_1905_sum", t.idx, "tv_first_play_date", t.first);
                }).collect(Collectors.toList());
            }
            case "xunyee/vcuser_person": {
                User u = r.me(); Person p = person(r, "person");
                if (r.num("is_enabled", 1) == 0) s.idolOff.add(u.id + "|" + p.id); else s.idolOff.remove(u.id + "|" + p.id);
                return null;
            }
            case "xunyee/person_check_count/idol": {
                User u = r.me();
                return oldPage(s.idols(u.id), r, p -> o("id", p.id, "check", s.personTotal(p.id), "rank", s.personRank(p.id),
                        "check_my", s.myChecks(u.id, p.id), "person", p.id, "zh_name", p.zh_name, "avatar_custom", r.url(p.avatar),
                        "vcuser_person", u.id + "_" + p.id, "check_days", s.checks.stream().filter(c -> c.user == u.id && c.person == p.id
                                && c.count > 0 && c.date.getYear() == today.getYear()).count(), "enterprise_wechat_image", r.url(p.ewx)), 0);
            }
            case "xunyee/person_fans/top100": {
                Person p = person(r, "person");
                Map<Long, Integer> exp = new HashMap<>();
                for (Check c : s.checks) if (c.person == p.id) exp.merge(c.user, c.count, Integer::sum);
                return exp.entrySet().stream().sorted(Map.Entry.<Long, Integer>comparingByValue().reversed()).limit(100).map(e -> {
                    User u = s.users.get(e.getKey()); int[] lv = s.level(u.id, p.id);
                    return o("id", u.id, "nickname", u.nickname, "avatar", r.url(u.avatar), "sex", u.sex, "experience", e.getValue(),
                            "is_vip", s.isVip(u), "fans_level", lv[0], "fans_level_name", s.levelName(lv));
                }).collect(Collectors.toList());
            }
            case "xunyee/person_message": {
                User u = r.me(); Person p = person(r, "person");
                String content = r.need("content");
                if (content.length() > 100) throw new Fail(10001, "留言最多 100 个字");
                Msg m = new Msg(); m.id = ++s.seq; m.user = u.id; m.person = p.id; m.content = content; m.created = Store.now();
                s.fanMessages.add(m);
                return fanMessage(m, r);
            }
            case "xunyee/person_message/page": {
                int pid = person(r, "person").id;
                List<Msg> list = s.fanMessages.stream().filter(m -> m.person == pid)
                        .sorted(Comparator.comparing((Msg m) -> m.created).thenComparingLong(m -> m.id).reversed()).collect(Collectors.toList());
                return page(list, r, m -> fanMessage(m, r));
            }
            case "xunyee/person_schedule/page": {
                int pid = person(r, "person").id;
                Map<String, List<Object>> months = new LinkedHashMap<>();
                s.schedules.stream().filter(x -> x.person == pid).sorted(Comparator.comparing((Sched x) -> x.time).reversed())
                        .forEach(x -> months.computeIfAbsent(x.time.substring(0, 7), k -> new ArrayList<>())
                                .add(o("id", x.id, "content", x.text, "date_time", x.time)));
                return page(new ArrayList<>(months.entrySet()), r, e -> o("date_month", e.getKey(), "schedules", e.getValue()));
            }
            case "xunyee/person_schedule/edit": {
                r.me(); Person p = person(r, "personId");
                String text = r.need("content"), time = r.need("date_time");
                try { LocalDateTime.parse(time, Store.TIME); } catch (DateTimeParseException e) { throw new Fail(10001, "时间格式应为 yyyy-MM-dd HH:mm:ss"); }
                if (text.length() > 100) throw new Fail(10001, "行程内容最多 100 个字");
                Sched x = new Sched(); x.id = ++s.seq; x.person = p.id; x.text = text; x.time = time;
                s.schedules.add(x);
                return x.id;
            }
            case "xunyee/brand/person": return brands(person(r, "person"), r);
            case "xunyee/report_person/rpt_trend_all": {
                Person p = person(r, "person");
                int n = p.trend.length;
                List<Object> out = new ArrayList<>();
                for (int i = 0; i < n; i++) {
                    int back = n - i; double v = p.trend[i];
                    long above = s.persons.values().stream().filter(q -> q.trend.length >= back && q.trend[q.trend.length - back] > v).count();
                    out.add(o("data_time", today.minusDays(back).toString(), "person", p.id, "report_1912_teleplay", v, "report_1912_teleplay_rank", above + 1));
                }
                return out;
            }
            case "analyze/person_check": {
                Person p = person(r, "person");
                List<Object> out = new ArrayList<>();
                for (int back = 6; back >= 0; back--) {
                    int[] n = new int[4];
                    for (Check c : s.today(p.id, today.minusDays(back))) n[Math.min(3, c.count)]++;
                    out.add(o("check_total", n[1] + n[2] + n[3], "check1", n[1], "check2", n[2], "check3", n[3], "data_time", today.minusDays(back).toString()));
                }
                return out;
            }
            case "analyze/person_teleplay": {
                Person p = person(r, "person");
                long[] st = Arrays.copyOf(p.stats, 6);
                return page(p.works, r, w -> o("character_name", w.character, "teleplay_title", show(w.teleplay).title, "teleplay_index", show(w.teleplay).idx,
                        "weibo_fan_count", st[0], "huati_read_count", st[1], "huati_post_count", st[2], "huati_fan_count", st[3],
                        "douban_fan_count", st[4], "tieba_member_count", st[5], "xunyee_check_sum", s.personTotal(p.id), "data_time", today.minusDays(1).toString()));
            }

            // ---- sign-ins ----
            case "signin/vcuser_person_check/v2": {
                User u = r.me(); Person p = person(r, "person");
                Check c = s.check(u.id, p.id, today);
                if (c != null && c.count - c.bonus >= s.cfg.sign_limit) throw new Fail(20004, "今日点赞次数已用完，明天再来吧");
                c = s.addCheck(u.id, p.id, today, 1);
                return o("check_count", c.count, "rank", s.myRankToday(u.id, p.id));
            }
            case "signin/vcuser_person_check/ad/gromore": {
                User u = r.me(); Person p = person(r, "person");
                if (!s.useTrans(r.str("trans_id"))) throw new Fail(20005, "奖励已领取或无效");
                s.addCheck(u.id, p.id, today, 1).bonus++;
                return null;
            }
            case "xunyee/vcuser_person_check/calendar": {
                User u = r.me(); Person p = person(r, "person");
                LocalDate from = today.minusDays(30);
                List<Check> mine = s.checks.stream().filter(c -> c.user == u.id && c.person == p.id && c.count > 0).collect(Collectors.toList());
                List<Object> results = mine.stream().filter(c -> !c.date.isBefore(from) && !c.date.isAfter(today)).sorted(Comparator.comparing((Check c) -> c.date))
                        .map(c -> o("check", c.count, "date", c.date.toString(), "date__year", c.date.getYear(), "date__month", c.date.getMonthValue(),
                                "date__day", c.date.getDayOfMonth())).collect(Collectors.toList());
                return o("count", results.size(),
                        "check__count", o("month", mine.stream().filter(c -> c.date.getYear() == today.getYear() && c.date.getMonth() == today.getMonth()).count(),
                                "year", mine.stream().filter(c -> c.date.getYear() == today.getYear()).count()),
                        "date", o("date__gte", from.toString(), "date__gte__year", from.getYear(), "date__gte__month", from.getMonthValue(), "date__gte__day", from.getDayOfMonth(),
                                "date__lte", today.toString(), "date__lte__year", today.getYear(), "date__lte__month", today.getMonthValue(), "date__lte__day", today.getDayOfMonth()),
                        "closing_date", today.toString(), "sign_card_count", s.cards.stream().filter(k -> k.user == u.id && !k.used).count(),
                        "watch_ad_count", s.adWatch.getOrDefault(u.id + "|" + today, 0), "results", results);
            }
            case "signin/watch_ad_count": return s.adWatch.getOrDefault(r.me().id + "|" + today, 0);
            case "signin/watch_ad_count/gromore": {
                String key = r.me().id + "|" + today;
                if (s.adWatch.getOrDefault(key, 0) >= 2) throw new Fail(20005, "今日广告次数已用完，明天再来哦");
                if (!s.useTrans(r.str("trans_id"))) throw new Fail(20005, "奖励已领取或无效");
                return s.adWatch.merge(key, 1, Integer::sum);
            }
            case "signin/vcuser_person_complement_check/ad": case "signin/vcuser_person_complement_check/card": {
                User u = r.me(); Person p = person(r, "person");
                LocalDate d;
                try { d = LocalDate.parse(r.need("complement_check_date")); } catch (DateTimeParseException e) { throw new Fail(10001, "日期格式应为 yyyy-MM-dd"); }
                if (d.isAfter(today) || d.isBefore(today.minusDays(30))) throw new Fail(10001, "该日期不可补赞");
                Check had = s.check(u.id, p.id, d);
                if (had != null && had.count > 0) throw new Fail(20007, "该日期已点赞");
                if (r.path.endsWith("card")) {
                    Card k = s.cards.stream().filter(x -> x.user == u.id && !x.used).findFirst().orElseThrow(() -> new Fail(20006, "没有可用的补赞卡"));
                    k.used = true; k.useTime = k.updated = Store.now(); k.useFor = p.zh_name;
                } else {
                    String key = u.id + "|" + today; int n = s.adWatch.getOrDefault(key, 0);
                    if (n != 2) throw new Fail(20005, n < 2 ? "还需观看" + (2 - n) + "次广告" : "今日广告补赞次数已用完");
                    s.adWatch.put(key, 3);
                }
                s.addCheck(u.id, p.id, d, 3);
                return d.toString();
            }
            case "signin/sign_card/page": {
                long uid = r.me().id;
                List<Card> list = s.cards.stream().filter(k -> k.user == uid).sorted(Comparator.comparingLong((Card k) -> k.id).reversed()).collect(Collectors.toList());
                return page(list, r, k -> o("id", k.id, "vcuser_id", k.user, "is_use", k.used, "user_time", k.useTime, "use_for_name", k.useFor,
                        "created", k.created, "updated", k.updated));
            }

            // ---- AI chat ----
            case "ai/person_bot/list": return person(r, "person").bots.stream().map(b -> o("id", b.id, "person_id", b.person, "bot_id", b.bot_id,
                    "bot_name", b.bot_name, "is_enabled", b.enabled, "description", b.description, "avatar", r.url(b.avatar))).collect(Collectors.toList());
            case "ai/conversation/v2": {
                User u = r.me(); long bid = r.needNum("personBotId");
                Bot b = s.persons.values().stream().flatMap(p -> p.bots.stream()).filter(x -> x.id == bid).findFirst().orElseThrow(() -> new Fail(10004, "聊天对象不存在"));
                if (u.phone.isEmpty()) throw new Fail(10003, "请先绑定手机号");
                if (!b.enabled) return null;
                if (!s.isVip(u) && s.chatsToday(u.id) >= s.cfg.chat_free_per_day) throw new Fail(60000, "今日免费聊天次数已用完，开通会员后可继续和" + b.bot_name + "聊天");
                Conv c = s.convs.stream().filter(x -> x.user == u.id && x.bot == b).findFirst().orElseGet(() -> {
                    Conv n = new Conv(); n.id = ++s.seq; n.user = u.id; n.bot = b; s.convs.add(n);
                    ChatMsg hi = new ChatMsg(); hi.conv = n.id; hi.role = "assistant"; hi.content = "你好，我是" + b.bot_name + "，想聊点什么？";
                    s.chat.add(hi);
                    return n; });
                return o("id", c.id, "vcuser_id", u.id, "person_id", b.person, "title", b.bot_name, "avatar", r.url(b.avatar), "bot_id", b.bot_id);
            }
            case "ai/chatMessage/page": {
                Conv c = conv(r);
                List<ChatMsg> list = s.chat.stream().filter(m -> m.conv == c.id).collect(Collectors.toList());
                Collections.reverse(list);
                return page(list, r, m -> o("content", m.content, "role", m.role));
            }

            // ---- rankings, banners ----
            case "xunyee/ad/banner": return s.seed.banners.stream().map(b -> o("id", b.id, "title", b.title, "memo", b.memo, "pic", r.url(b.pic),
                    "url", r.url(b.url), "type_id", 0, "start_time", Store.at(today.minusDays(7), "00:00"), "finish_time", Store.at(today.plusDays(30), "00:00"),
                    "sequence", b.id)).collect(Collectors.toList());
            case "vdata/report_teleplay/rpt_trend": return showIndex(r, "teleplay", 0);
            case "vdata/report_teleplay/rpt_trend_net": return showIndex(r, "teleplay", 1);
            case "vdata/report_teleplay/rpt_trend_sort": return showIndex(r, "teleplay", 2);
            case "vdata/report_zy/rpt_trend": return showIndex(r, "zy", 0);
            case "vdata/report_zy/rpt_trend_net": return showIndex(r, "zy", 1);
            case "vdata/report_person_character/rpt_trend": {
                int period = (int) r.num("period", 1);
                List<Object[]> roles = new ArrayList<>();
                for (Person p : s.persons.values()) for (Work w : p.works) roles.add(new Object[]{p, w});
                Function<Object[], Double> cur = x -> ((Person) x[0]).idx;
                Function<Object[], Double> prev = x -> { double[] t = ((Person) x[0]).trend; return t.length > 1 ? t[t.length - 2] : ((Person) x[0]).idx; };
                List<Object[]> byCur = sortDesc(roles, cur), byPrev = sortDesc(roles, prev);
                List<Show> tele = sortDesc(shows("teleplay", -1), t -> t.idx), teleBefore = sortDesc(shows("teleplay", -1), t -> t.prev);
                r.params.put("size", List.of("100"));
                return oldPage(byCur, r, x -> { Person p = (Person) x[0]; Show t = show(((Work) x[1]).teleplay);
                    return o("period", period, "person", p.id, "teleplay_title", t.title, "character_name", ((Work) x[1]).character,
                            "report_1912_teleplay", p.idx, "report_1912_teleplay_rank", byCur.indexOf(x) + 1,
                            "report_1912_teleplay_rank_incr", trend(byPrev.indexOf(x) - byCur.indexOf(x)), "report_1905_teleplay", t.idx,
                            "report_1905_teleplay_rank", tele.indexOf(t) + 1, "report_1905_teleplay_rank_incr", trend(teleBefore.indexOf(t) - tele.indexOf(t)));
                }, period);
            }

            // ---- brands ----
            case "brand_star/rank": return s.personsByRank().stream().map(p -> o("person", p.id, "zh_name", p.zh_name, "avatar", r.url(p.avatar),
                    "brands", brands(p, r))).collect(Collectors.toList());
            case "brand_star/goods/list": return page(s.seed.goods, r, g -> o("id", g.id, "name", g.name, "brand_id", g.brand, "cover", r.url(g.cover),
                    "hot", g.hot, "url", r.url(g.url), "url_gen", r.url(g.url)));
            case "brand_star/person/info": {
                Person p = person(r, "person");
                return o("id", p.id, "zh_name", p.zh_name, "avatar_custom", r.url(p.avatar), "brand_list", brands(p, r));
            }

            // ---- messages ----
            case "message_center/user/page": {
                long uid = r.me().id, type = r.num("type", 1);
                List<Note> list = s.notes.stream().filter(n -> n.to == uid && (n.type <= 2) == (type == 1)).collect(Collectors.toList());
                Collections.reverse(list);
                return page(list, r, n -> { User f = s.users.get(n.from); Post p = s.posts.get(n.post);
                    return o("id", n.id, "type", n.type, "blog_id", n.post, "content", n.content, "cover", p == null || p.images.isEmpty() ? "" : r.url(p.images.get(0)),
                            "from_vcuser_id", f.id, "from_avatar", r.url(f.avatar), "from_nickname", f.nickname, "is_vip", s.isVip(f), "created", n.created); });
            }
            case "xunyee/system/notification": {
                List<Notice> list = new ArrayList<>(s.seed.notices);
                list.sort(Comparator.comparing((Notice n) -> n.created).reversed());
                Map<String, Object> out = page(list, r, n -> { String read = r.user == null ? null : s.noticeRead.get(r.user.id + "|" + n.id);
                    return o("id", n.id, "title", n.title, "content", n.content, "is_read", read == null ? 0 : 1, "read_time", read == null ? "" : read, "created", n.created); });
                if (r.user != null) list.stream().skip((long) (r.cur() - 1) * r.size()).limit(r.size()).forEach(n -> s.noticeRead.putIfAbsent(r.user.id + "|" + n.id, Store.now()));
                return out;
            }

            // ---- VIP and payment (orders are created and stay unpaid) ----
            case "xunyee/vip_center": {
                User u = r.user;
                return o("is_vip", s.isVip(u), "vip_expire_date", s.isVip(u) && u.vipUntil != null ? u.vipUntil.toString() : "", "vip_rule", r.url("page/vip_rule"),
                        "vip_member", s.users.values().stream().filter(s::isVip).count(),
                        "vip_benefit_list", s.seed.benefits.stream().map(b -> o("id", b.id, "title", b.title, "icon", r.url(b.icon), "content", b.content)).collect(Collectors.toList()),
                        "vip_benefit_price_list", s.seed.prices.stream().map(p -> o("id", p.id, "price", p.price, "tag_price", p.tag_price, "benefit_id", p.benefit_id,
                                "quantity", p.quantity, "title", p.title, "apple_price", 0.0, "apple_price_id", "")).collect(Collectors.toList()));
            }
            case "pay/vcuser_benefit_payorder/submit": {
                Order od = order(r, "wechat");
                return o("sign", Store.token(), "prepayId", "wx" + od.no, "partnerId", "", "appId", "", "packageValue", "Sign=WXPay",
                        "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "nonceStr", Store.token());
            }
            case "pay/vip": {
                Order od = order(r, "alipay");
                Price p = s.seed.prices.stream().filter(x -> x.id == od.price).findFirst().orElseThrow();
                return "out_trade_no=" + od.no + "&total_amount=" + p.price + "&subject=" + URLEncoder.encode(p.title, StandardCharsets.UTF_8) + "&trade_status=WAIT_BUYER_PAY";
            }

            // ---- wallpapers ----
            case "wallpaper/tags": return s.seed.tags.stream().map(t -> o("id", t.id, "name", t.name)).collect(Collectors.toList());
            case "wallpaper/page": {
                long tag = r.num("tag_id", 0);
                List<Wallpaper> list = s.seed.wallpapers.stream().filter(w -> tag == 0 || Arrays.stream(w.tags).anyMatch(x -> x == tag)).collect(Collectors.toList());
                return page(list, r, w -> o("id", w.id, "title", w.title, "cover", r.url(w.image), "thumb_cover", r.url(w.thumb), "width", w.w, "height", w.h,
                        "download_count", w.downloads, "star_count", w.stars, "tags", tags(w)));
            }
            case "wallpaper/info": {
                Wallpaper w = wallpaper(r);
                w.views++;
                return o("id", w.id, "vcuser_id", 0, "title", w.title, "memo", w.memo, "cover", r.url(w.image), "thumb_cover", r.url(w.thumb),
                        "width", w.w, "height", w.h, "file_size", w.size, "view_count", w.views, "download_count", w.downloads, "star_count", w.stars,
                        "download_unlock_type", w.unlock == null ? 0 : w.unlock, "ad_download_count", r.user == null ? 0 : s.wallpaperCredits.getOrDefault(r.user.id, 0),
                        "is_vip", s.isVip(r.user), "tags", tags(w));
            }
            case "wallpaper/download": {
                User u = r.me(); Wallpaper w = wallpaper(r);
                int type = w.unlock == null ? 0 : w.unlock, credits = s.wallpaperCredits.getOrDefault(u.id, 0);
                boolean vip = s.isVip(u);
                if (type == 1 && !vip) throw new Fail(10003, "会员专享壁纸，开通会员后下载");
                if (type == 2 || (type == 3 && !vip)) {
                    if (credits <= 0) throw new Fail(20005, "观看广告后可下载");
                    s.wallpaperCredits.put(u.id, credits - 1);
                }
                w.downloads++;
                return o("cover", r.url(w.image));
            }
            case "wallpaper/download/gromore/claim": {
                User u = r.me();
                if (!s.useTrans(r.str("trans_id"))) throw new Fail(20005, "奖励已领取或无效");
                return s.wallpaperCredits.merge(u.id, 1, Integer::sum);
            }
            default: throw new Fail(404, "接口不存在: " + r.path);
        }
    }

    /** ai/stream-chat: stores the user's message and the reply, returns the SSE events to send. */
    List<Map<String, Object>> streamChat(Req r) {
        User u = r.me(); Conv c = conv(r);
        String text = r.need("message");
        ChatMsg in = new ChatMsg(); in.conv = c.id;
        if (!s.isVip(u) && s.chatsToday(u.id) >= s.cfg.chat_free_per_day) {
            in.role = "system";
            in.content = GSON.toJson(o("type", "chat_limit", "content", "今日免费聊天次数已用完，开通会员继续畅聊", "match_chat", "开通会员"));
            s.chat.add(in);
            return List.of(o("content", in.content, "role", "system"));
        }
        in.role = "user"; in.content = text;
        s.chat.add(in);
        long n = s.chat.stream().filter(m -> m.conv == c.id && "user".equals(m.role) && m.day.equals(in.day)).count();
        String reply = "「" + text + "」" + c.bot.bot_name + "收到啦，这是你今天和我说的第 " + n + " 句话。";
        ChatMsg out = new ChatMsg(); out.conv = c.id; out.role = "assistant"; out.content = reply;
        s.chat.add(out);
        List<Map<String, Object>> events = new ArrayList<>();
        int[] cps = reply.codePoints().toArray();
        for (int i = 0; i < cps.length; i += 4) events.add(o("content", new String(cps, i, Math.min(4, cps.length - i)), "role", "assistant"));
        return events;
    }

    // ---- views and lookups ----
    Conv conv(Req r) {
        User u = r.me(); long id = r.needNum("conversationId");
        return s.convs.stream().filter(x -> x.id == id && x.user == u.id).findFirst().orElseThrow(() -> new Fail(10004, "会话不存在"));
    }

    Order order(Req r, String channel) {
        User u = r.me(); long id = r.needNum("benefit_price");
        if (s.seed.prices.stream().noneMatch(p -> p.id == id)) throw new Fail(10004, "套餐不存在");
        Order od = new Order(); od.no = "NO" + (++s.seq); od.user = u.id; od.price = (int) id; od.channel = channel; od.created = Store.now();
        s.orders.add(od);
        return od;
    }

    Wallpaper wallpaper(Req r) {
        long id = r.needNum("id");
        return s.seed.wallpapers.stream().filter(w -> w.id == id).findFirst().orElseThrow(() -> new Fail(10004, "壁纸不存在"));
    }

    List<Object> tags(Wallpaper w) {
        return s.seed.tags.stream().filter(t -> Arrays.stream(w.tags).anyMatch(x -> x == t.id)).map(t -> o("id", t.id, "name", t.name)).collect(Collectors.toList());
    }

    Show show(int id) { return s.seed.shows.stream().filter(t -> t.id == id).findFirst().orElseThrow(() -> new Fail(10004, "作品不存在")); }

    List<Show> shows(String type, int kind) {
        return s.seed.shows.stream().filter(t -> t.type.equals(type) && (kind < 0 || t.kind == kind)).collect(Collectors.toList());
    }

    /** The trend code of a rank change, as the rows' icon reads it: 1 risen, 2 same, 3 fallen. */
    static int trend(int rise) { return rise > 0 ? 1 : rise == 0 ? 2 : 3; }

    static <T> List<T> sortDesc(List<T> list, Function<T, Double> key) {
        return list.stream().sorted(Comparator.comparing(key).reversed()).collect(Collectors.toList());
    }

    Object showIndex(Req r, String type, int kind) {
        int period = (int) r.num("period", 1);
        List<Show> now = sortDesc(shows(type, kind), t -> t.idx), before = sortDesc(shows(type, kind), t -> t.prev);
        return oldPage(now, r, t -> o("period", period, type, t.id, "report_1905", t.idx, "report_1905_rank", now.indexOf(t) + 1,
                "report_1905_rank_incr", trend(before.indexOf(t) - now.indexOf(t)), type + "_fk", o("id", t.id, "title", t.title)), period);
    }

    List<String> names(List<Person> ps) { return ps.stream().map(p -> p.zh_name).collect(Collectors.toList()); }

    Map<String, Object> topic(Topic t) { return o("id", t.id, "name", t.name, "views", t.views); }

    /** topic_list is JSON [{id, name}]; unknown ids are matched or created by name. */
    List<Topic> topics(String json) {
        List<Topic> out = new ArrayList<>();
        if (json.isEmpty()) return out;
        JsonArray arr;
        try { arr = JsonParser.parseString(json).getAsJsonArray(); } catch (RuntimeException e) { throw new Fail(10001, "参数 topic_list 无效"); }
        for (JsonElement e : arr) {
            JsonObject t = e.getAsJsonObject();
            Topic known = t.has("id") ? s.topics.get(t.get("id").getAsInt()) : null;
            String name = t.has("name") ? t.get("name").getAsString().replaceFirst("^#", "").trim() : "";
            if (known != null) out.add(known); else if (!name.isEmpty()) out.add(s.topicByName(name));
        }
        return out;
    }

    Map<String, Object> blogItem(Post p, Req r) {
        User a = s.users.get(p.user);
        return o("id", p.id, "vcuser_id", a.id, "nickname", a.nickname, "avatar", r.url(a.avatar), "cover", p.images.isEmpty() ? "" : r.url(p.images.get(0)),
                "title", p.title, "content", p.content, "star_count", p.likes.size(), "comment_count", s.commentCount(p.id),
                "is_star", r.user != null && p.likes.contains(r.user.id), "is_vip", s.isVip(a));
    }

    Map<String, Object> blogDetail(Post p, Req r) {
        User a = s.users.get(p.user); Person pe = s.persons.get(p.person); int[] lv = s.level(a.id, p.person);
        boolean in = r.user != null;
        return o("vcuser_id", a.id, "nickname", a.nickname, "avatar", r.url(a.avatar), "created", p.created, "follow_type", s.followType(r.user, a),
                "blog_id", p.id, "title", p.title, "content", p.content, "image_list", p.images.stream().map(r::url).collect(Collectors.toList()),
                "type", 0, "type_id", 0, "brand_name", "", "brand_url", "", "person_id", pe.id, "person_name", pe.zh_name,
                "person_avatar_customer", r.url(pe.avatar), "star_count", p.likes.size(), "unstar_count", 0, "favorite_count", p.favs.size(),
                "comment_count", s.commentCount(p.id), "is_star", in && p.likes.contains(r.user.id), "is_unstar", false,
                "is_favorite", in && p.favs.contains(r.user.id), "is_vip", s.isVip(a), "fans_level", lv[0], "fans_level_name", s.levelName(lv),
                "topic_list", p.topics.stream().map(s.topics::get).filter(Objects::nonNull).map(this::topic).collect(Collectors.toList()));
    }

    Map<String, Object> comment(Comment c, Post p, Req r, boolean reply) {
        User f = s.users.get(c.user), t = s.users.get(c.to); int[] lv = s.level(f.id, p.person);
        Map<String, Object> m = o("id", c.id, "from_vcuser_id", f.id, "content", c.content, "created", c.created, "fans_level", lv[0],
                "fans_level_name", s.levelName(lv), "is_vip", s.isVip(f), "is_author", f.id == p.user, "region", f.region);
        if (!reply) {
            m.putAll(o("avatar", r.url(f.avatar), "nickname", f.nickname, "reply_count", s.comments.stream().filter(x -> x.root == c.id).count()));
        } else {
            m.putAll(o("root_id", c.root, "level", c.level, "parent_id", c.parent, "from_avatar", r.url(f.avatar), "from_nickname", f.nickname,
                    "to_vcuser_id", t == null ? 0 : t.id, "to_nickname", t == null ? "" : t.nickname, "to_avatar", t == null ? "" : r.url(t.avatar)));
        }
        return m;
    }

    Map<String, Object> personRank(Person p, Req r) {
        return o("id", p.id, "check", s.personTotal(p.id), "rank", s.personRank(p.id), "check_my", r.user == null ? 0 : s.myChecks(r.user.id, p.id),
                "person", p.id, "zh_name", p.zh_name, "avatar_custom", r.url(p.avatar), "vcuser_person", r.user == null ? "" : r.user.id + "_" + p.id,
                "enterprise_wechat_image", r.url(p.ewx));
    }

    Map<String, Object> personInfo(Person p, Req r) {
        long uid = r.user == null ? 0 : r.user.id;
        int[] lv = s.level(uid, p.id);
        Map<String, Object> promo = o("mini_app_id", "", "promo_code_cover", "", "promo_code_jump_path", "");
        return o("person", p.id, "zh_name", p.zh_name, "sex", p.sex, "avatar_custom", r.url(p.avatar), "report_1912_teleplay", p.idx,
                "check_my", s.myChecks(uid, p.id), "check_my_today", s.myToday(uid, p.id), "check_my_rank", s.myRankToday(uid, p.id),
                "check", s.personTotal(p.id), "enterprise_wechat_image", r.url(p.ewx), "is_vip", s.isVip(r.user),
                "is_enabled_bot", p.bots.stream().anyMatch(b -> b.enabled), "fans_level", lv[0], "fans_level_name", s.levelName(lv),
                "fans_level_rule_url", r.url("page/fans_level"),
                "fanslevel", o("level", lv[0], "level_name", s.levelName(lv), "experience", lv[2], "next_experience", lv[3]),
                "personIndexList", List.of(),
                "promoCodeMap", o("mini", promo, "h5", o("mini_app_id", "", "promo_code_cover", r.url(s.seed.banners.isEmpty() ? "" : s.seed.banners.get(0).pic),
                        "promo_code_jump_path", r.url("shop?person=" + p.id))),
                "share_info", o("title", "", "description", "", "cover", r.url(p.avatar), "h5_url", r.url("shop?person=" + p.id),
                        "mini_program", o("app_id", "", "original_id", "", "path", "pages/person/index?person=" + p.id)));
    }

    List<Object> brands(Person p, Req r) {
        return p.brands.stream().map(b -> o("id", b.id, "site_id", 0, "person_id", p.id, "name", b.name, "logo", r.url(b.logo), "url", r.url(b.url),
                "url_wechat_h5", "", "finish_time_new", b.finish)).collect(Collectors.toList());
    }

    Map<String, Object> fanMessage(Msg m, Req r) {
        User u = s.users.get(m.user); int[] lv = s.level(u.id, m.person);
        return o("nickname", u.nickname, "avatar", r.url(u.avatar), "content", m.content, "region", u.region, "created", m.created,
                "is_vip", s.isVip(u), "fans_level", lv[0], "fans_level_name", s.levelName(lv));
    }
}
