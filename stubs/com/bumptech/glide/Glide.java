/*
 * Stand-in for Glide, served only as an AAR with androidx dependencies that can't be linked here.
 * Only the calls the app makes: Glide.with(context).asBitmap().load(url).submit().get().
 */
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager();
    }
}
