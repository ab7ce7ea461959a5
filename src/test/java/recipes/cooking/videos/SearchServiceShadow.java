/*
 * Stands in for SearchManager.getSearchableInfo in tests that install it through Config shadows.
 * The method loads the component's activity info with meta-data and reads that activity's own
 * searchable configuration. When the activity declares none, it reads the application's
 * android.app.default_searchable entry, resolves that name to an activity in the same package and
 * returns that activity's configuration instead.
 */
package recipes.cooking.videos;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's search service for the tests (Robolectric's answers none): it finds an
 * activity's searchable configuration from the manifest as the device does, through the
 * activity's or the application's default_searchable.
 */
@Implements(SearchManager.class)
public class SearchServiceShadow {

    @Implementation
    protected SearchableInfo getSearchableInfo(ComponentName component) throws Exception {
        // The application's package manager reads the merged manifest, so the meta-data here
        // matches what the app declares.
        Context context = RuntimeEnvironment.getApplication();
        PackageManager packageManager = context.getPackageManager();
        ActivityInfo activity = packageManager.getActivityInfo(component, PackageManager.GET_META_DATA);
        // A null result means the activity declares no searchable meta-data, which sends the
        // lookup on to the application-wide default.
        SearchableInfo own = SearchableInfo.getActivityMetaData(context, activity, 0);
        if (own != null) {
            return own;
        }
        Bundle metaData = packageManager.getApplicationInfo(component.getPackageName(), PackageManager.GET_META_DATA).metaData;
        String searchable = metaData.getString("android.app.default_searchable");
        // A name beginning with a dot is relative to the package: in package
        // recipes.cooking.videos, .VideosActivity becomes recipes.cooking.videos.VideosActivity;
        // any other name is used as written.
        ComponentName target = new ComponentName(component.getPackageName(),
                searchable.startsWith(".") ? component.getPackageName() + searchable : searchable);
        return SearchableInfo.getActivityMetaData(context, packageManager.getActivityInfo(target, PackageManager.GET_META_DATA), 0);
    }
}
