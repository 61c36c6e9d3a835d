/*
 * Converts a JSON object that describes a photo into an Image holding its id, full and thumbnail
 * URLs, ordering and dimensions. Input that is not an object returns null.
 */
package com.aa.swipe.api.deserializers;

import com.aa.swipe.model.Image;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import common.app.core.util.json.GsonUtil;

import java.lang.reflect.Type;

public class ImageDeserializaer implements JsonDeserializer<Image> {

    public static final String KEY_PHOTO_DISPLAY_ORDER = "displayOrder";
    public static final String KEY_PHOTO_ID = "id";
    public static final String KEY_PHOTO_URL = "url";
    public static final String KEY_THUMBNAIL_URL = "thumbnailUrl";
    public static final String KEY_PHOTO_HEIGHT = "height";
    public static final String KEY_PHOTO_WIDTH = "width";
    public static final String KEY_PHOTO_ORDER = "order";

    @Override
    public Image deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if(json instanceof JsonObject) {
            JsonObject jsonObj = (JsonObject)json;

            // The order comes from order when that key is present, otherwise from displayOrder,
            // and defaults to 0 when neither exists. For example, {order: 2, displayOrder: 5}
            // gives 2, and {displayOrder: 5} alone gives 5.
            int order = 0;
            if (jsonObj.has(KEY_PHOTO_ORDER)) {
                order = GsonUtil.getInt(jsonObj, KEY_PHOTO_ORDER);
            }  else if (jsonObj.has(KEY_PHOTO_DISPLAY_ORDER)) {
                order = GsonUtil.getInt(jsonObj, KEY_PHOTO_DISPLAY_ORDER);
            }

            String id = GsonUtil.getString(jsonObj, KEY_PHOTO_ID);
            String url = GsonUtil.getString(jsonObj, KEY_PHOTO_URL);
            String thumbnailUrl = GsonUtil.getString(jsonObj, KEY_THUMBNAIL_URL);
            int height = GsonUtil.getInt(jsonObj, KEY_PHOTO_HEIGHT);
            int width = GsonUtil.getInt(jsonObj, KEY_PHOTO_WIDTH);

            // The constructor takes width before height, the reverse of the order in which they
            // are read above, so keep that order when editing either line.
            return new Image(id, url, thumbnailUrl, order, width, height);
        }

        return null;
    }
}
