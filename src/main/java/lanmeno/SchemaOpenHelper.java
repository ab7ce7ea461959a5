/*
 * Opens the database at DaoMaster.SCHEMA_VERSION and creates both tables when the database is new.
 * Subclasses such as DevOpenHelper must supply onUpgrade.
 */
package lanmeno;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public abstract class SchemaOpenHelper extends SQLiteOpenHelper {

    public SchemaOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, DaoMaster.SCHEMA_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.i("greenDAO", "Creating tables for schema version " + DaoMaster.SCHEMA_VERSION);
        // A plain CREATE TABLE is enough here, because onCreate runs only when the database is
        // first created, before any table exists.
        DaoMaster.createAllTables(db, false);
    }
}
