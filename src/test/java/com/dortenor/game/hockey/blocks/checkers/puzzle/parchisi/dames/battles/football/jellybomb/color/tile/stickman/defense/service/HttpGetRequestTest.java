package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** HttpGetRequest hands the body to the callback on the main thread, and "" when the GET fails. */
@RunWith(RobolectricTestRunner.class)
public class HttpGetRequestTest {

    private static String get(String url) throws InterruptedException {
        String[] received = new String[1];
        new HttpGetRequest(RuntimeEnvironment.getApplication(), result -> {
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            received[0] = result;
        }).execute(url);
        for (int i = 0; i < 250 && received[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return received[0];
    }

    @Test
    public void bodyOnSuccessAndEmptyOnAnErrorStatus() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] body = "[{\"id\":\"1\",\"title\":\"é\"}]".getBytes(StandardCharsets.UTF_8);
        server.createContext("/list.json", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            assertEquals("[{\"id\":\"1\",\"title\":\"é\"}]", get(base + "/list.json"));
            assertEquals("", get(base + "/missing.json"));
        } finally {
            server.stop(0);
        }
    }
}
