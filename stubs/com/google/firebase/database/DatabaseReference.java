// Stand-in for a Firebase database reference: a path in the in-memory tree of FirebaseDatabase.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference extends Query {
    DatabaseReference(List<String> path) {
        super(path, null, null);
    }

    /** The child at the given key. */
    public DatabaseReference child(String child) {
        List<String> childPath = new ArrayList<>(path);
        childPath.add(child);
        return new DatabaseReference(childPath);
    }

    /** Stores the value's properties here, replacing what was here. */
    public void setValue(Object value) {
        FirebaseDatabase.getInstance().write(path, value);
    }
}
