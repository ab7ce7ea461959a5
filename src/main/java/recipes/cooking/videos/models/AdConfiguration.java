/*
 * Gson-mapped settings object whose four fields are each filled from the snake_case JSON key named
 * in its annotation, with plain getters and setters and no checks. @Expose matters only when Gson
 * is built to skip fields that lack it.
 */
package recipes.cooking.videos.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdConfiguration {

    /**
     * Boxed, so an absent key leaves null rather than false, and unboxing that null throws.
     */
    @Expose
    @SerializedName("aia_enabled")
    private Boolean aiaEnabled;
    @Expose
    @SerializedName("aia_max_every_x_hours")
    private Integer aiaMaxEveryXHours;
    @Expose
    @SerializedName("aia_min_opened_time")
    private Integer aiaMinOpenedTime;
    @Expose
    @SerializedName("aia_provider")
    private String aiaProvider;

    public Boolean getAiaEnabled() {
        return aiaEnabled;
    }

    public Integer getAiaMaxEveryXHours() {
        return aiaMaxEveryXHours;
    }

    public Integer getAiaMinOpenedTime() {
        return aiaMinOpenedTime;
    }

    public String getAiaProvider() {
        return aiaProvider;
    }

    public void setAiaEnabled(Boolean aiaEnabled) {
        this.aiaEnabled = aiaEnabled;
    }

    public void setAiaMaxEveryXHours(Integer aiaMaxEveryXHours) {
        this.aiaMaxEveryXHours = aiaMaxEveryXHours;
    }

    public void setAiaMinOpenedTime(Integer aiaMinOpenedTime) {
        this.aiaMinOpenedTime = aiaMinOpenedTime;
    }

    public void setAiaProvider(String aiaProvider) {
        this.aiaProvider = aiaProvider;
    }

}
