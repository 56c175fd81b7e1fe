package ru.telralor.helper.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.URI;
import java.net.URLDecoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Smoke test of the backend stand-in: sign in through the redirects, create an offense and find
 * it in the journal, sign out and get 403 with the old session.
 */
public class BackendServerTest {
    private final HttpClient client = HttpClient.newHttpClient();
    private final ObjectMapper mapper = new ObjectMapper();
    private String base;

    @Before
    public void setUp() throws Exception {
        base = "http://127.0.0.1:" + BackendServer.start(0);
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    private HttpResponse<String> send(String method, String url, String session, String json) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url.startsWith("http") ? url : base + "/" + url))
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        if (json != null) request.header("Content-Type", "application/json");
        if (session != null) request.header("X-Session-ID", session);
        return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    public void offenseIsListedAndLogoutEndsSession() throws Exception {
        HttpResponse<String> auth = send("GET", "mosru", null, null);
        assertEquals(302, auth.statusCode());
        HttpResponse<String> signIn = send("GET", auth.headers().firstValue("Location").orElseThrow(), null, null);
        assertEquals(302, signIn.statusCode());
        String deepLink = signIn.headers().firstValue("Location").orElseThrow();
        assertTrue(deepLink, deepLink.startsWith(BackendServer.LOGIN_CALLBACK + "?_id="));
        String session = null;
        for (String pair : URI.create(deepLink).getRawQuery().split("&")) {
            if (pair.startsWith("session=")) session = URLDecoder.decode(pair.substring(8), StandardCharsets.UTF_8);
        }

        HttpResponse<String> created = send("POST", "api/journal/new", session,
                "{\"_trackID\":\"t-1\",\"auto_number\":\"А123ВС777\",\"number_type\":\"1\",\"comment\":\"\",\"address\":\"\","
                        + "\"coordinates\":[55.7515,37.595],\"date\":\"2026-01-10T12:00:00+0300\",\"type\":1,\"photos\":3,\"video\":false}");
        assertEquals(200, created.statusCode());
        long id = mapper.readTree(created.body()).path("_id").asLong();

        JsonNode journal = mapper.readTree(send("GET", "api/journal", session, null).body());
        assertEquals(1, journal.size());
        assertEquals(id, journal.get(0).path("_id").asLong());
        assertEquals("А123ВС777", journal.get(0).path("auto_number").asText());

        assertEquals(200, send("DELETE", "api/auth", session, null).statusCode());
        assertEquals(403, send("GET", "api/journal", session, null).statusCode());
    }
}
