// Stand-in for Firebase's data snapshot under its short name: what a read found, reached as a.b.a().
package com.google.firebase.b;

import java.util.Map;

public class a_2 {
    public final Indexed a;

    a_2(Object value) {
        a = new Indexed(new Node(value));
    }

    /** Whether anything is there. */
    public boolean a() {
        Object value = a.b.a();
        return value != null && !(value instanceof Map && ((Map<?, ?>) value).isEmpty());
    }

    public static class Indexed {
        public final Node b;

        Indexed(Node b) {
            this.b = b;
        }
    }

    public static class Node {
        private final Object value;

        Node(Object value) {
            this.value = value;
        }

        /** The raw value: maps, lists and plain values. */
        public Object a() {
            return value;
        }
    }
}
