/*
 * Stand-in for Glide's RequestBuilder (Glide is served only as an AAR with androidx dependencies
 * that can't be linked here). submit() really fetches the URL on a thread of its own
 * (HttpURLConnection, with Glide's default 2.5 s timeout) and decodes the bitmap (BitmapFactory);
 * get() on the returned future waits for it.
 */
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class RequestBuilder {
    private String url;

    public RequestBuilder load(String url) {
        this.url = url;
        return this;
    }

    /**
     * Each call opens a fresh connection on a new thread, with no cache, unlike Glide, which
     * reuses its memory and disk caches.
     */
    public Future<Bitmap> submit() {
        FutureTask<Bitmap> task = new FutureTask<>(this::fetch);
        new Thread(task, "glide-source").start();
        return task;
    }

    private Bitmap fetch() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(2500);
        connection.setReadTimeout(2500);
        try (InputStream in = connection.getInputStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Cannot decode " + url);
            }
            return bitmap;
        } finally {
            connection.disconnect();
        }
    }
}
