/*
 * Stores an ingredient's checked state as its checkbox changes. Checking marks the ingredient and
 * inserts or updates it in IngredientRepository, while unchecking clears the mark and deletes the
 * stored entry by title. The first successful check through a given adapter also sends one
 * analytics event, guarded by the adapter's analyticsTracked flag.
 */
package recipes.cooking.videos.adapters;

import android.widget.CompoundButton;

import lanmeno.Ingredient;
import recipes.cooking.videos.MainApplication;
import recipes.cooking.videos.models.IngredientRepository;

class IngredientCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final IngredientAdapter adapter;
    final Ingredient item;

    IngredientCheckedListener(IngredientAdapter adapter, Ingredient item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (item != null) {
                item.setChecked(true);
                // Saved before tracking, so the stored state does not depend on analytics
                // succeeding.
                IngredientRepository.insertOrUpdate(adapter.getContext(), item);
                try {
                    if (!adapter.analyticsTracked) {
                        MainApplication.getInstance().trackEvent(
                                adapter.getContext().getApplicationContext(),
                                "VideoDetails",
                                "ingredientsCheckboxesUsed",
                                item.getVideoId()
                        );
                        // Set only after trackEvent returns, so if it throws, the next check tries
                        // again.
                        adapter.analyticsTracked = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (item != null) {
                item.setChecked(false);
                // Removal is keyed by the ingredient's title, not by the object.
                IngredientRepository.deleteIngredientWithTitle(adapter.getContext(), item.getTitle());
            }
        }
    }

}
