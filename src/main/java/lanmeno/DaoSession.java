/*
 * Builds one BookmarkDao and one IngredientDao per session from the master's configs, each with
 * its own identity scope of the given type. It registers both by entity class so the base
 * session's generic calls can find them.
 */
package lanmeno;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig bookmarkDaoConfig;
    private final DaoConfig ingredientDaoConfig;

    private final BookmarkDao bookmarkDao;
    private final IngredientDao ingredientDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own config and identity scope instead of changing the
        // shared map entry. A DAO class missing from the map would make get return null and fail
        // here.
        bookmarkDaoConfig = daoConfigMap.get(BookmarkDao.class).clone();
        bookmarkDaoConfig.initIdentityScope(type);

        ingredientDaoConfig = daoConfigMap.get(IngredientDao.class).clone();
        ingredientDaoConfig.initIdentityScope(type);

        bookmarkDao = new BookmarkDao(bookmarkDaoConfig, this);
        ingredientDao = new IngredientDao(ingredientDaoConfig, this);

        registerDao(Bookmark.class, bookmarkDao);
        registerDao(Ingredient.class, ingredientDao);
    }

    public BookmarkDao getBookmarkDao() {
        return bookmarkDao;
    }

    public IngredientDao getIngredientDao() {
        return ingredientDao;
    }

}
