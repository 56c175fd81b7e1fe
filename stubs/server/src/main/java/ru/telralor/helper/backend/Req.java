package ru.telralor.helper.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the backend stand-in (stubs/server): one parsed request — path values, query, form
 * fields, multipart parts and JSON body — plus the signed-in user, if any.
 */
final class Req {
    /** One multipart part, or one urlencoded field (then filename and type are null). */
    record Part(String name, String filename, String type, byte[] data) {
        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /** Thrown by handlers; the server answers with this status and {"error": message}. */
    static final class HttpError extends RuntimeException {
        final int code;

        HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");

    final HttpExchange exchange;
    final Map<String, String> path;
    final Map<String, List<String>> query;
    final byte[] body;
    /** Scheme and host the client used, so stored media get URLs it can load. */
    final String base;
    Store.User user;
    private List<Part> parts;

    Req(HttpExchange exchange, Map<String, String> path, byte[] body) {
        this.exchange = exchange;
        this.path = path;
        this.body = body;
        this.query = decodeForm(exchange.getRequestURI().getRawQuery());
        String host = exchange.getRequestHeaders().getFirst("Host");
        this.base = "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort());
    }

    String q(String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    String q(String name, String fallback) {
        String value = q(name);
        return value == null || value.isEmpty() ? fallback : value;
    }

    double qDouble(String name) {
        try {
            return Double.parseDouble(q(name, "0"));
        } catch (NumberFormatException e) {
            throw new HttpError(400, "Неверное значение " + name);
        }
    }

    int qInt(String name, int fallback) {
        try {
            return Integer.parseInt(q(name, String.valueOf(fallback)));
        } catch (NumberFormatException e) {
            throw new HttpError(400, "Неверное значение " + name);
        }
    }

    String p(String name) {
        return path.get(name);
    }

    long pLong(String name) {
        try {
            return Long.parseLong(path.get(name));
        } catch (NumberFormatException e) {
            throw new HttpError(404, "Не найдено");
        }
    }

    Store.User user() {
        return user;
    }

    JsonNode json(ObjectMapper mapper) {
        try {
            return mapper.readTree(body.length == 0 ? "{}".getBytes(StandardCharsets.UTF_8) : body);
        } catch (IOException e) {
            throw new HttpError(400, "Неверный JSON");
        }
    }

    /** Form fields and multipart parts in the order sent. */
    List<Part> parts() {
        if (parts == null) {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            Matcher boundary = type == null ? null : BOUNDARY.matcher(type);
            if (type != null && type.startsWith("multipart/") && boundary.find()) {
                parts = multipart(body, boundary.group(1));
            } else {
                parts = new ArrayList<>();
                decodeForm(new String(body, StandardCharsets.ISO_8859_1)).forEach((name, values) ->
                        values.forEach(v -> parts.add(new Part(name, null, null, v.getBytes(StandardCharsets.UTF_8)))));
            }
        }
        return parts;
    }

    Part part(String name) {
        return parts().stream().filter(p -> p.name().equals(name)).findFirst().orElse(null);
    }

    String field(String name) {
        Part part = part(name);
        return part == null ? null : part.text();
    }

    String field(String name, String fallback) {
        String value = field(name);
        return value == null ? fallback : value;
    }

    static Map<String, List<String>> decodeForm(String raw) {
        Map<String, List<String>> result = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return result;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            result.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return result;
    }

    /** Splits a multipart/form-data body at its boundary lines and reads each part's headers. */
    static List<Part> multipart(byte[] body, String boundary) {
        List<Part> result = new ArrayList<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delimiter, start);
            int headersEnd = indexOf(body, headerEnd, start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, next - 2));
            result.add(new Part(header(headers, "name"), header(headers, "filename"), contentType(headers), data));
            pos = next;
        }
        return result;
    }

    private static String header(String headers, String attribute) {
        Matcher m = Pattern.compile("(?i)[; ]" + attribute + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static String contentType(String headers) {
        Matcher m = Pattern.compile("(?im)^content-type:\\s*([^;\\r\\n]+)").matcher(headers);
        return m.find() ? m.group(1).trim() : null;
    }

    private static int indexOf(byte[] data, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (data[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
