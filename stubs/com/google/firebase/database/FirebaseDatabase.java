// Stand-in for Firebase Realtime Database (not served here): com.google.firebase.database.FirebaseDatabase.
// Keeps what is written in one in-memory tree (maps of String, Long, Double, Boolean) and answers
// reads and value listeners from it; listeners are called on the main thread. Nothing is synced.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final Map<String, Object> root = new LinkedHashMap<>();
    private final List<Registration> listeners = new CopyOnWriteArrayList<>();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    void write(List<String> path, Object value) {
        synchronized (this) {
            put(path, normalize(value));
        }
        notifyChanged(path);
    }

    synchronized DataSnapshot snapshot(DatabaseReference ref) {
        return new DataSnapshot(ref, copy(read(root.isEmpty() ? null : root, ref.path())));
    }

    void addListener(DatabaseReference ref, ValueEventListener listener, boolean once) {
        Registration registration = new Registration(ref, listener, once);
        if (!once) {
            listeners.add(registration);
        }
        dispatch(registration);
    }

    private void notifyChanged(List<String> changedPath) {
        for (Registration registration : listeners) {
            List<String> watched = registration.ref.path();
            // Each listener on an ancestor or descendant path is called again after every write,
            // even when its value did not change, while the real database calls it only when the
            // data at its location changes.
            if (startsWith(changedPath, watched) || startsWith(watched, changedPath)) {
                dispatch(registration);
            }
        }
    }

    private void dispatch(Registration registration) {
        Runnable call = () -> {
            registration.listener.onDataChange(snapshot(registration.ref));
        };
        // On the main thread the listener runs inline, before setValue or the add call returns,
        // while the real SDK raises events later from its own queue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            call.run();
        } else {
            new Handler(Looper.getMainLooper()).post(call);
        }
    }

    @SuppressWarnings("unchecked")
    private void put(List<String> path, Object value) {
        // A write at the root keeps only a map: a plain value there just empties the tree, while
        // the real database can hold a single value at its root.
        if (path.isEmpty()) {
            root.clear();
            if (value instanceof Map) {
                root.putAll((Map<String, Object>) value);
            }
            return;
        }
        Map<String, Object> node = root;
        List<Map<String, Object>> parents = new ArrayList<>();
        for (int i = 0; i < path.size() - 1; i++) {
            parents.add(node);
            Object next = node.get(path.get(i));
            if (!(next instanceof Map)) {
                if (value == null) {
                    return;
                }
                next = new LinkedHashMap<String, Object>();
                node.put(path.get(i), next);
            }
            node = (Map<String, Object>) next;
        }
        String key = path.get(path.size() - 1);
        if (value == null) {
            node.remove(key);
            // Empty branches do not exist in the database: drop them upwards.
            for (int i = parents.size() - 1; i >= 0 && node.isEmpty(); i--) {
                parents.get(i).remove(path.get(i));
                node = parents.get(i);
            }
        } else {
            node.put(key, value);
        }
    }

    static List<String> segments(String path) {
        List<String> result = new ArrayList<>();
        for (String part : Arrays.asList(path.split("/"))) {
            if (!part.isEmpty()) {
                result.add(part);
            }
        }
        return result;
    }

    static Object read(Object node, List<String> path) {
        Object current = node;
        for (String key : path) {
            if (!(current instanceof Map)) {
                return null;
            }
            current = ((Map<?, ?>) current).get(key);
        }
        return current;
    }

    /** Values as the database keeps them: whole numbers as Long, others as Double, maps nested. */
    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean
                || value instanceof Long || value instanceof Double) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = normalize(entry.getValue());
                if (child != null) {
                    map.put(String.valueOf(entry.getKey()), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (value instanceof List) {
            Map<String, Object> map = new LinkedHashMap<>();
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                Object child = normalize(list.get(i));
                if (child != null) {
                    map.put(Integer.toString(i), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        // Any other type is refused here, while the real SDK stores custom objects through their
        // public fields and getters.
        throw new DatabaseException("Failed to store value of type " + value.getClass().getName()
                + " (this stand-in keeps strings, numbers, booleans, maps and lists)");
    }

    static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put((String) entry.getKey(), copy(entry.getValue()));
            }
            return map;
        }
        return value;
    }

    private static boolean startsWith(List<String> path, List<String> prefix) {
        return path.size() >= prefix.size() && path.subList(0, prefix.size()).equals(prefix);
    }

    private static final class Registration {
        final DatabaseReference ref;
        final ValueEventListener listener;
        final boolean once;

        Registration(DatabaseReference ref, ValueEventListener listener, boolean once) {
            this.ref = ref;
            this.listener = listener;
            this.once = once;
        }
    }
}
