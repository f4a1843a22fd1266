// Stand-in for Realm Java 4.x's API: an in-memory object store written for running the app on the JVM.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * A handle on the store of a configuration. Every instance of one configuration shares the same
 * objects; close releases nothing. A write transaction belongs to the thread that began it.
 */
public class Realm {

    private static Object directory;
    private static RealmConfiguration defaultConfiguration;

    final ObjectStore store;

    /**
     * Any thread may use an instance, unlike Realm, which throws on use off its opening thread.
     */
    private Realm(ObjectStore store) {
        this.store = store;
    }

    /**
     * context is the app's Context, typed Object so this stand-in needs no Android classes. Its
     * files directory keys the store, as it names the database file in Realm. Also sets a default
     * configuration for that directory.
     */
    public static void init(Object context) {
        Object dir;
        try {
            dir = context.getClass().getMethod("getFilesDir").invoke(context);
        } catch (ReflectiveOperationException e) {
            dir = context;
        }
        synchronized (Realm.class) {
            directory = dir;
        }
        setDefaultConfiguration(new RealmConfiguration.Builder().build());
    }

    static synchronized Object directory() {
        if (directory == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        return directory;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(defaultConfiguration.store);
    }

    public void close() {
    }

    public void beginTransaction() {
        // A transaction on another thread does not make this wait, unlike Realm, where
        // beginTransaction blocks until it ends.
        store.begin();
    }

    public void commitTransaction() {
        store.commit();
    }

    /**
     * Stores a copy of object and of the objects it links to. An object whose primary key is
     * already stored updates that stored object instead.
     */
    public void insertOrUpdate(RealmModel object) {
        store.insertOrUpdate(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            store.insertOrUpdate(object);
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Returns an unmanaged deep copy of a stored object.
     */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return store.copy(realmObject, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        if (realmObjects == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        IdentityHashMap<Object, Object> copies = new IdentityHashMap<>();
        List<E> result = new ArrayList<>();
        for (E object : realmObjects) {
            result.add(store.copy(object, copies));
        }
        return result;
    }
}
