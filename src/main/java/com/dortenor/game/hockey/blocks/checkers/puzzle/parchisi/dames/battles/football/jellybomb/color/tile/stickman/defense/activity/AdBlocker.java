/*
 * Builds a process-wide set of host strings from the raw resource R.raw.host, one entry per line.
 * init starts an AsyncTask whose background work calls loadHosts, which hands off to
 * loadFromAssets. The set is a static field, so it stays filled for the life of the process, and
 * repeated init calls add into the same set.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.R;

import okio.BufferedSource;
import okio.Okio;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

public class AdBlocker {

    public static final String TAG = AdBlocker.class.getName();

    private static final String AD_HOSTS_FILE = "host.txt";

    /**
     * Filled on a background thread by loadFromAssets. Being a HashSet, duplicate lines collapse
     * to one entry, and it has no synchronization of its own.
     */
    private static final Set<String> AD_HOSTS = new HashSet<>();

    /**
     * Each line, empty ones included, becomes one entry. readUtf8Line strips the line terminator.
     * An IOException part-way through propagates to the caller, and lines read before it stay in
     * the set.
     */
    private static void loadFromAssets(Context context) throws IOException {
        InputStream stream = context.getResources().openRawResource(R.raw.host);

        BufferedSource source = Okio.buffer(Okio.source(stream));
        String st;
        while (true) {
            // Read one line: up to the next '\n', or whatever remains at the end of the stream
            st = source.readUtf8Line();
            if (st == null) break;
            AD_HOSTS.add(st);
        }
        source.close();
        stream.close();
    }


    public static void loadHosts(Context context) throws IOException {
        loadFromAssets(context);
    }

    public static void init(Context context) {
        // The task returns nothing. A load failure is only printed, so the caller is never told
        // and the set may be left empty or partly filled.
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                try {
                    Log.d(TAG, "doInBackground: Reklam filtresi yükleniyor");
                    loadHosts(context);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }
        }.execute();
    }
}
