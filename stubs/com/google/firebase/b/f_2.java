// Stand-in for the Firebase Realtime Database under its short name: one JSON-like tree of maps and
// plain values, kept in memory for as long as the process runs. It starts empty.
package com.google.firebase.b;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class f_2 {
    private static final f_2 INSTANCE = new f_2();
    private final Map<String, Object> tree = new TreeMap<>();

    public static f_2 a() {
        return INSTANCE;
    }

    /** The root reference. */
    public d_2 b() {
        return new d_2(new ArrayList<>());
    }

    /** An object's properties as maps, lists and plain values, or a copy of such a tree. */
    static Object plain(Object value) {
        return com.google.firebase.b.d.c.a.a_2.a(value, Object.class);
    }

    synchronized Object read(List<String> path) {
        Object node = tree;
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return plain(node);
    }

    @SuppressWarnings("unchecked")
    synchronized void write(List<String> path, Object value) {
        Map<String, Object> node = tree;
        // An empty path, as from the root reference, makes subList(0, -1) throw, so unlike
        // Firebase the root cannot be set here.
        for (String key : path.subList(0, path.size() - 1)) {
            if (!(node.get(key) instanceof Map)) {
                node.put(key, new TreeMap<String, Object>());
            }
            node = (Map<String, Object>) node.get(key);
        }
        String last = path.get(path.size() - 1);
        if (value == null) {
            node.remove(last);
        } else {
            node.put(last, plain(value));
        }
    }
}
