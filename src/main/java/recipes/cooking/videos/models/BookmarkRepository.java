/*
 * Stateless static gateway to the bookmark table: each call fetches the DAO afresh from the
 * application's bookmark store, then looks rows up by title or id, inserts, or deletes.
 */
package recipes.cooking.videos.models;

import android.content.Context;

import lanmeno.Bookmark;
import lanmeno.BookmarkDao;

import java.util.List;

import recipes.cooking.videos.MainApplication;

public class BookmarkRepository {

    /**
     * The cast requires the application context to be a MainApplication, otherwise it throws
     * ClassCastException.
     */
    private static BookmarkDao getBookmarkDao(Context context) {
        return ((MainApplication) context.getApplicationContext()).getBookmarkStore().getBookmarkDao();
    }

    public static Bookmark getBookmarkWithTitle(Context context, String title) {
        List<Bookmark> bookmarkes = getBookmarkDao(context).queryBuilder().where(BookmarkDao.Properties.title.eq(title)).list();
        // Duplicate titles are not rejected; only the first row the query returns is used, and no
        // match gives null.
        return bookmarkes.size() > 0 ? bookmarkes.get(0) : null;
    }

    public static boolean bookmarkWithTitleExists(Context context, String title) {
        return getBookmarkWithTitle(context, title) != null;
    }
    public static void insertOrUpdate(Context context, Bookmark bookmark) {
        // insertOrReplace overwrites a row with the same key instead of failing.
        getBookmarkDao(context).insertOrReplace(bookmark);
    }

    public static Bookmark getBookmarkForId(Context context, long id) {
        return getBookmarkDao(context).load(id);
    }


    public static void deleteBookmarkWithId(Context context, long id) {
        getBookmarkDao(context).delete(getBookmarkForId(context, id));
    }

    public static List<Bookmark> getAllBookmarkes(Context context) {
        return getBookmarkDao(context).queryBuilder().orderAsc(BookmarkDao.Properties.id).list();
    }

    public static void clearBookmarkes(Context context) {
        getBookmarkDao(context).deleteAll();
    }
}
