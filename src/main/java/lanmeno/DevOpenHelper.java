/*
 * Handles an upgrade by dropping both tables, ignoring any that are missing, then running the
 * parent onCreate to build them again. Every stored bookmark and ingredient is lost on each
 * upgrade.
 */
package lanmeno;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/** Drops all tables on upgrade and creates them again. */
public class DevOpenHelper extends SchemaOpenHelper {
    public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
