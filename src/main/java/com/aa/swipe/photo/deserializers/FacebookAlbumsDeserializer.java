/*
 * Turns an albums response object into a FacebookAlbums holding one FacebookAlbum per element of
 * its "data" array, in array order. Gson calls deserialize with the parsed tree, and each album
 * contributes its id, name, count and the cover URL nested at picture.data.url. Input that is null
 * or is not a JSON object yields an empty album list rather than null.
 */
package com.aa.swipe.photo.deserializers;

import com.aa.swipe.model.FacebookAlbum;
import com.aa.swipe.model.FacebookAlbums;

import common.app.core.util.json.GsonUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FacebookAlbumsDeserializer implements JsonDeserializer<FacebookAlbums> {

    public static final String TAG = "com.aa.swipe.photo.deserializers.FacebookAlbumsDeserializer";

    // Keys
    private static final String KEY_ALBUM_ID = "id";

    private static final String KEY_ALBUM_NAME = "name";

    private static final String KEY_ALBUM_COUNT = "count";

    private static final String KEY_ALBUM_PICTURE = "picture";

    private static final String KEY_DATA = "data";

    private static final String KEY_PICTURE_DATA_URL = "url";


    @Override
    public FacebookAlbums deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)  {
        List<FacebookAlbum> albums = new ArrayList<>();

        if (json != null && json.isJsonObject()) {

            JsonObject albumsObj = json.getAsJsonObject();

            // The "data" key is expected to hold an array, and the loop treats every element as an
            // object.
            JsonArray data = albumsObj.get(KEY_DATA).getAsJsonArray();

            for (JsonElement album : data) {
                JsonObject obj = album.getAsJsonObject();

                String id = GsonUtil.getString(obj, KEY_ALBUM_ID);

                String name = GsonUtil.getString(obj, KEY_ALBUM_NAME);

                int count = GsonUtil.getInt(obj, KEY_ALBUM_COUNT);

                // The cover URL is two objects deep: "picture", then its own "data" object, then
                // "url". pictureJson is reassigned to hold the inner object before the URL is
                // read.
                JsonObject pictureJson = obj.get(KEY_ALBUM_PICTURE).getAsJsonObject();

                pictureJson = pictureJson.get(KEY_DATA).getAsJsonObject();

                String pictureUrl = GsonUtil.getString(pictureJson, KEY_PICTURE_DATA_URL);

                FacebookAlbum facebookAlbum = new FacebookAlbum(id, name, count, pictureUrl);
                albums.add(facebookAlbum);
            }
        }

        return new FacebookAlbums(albums);
    }
}
