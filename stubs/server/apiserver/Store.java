// Stand-in for the app's own API server: its in-memory state, seeded from seed.json.
package apiserver;

import com.google.gson.Gson;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

/** All state; every access happens while holding the Store's monitor. */
final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final SecureRandom RND = new SecureRandom();

    // ---- entities (field names follow seed.json; initialisers also apply to Gson-made objects) ----
    static final class Config {
        boolean wallpaper_entry = true;
        int chat_free_per_day = 3, sign_limit = 3;
        String default_avatar = "";
        int[] level_exp = {0};
        String[] level_names = {"1"};
    }
    static final class User {
        long id; String wx = "", nickname = "", avatar = "", bio = "", phone = "", region = "", cover = "";
        int sex, vip_days, sign_cards; boolean vip, complete = true;
        List<Long> follows = new ArrayList<>(); int[][] checks = {};
        transient LocalDate vipUntil;
    }
    static final class Bot { int id; String bot_id = "", bot_name = "", description = "", avatar = ""; boolean enabled = true; transient int person; }
    static final class Brand { int id; String name = "", logo = "", url = "", finish = ""; }
    static final class Work { int teleplay; String character = ""; }
    static final class Sched { long id; int day, person; String at = "00:00", text = "", time; }
    static final class Msg { long id, user; int day, person; String content = "", created; }
    static final class Person {
        int id; String zh_name = "", sex = "", avatar = "", ewx = ""; long check; double idx;
        double[] trend = {}; long[] stats = new long[6];
        List<Bot> bots = new ArrayList<>(); List<Brand> brands = new ArrayList<>(); List<Work> works = new ArrayList<>();
        List<Sched> schedules = new ArrayList<>(); List<Msg> messages = new ArrayList<>();
    }
    static final class Show { int id, kind; String type = "", title = "", first = ""; double idx, prev; }
    static final class Topic { int id; String name = ""; int views; }
    static final class Cmt { long user; String content = ""; List<Cmt> replies = new ArrayList<>(); }
    static final class Post {
        long id, user; int person, day, status = 1; String title = "", content = "", created;
        List<String> images = new ArrayList<>(); List<Integer> topics = new ArrayList<>();
        Set<Long> likes = new LinkedHashSet<>(), favs = new LinkedHashSet<>(); List<Cmt> comments = new ArrayList<>();
    }
    static final class Comment { long id, post, user, root, parent, to; int level; String content, created; }
    static final class Tag { int id; String name = ""; }
    static final class Wallpaper {
        int id; String title = "", memo = "", image = "", thumb = ""; Integer unlock = 0; int[] tags = {};
        int downloads, stars, views; transient int w, h, size;
    }
    static final class Price { int id, quantity, benefit_id; String title = ""; double price, tag_price; }
    static final class Benefit { int id; String title = "", icon = "", content = ""; }
    static final class Notice { long id; int day; String title = "", content = "", created; }
    static final class Banner { int id; String title = "", memo = "", pic = "", url = ""; }
    static final class Goods { int id, brand, hot; String name = "", cover = "", url = ""; }
    static final class Seed {
        Config config = new Config(); Map<String, String> images = new LinkedHashMap<>(), pages = new LinkedHashMap<>();
        List<Person> persons = new ArrayList<>(); List<Show> shows = new ArrayList<>(); List<User> users = new ArrayList<>();
        List<Topic> topics = new ArrayList<>(); List<Post> posts = new ArrayList<>(); List<Tag> tags = new ArrayList<>();
        List<Wallpaper> wallpapers = new ArrayList<>(); List<Price> prices = new ArrayList<>(); List<Benefit> benefits = new ArrayList<>();
        List<Notice> notices = new ArrayList<>(); List<Banner> banners = new ArrayList<>(); List<Goods> goods = new ArrayList<>();
    }
    // runtime-only entities
    static final class Check { long user, order; int person, count, bonus; LocalDate date; }
    static final class Card { long id, user; boolean used; String useTime = "", useFor = "", created, updated; }
    static final class Session { long user, issued = System.currentTimeMillis(); String token, refresh; boolean accessExpired, refreshExpired; }
    static final class Conv { long id, user; Bot bot; }
    static final class ChatMsg { long conv; String role, content; LocalDate day = LocalDate.now(); }
    static final class Note { long id, to, from, post; int type; boolean like; String content, created; } // type: 1 like, 2 favourite, 3 comment, 4 reply
    static final class Order { String no; long user; int price; String channel, status = "unpaid", created; }
    record Blob(String type, byte[] data) {}

    final Seed seed;
    final Config cfg;
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<Integer, Person> persons = new LinkedHashMap<>();
    final Map<Long, Post> posts = new LinkedHashMap<>();
    final Map<Integer, Topic> topics = new LinkedHashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Check> checks = new ArrayList<>();
    final List<Card> cards = new ArrayList<>();
    final List<Sched> schedules = new ArrayList<>();
    final List<Msg> fanMessages = new ArrayList<>();
    final List<Conv> convs = new ArrayList<>();
    final List<ChatMsg> chat = new ArrayList<>();
    final List<Note> notes = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final Map<String, Session> byToken = new HashMap<>(), byRefresh = new HashMap<>();
    final Map<String, String> sms = new HashMap<>();
    final Map<String, Integer> adWatch = new HashMap<>();        // "user|date" -> reward ads counted for make-up sign-ins
    final Map<Long, Integer> wallpaperCredits = new HashMap<>();
    final Set<String> transIds = new HashSet<>();
    final Set<String> idolOff = new HashSet<>();                // "user|person" unfollowed idols
    final Map<String, String> noticeRead = new HashMap<>();     // "user|notice" -> time read
    final Map<Long, Deque<Long>> history = new HashMap<>();     // user -> recently viewed posts
    final Map<String, Blob> files = new HashMap<>();
    final Map<String, int[]> imageSize = new HashMap<>();
    long seq = 1000;

    Store(Reader seedJson) {
        seed = new Gson().fromJson(seedJson, Seed.class);
        cfg = seed.config;
        seed.images.forEach((name, spec) -> makeImage("img/" + name + ".png", spec));
        LocalDate today = LocalDate.now();
        for (User u : seed.users) {
            users.put(u.id, u);
            if (u.vip) u.vipUntil = today.plusDays(Math.max(1, u.vip_days));
            for (int i = 0; i < u.sign_cards; i++) {
                Card c = new Card(); c.id = ++seq; c.user = u.id; c.created = c.updated = at(today.minusDays(i + 1), "09:00");
                cards.add(c);
            }
            for (int[] c : u.checks) addCheck(u.id, c[0], today.minusDays(c[1]), c[2]);
        }
        for (Person p : seed.persons) {
            persons.put(p.id, p);
            for (Bot b : p.bots) b.person = p.id;
            for (Sched s : p.schedules) { s.id = ++seq; s.person = p.id; s.time = at(today.plusDays(s.day), s.at); schedules.add(s); }
            for (Msg m : p.messages) { m.id = ++seq; m.person = p.id; m.created = at(today.minusDays(m.day), "12:00"); fanMessages.add(m); }
        }
        for (Topic t : seed.topics) topics.put(t.id, t);
        for (Post p : seed.posts) {
            p.created = at(today.minusDays(p.day), "10:00");
            posts.put(p.id, p);
            for (Cmt c : p.comments) {
                Comment root = addComment(p, c.user, 0, 0, p.user, 0, c.content);
                for (Cmt r : c.replies) addComment(p, r.user, root.id, root.id, c.user, 1, r.content);
            }
        }
        for (Wallpaper w : seed.wallpapers) {
            int[] d = imageSize.getOrDefault(w.image, new int[]{0, 0});
            w.w = d[0]; w.h = d[1];
            Blob b = files.get(w.image);
            w.size = b == null ? 0 : b.data.length;
        }
        for (Notice n : seed.notices) { n.id = ++seq; n.created = at(today.minusDays(n.day), "08:00"); }
    }

    static String at(LocalDate d, String hm) { return d + " " + hm + ":00"; }
    static String now() { return LocalDateTime.now().format(TIME); }
    static String token() { byte[] b = new byte[16]; RND.nextBytes(b); return HexFormat.of().formatHex(b); }

    /** Renders a solid-colour PNG; spec is "RRGGBB" or "RRGGBB WxH". */
    void makeImage(String key, String spec) {
        String[] s = spec.trim().split("\\s+");
        int w = 200, h = 200;
        if (s.length > 1) { String[] d = s[1].split("x"); w = Integer.parseInt(d[0]); h = Integer.parseInt(d[1]); }
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new Color(Integer.parseInt(s[0], 16)));
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new IllegalStateException(e); }
        files.put(key, new Blob("image/png", out.toByteArray()));
        imageSize.put(key, new int[]{w, h});
    }

    // ---- sessions ----
    Session newSession(long user) {
        Session s = new Session(); s.user = user; s.token = token(); s.refresh = token();
        byToken.put(s.token, s); byRefresh.put(s.refresh, s);
        return s;
    }

    User newUser(String wx) {
        User u = new User();
        u.id = users.keySet().stream().mapToLong(Long::longValue).max().orElse(0) + 1;
        u.wx = wx; u.nickname = "用户" + u.id; u.avatar = cfg.default_avatar; u.complete = false;
        users.put(u.id, u);
        return u;
    }

    boolean isVip(User u) {
        if (u == null || !u.vip) return false;
        return u.vipUntil == null || !u.vipUntil.isBefore(LocalDate.now());
    }

    int vipDays(User u) {
        return isVip(u) && u.vipUntil != null ? (int) (u.vipUntil.toEpochDay() - LocalDate.now().toEpochDay()) : 0;
    }

    // ---- sign-ins ("checks") ----
    Check check(long user, int person, LocalDate d) {
        for (Check c : checks) if (c.user == user && c.person == person && c.date.equals(d)) return c;
        return null;
    }

    Check addCheck(long user, int person, LocalDate d, int n) {
        Check c = check(user, person, d);
        if (c == null) { c = new Check(); c.user = user; c.person = person; c.date = d; c.order = ++seq; checks.add(c); }
        c.count += n;
        idolOff.remove(user + "|" + person);
        return c;
    }

    long personTotal(int person) {
        Person p = persons.get(person);
        return (p == null ? 0 : p.check) + checks.stream().filter(c -> c.person == person).mapToLong(c -> c.count).sum();
    }

    int personRank(int person) {
        long mine = personTotal(person);
        return 1 + (int) persons.keySet().stream().filter(id -> personTotal(id) > mine).count();
    }

    List<Person> personsByRank() {
        return persons.values().stream().sorted(Comparator.comparingLong((Person p) -> -personTotal(p.id))).collect(Collectors.toList());
    }

    int myChecks(long user, int person) {
        return checks.stream().filter(c -> c.user == user && c.person == person).mapToInt(c -> c.count).sum();
    }

    int myToday(long user, int person) {
        Check c = check(user, person, LocalDate.now());
        return c == null ? 0 : c.count;
    }

    /** Position of the user among today's fans of the person, by time of their first sign-in today; 0 if none. */
    int myRankToday(long user, int person) {
        Check mine = check(user, person, LocalDate.now());
        if (mine == null) return 0;
        return 1 + (int) checks.stream().filter(c -> c.person == person && c.date.equals(mine.date) && c.order < mine.order).count();
    }

    List<Check> today(int person, LocalDate d) {
        return checks.stream().filter(c -> c.person == person && c.date.equals(d) && c.count > 0).collect(Collectors.toList());
    }

    /** Persons the user signed in for and did not unfollow, most-supported first. */
    List<Person> idols(long user) {
        return persons.values().stream().filter(p -> myChecks(user, p.id) > 0 && !idolOff.contains(user + "|" + p.id))
                .sorted(Comparator.comparingInt((Person p) -> -myChecks(user, p.id))).collect(Collectors.toList());
    }

    /** {level, index into names, experience, experience still needed for the next level}. */
    int[] level(long user, int person) {
        int exp = myChecks(user, person), lv = 0;
        for (int i = 0; i < cfg.level_exp.length; i++) if (exp >= cfg.level_exp[i]) lv = i;
        int next = lv + 1 < cfg.level_exp.length ? cfg.level_exp[lv + 1] - exp : 0;
        return new int[]{lv + 1, lv, exp, next};
    }

    String levelName(int[] lv) { return lv[1] < cfg.level_names.length ? cfg.level_names[lv[1]] : String.valueOf(lv[0]); }

    // ---- posts, comments, follows ----
    Comment addComment(Post p, long user, long root, long parent, long to, int level, String content) {
        Comment c = new Comment();
        c.id = ++seq; c.post = p.id; c.user = user; c.root = root; c.parent = parent; c.to = to; c.level = level;
        c.content = content; c.created = now();
        comments.add(c);
        return c;
    }

    long commentCount(long post) { return comments.stream().filter(c -> c.post == post).count(); }

    /** 0 none, 1 target follows viewer, 2 viewer follows target, 3 both. */
    int followType(User viewer, User target) {
        if (viewer == null || target == null) return 0;
        boolean a = viewer.follows.contains(target.id), b = target.follows.contains(viewer.id);
        return a && b ? 3 : a ? 2 : b ? 1 : 0;
    }

    long fans(long user) { return users.values().stream().filter(u -> u.follows.contains(user)).count(); }

    long likesReceived(long user) { return posts.values().stream().filter(p -> p.user == user).mapToLong(p -> p.likes.size()).sum(); }

    long likesToday(long user) {
        String day = LocalDate.now().toString();
        return notes.stream().filter(n -> n.to == user && n.like && n.created.startsWith(day)).count();
    }

    void note(long to, long from, long post, int type, boolean like, String content) {
        if (to == from) return;
        Note n = new Note(); n.id = ++seq; n.to = to; n.from = from; n.post = post; n.type = type; n.like = like; n.content = content; n.created = now();
        notes.add(n);
    }

    Topic topicByName(String name) {
        for (Topic t : topics.values()) if (t.name.equalsIgnoreCase(name)) return t;
        Topic t = new Topic(); t.id = (int) ++seq; t.name = name;
        topics.put(t.id, t);
        return t;
    }

    /** Reward-ad transaction ids are accepted once. */
    boolean useTrans(String id) { return id != null && !id.isBlank() && transIds.add(id); }

    int chatsToday(long user) {
        Set<Long> mine = convs.stream().filter(c -> c.user == user).map(c -> c.id).collect(Collectors.toSet());
        return (int) chat.stream().filter(m -> mine.contains(m.conv) && "user".equals(m.role) && m.day.equals(LocalDate.now())).count();
    }

    String store(String filename, String type, byte[] data) {
        String ext = filename != null && filename.lastIndexOf('.') > 0 ? filename.substring(filename.lastIndexOf('.') + 1).toLowerCase() : "";
        if (!ext.matches("[a-z0-9]{1,5}")) ext = type != null && type.startsWith("image/") ? type.substring(6).replace("jpeg", "jpg") : "bin";
        String key = "files/" + (++seq) + "." + ext;
        files.put(key, new Blob(type == null || type.isBlank() ? "application/octet-stream" : type, data));
        return key;
    }
}
