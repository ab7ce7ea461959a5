package recipes.cooking.videos;

/**
 * Told by the feed once it has loaded, with the ad configuration's provider, minimum launches
 * and hours between interstitials.
 */
public interface SelectionListener {

    void onSelected(String provider, int minLaunches, int everyXHours);
}
