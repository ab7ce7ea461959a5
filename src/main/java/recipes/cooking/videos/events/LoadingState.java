/*
 * Fieldless marker type; an instance carries no data beyond its class.
 */
package recipes.cooking.videos.events;

public class LoadingState {

    public LoadingState() {
    }
}
