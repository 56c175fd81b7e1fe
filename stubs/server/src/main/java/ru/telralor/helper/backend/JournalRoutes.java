package ru.telralor.helper.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import static ru.telralor.helper.backend.BackendServer.obj;

/**
 * Part of the backend stand-in (stubs/server): the journal of offenses and their media, the public
 * feed, status history, the maps, stream offenses, and the number checks (earlier fixations,
 * registered passes, paid parking), plus the inspector's interrupted fixations.
 */
final class JournalRoutes {
    /** A second fixation of the same number and type within this time is reported as a repeat. */
    private static final long REPEAT_WINDOW = 24 * 3600_000L;
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm").withZone(Store.ZONE);

    private final Store st;
    private final ObjectMapper mapper;

    private JournalRoutes(BackendServer s) {
        st = s.store;
        mapper = s.mapper;
    }

    static void register(BackendServer s) {
        JournalRoutes j = new JournalRoutes(s);
        s.route("POST", "api/journal/new", false, j::create);
        s.route("GET", "api/journal/map", false, j::journalMap);
        s.route("GET", "api/journal/search", false, j::search);
        s.route("GET", "api/journal", false, j::list);
        s.route("GET", "api/journal/{id}", false, r -> j.journalJson(j.visible(r), r));
        s.route("POST", "api/journal/{id}", false, j::upload);
        s.route("GET", "api/journal/{id}/share", false, j::collage);
        s.route("POST", "api/journal/{id}/favorite", false, j::favorite);
        s.route("POST", "api/journal/{id}/like", false, j::like);
        s.route("POST", "api/journal/{id}/publish", false, j::publish);
        s.route("POST", "api/journal/{id}/advice", false, j::advice);
        s.route("GET", "api/history", false, j::history);
        s.route("GET", "api/livemap", false, j::livemap);
        s.route("GET", "api/public", false, j::feed);
        s.route("GET", "api/public/{id}", false, j::publicOffense);
        s.route("POST", "api/public/{id}/comment", false, j::comment);
        s.route("POST", "api/public/{id}/comment/{commentId}/like", false, j::likeComment);
        s.route("GET", "api/stream", false, r -> j.st.streams.values().stream()
                .filter(x -> x.state.equals("active")).map(x -> j.streamJson(x, r)).toList());
        s.route("GET", "api/stream/{id}", false, r -> j.streamJson(j.stream(r), r));
        s.route("DELETE", "api/stream/{id}", false, j::streamGone);
        s.route("POST", "api/stream/add", false, j::streamAdd);
        s.route("GET", "api/pass/search", false, j::passSearch);
        s.route("GET", "api/pass/fix", false, j::passFix);
        s.route("POST", "api/parking/check", false, j::parkingCheck);
        s.route("POST", "api/mi-canceled-journal", false, j::interrupt);
        s.route("POST", "api/mi-canceled-journal/media", false, j::interruptMedia);
    }

    // region Journal

    private Object create(Req r) {
        JsonNode b = r.json(mapper);
        long uid = r.user().id;
        String trackId = b.path("_trackID").asText("");
        // The app retries a creation whose answer it missed; the same track id gives the same offense.
        for (Store.Offense o : st.offensesOf(uid)) {
            if (!trackId.isEmpty() && o.trackId.equals(trackId)) return obj("_id", o.id, "status", o.status);
        }
        Store.Offense o = new Store.Offense();
        o.id = st.nextId();
        o.userId = uid;
        o.trackId = trackId;
        o.autoNumber = Store.normalizeNumber(b.path("auto_number").asText());
        o.numberType = b.path("number_type").asText("1");
        o.numberColor = b.path("number_color").asInt(0);
        o.comment = b.path("comment").asText("");
        o.lat = b.path("coordinates").path(0).asDouble();
        o.lon = b.path("coordinates").path(1).asDouble();
        o.address = b.path("address").asText("");
        if (o.address.isBlank()) o.address = st.addressAt(o.lat, o.lon);
        o.date = Objects.requireNonNullElse(Store.parseDate(b.path("date").asText()), System.currentTimeMillis());
        o.type = b.path("type").asInt();
        o.photos = b.path("photos").asInt();
        o.video = b.path("video").asBoolean();
        o.parkno = b.hasNonNull("parkno") ? b.path("parkno").asText() : null;
        add(o, r.user());
        return obj("_id", o.id, "status", o.status);
    }

    private void add(Store.Offense o, Store.User u) {
        st.offenses.put(o.id, o);
        u.location = new double[]{o.lat, o.lon};
        st.setStatus(o, Store.STATUS_CHECKING);
        st.checkComplete(o);
    }

    /** Stores one media file (sent as Base64 text); a name already stored answers 409. */
    private Object upload(Req r) throws IOException {
        Store.Offense o = own(r);
        String metaText = r.field("meta");
        if (metaText == null) throw new Req.HttpError(400, "Нет описания файла");
        String name = mapper.readTree(metaText).path("name").asText("");
        Req.Part file = r.parts().stream().filter(p -> !p.name().equals("meta")).findFirst().orElse(null);
        if (name.isEmpty() || file == null) throw new Req.HttpError(400, "Нет файла");
        if (o.media.containsKey(name)) throw new Req.HttpError(409, "Файл уже загружен");
        o.media.put(name, st.addMedia(file.type(), Base64.getMimeDecoder().decode(file.data())));
        o.updated = System.currentTimeMillis();
        st.checkComplete(o);
        return "ok";
    }

    private Object list(Req r) {
        long uid = r.user().id;
        boolean favorites = r.qInt("favorite", 0) == 1;
        String query = r.q("query", "").trim().toLowerCase(Locale.ROOT);
        String number = Store.plate(query);
        // A "lat,lon" query (an offense page's coordinates) finds the offenses within about 50 m of that point.
        java.util.regex.Matcher point = java.util.regex.Pattern.compile("(-?\\d+(?:\\.\\d+)?),\\s*(-?\\d+(?:\\.\\d+)?)").matcher(query);
        boolean near = point.matches();
        return st.offenses.values().stream()
                .filter(o -> favorites ? o.favoriteBy.contains(uid) && (o.userId == uid || o.isPublic) : o.userId == uid)
                .filter(o -> query.isEmpty() || Store.plate(o.autoNumber).contains(number) || o.address.toLowerCase(Locale.ROOT).contains(query)
                        || near && Math.abs(o.lat - Double.parseDouble(point.group(1))) < 5e-4 && Math.abs(o.lon - Double.parseDouble(point.group(2))) < 5e-4)
                .sorted(Comparator.comparingLong((Store.Offense o) -> -o.date))
                .skip(r.qInt("start", 0)).limit(r.qInt("limit", 50))
                .map(o -> journalJson(o, r)).toList();
    }

    private Object journalMap(Req r) {
        Long from = Store.parseDate(r.q("from"));
        return st.offensesOf(r.user().id).stream()
                .filter(o -> from == null || o.date >= from)
                .sorted(Comparator.comparingLong((Store.Offense o) -> -o.date))
                .limit(r.qInt("limit", Integer.MAX_VALUE))
                .map(o -> obj("type", o.type, "coordinates", List.of(o.lat, o.lon))).toList();
    }

    private Object livemap(Req r) {
        long since = System.currentTimeMillis() - 24 * 3600_000L;
        return st.offenses.values().stream().filter(o -> o.date >= since)
                .map(o -> obj("status", o.status, "type", o.type, "coords", List.of(o.lat, o.lon))).toList();
    }

    private Object history(Req r) {
        long uid = r.user().id;
        List<Map<String, Object>> result = new ArrayList<>();
        for (int i = st.history.size() - 1; i >= 0; i--) {
            Store.History h = st.history.get(i);
            Store.Offense o = st.offenses.get(h.offenseId());
            if (o == null || o.userId != uid) continue;
            result.add(obj("journal_id", o.id, "date", Store.format(h.date()), "prev_status", h.prev(),
                    "new_status", h.next(), "auto_number", o.autoNumber, "type", o.type, "color", o.numberColor,
                    "number_type", o.numberType, "thumb", mainPhoto(o.media, r.base), "updated", Store.format(h.date())));
        }
        return result;
    }

    private Object favorite(Req r) {
        Store.Offense o = visible(r);
        boolean mark = "1".equals(r.field("favorite"));
        if (mark) o.favoriteBy.add(r.user().id);
        else o.favoriteBy.remove(r.user().id);
        return mark;
    }

    private Object like(Req r) {
        Store.Offense o = published(r);
        long uid = r.user().id;
        if (!o.likes.remove(uid)) o.likes.add(uid);
        return obj("likes", o.likes.size(), "yourLike", o.likes.contains(uid) ? 1 : 0);
    }

    private Object publish(Req r) {
        Store.Offense o = own(r);
        if (o.isPublic || o.status != Store.STATUS_CONFIRMED) throw new Req.HttpError(400, "Публикация недоступна");
        makePublic(o, 1, r.field("comment", ""), "1".equals(r.field("anonym")));
        return obj("result", "ok");
    }

    /** A question about the user's own offense goes to the public feed for others to answer. */
    private Object advice(Req r) {
        Store.Offense o = own(r);
        String question = r.field("question", "");
        if (question.isBlank()) throw new Req.HttpError(400, "Пустой вопрос");
        if (o.isPublic) throw new Req.HttpError(400, "Нарушение уже опубликовано");
        makePublic(o, 2, question, false);
        return obj("result", "ok");
    }

    private void makePublic(Store.Offense o, int purpose, String comment, boolean anonym) {
        o.isPublic = true;
        o.purpose = purpose;
        o.ownerComment = comment;
        o.anonym = anonym;
        o.publishedAt = System.currentTimeMillis();
    }

    /** Tiles the offense's photos into one JPEG. */
    private Object collage(Req r) throws IOException {
        Store.Offense o = visible(r);
        List<BufferedImage> images = new ArrayList<>();
        for (Map.Entry<String, Long> e : sortedMedia(o.media).entrySet()) {
            if (e.getKey().equals("video")) continue;
            try {
                BufferedImage image = ImageIO.read(new ByteArrayInputStream(st.media.get(e.getValue()).data()));
                if (image != null) images.add(image);
            } catch (IOException unreadable) {
                // Not a picture the JDK can read; the collage goes without it.
            }
        }
        if (images.isEmpty()) throw new Req.HttpError(404, "Нет фотографий");
        int cell = 480;
        int cols = Math.min(2, images.size());
        int rows = (images.size() + cols - 1) / cols;
        BufferedImage out = new BufferedImage(cols * cell, rows * cell, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, out.getWidth(), out.getHeight());
        for (int i = 0; i < images.size(); i++) {
            BufferedImage img = images.get(i);
            double scale = Math.min((double) cell / img.getWidth(), (double) cell / img.getHeight());
            int w = (int) (img.getWidth() * scale);
            int h = (int) (img.getHeight() * scale);
            g.drawImage(img, (i % cols) * cell + (cell - w) / 2, (i / cols) * cell + (cell - h) / 2, w, h, null);
        }
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(out, "jpg", bytes);
        return new BackendServer.Raw("image/jpeg", bytes.toByteArray());
    }

    Map<String, Object> journalJson(Store.Offense o, Req r) {
        long uid = r.user().id;
        List<Store.Offense> same = st.offenses.values().stream()
                .filter(x -> !o.autoNumber.isEmpty() && x.autoNumber.equals(o.autoNumber)).toList();
        boolean fined = o.status == Store.STATUS_CONFIRMED;
        return obj("_id", o.id, "auto_number", o.autoNumber, "number_type", o.numberType,
                "photo", mainPhoto(o.media, r.base), "status", o.status, "public_status", publicStatus(o),
                "is_fined", fined, "finedTimes", same.stream().filter(x -> x.status == Store.STATUS_CONFIRMED).count(),
                "fixTimes", same.size(), "coordinates", List.of(o.lat, o.lon), "date", Store.format(o.date),
                "updated", Store.format(o.updated), "type", o.type, "address", o.address,
                "\uFB01ne_amount", fined ? st.offenseType(o.type).path("fine").asInt(0) : 0,
                "comment", o.comment, "favorite", o.favoriteBy.contains(uid), "isPublic", o.isPublic ? 1 : 0,
                "deleted", false, "canPublish", o.userId == uid && o.status != Store.STATUS_CHECKING && !o.isPublic ? 1 : 0,
                "photos", photos(o.media, r.base), "combinedStream", o.combinedStream);
    }

    private Store.Offense own(Req r) {
        Store.Offense o = st.offenses.get(r.pLong("id"));
        if (o == null || o.userId != r.user().id) throw new Req.HttpError(404, "Нарушение не найдено");
        return o;
    }

    private Store.Offense visible(Req r) {
        Store.Offense o = st.offenses.get(r.pLong("id"));
        if (o == null || (o.userId != r.user().id && !o.isPublic)) throw new Req.HttpError(404, "Нарушение не найдено");
        return o;
    }

    private Store.Offense published(Req r) {
        Store.Offense o = st.offenses.get(r.pLong("id"));
        if (o == null || !o.isPublic) throw new Req.HttpError(404, "Публикация не найдена");
        return o;
    }

    // endregion

    // region Media lists

    /** Plate photo first, numbered photos in order, other pictures, the video last. */
    private static int rank(String name) {
        if (name.equals("number_plate") || name.equals("number_photo")) return 0;
        if (name.equals("photo")) return 1;
        if (name.matches("photo\\d+")) return Integer.parseInt(name.substring(5));
        if (name.equals("video")) return 10_000;
        return 1_000;
    }

    private static Map<String, Long> sortedMedia(Map<String, Long> media) {
        Map<String, Long> sorted = new LinkedHashMap<>();
        media.entrySet().stream().sorted(Comparator.comparingInt(e -> rank(e.getKey())))
                .forEach(e -> sorted.put(e.getKey(), e.getValue()));
        return sorted;
    }

    /** The full-size files carry their extension (pictures are JPEG, the video MP4); the app's viewers go by it. */
    static List<Map<String, Object>> photos(Map<String, Long> media, String base) {
        return sortedMedia(media).entrySet().stream().map(e -> {
            String url = Store.mediaUrl(base, e.getValue());
            return obj("thumb", url, "full", url + (e.getKey().equals("video") ? ".mp4" : ".jpeg"));
        }).toList();
    }

    static String mainPhoto(Map<String, Long> media, String base) {
        return sortedMedia(media).entrySet().stream().filter(e -> !e.getKey().equals("video"))
                .map(e -> Store.mediaUrl(base, e.getValue())).findFirst().orElse("");
    }

    // endregion

    // region Public feed

    private Object feed(Req r) {
        return st.offenses.values().stream().filter(o -> o.isPublic)
                .sorted(Comparator.comparingLong((Store.Offense o) -> -o.publishedAt))
                .skip(r.qInt("start", 0)).limit(r.qInt("limit", 150))
                .map(o -> obj("date", Store.format(o.publishedAt), "address", o.address, "purpose", o.purpose,
                        "photo", mainPhoto(o.media, r.base), "yourLike", o.likes.contains(r.user().id) ? 1 : 0,
                        "id", o.id, "type", o.type, "user", publicUser(o.userId, o.anonym, r),
                        "comments", o.comments.stream().skip(Math.max(0, o.comments.size() - 3)).map(c -> commentJson(c, r)).toList(),
                        "views", o.views, "status", o.status, "likes", o.likes.size()))
                .toList();
    }

    private Object publicOffense(Req r) {
        Store.Offense o = published(r);
        long uid = r.user().id;
        if (o.userId != uid) o.views++;
        return obj("yourFix", o.userId == uid ? 1 : 0, "comments", o.comments.stream().map(c -> commentJson(c, r)).toList(),
                "ownerComment", o.ownerComment, "purpose", o.purpose, "photo", mainPhoto(o.media, r.base),
                "yourLike", o.likes.contains(uid) ? 1 : 0, "status", o.status, "public_status", publicStatus(o),
                "id", o.id, "type", o.type, "hasComment", o.comments.stream().anyMatch(c -> c.userId == uid) ? 1 : 0,
                "photos", photos(o.media, r.base), "user", publicUser(o.userId, o.anonym, r), "likes", o.likes.size(),
                "date", Store.format(o.date), "address", o.address, "auto_number", o.autoNumber,
                "favorite", o.favoriteBy.contains(uid), "coordinate", List.of(o.lat, o.lon));
    }

    private Object comment(Req r) {
        Store.Offense o = published(r);
        String text = r.field("comment", "");
        if (text.isBlank()) throw new Req.HttpError(400, "Пустой комментарий");
        Store.Comment c = new Store.Comment();
        c.id = st.nextId();
        c.userId = r.user().id;
        c.text = text;
        c.anonym = "1".equals(r.field("anonym"));
        c.date = System.currentTimeMillis();
        o.comments.add(c);
        return obj("commentId", c.id);
    }

    private Object likeComment(Req r) {
        Store.Offense o = published(r);
        long commentId = r.pLong("commentId");
        Store.Comment c = o.comments.stream().filter(x -> x.id == commentId).findFirst()
                .orElseThrow(() -> new Req.HttpError(404, "Комментарий не найден"));
        if (!c.likes.remove(r.user().id)) c.likes.add(r.user().id);
        return obj("likes", c.likes.size());
    }

    private static String publicStatus(Store.Offense o) {
        if (!o.isPublic) return "";
        return o.purpose == 2 ? "Вопрос опубликован" : "Опубликовано";
    }

    private Map<String, Object> publicUser(long userId, boolean anonym, Req r) {
        Store.User u = st.users.get(userId);
        if (anonym || u == null) return obj("level", 0, "name", "Аноним", "id", 0, "fixTimes", 0, "picture", "");
        return obj("level", st.level(st.pointsOf(u.id)).path("level").asInt(), "name", u.name, "id", u.id,
                "fixTimes", st.offensesOf(u.id).size(), "picture", st.picture(u, r.base));
    }

    private Map<String, Object> commentJson(Store.Comment c, Req r) {
        Map<String, Object> author = publicUser(c.userId, c.anonym, r);
        return obj("bestAnswer", c.likes.contains(r.user().id) ? 1 : 0, "level", author.get("level"),
                "name", author.get("name"), "commentId", c.id, "comment", c.text, "id", author.get("id"),
                "fixTimes", author.get("fixTimes"), "picture", author.get("picture"), "date", Store.format(c.date));
    }

    // endregion

    // region Streams

    private Store.Stream stream(Req r) {
        Store.Stream s = st.streams.get(r.pLong("id"));
        if (s == null) throw new Req.HttpError(404, "Фиксация не найдена");
        return s;
    }

    private Map<String, Object> streamJson(Store.Stream s, Req r) {
        return obj("id", s.id, "offense_type_id", s.type, "auto_number", s.autoNumber, "date", Store.format(s.date),
                "coordinates", List.of(s.lat, s.lon), "photo", streamPhoto(s, r.base), "auto_number_color", 0,
                "address", s.address);
    }

    /** The stream's first photo of the car, which the joining user's photos follow (not the plate close-up). */
    static String streamPhoto(Store.Stream s, String base) {
        Long photo = s.media.get("photo");
        return photo == null ? mainPhoto(s.media, base) : Store.mediaUrl(base, photo);
    }

    /** Someone reports that the car has gone. */
    private Object streamGone(Req r) {
        Store.Stream s = stream(r);
        if (!s.state.equals("active")) throw new Req.HttpError(400, "Фиксация уже завершена");
        s.state = "gone";
        return null;
    }

    /** With meta.previous_id: completes that stream into a journal offense; else starts a stream. */
    private Object streamAdd(Req r) throws IOException {
        String metaText = r.field("meta");
        if (metaText == null) throw new Req.HttpError(400, "Нет описания фиксации");
        JsonNode meta = mapper.readTree(metaText);
        List<Req.Part> files = r.parts().stream().filter(p -> !p.name().equals("meta")).toList();
        Store.User u = r.user();
        long now = System.currentTimeMillis();
        long previous = meta.path("previous_id").asLong(0);
        if (previous == 0) {
            Store.Stream s = new Store.Stream();
            s.id = st.nextId();
            s.userId = u.id;
            s.type = meta.path("offense_type_id").asInt();
            s.autoNumber = Store.normalizeNumber(meta.path("auto_number").asText());
            s.numberType = meta.path("auto_number_type").asText("1");
            s.trackId = meta.path("track_id").asText("");
            s.date = Objects.requireNonNullElse(Store.parseDate(meta.path("date").asText()), now);
            s.lat = meta.path("coordinates").path(0).asDouble();
            s.lon = meta.path("coordinates").path(1).asDouble();
            s.address = st.addressAt(s.lat, s.lon);
            for (Req.Part p : files) s.media.put(p.name(), st.addMedia(p.type(), p.data()));
            u.location = new double[]{s.lat, s.lon};
            st.streams.put(s.id, s);
            return String.valueOf(s.id);
        }
        Store.Stream s = st.streams.get(previous);
        if (s == null) throw new Req.HttpError(404, "Фиксация не найдена");
        if (!s.state.equals("active")) throw new Req.HttpError(400, "Фиксация уже завершена");
        Store.Offense o = new Store.Offense();
        o.id = st.nextId();
        o.userId = u.id;
        o.trackId = meta.path("track_id").asText("");
        o.autoNumber = Store.normalizeNumber(meta.path("auto_number").asText(s.autoNumber));
        o.numberType = meta.path("auto_number_type").asText(s.numberType);
        o.type = s.type;
        o.lat = s.lat;
        o.lon = s.lon;
        o.address = s.address;
        o.date = Objects.requireNonNullElse(Store.parseDate(meta.path("date").asText()), now);
        o.combinedStream = true;
        s.media.forEach((name, id) -> o.media.put(switch (name) {
            case "number_photo" -> "number_plate";
            case "photo" -> "photo1";
            default -> name;
        }, id));
        for (Req.Part p : files) o.media.put(p.name(), st.addMedia(p.type(), p.data()));
        o.photos = (int) o.media.keySet().stream().filter(n -> n.matches("photo\\d+")).count();
        add(o, u);
        s.state = "completed";
        s.journalId = o.id;
        return String.valueOf(o.id);
    }

    // endregion

    // region Checks

    /** Is there a stream to join, or was this number fixed for this offense not long ago? */
    private Object search(Req r) {
        String number = Store.normalizeNumber(r.q("number"));
        String plate = Store.plate(number);
        int type = r.qInt("type", 0);
        for (Store.Stream s : st.streams.values()) {
            if (s.state.equals("active") && Store.plate(s.autoNumber).equals(plate) && (type == 0 || s.type == type)) {
                s.joined.add(r.user().id);
                return obj("result", true, "message", "", "title", "", "image", null, "stream", obj("id", s.id,
                        "auto_number", s.autoNumber, "auto_number_type", parseInt(s.numberType), "offense_type_id", s.type,
                        "coordinates", List.of(s.lat, s.lon), "date", Store.format(s.date), "address", s.address,
                        "photo", streamPhoto(s, r.base)));
            }
        }
        long since = System.currentTimeMillis() - REPEAT_WINDOW;
        Store.Offense recent = st.offenses.values().stream()
                .filter(o -> !number.isEmpty() && Store.plate(o.autoNumber).equals(plate) && (type == 0 || o.type == type) && o.date >= since)
                .max(Comparator.comparingLong(o -> o.date)).orElse(null);
        if (recent == null) return obj("result", false, "message", "", "title", "");
        return obj("result", true, "title", "Нарушение уже зафиксировано",
                "message", "Автомобиль " + number + " уже зафиксирован " + SHOWN.format(Instant.ofEpochMilli(recent.date))
                        + (recent.address.isEmpty() ? "" : ", " + recent.address),
                "image", mainPhoto(recent.media, r.base));
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Looks the pass up by QR code, owner text or number in the registered passes. */
    private Object passSearch(Req r) {
        String qr = r.q("qrcode");
        String text = r.q("text");
        String number = Store.normalizeNumber(r.q("number"));
        String plate = Store.plate(number);
        int type = r.qInt("type", 0);
        JsonNode pass = null;
        // A code typed by hand comes without the dashes printed on the pass.
        for (JsonNode p : st.checks.path("passes")) {
            boolean match = qr != null ? p.path("qrcode").asText().replace("-", "").equals(qr.replace("-", ""))
                    : text != null ? p.path("owner").asText().toLowerCase().contains(text.toLowerCase())
                    : Store.plate(p.path("number").asText()).equals(plate);
            if (match) {
                pass = p;
                break;
            }
        }
        String asked = qr != null ? qr : text != null ? text : number;
        if (pass == null) return obj("result", false, "title", "Пропуск не найден", "message", "По запросу «" + asked + "» пропусков нет");
        LocalDate today = LocalDate.now(Store.ZONE);
        boolean typeOk = !pass.has("types") || containsInt(pass.path("types"), type);
        boolean valid = typeOk && !today.isBefore(LocalDate.parse(pass.path("valid_from").asText()))
                && !today.isAfter(LocalDate.parse(pass.path("valid_to").asText()));
        return obj("result", valid, "title", valid ? "Пропуск действителен" : "Пропуск недействителен",
                "message", "Пропуск " + pass.path("qrcode").asText() + " на " + pass.path("number").asText()
                        + " (" + pass.path("owner").asText() + "), с " + pass.path("valid_from").asText()
                        + " по " + pass.path("valid_to").asText());
    }

    private static boolean containsInt(JsonNode array, int value) {
        for (JsonNode n : array) if (n.asInt() == value) return true;
        return false;
    }

    /** Records a pass violation as an offense in the user's journal. */
    private Object passFix(Req r) {
        Store.Offense o = new Store.Offense();
        o.id = st.nextId();
        o.userId = r.user().id;
        o.autoNumber = Store.normalizeNumber(r.q("number"));
        o.type = r.qInt("type", 0);
        o.lat = r.qDouble("lat");
        o.lon = r.qDouble("lon");
        o.address = st.addressAt(o.lat, o.lon);
        o.comment = r.q("comment", "") + (r.q("qrcode", "").isEmpty() ? "" : " (пропуск " + r.q("qrcode") + ")");
        o.date = System.currentTimeMillis();
        add(o, r.user());
        return null;
    }

    /** {"query": {number: {lat, lon, parkno}}} answered with {number: {"payed": ...}}. */
    private Object parkingCheck(Req r) {
        long now = System.currentTimeMillis();
        Map<String, Object> result = new LinkedHashMap<>();
        Iterator<Map.Entry<String, JsonNode>> it = r.json(mapper).path("query").fields();
        while (it.hasNext()) {
            Map.Entry<String, JsonNode> e = it.next();
            String plate = Store.plate(e.getKey());
            String parkno = e.getValue().hasNonNull("parkno") ? e.getValue().path("parkno").asText() : null;
            boolean payed = false;
            for (JsonNode s : st.checks.path("parking")) {
                Long start = Store.parseDate(s.path("start").asText());
                Long end = Store.parseDate(s.path("end").asText());
                payed |= Store.plate(s.path("number").asText()).equals(plate)
                        && start != null && end != null && start <= now && now < end
                        && (parkno == null || parkno.equals(s.path("zone").asText()));
            }
            result.put(e.getKey(), obj("payed", payed));
        }
        return result;
    }

    // endregion

    // region Interrupted inspector fixations

    private Object interrupt(Req r) {
        JsonNode body = r.json(mapper);
        long uid = r.user().id;
        String uuid = body.path("uuid").asText("");
        for (Store.Interrupted i : st.interrupted.values()) {
            if (i.userId == uid && !uuid.isEmpty() && i.body.path("uuid").asText().equals(uuid)) return obj("id", i.id);
        }
        Store.Interrupted i = new Store.Interrupted();
        i.id = st.token();
        i.userId = uid;
        i.body = body;
        st.interrupted.put(i.id, i);
        return obj("id", i.id);
    }

    private Object interruptMedia(Req r) {
        Store.Interrupted i = st.interrupted.get(r.field("uuid", ""));
        if (i == null || i.userId != r.user().id) throw new Req.HttpError(404, "Фиксация не найдена");
        Req.Part file = r.part("body");
        if (file == null) throw new Req.HttpError(400, "Нет файла");
        i.media.put(r.field("name", "file" + i.media.size()), st.addMedia(file.type(), file.data()));
        return true;
    }

    // endregion
}
