package ru.telralor.helper.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static ru.telralor.helper.backend.BackendServer.obj;

/**
 * Part of the backend stand-in (stubs/server): the reference data the app only reads — settings,
 * dictionaries, manifest, levels, announcements, map events, directory — and the answers computed
 * from it: reverse geocoding (nearest addresses) and the task zones near a place.
 */
final class ReferenceRoutes {
    private final Store st;

    private ReferenceRoutes(BackendServer s) {
        st = s.store;
    }

    static void register(BackendServer s) {
        ReferenceRoutes x = new ReferenceRoutes(s);
        Store st = s.store;
        s.route("GET", "api/settings", true, r -> st.settings);
        s.route("GET", "api/settings/dictionaries", true, r -> x.dictionaries(r.user()));
        s.route("GET", "api/manifest", true, r -> st.manifest);
        s.route("GET", "api/explevels", true, r -> obj("levels", st.profile.path("levels")));
        s.route("GET", "api/announce", true, r -> st.content.path("announces"));
        s.route("GET", "api/geopost", false, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonNode g : st.content.path("geoposts")) {
                list.add(obj("id", g.path("id").asInt(), "type", g.path("type").asInt(), "location", g.path("location")));
            }
            return list;
        });
        s.route("GET", "api/geopost/{id}", false, r -> {
            for (JsonNode g : st.content.path("geoposts")) if (g.path("id").asLong() == r.pLong("id")) return g;
            throw new Req.HttpError(404, "Событие не найдено");
        });
        s.route("GET", "api/dictionaries/nsi", false, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonNode d : st.content.path("nsi")) {
                String url = d.path("url").asText();
                list.add(obj("name", d.path("name").asText(), "url", url.startsWith("/") ? r.base + url : url));
            }
            return list;
        });
        s.route("GET", "api/geocode", true, r -> st.nearestAddresses(r.qDouble("lat"), r.qDouble("lon"), r.qInt("results", 5))
                .stream().map(a -> obj("title", a.path("title").asText(), "distance", Math.round(Store.distance(
                        r.qDouble("lat"), r.qDouble("lon"), a.path("lat").asDouble(), a.path("lon").asDouble())))).toList());
        s.route("GET", "api/tasks/check", false, x::tasksCheck);
        s.route("GET", "api/tasks/map", false, r -> x.nearZones(r.qDouble("lat"), r.qDouble("lon")));
    }

    /**
     * The dictionaries; an account with the giveAdvice right (an experienced user) also gets that
     * option, one with the autofix_settings right the option that lets it change fixation settings.
     */
    private JsonNode dictionaries(Store.User u) {
        ObjectNode d = st.dictionaries.deepCopy();
        for (String right : new String[] {"giveAdvice", "autofix_settings"}) {
            if (u != null && u.access.contains(right)) ((ArrayNode) d.path("options")).add(right);
        }
        return d;
    }

    /**
     * Types with a zone near the place are allowed (with those zones), types whose zones are all
     * far away are prohibited, and types with a near zone that asks for a test the user has not
     * passed are untested: listed there only, as the app makes an allowed row of every zone it
     * gets (the map's zones, api/tasks/map, still show theirs).
     */
    private Object tasksCheck(Req r) {
        double lat = r.qDouble("lat");
        double lon = r.qDouble("lon");
        Map<String, Map<String, Object>> near = nearZones(lat, lon);
        Set<Integer> zoned = new TreeSet<>();
        Set<Integer> untested = new TreeSet<>();
        for (JsonNode zone : st.tasks.path("zones")) {
            int type = zone.path("type").asInt();
            zoned.add(type);
            long test = zone.path("test").asLong(0);
            Store.TestResult result = st.testResults.getOrDefault(r.user().id, Map.of()).get(test);
            if (test > 0 && near.containsKey(String.valueOf(type)) && (result == null || !result.passed())) untested.add(type);
        }
        untested.forEach(t -> near.remove(String.valueOf(t)));
        List<Integer> allowed = near.keySet().stream().map(Integer::parseInt).toList();
        List<Map<String, Object>> prohibited = zoned.stream().filter(t -> !allowed.contains(t) && !untested.contains(t))
                .map(t -> obj("type", t, "description", "Поблизости нет зоны для этого нарушения")).toList();
        return obj("allowed_types", allowed, "untested_types", untested, "prohibit_types", prohibited, "allowed_zones", near);
    }

    /** Zones within the data's near_distance metres, merged per type in the app's format ([] between shapes). */
    private Map<String, Map<String, Object>> nearZones(double lat, double lon) {
        double limit = st.tasks.path("near_distance").asDouble(5000);
        Map<String, Map<String, Object>> result = new LinkedHashMap<>();
        for (JsonNode zone : st.tasks.path("zones")) {
            List<List<double[]>> polys = shapes(zone.path("poly"));
            List<List<double[]>> lines = shapes(zone.path("lines"));
            double d = Double.MAX_VALUE;
            for (List<double[]> p : polys) d = Math.min(d, inside(lat, lon, p) ? 0 : toPath(lat, lon, p, true));
            for (List<double[]> l : lines) d = Math.min(d, toPath(lat, lon, l, false));
            if (d > limit) continue;
            @SuppressWarnings("unchecked")
            Map<String, Object> merged = result.computeIfAbsent(zone.path("type").asText(),
                    k -> obj("poly", new ArrayList<List<Double>>(), "lines", new ArrayList<List<Double>>()));
            append((List<List<Double>>) merged.get("poly"), polys);
            append((List<List<Double>>) merged.get("lines"), lines);
        }
        return result;
    }

    private static void append(List<List<Double>> target, List<List<double[]>> shapes) {
        for (List<double[]> shape : shapes) {
            if (!target.isEmpty()) target.add(List.of());
            for (double[] p : shape) target.add(List.of(p[0], p[1]));
        }
    }

    /** Splits a list of [lat, lon] points at entries that are not pairs. */
    private static List<List<double[]>> shapes(JsonNode points) {
        List<List<double[]>> result = new ArrayList<>();
        List<double[]> current = new ArrayList<>();
        for (JsonNode p : points) {
            if (p.size() == 2) {
                current.add(new double[]{p.get(0).asDouble(), p.get(1).asDouble()});
            } else if (!current.isEmpty()) {
                result.add(current);
                current = new ArrayList<>();
            }
        }
        if (!current.isEmpty()) result.add(current);
        return result;
    }

    private static boolean inside(double lat, double lon, List<double[]> poly) {
        boolean in = false;
        for (int i = 0, j = poly.size() - 1; i < poly.size(); j = i++) {
            double[] a = poly.get(i);
            double[] b = poly.get(j);
            if ((a[0] > lat) != (b[0] > lat) && lon < (b[1] - a[1]) * (lat - a[0]) / (b[0] - a[0]) + a[1]) in = !in;
        }
        return in;
    }

    /** Metres from the place to the nearest segment of the path (closed for polygons). */
    private static double toPath(double lat, double lon, List<double[]> path, boolean closed) {
        double best = path.isEmpty() ? Double.MAX_VALUE : Store.distance(lat, lon, path.get(0)[0], path.get(0)[1]);
        int n = path.size();
        for (int i = 1; i < n + (closed ? 1 : 0); i++) best = Math.min(best, toSegment(lat, lon, path.get(i - 1), path.get(i % n)));
        return best;
    }

    private static double toSegment(double lat, double lon, double[] a, double[] b) {
        double k = Math.cos(Math.toRadians(lat));
        double ax = (a[1] - lon) * k;
        double ay = a[0] - lat;
        double dx = (b[1] - lon) * k - ax;
        double dy = b[0] - lat - ay;
        double len = dx * dx + dy * dy;
        double t = len == 0 ? 0 : Math.max(0, Math.min(1, -(ax * dx + ay * dy) / len));
        return Math.toRadians(Math.hypot(ax + t * dx, ay + t * dy)) * 6_371_000;
    }
}
