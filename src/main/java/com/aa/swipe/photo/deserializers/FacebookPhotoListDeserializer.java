/*
 * Maps a photo list response to a FacebookPhotoList with one FacebookPhoto per element of its
 * "data" array, preserving array order. Unlike the single-photo deserializer, it takes each
 * photo's fields as given without choosing among renditions, and it reads the image address from
 * the "picture" key. Null or non-object input yields an empty list.
 */
package com.aa.swipe.photo.deserializers;

import com.aa.swipe.model.FacebookPhoto;
import com.aa.swipe.model.FacebookPhotoList;

import common.app.core.util.json.GsonUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FacebookPhotoListDeserializer implements JsonDeserializer<FacebookPhotoList> {

    public static final String TAG = "com.aa.swipe.photo.deserializers.FacebookPhotoListDeserializer";

    // Keys
    private static final String KEY_DATA = "data";

    private static final String KEY_PHOTO_ID = "id";

    /**
     * The source value is read from "picture", not "source"; changing this key changes which URL
     * every photo carries.
     */
    private static final String KEY_PHOTO_SOURCE = "picture";

    private static final String KEY_PHOTO_HEIGHT = "height";

    private static final String KEY_PHOTO_WIDTH = "width";

    @Override
    public FacebookPhotoList deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        List<FacebookPhoto> photos = new ArrayList<>();

        if (json != null && json.isJsonObject()) {

            JsonObject albumsObj = json.getAsJsonObject();

            JsonArray data = albumsObj.get(KEY_DATA).getAsJsonArray();

            for (JsonElement photo : data) {

                JsonObject photoObj = photo.getAsJsonObject();

                String id = GsonUtil.getString(photoObj, KEY_PHOTO_ID);

                String source = GsonUtil.getString(photoObj, KEY_PHOTO_SOURCE);

                int height = GsonUtil.getInt(photoObj, KEY_PHOTO_HEIGHT);

                int width = GsonUtil.getInt(photoObj, KEY_PHOTO_WIDTH);

                // Width is passed before height, the same argument order the single-photo
                // deserializer uses.
                FacebookPhoto facebookPhoto = new FacebookPhoto(id, width, height, source);
                photos.add(facebookPhoto);
            }
        }

        return new FacebookPhotoList(photos);
    }
}
