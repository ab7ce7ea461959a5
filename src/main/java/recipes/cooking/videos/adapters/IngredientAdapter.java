/*
 * Shows ingredients as checkbox rows and reuses recycled rows through a SparseViewHolder. Checking
 * or unchecking a row goes through IngredientCheckedListener, which stores the change and uses
 * this adapter's flag to log a usage event only once.
 */
package recipes.cooking.videos.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;

import java.util.List;

import lanmeno.Ingredient;
import recipes.cooking.videos.R;

public class IngredientAdapter extends ArrayAdapter<Ingredient> {

    Context context;
    /**
     * Shared by all rows of this adapter, so the checkbox-usage event is sent at most once per
     * adapter instance.
     */
    boolean analyticsTracked = false;

    public IngredientAdapter(Context context, List<Ingredient> objects) {
        super(context, R.layout.listview_video_item, objects);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseViewHolder holder;
        if (convertView == null) {
            // Inflated against the parent without attaching, so the list's layout params apply to
            // the row.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.listview_ingredient_item, parent, false);
            holder = new SparseViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BaseViewHolder) convertView.getTag();
        }
        Ingredient ingredient = getItem(position);
        // The checkbox text is the ingredient title; a listener bound to this row's ingredient
        // replaces the one left by the recycled row.
        CheckBox checkBox = (CheckBox) holder.findViewById(R.id.checkBox);
        checkBox.setText(ingredient.getTitle());
        // null listener, so we don't trigger it
        checkBox.setOnCheckedChangeListener(null);
        // set requested value
        checkBox.setChecked(ingredient.getChecked());
        // reattach our listener
        checkBox.setOnCheckedChangeListener(new IngredientCheckedListener(this, ingredient));
        return convertView;
    }

}
