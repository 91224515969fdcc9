// Stand-in for a Firebase database reference: a path in the in-memory tree of f_2.
package com.google.firebase.b;

import java.util.ArrayList;
import java.util.List;

public class d_2 extends Query {
    d_2(List<String> path) {
        super(path, null, null);
    }

    /** The child at the given key. */
    public d_2 a(String child) {
        List<String> childPath = new ArrayList<>(path);
        childPath.add(child);
        return new d_2(childPath);
    }

    /** Stores the value's properties here, replacing what was here. */
    public void a(Object value) {
        // The write lands at once and returns nothing, whereas Firebase's setValue completes later
        // and returns a Task.
        f_2.a().write(path, value);
    }
}
