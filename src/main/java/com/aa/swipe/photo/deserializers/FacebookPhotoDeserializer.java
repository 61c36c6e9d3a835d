/*
 * Reduces one photo response, which lists several renditions under "images", to a single
 * FacebookPhoto built from the rendition the loops select. The chosen element's id, source, height
 * and width are read back from it only after selection ends. When the input is null or not an
 * object, or when no rendition reports a positive size, the result is a FacebookPhoto with null id
 * and source and zero dimensions rather than null.
 */
package com.aa.swipe.photo.deserializers;

import com.aa.swipe.model.FacebookPhoto;

import common.app.core.util.json.GsonUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public class FacebookPhotoDeserializer implements JsonDeserializer<FacebookPhoto> {

    public static final String TAG = "com.aa.swipe.photo.deserializers.FacebookPhotoDeserializer";

    // Keys
    private static final String KEY_IMAGES = "images";

    private static final String KEY_IMAGE_ID = "id";

    private static final String KEY_IMAGE_SOURCE = "source";

    private static final String KEY_IMAGE_HEIGHT = "height";

    private static final String KEY_IMAGE_WIDTH = "width";

    @Override
    public FacebookPhoto deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        if (json != null && json.isJsonObject()) {

            JsonObject photoObj = json.getAsJsonObject();

            // Get the images
            JsonArray images = photoObj.get(KEY_IMAGES).getAsJsonArray();

            // bestImage stays null until some rendition exceeds maxHeight, which starts at zero,
            // so renditions reporting zero or negative sizes are never picked.
            JsonElement bestImage = null;
            int maxHeight = 0;

            // Go through and select highest quality image based on height
            for (JsonElement photo : images) {
                int height = GsonUtil.getInt(photo.getAsJsonObject(), KEY_IMAGE_HEIGHT);
                // Strict greater-than keeps the earliest rendition on ties: heights 480, 720, 720
                // select the second element.
                if (height > maxHeight) {
                    maxHeight = height;
                    bestImage = photo;
                }
            }

            // Go through and select highest quality image based on width
            for (JsonElement photo : images) {
                int width = GsonUtil.getInt(photo.getAsJsonObject(), KEY_IMAGE_WIDTH);
                if (width > maxHeight) {
                    maxHeight = width;
                    bestImage = photo;
                }
            }


            if (bestImage != null) {
                JsonObject bestImageObj = bestImage.getAsJsonObject();
                String id = GsonUtil.getString(bestImageObj, KEY_IMAGE_ID);
                String source = GsonUtil.getString(bestImageObj, KEY_IMAGE_SOURCE);
                int height = GsonUtil.getInt(bestImageObj, KEY_IMAGE_HEIGHT);
                int width = GsonUtil.getInt(bestImageObj, KEY_IMAGE_WIDTH);

                // Width is passed before height here, the reverse of the order in which the values
                // were read.
                return new FacebookPhoto(id, width, height, source);
            }

        }

        return new FacebookPhoto(null, 0, 0, null);
    }
}
