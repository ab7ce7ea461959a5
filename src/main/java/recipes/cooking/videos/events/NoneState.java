/*
 * Empty marker class whose only information is its type; no fields or logic.
 */
package recipes.cooking.videos.events;

public class NoneState {

    public NoneState() {
    }
}
