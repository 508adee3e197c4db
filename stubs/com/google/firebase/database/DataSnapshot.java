// Stand-in for Firebase Realtime Database (not served here): com.google.firebase.database.DataSnapshot.
// An immutable copy of the value at one location of the in-memory tree (FirebaseDatabase).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public String getKey() {
        return ref.getKey();
    }

    public boolean exists() {
        return value != null;
    }

    /** The value as the database keeps it: String, Long, Double, Boolean, or Map for a branch. */
    public Object getValue() {
        return FirebaseDatabase.copy(value);
    }

    /** The value as the given type: a value of that type, a number converted to it, or a String. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> type) {
        Object v = getValue();
        if (v == null || type.isInstance(v)) {
            return (T) v;
        }
        if (v instanceof Number) {
            Number n = (Number) v;
            if (type == Long.class || type == long.class) return (T) Long.valueOf(n.longValue());
            if (type == Integer.class || type == int.class) return (T) Integer.valueOf(n.intValue());
            if (type == Double.class || type == double.class) return (T) Double.valueOf(n.doubleValue());
            if (type == Float.class || type == float.class) return (T) Float.valueOf(n.floatValue());
        }
        // Non-Map values become text here; Firebase throws DatabaseException unless the value is a
        // String.
        if (type == String.class && !(v instanceof Map)) {
            return (T) v.toString();
        }
        // Firebase maps a branch onto a bean class instead.
        throw new DatabaseException("Failed to convert value of type " + v.getClass().getName()
                + " to " + type.getName());
    }

    public DataSnapshot child(String path) {
        DatabaseReference childRef = ref.child(path);
        return new DataSnapshot(childRef, FirebaseDatabase.read(value, FirebaseDatabase.segments(path)));
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                String key = (String) entry.getKey();
                children.add(new DataSnapshot(ref.child(key), entry.getValue()));
            }
        }
        return children;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + value + " }";
    }
}
