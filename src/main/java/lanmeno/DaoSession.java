package lanmeno;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

public class DaoSession extends b.a.a.c_2 {

    private final b.a.a.b.a_2 bookmarkDaoConfig;
    private final b.a.a.b.a_2 ingredientDaoConfig;

    private final BookmarkDao bookmarkDao;
    private final IngredientDao ingredientDao;

    public DaoSession(SQLiteDatabase db, b.a.a.a.d_2 type, Map<Class<? extends b.a.a.a_2<?, ?>>, b.a.a.b.a_2>
            daoConfigMap) {
        super(db);

        bookmarkDaoConfig = daoConfigMap.get(BookmarkDao.class).a();
        bookmarkDaoConfig.a(type);

        ingredientDaoConfig = daoConfigMap.get(IngredientDao.class).a();
        ingredientDaoConfig.a(type);

        bookmarkDao = new BookmarkDao(bookmarkDaoConfig, this);
        ingredientDao = new IngredientDao(ingredientDaoConfig, this);

        a(Bookmark.class, bookmarkDao);
        a(Ingredient.class, ingredientDao);
    }

    public BookmarkDao getBookmarkDao() {
        return bookmarkDao;
    }

    public IngredientDao getIngredientDao() {
        return ingredientDao;
    }

}
