// Stand-in for Glide's request options under its short name: the two options that the adapter sets
// are not told by its calls, so they change nothing in the loading here.
package com.bumptech.glide.f;

public class e {
    public e b() {
        return this;
    }

    public e c() {
        return this;
    }
}
