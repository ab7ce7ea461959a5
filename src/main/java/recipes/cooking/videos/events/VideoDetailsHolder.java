/*
 * Wraps one VideoDetails reference in a final field; the constructor accepts null without
 * checking.
 */
package recipes.cooking.videos.events;

import recipes.cooking.videos.models.VideoDetails;

public class VideoDetailsHolder {
    public final VideoDetails details;

    public VideoDetailsHolder(VideoDetails details) {
        this.details = details;
    }
}
