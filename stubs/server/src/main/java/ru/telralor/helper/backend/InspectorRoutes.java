package ru.telralor.helper.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static ru.telralor.helper.backend.BackendServer.obj;

/**
 * Part of the backend stand-in (stubs/server): the inspector API (InspectorApi, DictionariesApi and
 * the api/protocol copies in ApiInterface). The inspector session opened at sign-in travels in the
 * path; documents, media batches and track points are kept in memory, dictionaries, addresses,
 * licences and the inspector's unit come from resources/backend/inspector.json.
 */
final class InspectorRoutes {
    private final Store st;
    private final ObjectMapper mapper;

    private InspectorRoutes(BackendServer s) {
        st = s.store;
        mapper = s.mapper;
    }

    static void register(BackendServer s) {
        InspectorRoutes x = new InspectorRoutes(s);
        s.route("POST", "auth/checkSession/{id}", true, r -> x.st.inspectorSessions.containsKey(r.p("id")));
        s.route("POST", "auth/userInfo/{id}", true, r -> x.userInfo(x.inspector(r, "id"), r));
        s.route("POST", "track/sendCoord/{sessionId}", true, r -> {
            x.inspector(r, "sessionId");
            x.st.tracks.computeIfAbsent(r.p("sessionId"), k -> new ArrayList<>()).add(r.json(x.mapper));
            return null;
        });
        for (String prefix : new String[]{"", "api/protocol/"}) {
            boolean open = prefix.isEmpty();
            s.route("POST", prefix + "doc/{method}/{session}", open, x::createDocument);
            s.route("POST", prefix + "media/start/{session}", open, x::mediaStart);
            s.route("POST", prefix + "media/uploadBody/{session}/{documentId}", open, x::mediaUpload);
        }
        s.route("POST", "vehs/licensByRegno/{id}/{number}", true, r -> {
            x.inspector(r, "id");
            for (JsonNode l : x.st.inspector.path("licenses")) {
                if (Store.plate(l.path("regno").asText()).equals(Store.plate(r.p("number")))) return l;
            }
            throw new Req.HttpError(404, "Лицензия не найдена");
        });
        s.route("POST", "adr/rayons/{id}", true, r -> x.places(r, "rayons", "rayonName"));
        s.route("POST", "adr/cities/{id}", true, r -> x.places(r, "cities", "cityName", "rayonId"));
        s.route("POST", "adr/streets/{id}", true, r -> x.places(r, "streets", "streetName", "cityId", "rayonId"));
        s.route("POST", "adr/address/{id}", true, x::address);
        s.route("GET", "dict/modelAvto/{id}/{markId}", true, r -> {
            x.inspector(r, "id");
            List<JsonNode> models = new ArrayList<>();
            for (JsonNode m : x.st.inspector.path("modelAvto")) {
                if (m.path("MARK_ID").asText().equals(r.p("markId"))) {
                    models.add(m);
                }
            }
            return models;
        });
        s.route("GET", "dict/{dictionary}/{id}", true, r -> {
            x.inspector(r, "id");
            JsonNode dictionary = x.st.inspector.path("dictionaries").path(r.p("dictionary"));
            if (!dictionary.isArray()) throw new Req.HttpError(404, "Справочник не найден");
            return dictionary;
        });
    }

    private Store.User inspector(Req r, String pathName) {
        Long userId = st.inspectorSessions.get(r.p(pathName));
        if (userId == null) throw new Req.HttpError(403, "Сессия инспектора недействительна");
        return st.users.get(userId);
    }

    private Object userInfo(Store.User u, Req r) {
        JsonNode ogai = st.inspector.path("ogai");
        JsonNode staff = st.inspector.path("staff");
        return obj("user", obj("inspId", u.id, "inspKod", 1000 + u.id, "inspName", u.name,
                        "inspDolz", staff.path("position").asText(), "inspRang", staff.path("rank").asText(),
                        "ispId", u.id, "ispName", u.login, "ipAddress", r.exchange.getRemoteAddress().getAddress().getHostAddress()),
                "info", obj("id", u.id, "user_name", u.name, "user_login", u.login, "org_actual_key", ogai.path("orgKey").asLong(),
                        "ogai_internal_name_rod", ogai.path("name").asText(), "otd_name", staff.path("department").asText(),
                        "personal_number", String.format("%06d", u.id), "base_id", ogai.path("orgId").asLong()),
                "ogaiInfo", ogai);
    }

    /** Registers a document of the given kind and numbers it and its case. */
    private Object createDocument(Req r) {
        Store.User u = inspector(r, "session");
        JsonNode body = r.json(mapper);
        if (!body.isObject() || body.isEmpty()) {
            return obj("docN", "", "deloId", 0, "deloN", "", "errors", List.of("Документ не заполнен"));
        }
        Store.Document d = new Store.Document();
        d.caseId = st.nextId();
        d.userId = u.id;
        d.method = r.p("method");
        d.number = d.method.toUpperCase(Locale.ROOT) + "-" + String.format("%06d", d.caseId);
        d.caseNumber = LocalDate.now(Store.ZONE).getYear() + "/" + d.caseId;
        d.body = body;
        st.documents.put(d.caseId, d);
        return obj("docN", d.number, "deloId", d.caseId, "deloN", d.caseNumber, "errors", List.of());
    }

    /** Opens a batch of cnt files for case deloId and answers with the batch id. */
    private Object mediaStart(Req r) {
        Store.User u = inspector(r, "session");
        JsonNode body = r.json(mapper);
        Store.Document d = st.documents.get(body.path("deloId").asLong());
        if (d == null || d.userId != u.id) throw new Req.HttpError(404, "Дело не найдено");
        Store.MediaBatch batch = new Store.MediaBatch();
        batch.id = st.nextId();
        batch.caseId = d.caseId;
        batch.count = body.path("cnt").asInt();
        st.mediaBatches.put(batch.id, batch);
        return batch.id;
    }

    private Object mediaUpload(Req r) {
        inspector(r, "session");
        Store.MediaBatch batch = st.mediaBatches.get(r.pLong("documentId"));
        if (batch == null) throw new Req.HttpError(404, "Пакет файлов не найден");
        if (batch.files.size() >= batch.count) throw new Req.HttpError(400, "Все файлы пакета уже получены");
        Req.Part file = r.part("body");
        if (file == null) throw new Req.HttpError(400, "Нет файла");
        String mime = r.field("mime", "");
        long id = st.addMedia(mime.equals("mp4") ? "video/mp4" : mime.equals("jpeg") ? "image/jpeg" : file.type(), file.data());
        batch.files.put(r.field("name", "file" + batch.files.size()), id);
        return id;
    }

    /** Rows of the list whose name contains substr, under each of the address's parent ids that it has. */
    private Object places(Req r, String list, String nameKey, String... parentKeys) {
        inspector(r, "id");
        JsonNode body = r.json(mapper);
        String part = body.path("substr").asText("").toLowerCase(Locale.ROOT);
        List<JsonNode> result = new ArrayList<>();
        rows:
        for (JsonNode row : st.inspector.path(list)) {
            if (!row.path(nameKey).asText().toLowerCase(Locale.ROOT).contains(part)) continue;
            for (String key : parentKeys) {
                String parent = body.path("addr").path(key).asText("");
                if (!parent.isEmpty() && !row.path(key).asText().equals(parent)) continue rows;
            }
            result.add(row);
        }
        return result;
    }

    /** The address written out in one line from its parts. */
    private Object address(Req r) {
        inspector(r, "id");
        JsonNode a = r.json(mapper);
        List<String> parts = new ArrayList<>();
        for (Map.Entry<String, String> e : List.of(Map.entry("pindex", ""), Map.entry("regionName", ""),
                Map.entry("rayonName", ""), Map.entry("npunktName", ""), Map.entry("streetName", ""),
                Map.entry("ndom", "д. "), Map.entry("nkorpus", "корп. "), Map.entry("nstroenie", "стр. "),
                Map.entry("nkvart", "кв. "))) {
            String value = a.path(e.getKey()).asText("");
            if (!value.isBlank()) parts.add(e.getValue() + value.trim());
        }
        return String.join(", ", parts);
    }
}
