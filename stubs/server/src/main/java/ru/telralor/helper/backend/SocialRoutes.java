package ru.telralor.helper.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static ru.telralor.helper.backend.BackendServer.obj;

/**
 * Part of the backend stand-in (stubs/server): profile and its switches, friends and friend codes,
 * geochat, messages, ratings, points, statistics, achievements, the traffic-rules test, API keys,
 * push tokens, tracker events and feedback.
 */
final class SocialRoutes {
    private static final String[] WEEK_DAYS = {"пн", "вт", "ср", "чт", "пт", "сб", "вс"};

    private final Store st;
    private final ObjectMapper mapper;

    private SocialRoutes(BackendServer s) {
        st = s.store;
        mapper = s.mapper;
    }

    static void register(BackendServer s) {
        SocialRoutes x = new SocialRoutes(s);
        s.route("GET", "api/profile", false, x::profile);
        s.route("POST", "api/profile", false, x::updateProfile);
        s.route("POST", "api/profile/settings", false, x::settings);
        s.route("GET", "api/profile/{id}", false, x::friendProfile);
        s.route("GET", "api/friends", false, x::friends);
        s.route("POST", "api/friends", false, x::addFriend);
        s.route("DELETE", "api/friends/{id}", false, x::deleteFriend);
        s.route("GET", "api/friends/map", false, x::friendsMap);
        s.route("GET", "api/friendcode", false, r -> obj("code", r.user().friendCode, "message", ""));
        s.route("POST", "api/friendcode", false, r -> {
            r.user().friendCode = x.st.friendCode();
            return obj("code", r.user().friendCode, "message", "Код обновлён");
        });
        s.route("GET", "api/geochat", false, r -> x.st.geochats.values().stream()
                .filter(g -> g.reports.size() < Store.SPAM_REPORTS)
                .sorted(Comparator.comparingLong((Store.Geochat g) -> -g.date)).map(g -> x.geochatJson(g, r)).toList());
        s.route("POST", "api/geochat", false, x::createGeochat);
        s.route("GET", "api/geochat/{id}", false, r -> x.geochatJson(x.geochat(r), r));
        s.route("POST", "api/geochat/{id}", false, x::likeGeochat);
        s.route("POST", "api/geochat/{id}/report", false, r -> {
            x.geochat(r).reports.add(r.user().id);
            return obj("result", "ok");
        });
        s.route("GET", "api/geochat/{id}/comment", false, r -> {
            long from = Long.parseLong(r.q("from", "0"));
            return x.geochat(r).comments.stream().filter(c -> c.date() > from).map(c -> x.geoCommentJson(c, r)).toList();
        });
        s.route("POST", "api/geochat/{id}/comment", false, x::commentGeochat);
        s.route("GET", "api/messages", false, x::messages);
        s.route("POST", "api/messages", false, x::createMessage);
        s.route("GET", "api/rating", false, x::rating);
        s.route("GET", "api/rating/region", false, x::ratingByRegion);
        s.route("GET", "api/points", false, x::pointsDynamics);
        s.route("GET", "api/stats", false, x::stats);
        s.route("GET", "api/achievements", false, x::achievements);
        s.route("GET", "api/test", false, x::test);
        s.route("POST", "api/test", false, x::testResult);
        s.route("GET", "api/test/end", false, x::testEnd);
        s.route("GET", "api/apikey", false, r -> {
            if (r.user().apiKey == null) r.user().apiKey = x.st.token();
            return obj("apikey", r.user().apiKey);
        });
        s.route("POST", "api/apikey", false, r -> {
            r.user().apiKey = x.st.token();
            return obj("apikey", r.user().apiKey);
        });
        s.route("POST", "api/settings/push", false, r -> {
            r.user().pushToken = r.field("token");
            return "ok";
        });
        s.route("POST", "api/log", false, r -> {
            r.json(x.mapper).forEach(x.st.trackerEvents::add);
            return obj("result", "ok", "message", "");
        });
        s.route("POST", "api/feedback", true, x::feedback);
    }

    // region Profile

    private Object profile(Req r) {
        Store.User u = r.user();
        long pts = st.pointsOf(u.id);
        JsonNode level = st.level(pts);
        JsonNode next = st.nextLevel(pts);
        long cars = st.acceptedCount(u.id);
        int all = st.offensesOf(u.id).size();
        double accuracy = all == 0 ? 0 : (double) cars / all;
        int perCar = st.settings.path("one_car_fined_ag_points").asInt(0);
        long carsNext = next == null || perCar == 0 ? 0 : (next.path("points").asLong() - pts + perCar - 1) / perCar;
        List<JsonNode> assigned = st.assignedAchievements(u);
        List<Map<String, Object>> latest = assigned.stream().skip(Math.max(0, assigned.size() - 3))
                .map(a -> obj("id", a.path("_id").asLong(), "points", a.path("points").asInt(), "users", achievers(a),
                        "text", a.path("title").asText(), "description", a.path("description").asText(), "icons", a.path("icon").asText()))
                .toList();
        List<Map<String, Object>> ratings = new ArrayList<>();
        ratings.add(ratingEntry("all", 0, "Общий рейтинг", st.position(ranked(x -> true, "all", 0), u.id)));
        ratings.add(ratingEntry("week", 0, "Рейтинг недели", st.position(ranked(x -> true, "week", 0), u.id)));
        ratings.add(ratingEntry("month", 0, "Рейтинг месяца", st.position(ranked(x -> true, "month", 0), u.id)));
        ratings.add(ratingEntry("team", 0, "Среди друзей", st.position(ranked(team(u.id), "all", 0), u.id)));
        long district = st.district(u);
        if (district != 0) {
            ratings.add(ratingEntry("region", district, "Район " + st.districtTitle(district),
                    st.position(ranked(x -> st.district(x) == district, "all", 0), u.id)));
        }
        return obj("name", u.name, "email", u.email, "picture", st.picture(u, r.base), "bio", u.bio,
                "rank", level.path("description").asText(), "phone", u.phone, "points", pts,
                "rating", st.position(ranked(x -> true, "all", 0), u.id), "experienceProgress", st.levelProgress(pts),
                "achievements", obj("total", assigned.size(), "latest", latest), "carsAccuracy", accuracy,
                "experienceLevel", level.path("level").asInt(), "settings", obj("streamVisibility", u.streamVisibility,
                        "revealNickname", u.revealNickname, "hiddenOnMap", u.hiddenOnMap),
                "friends", st.mutualFriends(u.id), "_id", u.id, "cars_next", carsNext, "carsAll", all,
                "carsAccuracyProgress", Math.round(accuracy * 100), "level", level.path("level").asInt(), "cars", cars,
                "ratings", ratings);
    }

    private static Map<String, Object> ratingEntry(String type, long district, String title, int position) {
        return obj("type", type, "district", district, "title", title, "position", position);
    }

    private long achievers(JsonNode achievement) {
        return st.users.values().stream().filter(u -> st.assigned(u, achievement)).count();
    }

    /** Multipart "name" or "picture" (Base64 JPEG), or form field "bio". */
    private Object updateProfile(Req r) {
        Store.User u = r.user();
        String name = r.field("name");
        if (name != null) {
            if (name.isBlank()) return obj("result", false, "message", "Имя не может быть пустым");
            boolean taken = st.users.values().stream().anyMatch(o -> o.id != u.id && o.name.equalsIgnoreCase(name.trim()));
            if (taken) return obj("result", false, "message", "Это имя уже занято");
            u.name = name.trim();
        }
        String picture = r.field("picture");
        if (picture != null) u.picture = st.addMedia("image/jpeg", Base64.getMimeDecoder().decode(picture));
        String bio = r.field("bio");
        if (bio != null) u.bio = bio;
        return obj("result", true, "message", "");
    }

    private Object settings(Req r) {
        Store.User u = r.user();
        if (r.field("hiddenOnMap") != null) u.hiddenOnMap = "1".equals(r.field("hiddenOnMap"));
        if (r.field("revealNickname") != null) u.revealNickname = "1".equals(r.field("revealNickname"));
        if (r.field("streamVisibility") != null) u.streamVisibility = "1".equals(r.field("streamVisibility"));
        return obj("streamVisibility", u.streamVisibility, "revealNickname", u.revealNickname, "hiddenOnMap", u.hiddenOnMap);
    }

    private Object friendProfile(Req r) {
        Store.User u = st.users.get(r.pLong("id"));
        if (u == null) throw new Req.HttpError(404, "Пользователь не найден");
        long pts = st.pointsOf(u.id);
        long cars = st.acceptedCount(u.id);
        int all = st.offensesOf(u.id).size();
        double accuracy = all == 0 ? 0 : (double) cars / all;
        return obj("cars", cars, "carsAccuracy", accuracy, "carsAccuracyProgress", Math.round(accuracy * 100),
                "carsAll", all, "experienceLevel", st.level(pts).path("level").asInt(), "experienceProgress", st.levelProgress(pts),
                "id", u.id, "name", u.name, "picture", st.picture(u, r.base), "bio", u.bio,
                "achievements", st.assignedAchievements(u).stream().map(a -> obj("id", a.path("_id").asInt(),
                        "points", a.path("points").asInt(), "text", a.path("title").asText(),
                        "description", a.path("description").asText(), "icons", a.path("icon").asText())).toList());
    }

    // endregion

    // region Friends

    private Object friends(Req r) {
        long uid = r.user().id;
        return st.friendIds(uid).stream().map(st.users::get).map(f -> obj("id", f.id, "online_status", st.online(f),
                "level", st.level(st.pointsOf(f.id)).path("level").asInt(), "name", f.name, "picture", st.picture(f, r.base),
                "mutuality", st.mutual(uid, f.id) ? 2 : st.asked(uid, f.id) ? 0 : 1)).toList();
    }

    /** Field friendcode asks the code's owner; field user confirms a request from that user. */
    private Object addFriend(Req r) {
        long uid = r.user().id;
        Store.User other;
        String code = r.field("friendcode");
        if (code != null) {
            other = st.userByFriendCode(code.replaceFirst("^pakpm://friend/", "").trim());
            if (other == null) throw new Req.HttpError(404, "Код друга не найден");
            if (other.id == uid) throw new Req.HttpError(400, "Это ваш собственный код");
        } else {
            other = st.users.get(Long.parseLong(r.field("user", "0")));
            if (other == null || !st.asked(other.id, uid)) throw new Req.HttpError(404, "Запрос в друзья не найден");
        }
        st.friendRequests.computeIfAbsent(uid, k -> new TreeSet<>()).add(other.id);
        return obj("result", "ok");
    }

    private Object deleteFriend(Req r) {
        long uid = r.user().id;
        long other = r.pLong("id");
        if (!st.friendIds(uid).contains(other)) throw new Req.HttpError(404, "Друг не найден");
        st.friendRequests.getOrDefault(uid, new TreeSet<>()).remove(other);
        st.friendRequests.getOrDefault(other, new TreeSet<>()).remove(uid);
        return obj("result", "ok");
    }

    /** Mutual friends who share their place, and their offenses of the last day. */
    private Object friendsMap(Req r) {
        long uid = r.user().id;
        long since = System.currentTimeMillis() - 24 * 3600_000L;
        List<Store.User> shown = st.friendIds(uid).stream().filter(id -> st.mutual(uid, id)).map(st.users::get)
                .filter(f -> !f.hiddenOnMap).toList();
        Set<Long> ids = shown.stream().map(f -> f.id).collect(Collectors.toSet());
        return obj("offenses", st.offenses.values().stream().filter(o -> ids.contains(o.userId) && o.date >= since)
                        .map(o -> obj("type", o.type, "coordinates", List.of(o.lat, o.lon))).toList(),
                "users", shown.stream().filter(f -> f.location != null).map(f -> obj("id", f.id, "online_status", st.online(f),
                        "name", f.name, "picture", st.picture(f, r.base), "coordinates", List.of(f.location[0], f.location[1]))).toList());
    }

    // endregion

    // region Geochat

    private Store.Geochat geochat(Req r) {
        Store.Geochat g = st.geochats.get(r.pLong("id"));
        if (g == null) throw new Req.HttpError(404, "Сообщение не найдено");
        return g;
    }

    private Map<String, Object> author(long userId, boolean hidden, Req r) {
        Store.User u = st.users.get(userId);
        if (u == null || (hidden && userId != r.user().id)) return obj("id", 0, "name", "", "level", 0, "picture", "");
        return obj("id", u.id, "name", u.name, "level", st.level(st.pointsOf(u.id)).path("level").asInt(), "picture", st.picture(u, r.base));
    }

    private Map<String, Object> geoCommentJson(Store.GeoComment c, Req r) {
        return obj("id", c.id(), "hiddenName", c.hidden(), "date", c.date(), "message", c.message(),
                "author", author(c.userId(), c.hidden(), r), "isYou", c.userId() == r.user().id);
    }

    private Map<String, Object> geochatJson(Store.Geochat g, Req r) {
        long uid = r.user().id;
        return obj("id", g.id, "type", g.type, "category", g.category, "hiddenName", g.hidden, "date", g.date,
                "isReported", g.reports.contains(uid), "message", g.message,
                "likes", g.likes.values().stream().mapToInt(Integer::intValue).sum(), "yourlike", g.likes.getOrDefault(uid, 0),
                "location", List.of(g.lat, g.lon), "author", author(g.userId, g.hidden, r),
                "photos", g.photos.stream().map(id -> Store.mediaUrl(r.base, id)).map(url -> obj("thumb", url, "full", url)).toList(),
                "comments", g.comments.stream().map(c -> geoCommentJson(c, r)).toList());
    }

    /** Parts type, category, message, hiddenName, location[0], location[1], image[n] and extra fields. */
    private Object createGeochat(Req r) {
        Store.User u = r.user();
        Store.Geochat g = new Store.Geochat();
        g.id = st.nextId();
        g.userId = u.id;
        g.type = Integer.parseInt(r.field("type", "0").trim());
        g.category = Integer.parseInt(r.field("category", "0").trim());
        g.message = r.field("message", "");
        g.hidden = Boolean.parseBoolean(r.field("hiddenName", "false").trim());
        g.date = System.currentTimeMillis() / 1000;
        String lat = r.field("location[0]");
        String lon = r.field("location[1]");
        if (lat != null && lon != null) {
            g.lat = Double.parseDouble(lat);
            g.lon = Double.parseDouble(lon);
            u.location = new double[]{g.lat, g.lon};
        } else if (u.location != null) {
            g.lat = u.location[0];
            g.lon = u.location[1];
        }
        Set<String> known = Set.of("type", "category", "message", "hiddenName", "location[0]", "location[1]");
        for (Req.Part p : r.parts()) {
            if (p.name().startsWith("image[")) g.photos.add(st.addMedia(p.type(), p.data()));
            else if (!known.contains(p.name())) g.fields.put(p.name(), p.text());
        }
        if (g.message.isBlank() && g.photos.isEmpty()) throw new Req.HttpError(400, "Пустое сообщение");
        st.geochats.put(g.id, g);
        return geochatJson(g, r);
    }

    /** like is the user's vote, -1, 0 or 1; a new vote replaces the old one. */
    private Object likeGeochat(Req r) {
        Store.Geochat g = geochat(r);
        int like = Integer.signum(r.qInt("like", 0));
        if (like == 0) g.likes.remove(r.user().id);
        else g.likes.put(r.user().id, like);
        return obj("likes", g.likes.values().stream().mapToInt(Integer::intValue).sum());
    }

    private Object commentGeochat(Req r) {
        Store.Geochat g = geochat(r);
        JsonNode body = r.json(mapper);
        String message = body.path("message").asText("");
        if (message.isBlank()) throw new Req.HttpError(400, "Пустой комментарий");
        Store.GeoComment c = new Store.GeoComment(st.nextId(), r.user().id, body.path("hiddenName").asBoolean(),
                System.currentTimeMillis() / 1000, message);
        g.comments.add(c);
        return geoCommentJson(c, r);
    }

    // endregion

    // region Messages

    private Object messages(Req r) {
        return obj("rows", st.messages.values().stream().filter(m -> m.userId == r.user().id)
                .sorted(Comparator.comparingLong((Store.Message m) -> -m.created)).map(m -> {
                    List<Map<String, Object>> files = m.files.stream().map(id -> Store.mediaUrl(r.base, id))
                            .map(url -> obj("thumb", url, "full", url)).toList();
                    return obj("id", m.id, "externalId", m.id, "category", m.category, "deleted", false,
                            "latitude", m.lat, "longitude", m.lon, "status", 0, "title", m.title, "message", m.body,
                            "name", m.name, "email", m.email, "phone", m.phone, "postal", m.postal, "address", m.address,
                            "createDate", Store.format(m.created), "sentDate", Store.format(m.created),
                            "thumb", files.isEmpty() ? "" : files.get(0).get("thumb"), "files", files);
                }).toList(), "result", "ok");
    }

    private Object createMessage(Req r) {
        Store.Message m = new Store.Message();
        m.id = st.nextId();
        m.userId = r.user().id;
        m.category = Long.parseLong(r.field("category", "0"));
        m.lat = Double.parseDouble(r.field("latitude", "0"));
        m.lon = Double.parseDouble(r.field("longitude", "0"));
        m.title = r.field("title", "");
        m.body = r.field("body", "");
        m.name = r.field("name", "");
        m.email = r.field("email", "");
        m.phone = r.field("phone", "");
        m.postal = r.field("postal", "");
        m.address = r.field("address", "");
        if (m.body.isBlank()) throw new Req.HttpError(400, "Пустое сообщение");
        if (m.address.isBlank() && (m.lat != 0 || m.lon != 0)) m.address = st.addressAt(m.lat, m.lon);
        m.created = System.currentTimeMillis();
        for (Req.Part p : r.parts()) if (p.filename() != null) m.files.add(st.addMedia(p.type(), p.data()));
        st.messages.put(m.id, m);
        return obj("result", "ok", "id", m.id);
    }

    // endregion

    // region Ratings and points

    private Predicate<Store.User> team(long uid) {
        return u -> u.id == uid || st.mutual(uid, u.id);
    }

    /** Users with points in the window (and the caller), best first. */
    private List<Store.User> ranked(Predicate<Store.User> filter, String period, int back) {
        long[] w = Store.period(period, back);
        return st.ranking(filter.and(u -> st.pointsOf(u.id, w[0], w[1]) > 0), w);
    }

    private Object rating(Req r) {
        String type = r.q("type", "all");
        long uid = r.user().id;
        if (type.equals("region")) return districtsJson();
        String period = type.equals("week") || type.equals("month") ? type : "all";
        Predicate<Store.User> filter = type.equals("team") ? team(uid) : u -> true;
        String description = switch (type) {
            case "week" -> "Баллы за текущую неделю";
            case "month" -> "Баллы за текущий месяц";
            case "team" -> "Вы и ваши друзья, баллы за всё время";
            default -> "Баллы за всё время";
        };
        return ratingJson(filter, period, description, r);
    }

    /** The districts by their users' points, best first; a row's id is the district's, for its own rating. */
    private Map<String, Object> districtsJson() {
        Map<Long, Long> sums = new HashMap<>();
        for (Store.User u : st.users.values()) {
            long d = st.district(u), pts = st.pointsOf(u.id);
            if (d != 0 && pts > 0) sums.merge(d, pts, Long::sum);
        }
        List<Map.Entry<Long, Long>> ranked = sums.entrySet().stream()
                .sorted(Map.Entry.<Long, Long>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey())).toList();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < ranked.size(); i++) {
            long d = ranked.get(i).getKey();
            rows.add(obj("id", d, "name", "Район " + st.districtTitle(d), "nameHidden", false, "rating", i + 1, "isYou", false,
                    "dynamic", 0, "cars", 0, "subtitle", "", "topOffense", 0, "value", String.valueOf(ranked.get(i).getValue())));
        }
        return obj("description", "Районы по баллам участников", "rows", rows);
    }

    private Object ratingByRegion(Req r) {
        long district = Long.parseLong(r.q("id", "0"));
        return ratingJson(u -> st.district(u) == district, "all", "Участники района " + st.districtTitle(district), r);
    }

    private Map<String, Object> ratingJson(Predicate<Store.User> filter, String period, String description, Req r) {
        long uid = r.user().id;
        long[] w = Store.period(period, 0);
        List<Store.User> current = ranked(filter, period, 0);
        List<Store.User> previous = period.equals("all") ? List.of() : ranked(filter, period, 1);
        Function<Store.User, Map<String, Object>> row = u -> {
            int position = st.position(current, u.id);
            int before = st.position(previous, u.id);
            boolean you = u.id == uid;
            return obj("cars", st.points.stream().filter(p -> p.userId() == u.id && p.date() >= w[0] && p.date() < w[1]).count(),
                    "dynamic", before == 0 || position == 0 ? 0 : before - position, "id", u.id, "isYou", you,
                    "name", !u.revealNickname && !you ? "Участник " + u.id : u.name, "nameHidden", !u.revealNickname,
                    "rating", position, "subtitle", st.level(st.pointsOf(u.id)).path("description").asText(),
                    "topOffense", topOffense(u.id), "value", String.valueOf(st.pointsOf(u.id, w[0], w[1])));
        };
        Map<String, Object> result = obj("description", description,
                "rows", current.stream().map(row).toList());
        if (!previous.isEmpty()) {
            Store.User leader = previous.get(0);
            long[] pw = Store.period(period, 1);
            result.put("lastPeriodLeader", obj("id", leader.id, "name", leader.revealNickname ? leader.name : "Участник " + leader.id,
                    "nameHidden", !leader.revealNickname, "rating", 1, "isYou", leader.id == uid,
                    "value", String.valueOf(st.pointsOf(leader.id, pw[0], pw[1])), "topOffense", topOffense(leader.id)));
        }
        return result;
    }

    private int topOffense(long userId) {
        return st.offensesOf(userId).stream().collect(Collectors.groupingBy(o -> o.type, Collectors.counting()))
                .entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(0);
    }

    /** Points per offense type in the current week, month or year, by day or month, with the change against the last one. */
    private Object pointsDynamics(Req r) {
        String period = r.q("period", "week");
        String kind = period.equals("week") || period.equals("month") ? period : "year";
        long uid = r.user().id;
        long[] w = Store.period(kind, 0);
        long[] pw = Store.period(kind, 1);
        List<Store.Points> mine = st.points.stream().filter(p -> p.userId() == uid && p.date() >= w[0] && p.date() < w[1]).toList();
        List<String> labels = new ArrayList<>();
        LocalDate start = Instant.ofEpochMilli(w[0]).atZone(Store.ZONE).toLocalDate();
        switch (kind) {
            case "week" -> labels.addAll(List.of(WEEK_DAYS));
            case "month" -> {
                for (int d = 1; d <= start.lengthOfMonth(); d++) labels.add(String.valueOf(d));
            }
            default -> {
                for (int m = 1; m <= 12; m++) labels.add(String.valueOf(m));
            }
        }
        Set<Integer> types = new TreeSet<>();
        mine.forEach(p -> types.add(p.type()));
        Map<String, Object> graph = new LinkedHashMap<>();
        List<Map<String, Object>> offenses = new ArrayList<>();
        for (int type : types) {
            int[] sums = new int[labels.size()];
            for (Store.Points p : mine) {
                if (p.type() != type) continue;
                ZonedDateTime t = Instant.ofEpochMilli(p.date()).atZone(Store.ZONE);
                int bucket = switch (kind) {
                    case "week" -> t.getDayOfWeek().getValue() - 1;
                    case "month" -> t.getDayOfMonth() - 1;
                    default -> t.getMonthValue() - 1;
                };
                sums[bucket] += p.points();
            }
            List<Map<String, Object>> series = new ArrayList<>();
            for (int i = 0; i < labels.size(); i++) series.add(obj("period", labels.get(i), "points", sums[i]));
            graph.put(String.valueOf(type), series);
            long now = mine.stream().filter(p -> p.type() == type).mapToLong(Store.Points::points).sum();
            long before = st.points.stream().filter(p -> p.userId() == uid && p.type() == type && p.date() >= pw[0] && p.date() < pw[1])
                    .mapToLong(Store.Points::points).sum();
            JsonNode t = st.offenseType(type);
            offenses.add(obj("id", type, "title", t.path("title").asText(), "points", now, "icon", t.path("icon").asText(),
                    "dynamic", now - before));
        }
        return obj("notifications", List.of(), "graph", graph, "offenses", offenses);
    }

    private Object stats(Req r) {
        long uid = r.user().id;
        List<Store.Offense> mine = st.offensesOf(uid);
        List<Map<String, Object>> stats = new ArrayList<>();
        stats.add(obj("key", "total", "value", mine.size(), "name", "Всего фиксаций", "weight", 0));
        stats.add(obj("key", "confirmed", "value", st.acceptedCount(uid), "name", "Подтверждено", "weight", 1));
        stats.add(obj("key", "published", "value", mine.stream().filter(o -> o.isPublic).count(), "name", "Опубликовано", "weight", 2));
        stats.add(obj("key", "geochat", "value", st.geochats.values().stream().filter(g -> g.userId == uid).count(),
                "name", "Сообщения на карте", "weight", 3));
        for (JsonNode t : st.dictionaries.path("offense_types")) {
            long count = mine.stream().filter(o -> o.type == t.path("_id").asInt()).count();
            if (count > 0) stats.add(obj("key", "type_" + t.path("_id").asInt(), "value", count,
                    "name", t.path("title").asText(), "weight", 10 + t.path("weight").asInt()));
        }
        return obj("stats", stats);
    }

    private Object achievements(Req r) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (JsonNode a : st.profile.path("achievements")) {
            long max = a.path("max").asLong(1);
            result.add(obj("_id", a.path("_id").asInt(), "title", a.path("title").asText(),
                    "description", a.path("description").asText(), "icon", a.path("icon").asText(),
                    "assigned", st.assigned(r.user(), a), "points", a.path("points").asText(), "ntimes", null,
                    "current", Math.min(max, st.counter(r.user(), a.path("counter").asText())), "max", max, "users", achievers(a)));
        }
        return result;
    }

    // endregion

    // region Traffic-rules test

    private JsonNode questions(Req r) {
        JsonNode questions = st.tests.path(r.q("type", "1"));
        if (!questions.isArray()) throw new Req.HttpError(404, "Тест не найден");
        return questions;
    }

    private Object test(Req r) {
        JsonNode questions = questions(r);
        Store.TestResult last = st.testResults.getOrDefault(r.user().id, Map.of()).get(Long.parseLong(r.q("type", "1")));
        List<JsonNode> result = new ArrayList<>();
        for (JsonNode q : questions) {
            ObjectNode copy = q.deepCopy();
            copy.put("isAnswered", last != null && last.answered().contains(q.path("qNum").asInt()) ? 1 : 0);
            result.add(copy);
        }
        return obj("qNumber", result.size(), "questions", result);
    }

    /** Scores the answers against the test's length; passing takes the settings' test_pass_value share. */
    private Object testResult(Req r) {
        JsonNode body = r.json(mapper);
        long type = body.path("type").asLong(1);
        JsonNode questions = st.tests.path(String.valueOf(type));
        if (!questions.isArray()) throw new Req.HttpError(404, "Тест не найден");
        List<Integer> answered = new ArrayList<>();
        int correct = 0;
        for (JsonNode a : body.path("answers")) {
            answered.add(a.path("qNum").asInt());
            if (a.path("isCorrect").asInt() == 1) correct++;
        }
        int total = questions.size();
        boolean passed = total > 0 && (double) correct / total >= st.settings.path("test_pass_value").asDouble(0.6);
        st.testResults.computeIfAbsent(r.user().id, k -> new LinkedHashMap<>())
                .put(type, new Store.TestResult(System.currentTimeMillis(), correct, total, passed, answered));
        return obj("result", passed, "correct", correct, "total", total);
    }

    private Object testEnd(Req r) {
        Store.TestResult last = st.testResults.getOrDefault(r.user().id, Map.of()).get(Long.parseLong(r.q("type", "1")));
        String text = last == null ? "<h1>Тест ещё не пройден</h1>"
                : "<h1>" + (last.passed() ? "Тест пройден" : "Тест не пройден") + "</h1><p>Правильных ответов: "
                + last.correct() + " из " + last.total() + "</p>";
        return new BackendServer.Raw("text/html; charset=utf-8",
                ("<html><body>" + text + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    // endregion

    private Object feedback(Req r) {
        String text = r.field("text", "");
        if (text.isBlank()) throw new Req.HttpError(400, "Пустое сообщение");
        st.feedback.add(Map.of("user", r.user() == null ? "" : String.valueOf(r.user().id), "name", r.field("name", ""),
                "contact", r.field("contact", ""), "text", text));
        return obj("result", "ok");
    }
}
