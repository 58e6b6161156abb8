/*
 * Maps WorkDbData objects to the WORK_DB_DATA table for greenDAO, with the columns VERSION,
 * WORK_ID, WORK_JSON and _id in that order. Unlike DataDao, the primary key is the last column, so
 * key reads use cursor offset + 3 and statement parameter 4. createTable adds a unique index on
 * WORK_ID, so each work id has at most one row.
 */
package com.talrevia.data.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "WORK_DB_DATA".
*/
public class WorkDbDataDao extends AbstractDao<WorkDbData, Long> {

    public static final String TABLENAME = "WORK_DB_DATA";

    /**
     * Properties of entity WorkDbData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals give the column order: version 0, workId 1, workJson 2, id 3. bindValues uses
         * ordinal + 1 as the parameter index.
         */
        public final static Property Version = new Property(0, int.class, "version", false, "VERSION");
        public final static Property WorkId = new Property(1, int.class, "workId", false, "WORK_ID");
        public final static Property WorkJson = new Property(2, String.class, "workJson", false, "WORK_JSON");
        public final static Property Id = new Property(3, Long.class, "id", true, "_id");
    }


    public WorkDbDataDao(DaoConfig config) {
        super(config);
    }
    
    public WorkDbDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // VERSION and WORK_ID are NOT NULL, matching the int fields, which can't hold null and are
        // always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"WORK_DB_DATA\" (" +
                "\"VERSION\" INTEGER NOT NULL ," + // 0: version
                "\"WORK_ID\" INTEGER NOT NULL ," + // 1: workId
                "\"WORK_JSON\" TEXT," + // 2: workJson
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 3: id
        // A second row with an existing WORK_ID fails this index unless the insert replaces on
        // conflict.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_WORK_DB_DATA_WORK_ID ON \"WORK_DB_DATA\"" +
                " (\"WORK_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WORK_DB_DATA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, WorkDbData entity) {
        // Clearing is needed because the statement is reused; without it, a null workJson or id
        // would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
        // Primitive ints are bound every time, so 0 is stored as a real value, not as a missing
        // one.
        stmt.bindLong(1, entity.getVersion());
        stmt.bindLong(2, entity.getWorkId());
 
        String workJson = entity.getWorkJson();
        if (workJson != null) {
            stmt.bindString(3, workJson);
        }
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 4 NULL, so SQLite assigns the AUTOINCREMENT key on
            // insert.
            stmt.bindLong(4, id);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, WorkDbData entity) {
        // Mirrors the DatabaseStatement overload for Android's statement type; keep the two in
        // step.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getVersion());
        stmt.bindLong(2, entity.getWorkId());
 
        String workJson = entity.getWorkJson();
        if (workJson != null) {
            stmt.bindString(3, workJson);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(4, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 3 because _id is declared last.
        return cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3);
    }    

    @Override
    public WorkDbData readEntity(Cursor cursor, int offset) {
        // VERSION and WORK_ID are read with getInt and no null check, which the NOT NULL columns
        // allow.
        WorkDbData entity = new WorkDbData(
            cursor.getInt(offset + 0), // version
            cursor.getInt(offset + 1), // workId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // workJson
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, WorkDbData entity, int offset) {
        entity.setVersion(cursor.getInt(offset + 0));
        entity.setWorkId(cursor.getInt(offset + 1));
        entity.setWorkJson(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    @Override
    public final Long updateKeyAfterInsert(WorkDbData entity, long rowId) {
        // Stores the assigned rowid on the entity, so it can later be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(WorkDbData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WorkDbData entity) {
        // Requires a non-null entity; a null id means no key has been assigned.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
