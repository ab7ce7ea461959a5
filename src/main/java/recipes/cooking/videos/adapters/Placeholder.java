/*
 * Empty package-private class with no fields or methods.
 */
package recipes.cooking.videos.adapters;

class Placeholder {
}
