package lanmeno;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

/** 
 * DAO for table "BOOKMARK".
*/
public class BookmarkDao extends b.a.a.a_2<Bookmark, Long> {

    public static final String TABLENAME = "BOOKMARK";

    public BookmarkDao(b.a.a.b.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createBookmarkTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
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
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'BOOKMARK'";
        db.execSQL(sql);
    }

    /** Binds the entity's non-null columns to the statement. */
    @Override    
    protected void a(SQLiteStatement stmt, Bookmark entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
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
            stmt.bindLong(10, created.getTime());
        }
 
        Integer views = entity.getViews();
        if (views != null) {
            stmt.bindLong(11, views);
        }
    }

    /** Reads the primary key at the given cursor offset. */
    @Override
    public Long c(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Reads a bookmark starting at the given cursor offset. */
    @Override
    public Bookmark d(Cursor cursor, int offset) {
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
    protected Long a(Bookmark entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** Returns the entity's id, or null for a null entity. */
    @Override
    public Long a(Bookmark entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
}
