/*
 * Lists the current video's ingredients as checkable entries, under a header that shows the number
 * of persons. The list is filled when a sticky SearchParams event arrives on the default bus while
 * the fragment is started. Each ingredient is marked checked if its name is already saved for that
 * video in the ingredient repository.
 */
package recipes.cooking.videos.screens;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import lanmeno.Ingredient;
import de.greenrobot.event.EventBus;
import recipes.cooking.videos.R;
import recipes.cooking.videos.adapters.IngredientAdapter;
import recipes.cooking.videos.events.SearchParams;
import recipes.cooking.videos.models.IngredientRepository;

public class IngredientsFragment extends ListFragment {

    private List<Ingredient> ingredients;

    private TextView numPersonsView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ingredients = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root, the layout's own root layout parameters are not applied from a
        // container.
        return inflater.inflate(R.layout.listview_ingredients, null);
    }

    public void onEvent(SearchParams searchParams) {
        // Names already stored for this video; an ingredient with the same title appears checked.
        final Set<String> alreadyAdded = IngredientRepository.getIngredientsNamesSetWithVideoId(getActivity(), searchParams.videoId);

        final IngredientAdapter adapter = (IngredientAdapter) this.getListAdapter();
        final List<Ingredient> ingredients = new ArrayList<>();
        for (String ingredientTitle : searchParams.ingredients) {
            Ingredient ingredient = new Ingredient();
            ingredient.setTitle(ingredientTitle);
            ingredient.setVideoId(searchParams.videoId);
            ingredient.setChecked(alreadyAdded.contains(ingredient.getTitle()));
            ingredients.add(ingredient);
        }
        // Old entries are replaced, not appended to.
        adapter.clear();
        adapter.addAll(ingredients);

        // TextUtils.isEmpty treats null and "" alike, so the persons line is hidden in both cases.
        final boolean showNumPersons = !TextUtils.isEmpty(searchParams.numPersons);
        numPersonsView.setText(searchParams.numPersons);
        numPersonsView.setVisibility(showNumPersons ? View.VISIBLE : View.GONE);

        adapter.notifyDataSetChanged();
        // Removed after use so that the same params are not redelivered at the next onStart.
        EventBus.getDefault().removeStickyEvent(searchParams);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sticky registration hands over a SearchParams that was posted before this fragment
        // started.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getListView().setCacheColorHint(Color.WHITE);

        View header = View.inflate(getActivity(), R.layout.listview_ingredients_header, null);
        numPersonsView = (TextView) header.findViewById(R.id.ingredients_num_persons);

        getListView().setCacheColorHint(Color.WHITE);

        getListView().setBackgroundColor(Color.WHITE);
        getListView().addHeaderView(header);

        // The adapter gets the empty list built in onCreate; content only arrives through onEvent.
        setListAdapter(new IngredientAdapter(getActivity(), ingredients));
    }
}
