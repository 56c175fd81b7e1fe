package ru.telralor.helper.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.Predicate;

/**
 * Part of the backend stand-in (stubs/server): the in-memory state that the app's calls change,
 * the reference data read from the JSON files in resources/backend, and the figures computed from
 * both (levels, points, ratings, achievements).
 */
final class Store {
    static final ZoneId ZONE = ZoneId.of("Europe/Moscow");
    /** Offense status ids the server sets: on creation, and once every announced media file is in. */
    static final int STATUS_CHECKING = 1;
    static final int STATUS_CONFIRMED = 3;
    /** A geochat post with this many spam reports leaves the lists. */
    static final int SPAM_REPORTS = 3;

    static final class User {
        long id;
        String login;
        long key;
        String name = "";
        String email = "";
        String phone = "";
        String bio = "";
        Long picture;
        Set<String> access = new LinkedHashSet<>();
        boolean hiddenOnMap;
        boolean revealNickname;
        boolean streamVisibility;
        String friendCode;
        String apiKey;
        String pushToken;
        long lastSeen;
        double[] location;
    }

    static final class Offense {
        long id;
        long userId;
        String trackId = "";
        String autoNumber = "";
        String numberType = "1";
        int numberColor;
        String comment = "";
        String address = "";
        double lat;
        double lon;
        long date;
        long updated;
        int type;
        int photos;
        boolean video;
        String parkno;
        int status;
        boolean combinedStream;
        /** Media name (number_plate, photo1, video...) to media id, in upload order. */
        Map<String, Long> media = new LinkedHashMap<>();
        Set<Long> favoriteBy = new HashSet<>();
        boolean isPublic;
        int purpose;
        String ownerComment = "";
        boolean anonym;
        long publishedAt;
        Set<Long> likes = new HashSet<>();
        List<Comment> comments = new ArrayList<>();
        int views;
    }

    static final class Comment {
        long id;
        long userId;
        String text;
        boolean anonym;
        long date;
        Set<Long> likes = new HashSet<>();
    }

    record Media(String type, byte[] data) {
    }

    record History(long offenseId, long date, int prev, int next) {
    }

    record Points(long userId, long date, int type, int points) {
    }

    static final class Stream {
        long id;
        long userId;
        int type;
        String autoNumber = "";
        String numberType = "1";
        String trackId = "";
        long date;
        double lat;
        double lon;
        String address = "";
        Map<String, Long> media = new LinkedHashMap<>();
        /** active, gone (the car left) or completed. */
        String state = "active";
        Set<Long> joined = new LinkedHashSet<>();
        Long journalId;
    }

    static final class Geochat {
        long id;
        long userId;
        int type;
        int category;
        String message = "";
        boolean hidden;
        long date;
        double lat;
        double lon;
        Map<String, String> fields = new LinkedHashMap<>();
        List<Long> photos = new ArrayList<>();
        Map<Long, Integer> likes = new HashMap<>();
        Set<Long> reports = new HashSet<>();
        List<GeoComment> comments = new ArrayList<>();
    }

    record GeoComment(long id, long userId, boolean hidden, long date, String message) {
    }

    static final class Message {
        long id;
        long userId;
        long category;
        double lat;
        double lon;
        String title = "";
        String body = "";
        String name = "";
        String email = "";
        String phone = "";
        String postal = "";
        String address = "";
        long created;
        List<Long> files = new ArrayList<>();
    }

    record TestResult(long date, int correct, int total, boolean passed, List<Integer> answered) {
    }

    static final class Document {
        long caseId;
        long userId;
        String method;
        String number;
        String caseNumber;
        JsonNode body;
    }

    static final class MediaBatch {
        long id;
        long caseId;
        int count;
        Map<String, Long> files = new LinkedHashMap<>();
    }

    static final class Interrupted {
        String id;
        long userId;
        JsonNode body;
        Map<String, Long> media = new LinkedHashMap<>();
    }

    final ObjectMapper mapper = new ObjectMapper();
    final SecureRandom random = new SecureRandom();
    private long sequence;

    final JsonNode settings = load("settings.json");
    final JsonNode dictionaries = load("dictionaries.json");
    final JsonNode manifest = load("manifest.json");
    final JsonNode places = load("places.json");
    final JsonNode tasks = load("tasks.json");
    final JsonNode checks = load("checks.json");
    final JsonNode tests = load("pdd_test.json");
    final JsonNode profile = load("profile.json");
    final JsonNode content = load("content.json");
    final JsonNode inspector = load("inspector.json");

    final Map<Long, User> users = new LinkedHashMap<>();
    /** Session id to user id, for X-Session-ID; inspector sessions travel in the inspector paths. */
    final Map<String, Long> sessions = new HashMap<>();
    final Map<String, Long> inspectorSessions = new HashMap<>();
    /** Session id to the inspector session opened with it, closed together on logout. */
    final Map<String, String> sessionInspector = new HashMap<>();
    final Map<Long, Offense> offenses = new LinkedHashMap<>();
    final Map<Long, Media> media = new HashMap<>();
    final List<History> history = new ArrayList<>();
    final List<Points> points = new ArrayList<>();
    final Map<Long, Stream> streams = new LinkedHashMap<>();
    final Map<Long, Geochat> geochats = new LinkedHashMap<>();
    final Map<Long, Message> messages = new LinkedHashMap<>();
    /** Friend requests: user id to the ids it asked; both directions make a mutual friendship. */
    final Map<Long, Set<Long>> friendRequests = new HashMap<>();
    final Map<Long, Map<Long, TestResult>> testResults = new HashMap<>();
    final Map<Long, Document> documents = new LinkedHashMap<>();
    final Map<Long, MediaBatch> mediaBatches = new HashMap<>();
    final Map<String, Interrupted> interrupted = new LinkedHashMap<>();
    final Map<String, List<JsonNode>> tracks = new HashMap<>();
    final List<JsonNode> trackerEvents = new ArrayList<>();
    final List<Map<String, String>> feedback = new ArrayList<>();

    private JsonNode load(String name) {
        try (InputStream in = Store.class.getResourceAsStream("/backend/" + name)) {
            if (in == null) throw new IllegalStateException("Missing data file " + name);
            JsonNode node = mapper.readTree(in);
            ((ObjectNode) node).remove("_about");
            return node;
        } catch (IOException e) {
            throw new IllegalStateException("Unreadable data file " + name, e);
        }
    }

    long nextId() {
        return ++sequence;
    }

    String token() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    long addMedia(String type, byte[] data) {
        long id = nextId();
        media.put(id, new Media(type == null ? "application/octet-stream" : type, data));
        return id;
    }

    // region Users

    User userByLogin(String login) {
        for (User u : users.values()) if (u.login.equals(login)) return u;
        User u = new User();
        u.id = nextId();
        u.login = login;
        u.name = login;
        u.key = (random.nextLong() >>> 1) | 1;
        u.friendCode = friendCode();
        users.put(u.id, u);
        return u;
    }

    String friendCode() {
        String code;
        do {
            code = String.format("%08d", random.nextInt(100_000_000));
        } while (userByFriendCode(code) != null);
        return code;
    }

    User userByFriendCode(String code) {
        for (User u : users.values()) if (code.equals(u.friendCode)) return u;
        return null;
    }

    boolean asked(long from, long to) {
        return friendRequests.getOrDefault(from, Set.of()).contains(to);
    }

    boolean mutual(long a, long b) {
        return asked(a, b) && asked(b, a);
    }

    /** Everyone the user asked or who asked the user. */
    Set<Long> friendIds(long userId) {
        Set<Long> ids = new LinkedHashSet<>(friendRequests.getOrDefault(userId, Set.of()));
        friendRequests.forEach((from, to) -> {
            if (to.contains(userId)) ids.add(from);
        });
        return ids;
    }

    long mutualFriends(long userId) {
        return friendIds(userId).stream().filter(id -> mutual(userId, id)).count();
    }

    boolean online(User u) {
        return System.currentTimeMillis() - u.lastSeen < 5 * 60_000L;
    }

    String picture(User u, String base) {
        return u.picture == null ? "" : mediaUrl(base, u.picture);
    }

    static String mediaUrl(String base, long mediaId) {
        return base + "/media/" + mediaId;
    }

    // endregion

    // region Offenses

    List<Offense> offensesOf(long userId) {
        return offenses.values().stream().filter(o -> o.userId == userId).toList();
    }

    long acceptedCount(long userId) {
        return offensesOf(userId).stream().filter(o -> o.status == STATUS_CONFIRMED).count();
    }

    void setStatus(Offense o, int status) {
        if (o.status == status) return;
        long now = System.currentTimeMillis();
        history.add(new History(o.id, now, o.status, status));
        o.status = status;
        o.updated = now;
        if (status == STATUS_CONFIRMED) {
            points.add(new Points(o.userId, now, o.type, settings.path("one_car_fined_ag_points").asInt(0)));
        }
    }

    /** Confirms the offense once the plate photo, every announced photo and the video are in. */
    void checkComplete(Offense o) {
        if (o.status != STATUS_CHECKING || !o.media.containsKey("number_plate")) return;
        for (int i = 1; i <= o.photos; i++) if (!o.media.containsKey("photo" + i)) return;
        if (o.video && !o.media.containsKey("video")) return;
        setStatus(o, STATUS_CONFIRMED);
    }

    JsonNode offenseType(int type) {
        for (JsonNode t : dictionaries.path("offense_types")) if (t.path("_id").asInt() == type) return t;
        return mapper.createObjectNode();
    }

    static String normalizeNumber(String number) {
        return number == null ? "" : number.replaceAll("\\s", "").toUpperCase(Locale.ROOT);
    }

    /**
     * A plate number in one spelling, for comparing numbers: the Cyrillic letters plates use, as
     * the Latin look-alikes the app sends.
     */
    static String plate(String number) {
        StringBuilder b = new StringBuilder(normalizeNumber(number));
        for (int i = 0; i < b.length(); i++) {
            int k = "АВЕКМНОРСТУХ".indexOf(b.charAt(i));
            if (k >= 0) b.setCharAt(i, "ABEKMHOPCTYX".charAt(k));
        }
        return b.toString();
    }

    // endregion

    // region Points, levels, ratings

    long pointsOf(long userId, long from, long to) {
        return points.stream().filter(p -> p.userId() == userId && p.date() >= from && p.date() < to)
                .mapToLong(Points::points).sum();
    }

    long pointsOf(long userId) {
        return pointsOf(userId, 0, Long.MAX_VALUE);
    }

    /** The highest level whose threshold the points reach. */
    JsonNode level(long pts) {
        JsonNode best = null;
        for (JsonNode l : profile.path("levels")) if (best == null || l.path("points").asLong() <= pts) best = l;
        return best;
    }

    JsonNode nextLevel(long pts) {
        for (JsonNode l : profile.path("levels")) if (l.path("points").asLong() > pts) return l;
        return null;
    }

    /** Share of the way from the current level's threshold to the next one, 0..1. */
    double levelProgress(long pts) {
        JsonNode next = nextLevel(pts);
        if (next == null) return 1.0;
        long from = level(pts).path("points").asLong();
        return (double) (pts - from) / Math.max(1, next.path("points").asLong() - from);
    }

    /** [start, end) of the current week, month or (any other name) all time, Moscow time. */
    static long[] period(String type, int back) {
        LocalDate today = LocalDate.now(ZONE);
        LocalDate start;
        LocalDate end;
        switch (type) {
            case "week" -> {
                start = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).minusWeeks(back);
                end = start.plusWeeks(1);
            }
            case "month" -> {
                start = today.withDayOfMonth(1).minusMonths(back);
                end = start.plusMonths(1);
            }
            case "year" -> {
                start = today.withDayOfYear(1).minusYears(back);
                end = start.plusYears(1);
            }
            default -> {
                return new long[]{0, Long.MAX_VALUE};
            }
        }
        return new long[]{start.atStartOfDay(ZONE).toInstant().toEpochMilli(), end.atStartOfDay(ZONE).toInstant().toEpochMilli()};
    }

    /** Users passing the filter, best first by points in the window. */
    List<User> ranking(Predicate<User> filter, long[] window) {
        return users.values().stream().filter(filter)
                .sorted(Comparator.comparingLong((User u) -> -pointsOf(u.id, window[0], window[1])).thenComparingLong(u -> u.id))
                .toList();
    }

    int position(List<User> ranking, long userId) {
        for (int i = 0; i < ranking.size(); i++) if (ranking.get(i).id == userId) return i + 1;
        return 0;
    }

    /** The district of the address nearest to the user's last known place, or 0. */
    long district(User u) {
        if (u.location == null) return 0;
        JsonNode nearest = nearestAddresses(u.location[0], u.location[1], 1).stream().findFirst().orElse(null);
        return nearest == null ? 0 : nearest.path("district").asLong();
    }

    String districtTitle(long id) {
        for (JsonNode d : places.path("districts")) if (d.path("id").asLong() == id) return d.path("title").asText();
        return "";
    }

    /** Value of an achievement's counter for the user. */
    long counter(User u, String counter) {
        return switch (counter) {
            case "offenses" -> offensesOf(u.id).size();
            case "accepted" -> acceptedCount(u.id);
            case "published" -> offensesOf(u.id).stream().filter(o -> o.isPublic).count();
            case "geochat" -> geochats.values().stream().filter(g -> g.userId == u.id).count();
            case "friends" -> mutualFriends(u.id);
            case "tests" -> testResults.getOrDefault(u.id, Map.of()).values().stream().filter(TestResult::passed).count();
            default -> 0;
        };
    }

    boolean assigned(User u, JsonNode achievement) {
        return counter(u, achievement.path("counter").asText()) >= achievement.path("max").asLong(1);
    }

    List<JsonNode> assignedAchievements(User u) {
        List<JsonNode> result = new ArrayList<>();
        for (JsonNode a : profile.path("achievements")) if (assigned(u, a)) result.add(a);
        return result;
    }

    // endregion

    // region Places

    /** Metres between two points (equirectangular, fine at city scale). */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double x = Math.toRadians(lon2 - lon1) * Math.cos(Math.toRadians((lat1 + lat2) / 2));
        double y = Math.toRadians(lat2 - lat1);
        return Math.sqrt(x * x + y * y) * 6_371_000;
    }

    List<JsonNode> nearestAddresses(double lat, double lon, int count) {
        List<JsonNode> all = new ArrayList<>();
        places.path("addresses").forEach(all::add);
        all.sort(Comparator.comparingDouble(a -> distance(lat, lon, a.path("lat").asDouble(), a.path("lon").asDouble())));
        return all.subList(0, Math.min(Math.max(count, 0), all.size()));
    }

    String addressAt(double lat, double lon) {
        List<JsonNode> nearest = nearestAddresses(lat, lon, 1);
        return nearest.isEmpty() ? "" : nearest.get(0).path("title").asText();
    }

    // endregion

    // region Dates

    static String format(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone(ZONE));
        return f.format(millis);
    }

    /** Reads the app's server date format, or epoch seconds/milliseconds; null if neither. */
    static Long parseDate(String text) {
        if (text == null || text.isEmpty()) return null;
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT).parse(text).getTime();
        } catch (ParseException e) {
            try {
                long n = Long.parseLong(text);
                return n < 100_000_000_000L ? n * 1000 : n;
            } catch (NumberFormatException ignored) {
                return null;
            }
        }
    }

    // endregion
}
