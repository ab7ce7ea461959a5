package recipes.cooking.videos.adapters;

import android.util.SparseArray;
import android.view.View;

public class SparseViewHolder extends BaseViewHolder {

    /**
     * Cache is Sparse array used to keep views in memory after first lookup.
     */
    private final SparseArray<View> cache = new SparseArray<>();

    public SparseViewHolder(View view) {
        super(view);
    }

    @Override
    public View findViewById(int id) {
        View result = cache.get(id);
        if (result == null) {
            result = this.view.findViewById(id);
            if (result != null) {
                cache.put(id, result);
            }
        }
        return result;
    }

}
