/*
 * Runs one GET off the main thread and hands the decoded body to a CallBackInterface on the main
 * thread. doInBackground returns either the body or an empty string, and onPostExecute passes that
 * value on unchanged.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.service;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * GETs the URL given to execute() and hands the body to the callback on the main thread. When the
 * request fails (no connection, an error status) the callback gets "", which the callers treat as
 * an empty list.
 */
public class HttpGetRequest extends AsyncTask<String, Void, String> {
    private static final int TIMEOUT_MILLIS = 15000;
    private final CallBackInterface callback;

    public HttpGetRequest(Context context, CallBackInterface callback) {
        this.callback = callback;
    }

    @Override
    protected String doInBackground(String... urls) {
        HttpURLConnection connection = null;
        try {
            // Only the first URL passed to execute is fetched.
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            // getInputStream throws an IOException for HTTP error statuses, so those end up in the
            // catch, the same as connection failures.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Reads in 8 KB chunks until read returns -1 at end of stream, copying n bytes on
                // each pass.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                // Decodes the body as UTF-8 whatever charset the server declares.
                return new String(body.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            Log.e("HttpGetRequest", "GET " + urls[0] + " failed", e);
            return "";
        } finally {
            // connection is still null when new URL or openConnection threw, so the disconnect
            // needs this check.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String result) {
        callback.data(result);
    }
}
