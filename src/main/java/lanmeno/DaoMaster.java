package lanmeno;

import android.database.sqlite.SQLiteDatabase;

public class DaoMaster extends b.a.a.b_2 {
    public static final int SCHEMA_VERSION = 3;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        BookmarkDao.createBookmarkTable(db, ifNotExists);
        IngredientDao.createIngredientTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        BookmarkDao.dropBookmarkTable(db, ifExists);
        IngredientDao.dropIngredientTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        a(BookmarkDao.class);
        a(IngredientDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(a, b.a.a.a.d_2.Session, c);
    }
    
}
