/*
 * Holds the schema version and the create and drop steps for both entity tables. It registers both
 * DAO classes so their configs exist, and builds DaoSession objects from those configs over one
 * database.
 */
package lanmeno;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * SchemaOpenHelper passes this value to SQLiteOpenHelper, so raising it runs onUpgrade on
     * existing databases.
     */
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
        registerDaoClass(BookmarkDao.class);
        registerDaoClass(IngredientDao.class);
    }

    public DaoSession newSession() {
        // Uses a per-session identity scope by default.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
