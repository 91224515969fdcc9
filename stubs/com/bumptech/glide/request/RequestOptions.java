// Stand-in for Glide's request options: what the two options that the adapter sets do is not told
// by its calls, so they keep their short names and change nothing in the loading here.
package com.bumptech.glide.request;

public class RequestOptions {
    public RequestOptions b() {
        return this;
    }

    public RequestOptions c() {
        return this;
    }
}
