package recipes.cooking.videos.models;

import android.content.Context;

import lanmeno.Bookmark;
import lanmeno.BookmarkDao;

import java.util.List;

import recipes.cooking.videos.MainApplication;

public class BookmarkRepository {

    private static BookmarkDao getBookmarkDao(Context context) {
        return ((MainApplication) context.getApplicationContext()).getDaoSession().getBookmarkDao();
    }

    public static Bookmark getBookmarkWithTitle(Context context, String title) {
        List<Bookmark> bookmarkes = getBookmarkDao(context).f().a(BookmarkDao.Properties.Title.a(title)).b();
        return bookmarkes.size() > 0 ? bookmarkes.get(0) : null;
    }

    public static boolean bookmarkWithTitleExists(Context context, String title) {
        return getBookmarkWithTitle(context, title) != null;
    }
    public static void insertOrUpdate(Context context, Bookmark bookmark) {
        getBookmarkDao(context).c(bookmark);
    }

    public static Bookmark getBookmarkForId(Context context, long id) {
        return getBookmarkDao(context).b(id);
    }


    public static void deleteBookmarkWithId(Context context, long id) {
        getBookmarkDao(context).d(getBookmarkForId(context, id));
    }

    public static List<Bookmark> getAllBookmarkes(Context context) {
        return getBookmarkDao(context).f().a(BookmarkDao.Properties.Id).b();
    }

    public static void clearBookmarkes(Context context) {
        getBookmarkDao(context).e();
    }
}
