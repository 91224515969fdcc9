// Stand-in for a Firebase database query: reads once what lies at its path, optionally only the
// children whose named child equals a value, and answers on the main thread after the call returns.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Map;

public class Query {
    final List<String> path;
    private final String orderBy;
    private final String equalTo;

    Query(List<String> path, String orderBy, String equalTo) {
        this.path = path;
        this.orderBy = orderBy;
        this.equalTo = equalTo;
    }

    public Query orderByChild(String child) {
        return new Query(path, child, null);
    }

    /** Keeps the children whose ordering child equals the value. */
    public Query equalTo(String value) {
        return new Query(path, orderBy, value);
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        Object value = FirebaseDatabase.getInstance().read(path);
        if (equalTo != null && value instanceof Map) {
            ((Map<?, ?>) value).values().removeIf(child ->
                    !(child instanceof Map) || !equalTo.equals(((Map<?, ?>) child).get(orderBy)));
        }
        final DataSnapshot snapshot = new DataSnapshot(value);
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }
}
