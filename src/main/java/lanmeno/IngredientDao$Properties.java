package lanmeno;

import b.a.a.g;

import java.util.Date;

/** Column properties of entity Ingredient. */
public class IngredientDao$Properties {
    public final static g id = new g(0, Long.class, "id", true, "_id");
    public final static g title = new g(1, String.class, "title", false, "TITLE");
    public final static g created = new g(2, Date.class, "created", false, "CREATED");
    public final static g checked = new g(3, Boolean.class, "checked", false, "CHECKED");
    public final static g videoId = new g(4, String.class, "videoId", false, "VIDEO_ID");
}
