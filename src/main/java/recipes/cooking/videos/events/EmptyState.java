/*
 * Holds no data; an instance conveys meaning only through its type.
 */
package recipes.cooking.videos.events;

public class EmptyState {

    public EmptyState() {
    }
}
