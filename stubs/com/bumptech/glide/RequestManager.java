/*
 * Stand-in for Glide's RequestManager (Glide is served only as an AAR with androidx dependencies
 * that can't be linked here): starts a bitmap request.
 */
package com.bumptech.glide;

public class RequestManager {
    public RequestBuilder asBitmap() {
        return new RequestBuilder();
    }
}
