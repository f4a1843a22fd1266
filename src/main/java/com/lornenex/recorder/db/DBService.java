/*
 * Wraps Realm reads, writes and deletes in RxJava 1 observables that each emit one result. Every
 * Observable-returning method opens the default Realm when it is called, then uses flatMap to
 * build a single-item inner sequence when subscribed. Writes begin a transaction when that inner
 * sequence is subscribed, make their change as the item passes, and commit and close when it is
 * unsubscribed. Reads run a chain of equalTo filters, optionally sorted, inside map and close the
 * Realm on unsubscription, emitting live RealmResults, a single object or a count.
 * checkExistsObject subscribes itself and answers synchronously, and the getCopy methods turn
 * managed results into detached copies that stay usable after a Realm is closed.
 */
package com.lornenex.recorder.db;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;

/**
 * Has no fields, so any instance behaves the same; each call opens its own Realm instance and
 * releases it through the returned sequence's unsubscribe hook.
 */
public class DBService {
    public DBService() {
    }

    /**
     * Inserts obj, or overwrites the stored object with the same primary key, then emits obj. The
     * Realm is opened here, at call time, on the caller's thread, and a Realm instance may only be
     * used on the thread that opened it, so the returned Observable must be subscribed on that
     * same thread.
     */
    public <T extends RealmObject> Observable<T> setOrUpdate(final T obj) {
        Realm realm = Realm.getDefaultInstance();
        // flatMap builds the inner sequence only when the outer just emits at subscription. Its
        // doOnSubscribe therefore begins the transaction before the item reaches doOnNext, so
        // insertOrUpdate always runs inside an open transaction.
        return Observable.just(obj).flatMap(object -> Observable.just(object)
                .doOnSubscribe(realm::beginTransaction)
                .doOnUnsubscribe(() -> {
                    // Runs when flatMap unsubscribes the inner sequence after its single emission
                    // has completed, so the commit comes after the write and the close comes after
                    // the commit.
                    realm.commitTransaction();
                    realm.close();
                })
                .doOnNext(realm::insertOrUpdate)
        );
    }

    /**
     * Same transaction pattern as setOrUpdate, but the whole list is written in one transaction
     * and the emission is the list itself, not one item per element.
     */
    public <T extends RealmObject> Observable<List<T>> setOrUpdateList(final List<T> obj) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(obj).flatMap(object -> Observable.just(object)
                .doOnSubscribe(realm::beginTransaction)
                .doOnUnsubscribe(() -> {
                    realm.commitTransaction();
                    realm.close();
                })
                .doOnNext(realm::insertOrUpdate)
        );
    }

    /**
     * Emits every stored object of the given class in one RealmResults. The results are live views
     * read through realm, and realm is closed right after the emission, so they should be used or
     * copied with getCopyListRealm within onNext.
     */
    public <T extends RealmObject> Observable<RealmResults<T>> getAll(final Class<T> object) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(object)
                .flatMap(obj -> Observable.just(obj)
                        .doOnUnsubscribe(realm::close)
                        .map(type -> realm.where(type).findAll())
                );
    }

    /**
     * Emits the objects whose boolean field param equals valParam; when nothing matches, the
     * emission is an empty RealmResults, not an error.
     */
    public <T extends RealmObject> Observable<RealmResults<T>> getAllByParamBoolean(final Class<T> object, String param, boolean valParam) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(object)
                .flatMap(obj -> Observable.just(obj)
                        .doOnUnsubscribe(realm::close)
                        .map(type -> realm.where(type).equalTo(param, valParam).findAll())
                );
    }

    /**
     * Filters like getAllByParamBoolean, then orders the matches by the field named in sort,
     * ascending or descending as given by direction.
     */
    public <T extends RealmObject> Observable<RealmResults<T>> getAllByParamBooleanSort(final Class<T> object, String param, boolean valParam,
                                                                                        String sort, Sort direction) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(object)
                .flatMap(obj -> Observable.just(obj)
                        .doOnUnsubscribe(realm::close)
                        .map(type -> realm.where(type).equalTo(param, valParam).findAllSorted(sort, direction))
                );
    }

    /**
     * Chained equalTo calls combine as AND, so an object is emitted only if both fields match; for
     * example param1=true and param2=false keeps only objects holding exactly that pair.
     */
    public <T extends RealmObject> Observable<RealmResults<T>> getAllBy2ParamBoolean(final Class<T> object, String param1, boolean valParam1,
                                                                                        String param2, boolean valParam2) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(object)
                .flatMap(obj -> Observable.just(obj)
                        .doOnUnsubscribe(realm::close)
                        .map(type -> realm.where(type).equalTo(param1, valParam1).equalTo(param2, valParam2).findAll())
                );
    }

    /**
     * Four AND-ed boolean conditions; the query matches only objects whose four named fields all
     * hold the given values.
     */
    public <T extends RealmObject> Observable<RealmResults<T>> getAllBy4ParamsBoolean(final Class<T> object, String param1, boolean valParam1,
                                                                                     String param2, boolean valParam2, String param3,
                                                                                     boolean valParam3, String param4, boolean valParam4) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(object)
                .flatMap(obj -> Observable.just(obj)
                        .doOnUnsubscribe(realm::close)
                        .map(type -> realm.where(type).equalTo(param1, valParam1).equalTo(param2, valParam2).
                                equalTo(param3, valParam3).equalTo(param4, valParam4).findAll())
                );
    }

    /**
     * Three AND-ed boolean conditions, built the same way as the four-field version.
     */
    public <T extends RealmObject> Observable<RealmResults<T>> getAllBy3ParamsBoolean(final Class<T> object, String param1, boolean valParam1,
                                                                                        String param2, boolean valParam2, String param3,
                                                                                        boolean valParam3) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(object)
                .flatMap(obj -> Observable.just(obj)
                        .doOnUnsubscribe(realm::close)
                        .map(type -> realm.where(type).equalTo(param1, valParam1).equalTo(param2, valParam2).
                                equalTo(param3, valParam3).findAll())
                );
    }

    /**
     * Compares field param with a String value; the overload just below takes an int, and the
     * compiler picks between them by the type of valParam.
     */
    public <T extends RealmObject> Observable<RealmResults<T>> getAllByParamInt(final Class<T> object, String param, String valParam) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(object)
                .flatMap(obj -> Observable.just(obj)
                        .doOnUnsubscribe(realm::close)
                        .map(type -> realm.where(type).equalTo(param, valParam).findAll())
                );
    }

    /**
     * Compares field param with an int value; the field must be a numeric field of the model for
     * the query to be accepted.
     */
    public <T extends RealmObject> Observable<RealmResults<T>> getAllByParamInt(final Class<T> object, String param, int valParam) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(object)
                .flatMap(obj -> Observable.just(obj)
                        .doOnUnsubscribe(realm::close)
                        .map(type -> realm.where(type).equalTo(param, valParam).findAll())
                );
    }

    /**
     * AND of an int match on param1 and a boolean match on param2.
     */
    public <T extends RealmObject> Observable<RealmResults<T>> getAllByParamIntBoolean(final Class<T> object, String param1, int valParam1,
                                                                                       String param2, boolean valParam2) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(object)
                .flatMap(obj -> Observable.just(obj)
                        .doOnUnsubscribe(realm::close)
                        .map(type -> realm.where(type).equalTo(param1, valParam1).equalTo(param2, valParam2).findAll())
                );
    }

    /**
     * AND of three String matches; each equalTo uses Realm's default case-sensitive comparison.
     */
    public <T extends RealmObject> Observable<RealmResults<T>> getAllByParam3Param(final Class<T> object, String param1, String valParam1,
                                                                                   String param2, String valParam2,
                                                                                   String param3, String valParam3) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(object)
                .flatMap(obj -> Observable.just(obj)
                        .doOnUnsubscribe(realm::close)
                        .map(type -> realm.where(type).equalTo(param1, valParam1).equalTo(param2, valParam2)
                                            .equalTo(param3, valParam3).findAll())
                );
    }

    /**
     * AND of an int match on param1 and a String match on param2, emitted in Realm's natural
     * order.
     */
    public <T extends RealmObject> Observable<RealmResults<T>> getAllByParamIntString(final Class<T> object, String param1, int valParam1,
                                                                                      String param2, String valParam2) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(object)
                .flatMap(obj -> Observable.just(obj)
                        .doOnUnsubscribe(realm::close)
                        .map(type -> realm.where(type).equalTo(param1, valParam1).equalTo(param2, valParam2).
                                findAll())
                );
    }

    /**
     * Same filter as getAllByParamIntString, then findAllSorted(param3) orders the matches by
     * param3 in ascending order, the default direction.
     */
    public <T extends RealmObject> Observable<RealmResults<T>> getAllByParamIntStringSortParamString(final Class<T> object, String param1,
                                                                                                     int valParam1, String param2,
                                                                                                     String valParam2, String param3) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(object)
                .flatMap(obj -> Observable.just(obj)
                        .doOnUnsubscribe(realm::close)
                        .map(type -> realm.where(type).equalTo(param1, valParam1).equalTo(param2, valParam2).
                                findAllSorted(param3))
                );
    }

    /**
     * Filters on one String field, sorts by param2, then sort(param3) sorts that result again by
     * param3 ascending, so param3 decides the emitted order.
     */
    public <T extends RealmObject> Observable<RealmResults<T>> getAllByParamStringSort2ParamString(final Class<T> object, String param1,
                                                                                                   String valParam1, String param2,
                                                                                                   String param3) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(object)
                .flatMap(obj -> Observable.just(obj)
                        .doOnUnsubscribe(realm::close)
                        .map(type -> realm.where(type).equalTo(param1, valParam1).
                                findAllSorted(param2).sort(param3))
                );
    }

    /**
     * An int match on param1, with the matches sorted ascending by param2.
     */
    public <T extends RealmObject> Observable<RealmResults<T>> getAllByParamIntSortParamString(final Class<T> object, String param1,
                                                                                               int valParam1, String param2) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(object)
                .flatMap(obj -> Observable.just(obj)
                        .doOnUnsubscribe(realm::close)
                        .map(type -> realm.where(type).equalTo(param1, valParam1).
                                findAllSorted(param2))
                );
    }

    /**
     * Filters on one boolean field, sorts by param2, then sorts again by param3 ascending; as in
     * the String variant, the last sort decides the emitted order.
     */
    public <T extends RealmObject> Observable<RealmResults<T>> getAllByParamBooleanSort2ParamString(final Class<T> object, String param1,
                                                                                              boolean valParam1, String param2,
                                                                                                     String param3) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(object)
                .flatMap(obj -> Observable.just(obj)
                        .doOnUnsubscribe(realm::close)
                        .map(type -> realm.where(type).equalTo(param1, valParam1).
                                findAllSorted(param2).sort(param3))
                );
    }

    /**
     * AND of a boolean match on param1 and an int match on param2, with the matches sorted
     * ascending by param3.
     */
    public <T extends RealmObject> Observable<RealmResults<T>> getAllByParamBooleanIntSortParamString(final Class<T> object,
                                                                                                      String param1, boolean valParam1,
                                                                                                      String param2, int valParam2,
                                                                                                      String param3) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(object)
                .flatMap(obj -> Observable.just(obj)
                        .doOnUnsubscribe(realm::close)
                        .map(type -> realm.where(type).equalTo(param1, valParam1).equalTo(param2, valParam2).
                                findAllSorted(param3))
                );
    }

    /**
     * Same filter as the previous method; sorts by param3, then re-sorts by param4 ascending,
     * which sets the final order.
     */
    public <T extends RealmObject> Observable<RealmResults<T>> getAllByParamBooleanIntSort2ParamString(final Class<T> object,
                                                                                                      String param1, boolean valParam1,
                                                                                                      String param2, int valParam2,
                                                                                                      String param3, String param4) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(object)
                .flatMap(obj -> Observable.just(obj)
                        .doOnUnsubscribe(realm::close)
                        .map(type -> realm.where(type).equalTo(param1, valParam1).equalTo(param2, valParam2).
                                findAllSorted(param3).sort(param4))
                );
    }

    /**
     * Emits every object of the class, ordered by the field sort in the given direction; it is
     * getAll plus ordering.
     */
    public <T extends RealmObject> Observable<RealmResults<T>> getAllSort(final Class<T> object,
                                                                          String sort, Sort direction) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(object)
                .flatMap(obj -> Observable.just(obj)
                        .doOnUnsubscribe(realm::close)
                        .map(type -> realm.where(type).findAllSorted(sort, direction))
                );
    }


    /**
     * Answers synchronously. just and map run on the subscribing thread during subscribe(), so the
     * lambda has already stored its result before the return reads it.
     */
    public <T extends RealmObject> boolean checkExistsObject(final Class<T> object, String param, int valParam) {
        Realm realm = Realm.getDefaultInstance();
        // Holds the answer written inside the subscriber lambda; a local boolean could not be
        // assigned from inside it. It starts false, so false is returned if nothing is emitted.
        final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        Observable.just(object)
                .flatMap(obj -> Observable.just(obj)
                        .doOnUnsubscribe(realm::close)
                        .map(type -> realm.where(type).equalTo(param, valParam).findFirst())
                )
                .subscribe(result -> atomicBoolean.set(result != null));
        // Example: when no object has param equal to valParam, findFirst yields null, set(false)
        // runs, and false is returned here.
        return atomicBoolean.get();
    }

    /**
     * Emits the first object whose int field matches. When none matches, findFirst gives null, and
     * RxJava 1 passes that null on as the item, so subscribers must check for null.
     */
    public <T extends RealmObject> Observable<T> getObjectByParamInt(Class<T> object, String param, int valParam) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(object)
                .flatMap(obj -> Observable.just(obj)
                        .doOnUnsubscribe(realm::close)
                        .map(type -> realm.where(type).equalTo(param, valParam).findFirst())
                );
    }

    /**
     * Emits the first object after an ascending sort on sort among those matching both fields.
     * When nothing matches, get(0) throws inside map, and the sequence ends with onError instead
     * of an item.
     */
    public <T extends RealmObject> Observable<T> getObjectBy2ParamIntStringSort(Class<T> object, String param1, int valParam1,
                                                                                String param2, String valParam2, String sort) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(object)
                .flatMap(obj -> Observable.just(obj)
                        .doOnUnsubscribe(realm::close)
                        .map(type -> realm.where(type).equalTo(param1, valParam1).
                                equalTo(param2, valParam2).findAllSorted(sort).get(0))
                );
    }

    /**
     * First match on an int field and a String field, in natural order; a missing match is emitted
     * as null, as in getObjectByParamInt.
     */
    public <T extends RealmObject> Observable<T> getObjectBy2ParamIntString(Class<T> object, String param1, int valParam1,
                                                String param2, String valParam2) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(object)
                .flatMap(obj -> Observable.just(obj)
                        .doOnUnsubscribe(realm::close)
                        .map(type -> realm.where(type).equalTo(param1, valParam1).
                                equalTo(param2, valParam2).findFirst())
                );
    }

    /**
     * Emits the last match in natural order, not by any sort field. When nothing matches, last()
     * throws, so the sequence ends with an error.
     */
    public <T extends RealmObject> Observable<T> getLastObjectByParamString(Class<T> object, String param, String valParam) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(object)
                .flatMap(obj -> Observable.just(obj)
                        .doOnUnsubscribe(realm::close)
                        .map(type -> realm.where(type).equalTo(param, valParam).findAll().last())
                );
    }

    /**
     * First object whose String field equals valParam; when nothing matches, the item is null.
     */
    public <T extends RealmObject> Observable<T> getObjectByParamString(Class<T> object, String param, String valParam) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(object)
                .flatMap(obj -> Observable.just(obj)
                        .doOnUnsubscribe(realm::close)
                        .map(type -> realm.where(type).equalTo(param, valParam).findFirst())
                );
    }

    /**
     * Turns managed results into plain in-memory objects that remain readable after every Realm is
     * closed.
     */
    public <T extends RealmModel> List<T> getCopyListRealm(RealmResults<T> list) {
        List<T> resultRealmResult = new ArrayList<>();
        // For null or empty input this returns a new empty ArrayList without opening a Realm, so
        // callers never receive null.
        if (list != null && list.size() != 0) {
            Realm realm = Realm.getDefaultInstance();
            // copyFromRealm copies each element and its linked objects, so later changes in the
            // database do not show up in the returned list.
            resultRealmResult = realm.copyFromRealm(list);
            realm.close();
        }
        return resultRealmResult;
    }

    /**
     * Takes a raw RealmResults and casts the copied last element to the caller's T, so a wrong T
     * only fails when the caller uses the value.
     */
    public <T> T getCopyLastItem(RealmResults obj) {
        Realm realm = Realm.getDefaultInstance();
        // Copies every element even though only the last is kept, so the cost grows with the size
        // of obj.
        List<T> resultRealmResult = realm.copyFromRealm(obj);
        realm.close();
        // Example: for three results, size()-1 is 2 and the third copy is returned. For empty
        // results the index is -1 and get throws IndexOutOfBoundsException.
        return resultRealmResult.get(resultRealmResult.size() - 1);
    }

    /**
     * Returns a detached copy of o, of o's own type.
     */
    public <T extends RealmModel> T getCopyObjectRealm(T o) {
        Realm realm = Realm.getDefaultInstance();
        T resultRealmResult = realm.copyFromRealm(o);
        // Closing here is fine because the copy is unmanaged and does not read through this
        // instance.
        realm.close();
        return resultRealmResult;
    }

    /**
     * Deletes every stored object of the class in one transaction, then emits deleteAllFromRealm's
     * boolean, which is false when there was nothing to delete.
     */
    public <T extends RealmObject> Observable<Boolean> deleteAll(final Class<T> object) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(object)
                .flatMap(obj -> Observable.just(obj)
                        .doOnSubscribe(realm::beginTransaction)
                        .doOnUnsubscribe(() -> {
                            realm.commitTransaction();
                            realm.close();
                        })
                        .map(type -> realm.where(type).findAll().deleteAllFromRealm())
                );
    }

    /**
     * obj must be a managed object. Its deleteFromRealm runs inside the transaction, and the
     * object emitted afterwards is deleted, so reading its fields is no longer valid.
     */
    public <T extends RealmObject> Observable<T> delete(final T obj) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(obj)
                .flatMap(object -> Observable.just(object)
                        .doOnSubscribe(realm::beginTransaction)
                        .doOnUnsubscribe(() -> {
                            realm.commitTransaction();
                            realm.close();
                        })
                        .doOnNext(RealmObject::deleteFromRealm)
                );
    }

    /**
     * Deletes only the first match; when nothing matches, nothing is deleted or emitted.
     */
    public <T extends RealmObject> Observable<T> deleteByParamInt(final Class<T> object, String param, int valParam) {
        // Opens the transaction even when nothing matches. In that case the filter drops the null,
        // the sequence completes empty, and the unsubscribe hook still commits and closes.
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(object)
                .flatMap(obj -> Observable.just(obj)
                        .doOnSubscribe(realm::beginTransaction)
                        .doOnUnsubscribe(() -> {
                            realm.commitTransaction();
                            realm.close();
                        })
                        .map(type -> realm.where(type).equalTo(param, valParam).findFirst())
                        .filter(found -> found != null)
                        .doOnNext(RealmObject::deleteFromRealm)
                );
    }

    /**
     * Deletes every object whose int field matches and emits deleteAllFromRealm's result, which is
     * false when there were no matches, for example when no object holds valParam.
     */
    public <T extends RealmObject> Observable<Boolean> deleteAllByParamInt(final Class<T> object, String param, int valParam) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(object)
                .flatMap(obj -> Observable.just(obj)
                        .doOnSubscribe(realm::beginTransaction)
                        .doOnUnsubscribe(() -> {
                            realm.commitTransaction();
                            realm.close();
                        })
                        .map(type -> realm.where(type).equalTo(param, valParam).findAll())
                        .map(result -> result.deleteAllFromRealm())
                );
    }

    /**
     * String-field version of deleteAllByParamInt, using the same transaction and commit order.
     */
    public <T extends RealmObject> Observable<Boolean> deleteAllByParamString(final Class<T> object, String param, String valParam) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(object)
                .flatMap(obj -> Observable.just(obj)
                        .doOnSubscribe(realm::beginTransaction)
                        .doOnUnsubscribe(() -> {
                            realm.commitTransaction();
                            realm.close();
                        })
                        .map(type -> realm.where(type).equalTo(param, valParam).findAll())
                        .map(result -> result.deleteAllFromRealm())
                );
    }

    /**
     * Deletes only the objects that match both String fields, since the two equalTo calls are
     * AND-ed.
     */
    public <T extends RealmObject> Observable<Boolean> deleteAllBy2ParamString(final Class<T> object, String param1, String valParam1,
                                                                               String param2, String valParam2) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(object)
                .flatMap(obj -> Observable.just(obj)
                        .doOnSubscribe(realm::beginTransaction)
                        .doOnUnsubscribe(() -> {
                            realm.commitTransaction();
                            realm.close();
                        })
                        .map(type -> realm.where(type).equalTo(param1, valParam1).equalTo(param2, valParam2).findAll())
                        .map(result -> result.deleteAllFromRealm())
                );
    }

    /**
     * Emits the number of stored objects of the class as a long; count() only counts and loads no
     * objects.
     */
    public <T extends RealmObject> Observable<Long> getCount(Class<T> object) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(object)
                .flatMap(obj -> Observable.just(obj)
                        .doOnUnsubscribe(realm::close)
                        .map(type -> realm.where(type).count())
                );
    }

    /**
     * Counts objects whose String field equals valParam; no match gives 0, not an error.
     */
    public <T extends RealmObject> Observable<Long> getCountByParamString(final Class<T> object, String param, String valParam) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(object)
                .flatMap(obj -> Observable.just(obj)
                        .doOnUnsubscribe(realm::close)
                        .map(type -> realm.where(type).equalTo(param, valParam).count())
                );
    }

    /**
     * Counts objects that match both a String field and a boolean field; for example, param2=true
     * counts only matches whose flag is set.
     */
    public <T extends RealmObject> Observable<Long> getCountBy2ParamStringBoolean(final Class<T> object, String param1, String valParam1,
                                                                                  String param2, boolean valParam2) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(object)
                .flatMap(obj -> Observable.just(obj)
                        .doOnUnsubscribe(realm::close)
                        .map(type -> realm.where(type).equalTo(param1, valParam1).equalTo(param2, valParam2).count())
                );
    }
}
