/*
 * Gson model of a video list. The list starts empty, so a response without the field leaves it
 * empty rather than null.
 */
package recipes.cooking.videos.models;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class Videos {

    @Expose
    private List<Video> videos = new ArrayList<Video>();

    public List<Video> getVideos() {
        return videos;
    }

}
