/*
 * Maps the FileVideoUpload model onto rows of the class_FileVideoUpload table. Each proxy instance
 * wraps one row through a ProxyState, and each realmGet$/realmSet$ accessor reads or writes a
 * column whose index is cached in FileVideoUploadColumnInfo. Before a proxy is constructed,
 * callers fill the per-thread BaseRealm.objectContext with the realm, row, column info and
 * default-value flag, then clear it; realm$injectObjectContext copies that context in. Static
 * helpers check an existing file's schema, build rows from a JSONObject or a JsonReader stream,
 * copy or update unmanaged objects into a Realm, bulk-insert through native table calls, and
 * produce detached copies. The integer primary key id is fixed once its row exists.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lornenex.recorder.model.recordingVideo.FileVideoUpload;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of FileVideoUpload. It extends the model so it can be handed out wherever a
 * FileVideoUpload is expected, but its accessors go to a stored row instead of Java fields.
 * Equality and hashing use the row's identity (realm path, table name, row index), not field
 * values.
 */
@SuppressWarnings("all")
public class FileVideoUploadRealmProxy extends FileVideoUpload
        implements RealmObjectProxy, FileVideoUploadRealmProxyInterface {

    /**
     * Holds one long column index per persisted field, resolved once against the real table so
     * accessors and native writers never look a column up by name. The base ColumnInfo receives
     * the column count and a mutability flag. Copies carry every index across.
     */
    static final class FileVideoUploadColumnInfo extends ColumnInfo {
        /**
         * Index of the primary-key column. validateTable compares table.getPrimaryKey() against
         * this value to detect a key that moved to another column.
         */
        long idIndex;
        long sportTypeIdIndex;
        long matchIdIndex;
        long halfIndex;
        long fileNameIndex;
        long qualityVideoIndex;
        long guidIndex;
        long isDoneIndex;
        long isLastFileInHalfIndex;
        long isLastFileInMatchIndex;
        long isSentMessageIndex;
        long fromTSIndex;
        long toTSIndex;
        /**
         * Index of the only column backed by a Java long. The other INTEGER columns are read back
         * as int.
         */
        long sizeFileIndex;
        long videoUrlIndex;
        long errorIndex;
        long numberEpisodeIndex;
        long errorMessageIndex;
        long onlineStartIndex;
        long onlineEndIndex;

        /**
         * super(20) sizes the base for exactly the twenty persisted fields. Each addColumnDetails
         * call resolves a field's column by name and expected type in the given table. Adding a
         * field to the model means growing this count, FIELD_NAMES, the schema builder, the copy
         * method and validateTable's count checks together, or the pieces fall out of step.
         */
        FileVideoUploadColumnInfo(SharedRealm realm, Table table) {
            super(20);
            this.idIndex = addColumnDetails(table, "id", RealmFieldType.INTEGER);
            this.sportTypeIdIndex = addColumnDetails(table, "sportTypeId", RealmFieldType.STRING);
            this.matchIdIndex = addColumnDetails(table, "matchId", RealmFieldType.INTEGER);
            this.halfIndex = addColumnDetails(table, "half", RealmFieldType.STRING);
            this.fileNameIndex = addColumnDetails(table, "fileName", RealmFieldType.STRING);
            this.qualityVideoIndex = addColumnDetails(table, "qualityVideo", RealmFieldType.STRING);
            this.guidIndex = addColumnDetails(table, "guid", RealmFieldType.STRING);
            this.isDoneIndex = addColumnDetails(table, "isDone", RealmFieldType.BOOLEAN);
            this.isLastFileInHalfIndex = addColumnDetails(table, "isLastFileInHalf", RealmFieldType.BOOLEAN);
            this.isLastFileInMatchIndex = addColumnDetails(table, "isLastFileInMatch", RealmFieldType.BOOLEAN);
            this.isSentMessageIndex = addColumnDetails(table, "isSentMessage", RealmFieldType.BOOLEAN);
            this.fromTSIndex = addColumnDetails(table, "fromTS", RealmFieldType.INTEGER);
            this.toTSIndex = addColumnDetails(table, "toTS", RealmFieldType.INTEGER);
            this.sizeFileIndex = addColumnDetails(table, "sizeFile", RealmFieldType.INTEGER);
            this.videoUrlIndex = addColumnDetails(table, "videoUrl", RealmFieldType.STRING);
            this.errorIndex = addColumnDetails(table, "error", RealmFieldType.INTEGER);
            this.numberEpisodeIndex = addColumnDetails(table, "numberEpisode", RealmFieldType.INTEGER);
            this.errorMessageIndex = addColumnDetails(table, "errorMessage", RealmFieldType.STRING);
            this.onlineStartIndex = addColumnDetails(table, "onlineStart", RealmFieldType.BOOLEAN);
            this.onlineEndIndex = addColumnDetails(table, "onlineEnd", RealmFieldType.BOOLEAN);
        }

        /**
         * Copy constructor: the base copies its own state with the requested mutability, then
         * copy(src, this) fills the twenty index fields, which the base knows nothing about.
         */
        FileVideoUploadColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FileVideoUploadColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FileVideoUploadColumnInfo src = (FileVideoUploadColumnInfo) rawSrc;
            final FileVideoUploadColumnInfo dst = (FileVideoUploadColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.sportTypeIdIndex = src.sportTypeIdIndex;
            dst.matchIdIndex = src.matchIdIndex;
            dst.halfIndex = src.halfIndex;
            dst.fileNameIndex = src.fileNameIndex;
            dst.qualityVideoIndex = src.qualityVideoIndex;
            dst.guidIndex = src.guidIndex;
            dst.isDoneIndex = src.isDoneIndex;
            dst.isLastFileInHalfIndex = src.isLastFileInHalfIndex;
            dst.isLastFileInMatchIndex = src.isLastFileInMatchIndex;
            dst.isSentMessageIndex = src.isSentMessageIndex;
            dst.fromTSIndex = src.fromTSIndex;
            dst.toTSIndex = src.toTSIndex;
            dst.sizeFileIndex = src.sizeFileIndex;
            dst.videoUrlIndex = src.videoUrlIndex;
            dst.errorIndex = src.errorIndex;
            dst.numberEpisodeIndex = src.numberEpisodeIndex;
            dst.errorMessageIndex = src.errorMessageIndex;
            dst.onlineStartIndex = src.onlineStartIndex;
            dst.onlineEndIndex = src.onlineEndIndex;
        }
    }

    /**
     * Set only by realm$injectObjectContext. Every accessor dereferences it, so a proxy whose
     * context was never injected fails with a NullPointerException on its first read or write.
     */
    private FileVideoUploadColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the accept-default flag, the excluded field names and the
     * under-construction flag that splits each setter into two paths. It stays null until
     * injection.
     */
    private ProxyState<FileVideoUpload> proxyState;
    /**
     * Field names in the same order as the column info and the schema builder. The list is wrapped
     * unmodifiable, so callers of getFieldNames cannot change it; add or remove would throw
     * UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("sportTypeId");
        fieldNames.add("matchId");
        fieldNames.add("half");
        fieldNames.add("fileName");
        fieldNames.add("qualityVideo");
        fieldNames.add("guid");
        fieldNames.add("isDone");
        fieldNames.add("isLastFileInHalf");
        fieldNames.add("isLastFileInMatch");
        fieldNames.add("isSentMessage");
        fieldNames.add("fromTS");
        fieldNames.add("toTS");
        fieldNames.add("sizeFile");
        fieldNames.add("videoUrl");
        fieldNames.add("error");
        fieldNames.add("numberEpisode");
        fieldNames.add("errorMessage");
        fieldNames.add("onlineStart");
        fieldNames.add("onlineEnd");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * This body dereferences proxyState without assigning it, so realm$injectObjectContext must
     * already have run by the time it executes, while the caller's objectContext is still set.
     * After setConstructionFinished, setters leave the under-construction branch: the primary key
     * becomes immutable and writes go through the Row after a validity check.
     */
    FileVideoUploadRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Injection happens at most once per proxy. A second call keeps the existing row binding
        // instead of rebinding to whatever the thread's context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context is only meaningful between a caller's set and clear calls (see copyOrUpdate
        // and the JSON update path). Injecting outside that window would read empty or stale
        // values.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The column info placed in the context must be this class's FileVideoUploadColumnInfo;
        // any other ColumnInfo subtype makes this cast throw.
        this.columnInfo = (FileVideoUploadColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FileVideoUpload>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether setters called during construction write
        // anything. Existing-row wrappers are created with false, and new rows from
        // createObjectInternal with true or false depending on the caller.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Each getter first asks the owning Realm instance to confirm it is still usable, so a
        // closed or invalid Realm throws here instead of reading a dead row.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a 64-bit value and the cast keeps only the low 32 bits. For example, a
        // stored 4294967301 (2^32 + 5) would read back as 5. Values written through this class's
        // int setters fit, so only a wider value stored by other means would be cut.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$id(int value) {
        // The key is supplied when the row itself is created (createObjectInternal with the id, or
        // OsObject.createRowWithPrimaryKey), so the under-construction branch has nothing left to
        // write.
        if (proxyState.isUnderConstruction()) {
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Once construction is finished, any call fails after the validity check, even one
            // passing the current value. For this reason update() and copy() never call this
            // setter on a managed object.
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$sportTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        // sportTypeId lives in a nullable STRING column (validateTable insists on it), so this can
        // return null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sportTypeIdIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$sportTypeId(String value) {
        // Two write paths. While under construction, values go straight to the Table using the
        // row's index. If the context does not accept default values, the write is dropped so that
        // values assigned while the model object initialises cannot overwrite data in an existing
        // row. After construction, writes go through the Row once the Realm is confirmed valid.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null takes its own call because the string writer takes a value. It succeeds only
            // because the column is nullable, which the schema builder declares and validateTable
            // checks.
            if (value == null) {
                row.getTable().setNull(columnInfo.sportTypeIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sportTypeIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // After construction the null case uses Row.setNull, mirroring the table-level branch
            // above, so a null string clears the stored value instead of being skipped.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.sportTypeIdIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.sportTypeIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$matchId() {
        proxyState.getRealm$realm().checkIfValid();
        // matchId is a required INTEGER column and is narrowed to int the same way as id.
        return (int) proxyState.getRow$realm().getLong(columnInfo.matchIdIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$matchId(int value) {
        // No null branch: the parameter is a primitive int and the column is declared
        // non-nullable, so there is always a value to store.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.matchIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.matchIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$half() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.halfIndex);
    }

    /**
     * Same two-phase pattern as sportTypeId. The half column is a nullable string, so passing null
     * clears it.
     */
    @SuppressWarnings("cast")
    public void realmSet$half(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.halfIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.halfIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.halfIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.halfIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$fileName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fileNameIndex);
    }

    /**
     * fileName follows the same nullable-string rules. Null is accepted in both construction
     * states.
     */
    @SuppressWarnings("cast")
    public void realmSet$fileName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fileNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.fileNameIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.fileNameIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.fileNameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$qualityVideo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.qualityVideoIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$qualityVideo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.qualityVideoIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.qualityVideoIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.qualityVideoIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.qualityVideoIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$guid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.guidIndex);
    }

    /**
     * guid is a plain nullable string. In the expected schema only id has its indexed flag set, so
     * this column carries no search index.
     */
    @SuppressWarnings("cast")
    public void realmSet$guid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.guidIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.guidIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.guidIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.guidIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isDone() {
        proxyState.getRealm$realm().checkIfValid();
        // isDone is a required BOOLEAN column, so the getter never sees a null and returns the
        // stored flag directly.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDoneIndex);
    }

    /**
     * Boolean setters take the same two-phase path as the int ones, using setBoolean. There is no
     * null case because the column is non-nullable.
     */
    @SuppressWarnings("cast")
    public void realmSet$isDone(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDoneIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isDoneIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isLastFileInHalf() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLastFileInHalfIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$isLastFileInHalf(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLastFileInHalfIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isLastFileInHalfIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isLastFileInMatch() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLastFileInMatchIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$isLastFileInMatch(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLastFileInMatchIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isLastFileInMatchIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isSentMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSentMessageIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$isSentMessage(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSentMessageIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isSentMessageIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$fromTS() {
        proxyState.getRealm$realm().checkIfValid();
        // fromTS and toTS share id's narrowing rule: 64-bit storage is read back through an int
        // cast.
        return (int) proxyState.getRow$realm().getLong(columnInfo.fromTSIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$fromTS(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.fromTSIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.fromTSIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$toTS() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.toTSIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$toTS(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.toTSIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.toTSIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public long realmGet$sizeFile() {
        proxyState.getRealm$realm().checkIfValid();
        // sizeFile keeps the full 64-bit value with no narrowing. The JSON readers use
        // getLong/nextLong for it, so large sizes survive round trips.
        return (long) proxyState.getRow$realm().getLong(columnInfo.sizeFileIndex);
    }

    /**
     * Takes a long, unlike the other integer setters, so any value the column can hold can also be
     * written back.
     */
    @SuppressWarnings("cast")
    public void realmSet$sizeFile(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sizeFileIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.sizeFileIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$videoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.videoUrlIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$videoUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.videoUrlIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.videoUrlIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.videoUrlIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$error() {
        proxyState.getRealm$realm().checkIfValid();
        // error is stored as a required INTEGER and narrowed to int on read. JSON input rejects
        // null for it.
        return (int) proxyState.getRow$realm().getLong(columnInfo.errorIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$error(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.errorIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.errorIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$numberEpisode() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberEpisodeIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$numberEpisode(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.numberEpisodeIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.numberEpisodeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$errorMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.errorMessageIndex);
    }

    /**
     * errorMessage is nullable, so clearing it with null works both while constructing and
     * afterwards.
     */
    @SuppressWarnings("cast")
    public void realmSet$errorMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.errorMessageIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.errorMessageIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.errorMessageIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.errorMessageIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$onlineStart() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.onlineStartIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$onlineStart(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.onlineStartIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.onlineStartIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$onlineEnd() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.onlineEndIndex);
    }

    /**
     * onlineEnd is the last of the twenty columns. Its setter follows the boolean pattern used by
     * onlineStart.
     */
    @SuppressWarnings("cast")
    public void realmSet$onlineEnd(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.onlineEndIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.onlineEndIndex, value);
        }
    }

    /**
     * Built once when the class is initialised, and the same instance is returned by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Describes the table FileVideoUpload expects, in FIELD_NAMES order. The three flags after the
     * type mark primary key, indexed and required. Their pattern matches validateTable: id is true
     * for all three, strings are false for all three (nullable), and every primitive is required
     * only.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FileVideoUpload");
        // id is the only property flagged as primary key and indexed, matching validateTable's
        // requirement of a search index on id.
        builder.addProperty("id", RealmFieldType.INTEGER, true, true, true);
        // A required flag of false leaves the string column nullable, which is what the string
        // setters' null branches depend on.
        builder.addProperty("sportTypeId", RealmFieldType.STRING, false, false, false);
        builder.addProperty("matchId", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("half", RealmFieldType.STRING, false, false, false);
        builder.addProperty("fileName", RealmFieldType.STRING, false, false, false);
        builder.addProperty("qualityVideo", RealmFieldType.STRING, false, false, false);
        builder.addProperty("guid", RealmFieldType.STRING, false, false, false);
        builder.addProperty("isDone", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("isLastFileInHalf", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("isLastFileInMatch", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("isSentMessage", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("fromTS", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("toTS", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("sizeFile", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("videoUrl", RealmFieldType.STRING, false, false, false);
        builder.addProperty("error", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("numberEpisode", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("errorMessage", RealmFieldType.STRING, false, false, false);
        builder.addProperty("onlineStart", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("onlineEnd", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks an existing file against this model: the table must exist, hold at least twenty
     * columns, have id as its primary key, and give each field the expected type and nullability.
     * On success it returns column info with indexes taken from the file. Every mismatch throws
     * RealmMigrationNeededException carrying the file path. allowExtraColumns only relaxes the
     * column-count test.
     */
    public static FileVideoUploadColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_FileVideoUpload")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'FileVideoUpload' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_FileVideoUpload");
        final long columnCount = table.getColumnCount();
        // Examples: 19 columns always throws. 21 columns throws unless allowExtraColumns is set,
        // in which case it is only logged at debug level and the per-field checks still run.
        if (columnCount != 20) {
            if (columnCount < 20) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 20 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 20 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 20 but was " + columnCount);
            }
        }
        // The name-to-type map covers every column, extra ones included. Later checks look fields
        // up by name, so column order in the file does not matter.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indexes are resolved here, before the per-field presence checks, because the primary-key
        // and nullability tests below need them.
        final FileVideoUploadColumnInfo columnInfo = new FileVideoUploadColumnInfo(sharedRealm, table);

        // The primary key is checked before any field. A file with all twenty columns but no
        // primary key is rejected here.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        } else {
            // A primary key on another column is reported with that column's name, e.g. a key on
            // guid would be named in the message as the field it changed from.
            if (table.getPrimaryKey() != columnInfo.idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
            }
        }

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // id maps to a Java int, so a nullable id column in the file is rejected.
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        // Only id needs a search index. The other columns' index state is not examined.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("sportTypeId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sportTypeId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sportTypeId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'sportTypeId' in existing Realm file.");
        }
        // Strings are checked the other way around from primitives: the column must be nullable,
        // so a file that stores sportTypeId as required is rejected.
        if (!table.isColumnNullable(columnInfo.sportTypeIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sportTypeId' is required. Either set @Required to field 'sportTypeId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("matchId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'matchId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("matchId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'matchId' in existing Realm file.");
        }
        // matchId follows the primitive rule: the column must be INTEGER and must not accept null.
        if (table.isColumnNullable(columnInfo.matchIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'matchId' does support null values in the existing Realm file. Use corresponding boxed type for field 'matchId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("half")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'half' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("half") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'half' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.halfIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'half' is required. Either set @Required to field 'half' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("fileName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fileName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fileName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'fileName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.fileNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fileName' is required. Either set @Required to field 'fileName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("qualityVideo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'qualityVideo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("qualityVideo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'qualityVideo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.qualityVideoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'qualityVideo' is required. Either set @Required to field 'qualityVideo' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("guid")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'guid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("guid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'guid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.guidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'guid' is required. Either set @Required to field 'guid' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("isDone")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isDone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isDone") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isDone' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isDoneIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isDone' does support null values in the existing Realm file. Use corresponding boxed type for field 'isDone' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("isLastFileInHalf")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isLastFileInHalf' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isLastFileInHalf") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isLastFileInHalf' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isLastFileInHalfIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isLastFileInHalf' does support null values in the existing Realm file. Use corresponding boxed type for field 'isLastFileInHalf' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("isLastFileInMatch")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isLastFileInMatch' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isLastFileInMatch") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isLastFileInMatch' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isLastFileInMatchIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isLastFileInMatch' does support null values in the existing Realm file. Use corresponding boxed type for field 'isLastFileInMatch' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("isSentMessage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isSentMessage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isSentMessage") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isSentMessage' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isSentMessageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isSentMessage' does support null values in the existing Realm file. Use corresponding boxed type for field 'isSentMessage' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("fromTS")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fromTS' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fromTS") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'fromTS' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.fromTSIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fromTS' does support null values in the existing Realm file. Use corresponding boxed type for field 'fromTS' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("toTS")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'toTS' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("toTS") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'toTS' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.toTSIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'toTS' does support null values in the existing Realm file. Use corresponding boxed type for field 'toTS' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("sizeFile")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sizeFile' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // sizeFile is a Java long but still an INTEGER column. Only the wording of the message
        // names it long.
        if (columnTypes.get("sizeFile") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'sizeFile' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.sizeFileIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sizeFile' does support null values in the existing Realm file. Use corresponding boxed type for field 'sizeFile' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("videoUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'videoUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("videoUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'videoUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.videoUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'videoUrl' is required. Either set @Required to field 'videoUrl' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("error")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'error' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("error") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'error' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.errorIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'error' does support null values in the existing Realm file. Use corresponding boxed type for field 'error' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("numberEpisode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'numberEpisode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("numberEpisode") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'numberEpisode' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.numberEpisodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'numberEpisode' does support null values in the existing Realm file. Use corresponding boxed type for field 'numberEpisode' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("errorMessage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'errorMessage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("errorMessage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'errorMessage' in existing Realm file.");
        }
        // errorMessage, like every string field here, must be nullable in the file.
        if (!table.isColumnNullable(columnInfo.errorMessageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'errorMessage' is required. Either set @Required to field 'errorMessage' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("onlineStart")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'onlineStart' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("onlineStart") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'onlineStart' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.onlineStartIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'onlineStart' does support null values in the existing Realm file. Use corresponding boxed type for field 'onlineStart' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("onlineEnd")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'onlineEnd' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("onlineEnd") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'onlineEnd' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.onlineEndIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'onlineEnd' does support null values in the existing Realm file. Use corresponding boxed type for field 'onlineEnd' or migrate using RealmObjectSchema.setNullable().");
        }

        // Only reached once all twenty fields pass. The returned indexes come from this file's
        // table, so they may differ from one file to another.
        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list, so every caller sees the same instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates or updates one row from a JSONObject inside the caller's write. With update set, an
     * existing row with the JSON id is wrapped and only the keys present in the JSON are written.
     * Example: {"id":7,"isDone":true} with a stored row 7 sets isDone and leaves every other
     * column as stored. Without a match, or without update, a new row keyed by id is created.
     */
    @SuppressWarnings("cast")
    public static FileVideoUpload createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Nothing is excluded when a new row is created from JSON.
        final List<String> excludeFields = Collections.emptyList();
        FileVideoUpload obj = null;
        // The lookup runs only in update mode, and only when id is present and not JSON null.
        if (update) {
            Table table = realm.getTable(FileVideoUpload.class);
            long pkColumnIndex = table.getPrimaryKey();
            // -1 is treated as no match. It stays -1 when id is missing, null or unmatched, which
            // sends control to the creation path below.
            long rowIndex = -1;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1) {
                // The context is set just before the proxy is built and cleared in finally, so an
                // exception during construction cannot leave stale realm/row values for the next
                // proxy made on this thread. The accept-default flag is false, so wrapping row 7
                // cannot overwrite its stored values.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(FileVideoUpload.class), false, Collections.<String> emptyList());
                    obj = new io.realm.FileVideoUploadRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or no row matched. A missing "id" key throws before any row
        // exists. A JSON null id is passed on as a null key, while a numeric id goes through
        // getInt.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // The third argument, true, lets the new row accept values set while the
                    // object is being constructed.
                    obj = (io.realm.FileVideoUploadRealmProxy) realm.createObjectInternal(FileVideoUpload.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.FileVideoUploadRealmProxy) realm.createObjectInternal(FileVideoUpload.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each field follows the same rule. An absent key leaves the column untouched (stored
        // value on update, initial value on create). A JSON null clears a string column.
        if (json.has("sportTypeId")) {
            if (json.isNull("sportTypeId")) {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$sportTypeId(null);
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$sportTypeId((String) json.getString("sportTypeId"));
            }
        }
        // A JSON null for a primitive field throws. Fields handled before it have already been
        // written to the row, and this method does not undo them.
        if (json.has("matchId")) {
            if (json.isNull("matchId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'matchId' to null.");
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$matchId((int) json.getInt("matchId"));
            }
        }
        if (json.has("half")) {
            if (json.isNull("half")) {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$half(null);
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$half((String) json.getString("half"));
            }
        }
        if (json.has("fileName")) {
            if (json.isNull("fileName")) {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$fileName(null);
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$fileName((String) json.getString("fileName"));
            }
        }
        if (json.has("qualityVideo")) {
            if (json.isNull("qualityVideo")) {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$qualityVideo(null);
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$qualityVideo((String) json.getString("qualityVideo"));
            }
        }
        if (json.has("guid")) {
            if (json.isNull("guid")) {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$guid(null);
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$guid((String) json.getString("guid"));
            }
        }
        if (json.has("isDone")) {
            if (json.isNull("isDone")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDone' to null.");
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$isDone((boolean) json.getBoolean("isDone"));
            }
        }
        if (json.has("isLastFileInHalf")) {
            if (json.isNull("isLastFileInHalf")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLastFileInHalf' to null.");
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$isLastFileInHalf((boolean) json.getBoolean("isLastFileInHalf"));
            }
        }
        if (json.has("isLastFileInMatch")) {
            if (json.isNull("isLastFileInMatch")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLastFileInMatch' to null.");
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$isLastFileInMatch((boolean) json.getBoolean("isLastFileInMatch"));
            }
        }
        if (json.has("isSentMessage")) {
            if (json.isNull("isSentMessage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSentMessage' to null.");
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$isSentMessage((boolean) json.getBoolean("isSentMessage"));
            }
        }
        if (json.has("fromTS")) {
            if (json.isNull("fromTS")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fromTS' to null.");
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$fromTS((int) json.getInt("fromTS"));
            }
        }
        if (json.has("toTS")) {
            if (json.isNull("toTS")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'toTS' to null.");
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$toTS((int) json.getInt("toTS"));
            }
        }
        // Read with getLong so sizes beyond the int range are kept.
        if (json.has("sizeFile")) {
            if (json.isNull("sizeFile")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sizeFile' to null.");
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$sizeFile((long) json.getLong("sizeFile"));
            }
        }
        if (json.has("videoUrl")) {
            if (json.isNull("videoUrl")) {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$videoUrl(null);
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$videoUrl((String) json.getString("videoUrl"));
            }
        }
        if (json.has("error")) {
            if (json.isNull("error")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'error' to null.");
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$error((int) json.getInt("error"));
            }
        }
        if (json.has("numberEpisode")) {
            if (json.isNull("numberEpisode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'numberEpisode' to null.");
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$numberEpisode((int) json.getInt("numberEpisode"));
            }
        }
        if (json.has("errorMessage")) {
            if (json.isNull("errorMessage")) {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$errorMessage(null);
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$errorMessage((String) json.getString("errorMessage"));
            }
        }
        if (json.has("onlineStart")) {
            if (json.isNull("onlineStart")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'onlineStart' to null.");
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$onlineStart((boolean) json.getBoolean("onlineStart"));
            }
        }
        if (json.has("onlineEnd")) {
            if (json.isNull("onlineEnd")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'onlineEnd' to null.");
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$onlineEnd((boolean) json.getBoolean("onlineEnd"));
            }
        }
        // Returns the managed proxy, either a fresh row or the wrapped existing one.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged FileVideoUpload, and only then copies
     * it in with realm.copyToRealm. An exception while reading therefore leaves the Realm
     * untouched, though the reader is left partway through the object.
     */
    @SuppressWarnings("cast")
    public static FileVideoUpload createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        FileVideoUpload obj = new FileVideoUpload();
        // Set only after a non-null id has been read, so a stream with no id key is caught after
        // the whole object is consumed.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before the exception, leaving the reader just past
                // this value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
                // Reached only when id held a number; a null id has already thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("sportTypeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$sportTypeId(null);
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$sportTypeId((String) reader.nextString());
                }
            } else if (name.equals("matchId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'matchId' to null.");
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$matchId((int) reader.nextInt());
                }
            } else if (name.equals("half")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$half(null);
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$half((String) reader.nextString());
                }
            } else if (name.equals("fileName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$fileName(null);
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$fileName((String) reader.nextString());
                }
            } else if (name.equals("qualityVideo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$qualityVideo(null);
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$qualityVideo((String) reader.nextString());
                }
            } else if (name.equals("guid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$guid(null);
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$guid((String) reader.nextString());
                }
            } else if (name.equals("isDone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDone' to null.");
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$isDone((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isLastFileInHalf")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLastFileInHalf' to null.");
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$isLastFileInHalf((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isLastFileInMatch")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLastFileInMatch' to null.");
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$isLastFileInMatch((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isSentMessage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSentMessage' to null.");
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$isSentMessage((boolean) reader.nextBoolean());
                }
            } else if (name.equals("fromTS")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fromTS' to null.");
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$fromTS((int) reader.nextInt());
                }
            } else if (name.equals("toTS")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'toTS' to null.");
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$toTS((int) reader.nextInt());
                }
            } else if (name.equals("sizeFile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sizeFile' to null.");
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$sizeFile((long) reader.nextLong());
                }
            } else if (name.equals("videoUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$videoUrl(null);
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$videoUrl((String) reader.nextString());
                }
            } else if (name.equals("error")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'error' to null.");
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$error((int) reader.nextInt());
                }
            } else if (name.equals("numberEpisode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'numberEpisode' to null.");
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$numberEpisode((int) reader.nextInt());
                }
            } else if (name.equals("errorMessage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$errorMessage(null);
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$errorMessage((String) reader.nextString());
                }
            } else if (name.equals("onlineStart")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'onlineStart' to null.");
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$onlineStart((boolean) reader.nextBoolean());
                }
            } else if (name.equals("onlineEnd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'onlineEnd' to null.");
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$onlineEnd((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects or
                // arrays included, so extra keys in the input are harmless.
                reader.skipValue();
            }
        }
        // The primary-key check comes after endObject, so a stream without id is rejected only
        // once the object is fully read.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // All values are written at once here. Earlier, only the unmanaged object held them.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed FileVideoUpload for the given object. One already managed by this same
     * Realm file is returned unchanged; one from another thread is refused. Otherwise the identity
     * cache is checked, then, in update mode, the row with the same id is wrapped and overwritten
     * via update(). Everything else is copied into a new row via copy().
     */
    public static FileVideoUpload copyOrUpdate(Realm realm, FileVideoUpload object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only proxies bound to a Realm get the thread and path checks. Unmanaged objects skip
        // straight to the cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Managed objects cannot cross threads. Comparing thread ids rejects the copy before
            // anything is written.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file means the object is already stored here, so it is returned as is. A proxy
            // from a different file falls through and gets copied like an unmanaged object.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this operation, so the same
        // source reached twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FileVideoUpload) cachedRealmObject;
        } else {
            FileVideoUpload realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(FileVideoUpload.class);
                long pkColumnIndex = table.getPrimaryKey();
                // The lookup uses the source's id. A managed source from another file is read
                // through its own proxy.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$id());
                // No stored row has this id, so the call becomes a plain copy even though update
                // was requested.
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // Wraps the existing row with default values refused, then caches the
                        // proxy before update() runs so a repeat visit returns this same proxy.
                        // The context is cleared in finally whatever happens.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(FileVideoUpload.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.FileVideoUploadRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // update() overwrites the wrapped row field by field. copy() creates a new row keyed
            // by the source's id.
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by newObject's id and copies the other nineteen fields across.
     * Returns the cached proxy instead if newObject was already copied in this operation.
     */
    public static FileVideoUpload copy(Realm realm, FileVideoUpload newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FileVideoUpload) cachedRealmObject;
        } else {
            // Default values are refused (third argument false), so the new row takes all of its
            // field values from newObject. The id is set here at creation, which is why the field
            // copies below skip it.
            FileVideoUpload realmObject = (FileVideoUpload) realm.createObjectInternal(FileVideoUpload.class, ((FileVideoUploadRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // Cached before the fields are written, so a repeated reference to newObject during
            // the copy resolves to this proxy instead of a second row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$sportTypeId(((FileVideoUploadRealmProxyInterface) newObject).realmGet$sportTypeId());
            ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$matchId(((FileVideoUploadRealmProxyInterface) newObject).realmGet$matchId());
            ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$half(((FileVideoUploadRealmProxyInterface) newObject).realmGet$half());
            ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$fileName(((FileVideoUploadRealmProxyInterface) newObject).realmGet$fileName());
            ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$qualityVideo(((FileVideoUploadRealmProxyInterface) newObject).realmGet$qualityVideo());
            ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$guid(((FileVideoUploadRealmProxyInterface) newObject).realmGet$guid());
            ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$isDone(((FileVideoUploadRealmProxyInterface) newObject).realmGet$isDone());
            ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$isLastFileInHalf(((FileVideoUploadRealmProxyInterface) newObject).realmGet$isLastFileInHalf());
            ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$isLastFileInMatch(((FileVideoUploadRealmProxyInterface) newObject).realmGet$isLastFileInMatch());
            ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$isSentMessage(((FileVideoUploadRealmProxyInterface) newObject).realmGet$isSentMessage());
            ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$fromTS(((FileVideoUploadRealmProxyInterface) newObject).realmGet$fromTS());
            ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$toTS(((FileVideoUploadRealmProxyInterface) newObject).realmGet$toTS());
            ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$sizeFile(((FileVideoUploadRealmProxyInterface) newObject).realmGet$sizeFile());
            ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$videoUrl(((FileVideoUploadRealmProxyInterface) newObject).realmGet$videoUrl());
            ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$error(((FileVideoUploadRealmProxyInterface) newObject).realmGet$error());
            ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$numberEpisode(((FileVideoUploadRealmProxyInterface) newObject).realmGet$numberEpisode());
            ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$errorMessage(((FileVideoUploadRealmProxyInterface) newObject).realmGet$errorMessage());
            ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$onlineStart(((FileVideoUploadRealmProxyInterface) newObject).realmGet$onlineStart());
            ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$onlineEnd(((FileVideoUploadRealmProxyInterface) newObject).realmGet$onlineEnd());
            // The returned proxy is already finished constructing, so its primary key can no
            // longer change.
            return realmObject;
        }
    }

    /**
     * Writes one object straight through native table calls without building a proxy, and returns
     * its row index. A proxy of the same Realm file is returned by index without writes. An id
     * that already exists raises the duplicate-key exception before any field is written.
     */
    public static long insert(Realm realm, FileVideoUpload object, Map<RealmModel,Long> cache) {
        // An object already stored in this file is left as is. Its row index is returned so the
        // caller's bookkeeping still gets a value.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FileVideoUpload.class);
        // Raw native setters work on the table pointer and cached column indexes, skipping the
        // per-call validity checks the proxy accessors make.
        long tableNativePtr = table.getNativePtr();
        FileVideoUploadColumnInfo columnInfo = (FileVideoUploadColumnInfo) realm.schema.getColumnInfo(FileVideoUpload.class);
        long pkColumnIndex = table.getPrimaryKey();
        Integer primaryKeyValue = ((FileVideoUploadRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$id());
        }
        // Example: inserting id 5 when row 5 exists throws through
        // throwDuplicatePrimaryKeyException, and nothing is written. With no match, a new row
        // keyed 5 is created.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((FileVideoUploadRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the field writes, so a caller processing related objects finds this
        // row's index.
        cache.put(object, rowIndex);
        String realmGet$sportTypeId = ((FileVideoUploadRealmProxyInterface) object).realmGet$sportTypeId();
        // Null strings are not written. The row was just created, so the column keeps the value
        // the new row started with. Compare insertOrUpdate, which writes an explicit null.
        if (realmGet$sportTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sportTypeIdIndex, rowIndex, realmGet$sportTypeId, false);
        }
        // Primitive fields have no null case and are written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.matchIdIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$matchId(), false);
        String realmGet$half = ((FileVideoUploadRealmProxyInterface) object).realmGet$half();
        if (realmGet$half != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.halfIndex, rowIndex, realmGet$half, false);
        }
        String realmGet$fileName = ((FileVideoUploadRealmProxyInterface) object).realmGet$fileName();
        if (realmGet$fileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, realmGet$fileName, false);
        }
        String realmGet$qualityVideo = ((FileVideoUploadRealmProxyInterface) object).realmGet$qualityVideo();
        if (realmGet$qualityVideo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qualityVideoIndex, rowIndex, realmGet$qualityVideo, false);
        }
        String realmGet$guid = ((FileVideoUploadRealmProxyInterface) object).realmGet$guid();
        if (realmGet$guid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guidIndex, rowIndex, realmGet$guid, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDoneIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isDone(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastFileInHalfIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isLastFileInHalf(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastFileInMatchIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isLastFileInMatch(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSentMessageIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isSentMessage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fromTSIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$fromTS(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.toTSIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$toTS(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sizeFileIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$sizeFile(), false);
        String realmGet$videoUrl = ((FileVideoUploadRealmProxyInterface) object).realmGet$videoUrl();
        if (realmGet$videoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoUrlIndex, rowIndex, realmGet$videoUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.errorIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$error(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numberEpisodeIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$numberEpisode(), false);
        String realmGet$errorMessage = ((FileVideoUploadRealmProxyInterface) object).realmGet$errorMessage();
        if (realmGet$errorMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorMessageIndex, rowIndex, realmGet$errorMessage, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.onlineStartIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$onlineStart(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.onlineEndIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$onlineEnd(), false);
        // The index of the created row, also stored in the cache for this object.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, its native pointer, the column info and the primary-key
     * column are resolved once for the whole iterator instead of once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FileVideoUpload.class);
        long tableNativePtr = table.getNativePtr();
        FileVideoUploadColumnInfo columnInfo = (FileVideoUploadColumnInfo) realm.schema.getColumnInfo(FileVideoUpload.class);
        long pkColumnIndex = table.getPrimaryKey();
        FileVideoUpload object = null;
        while (objects.hasNext()) {
            object = (FileVideoUpload) objects.next();
            // An object already in the cache is skipped. Iterating [a, b, a] inserts a and b once
            // each; the second a does nothing.
            if(!cache.containsKey(object)) {
                // An object already stored in this file is recorded by its row index and not
                // written again.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Integer primaryKeyValue = ((FileVideoUploadRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((FileVideoUploadRealmProxyInterface) object).realmGet$id());
                } else {
                    // Distinct objects sharing an id collide. Given two objects both with id 5,
                    // the second throws, and rows already created for earlier objects in the batch
                    // stay.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$sportTypeId = ((FileVideoUploadRealmProxyInterface) object).realmGet$sportTypeId();
                if (realmGet$sportTypeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sportTypeIdIndex, rowIndex, realmGet$sportTypeId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.matchIdIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$matchId(), false);
                String realmGet$half = ((FileVideoUploadRealmProxyInterface) object).realmGet$half();
                if (realmGet$half != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.halfIndex, rowIndex, realmGet$half, false);
                }
                String realmGet$fileName = ((FileVideoUploadRealmProxyInterface) object).realmGet$fileName();
                if (realmGet$fileName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, realmGet$fileName, false);
                }
                String realmGet$qualityVideo = ((FileVideoUploadRealmProxyInterface) object).realmGet$qualityVideo();
                if (realmGet$qualityVideo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qualityVideoIndex, rowIndex, realmGet$qualityVideo, false);
                }
                String realmGet$guid = ((FileVideoUploadRealmProxyInterface) object).realmGet$guid();
                if (realmGet$guid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.guidIndex, rowIndex, realmGet$guid, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDoneIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isDone(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastFileInHalfIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isLastFileInHalf(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastFileInMatchIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isLastFileInMatch(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSentMessageIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isSentMessage(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.fromTSIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$fromTS(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.toTSIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$toTS(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sizeFileIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$sizeFile(), false);
                String realmGet$videoUrl = ((FileVideoUploadRealmProxyInterface) object).realmGet$videoUrl();
                if (realmGet$videoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoUrlIndex, rowIndex, realmGet$videoUrl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.errorIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$error(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.numberEpisodeIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$numberEpisode(), false);
                String realmGet$errorMessage = ((FileVideoUploadRealmProxyInterface) object).realmGet$errorMessage();
                if (realmGet$errorMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.errorMessageIndex, rowIndex, realmGet$errorMessage, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.onlineStartIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$onlineStart(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.onlineEndIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$onlineEnd(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and every column is overwritten
     * from the object, with no duplicate-key error.
     */
    public static long insertOrUpdate(Realm realm, FileVideoUpload object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FileVideoUpload.class);
        long tableNativePtr = table.getNativePtr();
        FileVideoUploadColumnInfo columnInfo = (FileVideoUploadColumnInfo) realm.schema.getColumnInfo(FileVideoUpload.class);
        long pkColumnIndex = table.getPrimaryKey();
        Integer primaryKeyValue = ((FileVideoUploadRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$id());
        }
        // A row is created only when no row with this id exists. Otherwise the found index is
        // reused as is.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((FileVideoUploadRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$sportTypeId = ((FileVideoUploadRealmProxyInterface) object).realmGet$sportTypeId();
        if (realmGet$sportTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sportTypeIdIndex, rowIndex, realmGet$sportTypeId, false);
        } else {
            // Unlike insert, a null string is written explicitly. The row may already hold an old
            // value: a stored "a.mp4" with a null fileName on the object becomes null here.
            Table.nativeSetNull(tableNativePtr, columnInfo.sportTypeIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.matchIdIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$matchId(), false);
        String realmGet$half = ((FileVideoUploadRealmProxyInterface) object).realmGet$half();
        if (realmGet$half != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.halfIndex, rowIndex, realmGet$half, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.halfIndex, rowIndex, false);
        }
        String realmGet$fileName = ((FileVideoUploadRealmProxyInterface) object).realmGet$fileName();
        if (realmGet$fileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, realmGet$fileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileNameIndex, rowIndex, false);
        }
        String realmGet$qualityVideo = ((FileVideoUploadRealmProxyInterface) object).realmGet$qualityVideo();
        if (realmGet$qualityVideo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qualityVideoIndex, rowIndex, realmGet$qualityVideo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qualityVideoIndex, rowIndex, false);
        }
        String realmGet$guid = ((FileVideoUploadRealmProxyInterface) object).realmGet$guid();
        if (realmGet$guid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guidIndex, rowIndex, realmGet$guid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.guidIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDoneIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isDone(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastFileInHalfIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isLastFileInHalf(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastFileInMatchIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isLastFileInMatch(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSentMessageIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isSentMessage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fromTSIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$fromTS(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.toTSIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$toTS(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sizeFileIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$sizeFile(), false);
        String realmGet$videoUrl = ((FileVideoUploadRealmProxyInterface) object).realmGet$videoUrl();
        if (realmGet$videoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoUrlIndex, rowIndex, realmGet$videoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoUrlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.errorIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$error(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numberEpisodeIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$numberEpisode(), false);
        String realmGet$errorMessage = ((FileVideoUploadRealmProxyInterface) object).realmGet$errorMessage();
        if (realmGet$errorMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorMessageIndex, rowIndex, realmGet$errorMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.errorMessageIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.onlineStartIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$onlineStart(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.onlineEndIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$onlineEnd(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Two objects in the batch with id 5 both land on the same row,
     * and the later one's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FileVideoUpload.class);
        long tableNativePtr = table.getNativePtr();
        FileVideoUploadColumnInfo columnInfo = (FileVideoUploadColumnInfo) realm.schema.getColumnInfo(FileVideoUpload.class);
        long pkColumnIndex = table.getPrimaryKey();
        FileVideoUpload object = null;
        while (objects.hasNext()) {
            object = (FileVideoUpload) objects.next();
            // Cached objects are skipped, so the same instance appearing twice in the iterator is
            // written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Integer primaryKeyValue = ((FileVideoUploadRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((FileVideoUploadRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$sportTypeId = ((FileVideoUploadRealmProxyInterface) object).realmGet$sportTypeId();
                if (realmGet$sportTypeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sportTypeIdIndex, rowIndex, realmGet$sportTypeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sportTypeIdIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.matchIdIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$matchId(), false);
                String realmGet$half = ((FileVideoUploadRealmProxyInterface) object).realmGet$half();
                if (realmGet$half != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.halfIndex, rowIndex, realmGet$half, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.halfIndex, rowIndex, false);
                }
                String realmGet$fileName = ((FileVideoUploadRealmProxyInterface) object).realmGet$fileName();
                if (realmGet$fileName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, realmGet$fileName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fileNameIndex, rowIndex, false);
                }
                String realmGet$qualityVideo = ((FileVideoUploadRealmProxyInterface) object).realmGet$qualityVideo();
                if (realmGet$qualityVideo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qualityVideoIndex, rowIndex, realmGet$qualityVideo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.qualityVideoIndex, rowIndex, false);
                }
                String realmGet$guid = ((FileVideoUploadRealmProxyInterface) object).realmGet$guid();
                if (realmGet$guid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.guidIndex, rowIndex, realmGet$guid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.guidIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDoneIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isDone(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastFileInHalfIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isLastFileInHalf(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastFileInMatchIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isLastFileInMatch(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSentMessageIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isSentMessage(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.fromTSIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$fromTS(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.toTSIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$toTS(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sizeFileIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$sizeFile(), false);
                String realmGet$videoUrl = ((FileVideoUploadRealmProxyInterface) object).realmGet$videoUrl();
                if (realmGet$videoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoUrlIndex, rowIndex, realmGet$videoUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.videoUrlIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.errorIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$error(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.numberEpisodeIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$numberEpisode(), false);
                String realmGet$errorMessage = ((FileVideoUploadRealmProxyInterface) object).realmGet$errorMessage();
                if (realmGet$errorMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.errorMessageIndex, rowIndex, realmGet$errorMessage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.errorMessageIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.onlineStartIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$onlineStart(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.onlineEndIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$onlineEnd(), false);
            }
        }
    }

    /**
     * Produces an unmanaged FileVideoUpload holding the row's current values, for use without the
     * Realm. The cache is keyed by source object with the shallowest depth seen, and returns null
     * when currentDepth exceeds maxDepth or the source is null.
     */
    public static FileVideoUpload createDetachedCopy(FileVideoUpload realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at depth 0 copies the object and a call at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FileVideoUpload unmanagedObject;
        // First encounter: a new unmanaged object is made and recorded with the current depth
        // before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new FileVideoUpload();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a shallower depth: cached at depth 1 and reached
                // again at depth 3, the earlier copy is returned untouched.
                return (FileVideoUpload)cachedObject.object;
            }
            // Seen before only deeper: cached at depth 3 and now reached at depth 1, the same
            // instance is refilled and its minimum depth lowered to 1.
            unmanagedObject = (FileVideoUpload)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$id(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$id());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$sportTypeId(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$sportTypeId());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$matchId(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$matchId());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$half(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$half());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$fileName(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$fileName());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$qualityVideo(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$qualityVideo());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$guid(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$guid());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$isDone(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$isDone());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$isLastFileInHalf(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$isLastFileInHalf());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$isLastFileInMatch(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$isLastFileInMatch());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$isSentMessage(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$isSentMessage());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$fromTS(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$fromTS());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$toTS(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$toTS());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$sizeFile(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$sizeFile());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$videoUrl(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$videoUrl());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$error(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$error());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$numberEpisode(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$numberEpisode());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$errorMessage(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$errorMessage());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$onlineStart(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$onlineStart());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$onlineEnd(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$onlineEnd());
        // The returned object is unmanaged, so later changes to the stored row do not reach it.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject with newObject's values except id. The two
     * already share that key, and setting it on a finished proxy would throw. Returns realmObject
     * itself.
     */
    static FileVideoUpload update(Realm realm, FileVideoUpload realmObject, FileVideoUpload newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$sportTypeId(((FileVideoUploadRealmProxyInterface) newObject).realmGet$sportTypeId());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$matchId(((FileVideoUploadRealmProxyInterface) newObject).realmGet$matchId());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$half(((FileVideoUploadRealmProxyInterface) newObject).realmGet$half());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$fileName(((FileVideoUploadRealmProxyInterface) newObject).realmGet$fileName());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$qualityVideo(((FileVideoUploadRealmProxyInterface) newObject).realmGet$qualityVideo());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$guid(((FileVideoUploadRealmProxyInterface) newObject).realmGet$guid());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$isDone(((FileVideoUploadRealmProxyInterface) newObject).realmGet$isDone());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$isLastFileInHalf(((FileVideoUploadRealmProxyInterface) newObject).realmGet$isLastFileInHalf());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$isLastFileInMatch(((FileVideoUploadRealmProxyInterface) newObject).realmGet$isLastFileInMatch());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$isSentMessage(((FileVideoUploadRealmProxyInterface) newObject).realmGet$isSentMessage());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$fromTS(((FileVideoUploadRealmProxyInterface) newObject).realmGet$fromTS());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$toTS(((FileVideoUploadRealmProxyInterface) newObject).realmGet$toTS());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$sizeFile(((FileVideoUploadRealmProxyInterface) newObject).realmGet$sizeFile());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$videoUrl(((FileVideoUploadRealmProxyInterface) newObject).realmGet$videoUrl());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$error(((FileVideoUploadRealmProxyInterface) newObject).realmGet$error());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$numberEpisode(((FileVideoUploadRealmProxyInterface) newObject).realmGet$numberEpisode());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$errorMessage(((FileVideoUploadRealmProxyInterface) newObject).realmGet$errorMessage());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$onlineStart(((FileVideoUploadRealmProxyInterface) newObject).realmGet$onlineStart());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$onlineEnd(((FileVideoUploadRealmProxyInterface) newObject).realmGet$onlineEnd());
        // The same proxy that was passed in, now holding newObject's values.
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR with its high half. For index 5 the high half
        // is 0, so the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so an unmanaged FileVideoUpload is never equal to a
        // proxy, even with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        FileVideoUploadRealmProxy aFileVideoUpload = (FileVideoUploadRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aFileVideoUpload.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFileVideoUpload.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After path and table name agree, the row index decides.
        return proxyState.getRow$realm().getIndex() == aFileVideoUpload.proxyState.getRow$realm().getIndex();

    }

    /**
     * The name used by validateTable to look up the table.
     */
    public static String getTableName() {
        return "class_FileVideoUpload";
    }
}
