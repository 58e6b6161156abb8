// Stand-in for J2V8 (com.eclipsesource.j2v8): the parameters of a function call, handed to Rhino by V8.
package com.eclipsesource.v8;

import java.util.ArrayList;
import java.util.List;

public class V8Array {
    private final List<Object> values = new ArrayList<>();

    public V8Array(V8 v8) {
    }

    public V8Array push(String value) {
        values.add(value);
        return this;
    }

    /** Nothing to free: the values are Java objects. */
    public void release() {
    }

    Object[] values() {
        return values.toArray();
    }
}
