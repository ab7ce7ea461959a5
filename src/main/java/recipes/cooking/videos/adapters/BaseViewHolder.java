/*
 * Abstract holder that pairs a row view with child lookup by id, defined by subclasses.
 */
package recipes.cooking.videos.adapters;

import android.view.View;

public abstract class BaseViewHolder {

    public final View view;

    public BaseViewHolder(View view) {
        this.view = view;
    }

    public abstract View findViewById(int id);

}
