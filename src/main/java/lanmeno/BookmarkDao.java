/*
 * Maps Bookmark objects to rows of the BOOKMARK table for the greenDAO base class, which calls
 * these hooks to insert, update and load rows. One column order, 0 to 10, is shared by five
 * places: the Properties ordinals, the CREATE TABLE statement, the 1-based bind indexes in
 * bindValues (ordinal plus one), and the cursor offsets in both readEntity methods. A column that
 * is added or moved must therefore change all five together. Null fields stay SQL NULL in both
 * directions, and Date values pass through as epoch milliseconds.
 */
package lanmeno;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Date;

/** 
 * DAO for table "BOOKMARK".
*/
public class BookmarkDao extends AbstractDao<Bookmark, Long> {

    /**
     * Must match the quoted table name used in the create and drop SQL below.
     */
    public static final String TABLENAME = "BOOKMARK";

    /** Column properties of entity Bookmark. */
    public static class Properties {
        /**
         * Each ordinal is the column's position in the table. The true flag marks _id as the
         * primary key, and the last argument is the column name that queries use.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property videoId = new Property(2, String.class, "videoId", false, "VIDEO_ID");
        public final static Property channelTitle = new Property(3, String.class, "channelTitle", false, "CHANNEL_TITLE");
        public final static Property channelId = new Property(4, String.class, "channelId", false, "CHANNEL_ID");
        public final static Property thumbnailMedium = new Property(5, String.class, "thumbnailMedium", false, "THUMBNAIL_MEDIUM");
        public final static Property thumbnailHigh = new Property(6, String.class, "thumbnailHigh", false, "THUMBNAIL_HIGH");
        public final static Property thumbnailDefault = new Property(7, String.class, "thumbnailDefault", false, "THUMBNAIL_DEFAULT");
        public final static Property duration = new Property(8, String.class, "duration", false, "DURATION");
        public final static Property created = new Property(9, Date.class, "created", false, "CREATED");
        public final static Property views = new Property(10, Integer.class, "views", false, "VIEWS");
    }

    public BookmarkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createBookmarkTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, SQLite raises an error if the table already exists; with true,
        // the call does nothing in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which in SQLite aliases the row id, so an insert
        // with id left unbound gets a new id assigned. CREATED and VIEWS are INTEGER because they
        // hold milliseconds and a count.
        db.execSQL("CREATE TABLE " + constraint + "'BOOKMARK' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'TITLE' TEXT," + // 1: title
                "'VIDEO_ID' TEXT," + // 2: videoId
                "'CHANNEL_TITLE' TEXT," + // 3: channelTitle
                "'CHANNEL_ID' TEXT," + // 4: channelId
                "'THUMBNAIL_MEDIUM' TEXT," + // 5: thumbnailMedium
                "'THUMBNAIL_HIGH' TEXT," + // 6: thumbnailHigh
                "'THUMBNAIL_DEFAULT' TEXT," + // 7: thumbnailDefault
                "'DURATION' TEXT," + // 8: duration
                "'CREATED' INTEGER," + // 9: created
                "'VIEWS' INTEGER);"); // 10: views
    }

    /** Drops the underlying database table. */
    public static void dropBookmarkTable(SQLiteDatabase db, boolean ifExists) {
        // ifExists true keeps the call from failing when the table is missing, which DevOpenHelper
        // relies on.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'BOOKMARK'";
        db.execSQL(sql);
    }

    /** Binds the entity's non-null columns to the statement. */
    @Override    
    protected void bindValues(SQLiteStatement stmt, Bookmark entity) {
        // The statement is reused across entities, so clearing first resets every parameter to
        // NULL. Without this, a null field would silently keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound and therefore NULL, which lets SQLite pick the row id. A set id
        // is written as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(3, videoId);
        }
 
        String channelTitle = entity.getChannelTitle();
        if (channelTitle != null) {
            stmt.bindString(4, channelTitle);
        }
 
        String channelId = entity.getChannelId();
        if (channelId != null) {
            stmt.bindString(5, channelId);
        }
 
        String thumbnailMedium = entity.getThumbnailMedium();
        if (thumbnailMedium != null) {
            stmt.bindString(6, thumbnailMedium);
        }
 
        String thumbnailHigh = entity.getThumbnailHigh();
        if (thumbnailHigh != null) {
            stmt.bindString(7, thumbnailHigh);
        }
 
        String thumbnailDefault = entity.getThumbnailDefault();
        if (thumbnailDefault != null) {
            stmt.bindString(8, thumbnailDefault);
        }
 
        String duration = entity.getDuration();
        if (duration != null) {
            stmt.bindString(9, duration);
        }
 
        Date created = entity.getCreated();
        if (created != null) {
            // Stored as milliseconds since the epoch; for example, a Date 1500 ms after the epoch
            // is bound as 1500.
            stmt.bindLong(10, created.getTime());
        }
 
        Integer views = entity.getViews();
        if (views != null) {
            stmt.bindLong(11, views);
        }
    }

    /** Reads the primary key at the given cursor offset. */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor row. The isNull check
        // keeps a NULL key as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Reads a bookmark starting at the given cursor offset. */
    @Override
    public Bookmark readEntity(Cursor cursor, int offset) {
        // Values are passed by position to the 11-argument constructor, so the offsets here must
        // follow both the column order and the constructor's parameter order.
        Bookmark entity = new Bookmark( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // videoId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // channelTitle
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // channelId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // thumbnailMedium
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // thumbnailHigh
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // thumbnailDefault
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // duration
            cursor.isNull(offset + 9) ? null : new Date(cursor.getLong(offset + 9)), // created
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10) // views
        );
        return entity;
    }
    
    /** Stores the row id of an inserted entity as its id. */
    @Override
    protected Long updateKeyAfterInsert(Bookmark entity, long rowId) {
        // Writes the generated row id back so the same object can later be updated or deleted by
        // its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** Returns the entity's id, or null for a null entity. */
    @Override
    public Long getKey(Bookmark entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** Reads a bookmark starting at the given cursor offset into the given entity. */
    @Override
    public void readEntity(Cursor cursor, Bookmark entity, int offset) {
        // Refreshes an existing object in place using the same offsets as the other readEntity.
        // Every field is overwritten, and NULL columns set the field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVideoId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChannelTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChannelId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setThumbnailMedium(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setThumbnailHigh(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setThumbnailDefault(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDuration(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCreated(cursor.isNull(offset + 9) ? null : new Date(cursor.getLong(offset + 9)));
        entity.setViews(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
    }

    /**
     * Returning true tells the base DAO that stored rows of this entity may be updated.
     */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
