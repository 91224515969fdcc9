// Stand-in for a Firebase database query: reads once what lies at its path, optionally only the
// children whose named child equals a value, and answers on the main thread after the call returns.
package com.google.firebase.b;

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

    /** Orders by the named child. */
    public Query c(String child) {
        return new Query(path, child, null);
    }

    /** Keeps the children whose ordering child equals the value. */
    public Query b(String value) {
        return new Query(path, orderBy, value);
    }

    /** Reads once. */
    public void a(final n listener) {
        Object value = f_2.a().read(path);
        if (equalTo != null && value instanceof Map) {
            ((Map<?, ?>) value).values().removeIf(child ->
                    !(child instanceof Map) || !equalTo.equals(((Map<?, ?>) child).get(orderBy)));
        }
        final a_2 snapshot = new a_2(value);
        // Only the value callback is ever called, whereas Firebase can also report a failed read,
        // such as one its rules deny.
        new Handler(Looper.getMainLooper()).post(() -> listener.a(snapshot));
    }
}
