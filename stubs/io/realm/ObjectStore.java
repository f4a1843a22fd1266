// Stand-in for Realm Java 4.x's API: an in-memory object store written for running the app on the JVM.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The objects of one configuration: per model class, the stored instances in insertion order.
 * Stored fields are the instance fields of the model and its superclasses below RealmObject that
 * are not static, transient or @Ignore. Every method locks the store.
 */
final class ObjectStore {

    private static final Map<Object, ObjectStore> STORES = new HashMap<>();

    private final Map<Class<?>, List<RealmModel>> tables = new HashMap<>();
    /**
     * Write transactions are tracked per thread, and a second thread may hold one at the same
     * time, unlike Realm, where beginTransaction on another thread waits until the current write
     * transaction ends.
     */
    private final Set<Thread> writers = new HashSet<>();

    static synchronized ObjectStore of(Object directory) {
        return STORES.computeIfAbsent(directory, key -> new ObjectStore());
    }

    synchronized void begin() {
        if (!writers.add(Thread.currentThread())) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
    }

    synchronized void commit() {
        if (!writers.remove(Thread.currentThread())) {
            throw new IllegalStateException("Not in a write transaction.");
        }
    }

    private void checkWrite() {
        if (!writers.contains(Thread.currentThread())) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    @SuppressWarnings("unchecked")
    synchronized <E extends RealmModel> List<E> all(Class<E> clazz) {
        // Reads run from any thread, unlike Realm, which throws IllegalStateException when a Realm
        // instance is used from a thread other than the one that opened it.
        return new ArrayList<>((List<E>) table(clazz));
    }

    private List<RealmModel> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, key -> new ArrayList<>());
    }

    synchronized void insertOrUpdate(RealmModel object) {
        checkWrite();
        store(object, new IdentityHashMap<>());
    }

    // Returns the stored object for object: itself when already stored here, else the stored object
    // with its primary key, or a new one; then copies every stored field into it, storing links too.
    private RealmModel store(RealmModel object, Map<Object, Object> done) {
        if (((RealmObject) object).store == this) {
            return object;
        }
        if (done.containsKey(object)) {
            return (RealmModel) done.get(object);
        }
        List<RealmModel> table = table(object.getClass());
        RealmModel target = null;
        for (Field field : fields(object.getClass())) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                for (RealmModel row : table) {
                    if (target == null && same(get(field, row), get(field, object))) {
                        target = row;
                    }
                }
            }
        }
        if (target == null) {
            target = newInstance(object.getClass());
            ((RealmObject) target).store = this;
            table.add(target);
        }
        done.put(object, target);
        for (Field field : fields(object.getClass())) {
            // A value that is not a RealmModel, such as a list of linked objects, is put into the
            // stored object as the same instance with its elements left unmanaged. Realm instead
            // stores a managed copy of every element.
            Object value = get(field, object);
            set(field, target, value instanceof RealmModel ? store((RealmModel) value, done) : value);
        }
        return target;
    }

    // Links to the deleted object become null, as in Realm.
    synchronized void delete(RealmObject object) {
        checkWrite();
        table(object.getClass()).removeIf(row -> row == object);
        object.store = null;
        for (List<RealmModel> table : tables.values()) {
            for (RealmModel row : table) {
                for (Field field : fields(row.getClass())) {
                    if (get(field, row) == object) {
                        set(field, row, null);
                    }
                }
            }
        }
    }

    // Unmanaged deep copy; copies maps (by identity) each stored object already copied to its copy.
    @SuppressWarnings("unchecked")
    synchronized <E extends RealmModel> E copy(E object, Map<Object, Object> copies) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        if (((RealmObject) object).store == null) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        if (copies.containsKey(object)) {
            return (E) copies.get(object);
        }
        E copy = (E) newInstance(object.getClass());
        copies.put(object, copy);
        for (Field field : fields(object.getClass())) {
            Object value = get(field, object);
            set(field, copy, value instanceof RealmModel ? copy((RealmModel) value, copies) : value);
        }
        return copy;
    }

    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()
                        && !field.isAnnotationPresent(Ignore.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' is not a stored field of " + clazz.getSimpleName());
    }

    // Integral values compare by number, as Realm keeps int and long fields alike.
    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return Objects.equals(a, b);
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static RealmModel newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmModel) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(clazz.getName() + " needs a no-arg constructor", e);
        }
    }
}
