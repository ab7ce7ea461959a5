/*
 * Click handler for the powered-by row that opens YouTube through AppUtils with the adapter's
 * context; unlike the featured listeners, it catches no exceptions.
 */
package recipes.cooking.videos.adapters;

import android.view.View;

import recipes.cooking.videos.AppUtils;

class PoweredByClickListener implements View.OnClickListener {

    final FeedAdapter adapter;

    PoweredByClickListener(FeedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        AppUtils.openYoutube(adapter.context);
    }

}
