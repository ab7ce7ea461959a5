package recipes.cooking.videos;

/**
 * The trackers MainApplication keeps, one per id.
 */
enum TrackerId {
    APP_TRACKER
}
