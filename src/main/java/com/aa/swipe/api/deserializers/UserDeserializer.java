/*
 * Turns one user JSON object into a User. It reads flat fields through GsonUtil and the birth date
 * through the Gson context, and hands the nested photos and search-criteria parts to parsePhotos
 * and parseSearchCriteria. Those two run first so their results can go straight into
 * User.UserBuilder alongside the scalar fields. Visibility is worked out before the builder chain,
 * because it depends on two keys together. Input that is not a JSON object gives null instead of a
 * User.
 */
package com.aa.swipe.api.deserializers;

import android.util.SparseArray;

import com.aa.swipe.model.Gender;
import com.aa.swipe.model.Image;
import com.aa.swipe.model.SearchCriteria;
import com.aa.swipe.model.User;

import com.aa.swipe.util.json.GsonUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class UserDeserializer implements JsonDeserializer<User> {

    /**
     * JSON key names that deserialize and the parse helpers look up in the incoming object; they
     * are public constants so callers can refer to the same keys.
     */
    public static final String KEY_ID = "userId";
    public static final String KEY_FIRST_NAME = "firstName";
    public static final String KEY_ESSAY = "essay";
    public static final String KEY_AGE = "age";
    public static final String KEY_DISTANCE = "distance";
    public static final String KEY_OCCUPATION = "occupation";
    public static final String KEY_EDUCATION = "education";
    public static final String KEY_GENDER = "gender";
    public static final String KEY_SEEKING_GENDER = "genderSeeking";
    public static final String KEY_PHOTOS = "photos";
    public static final String KEY_IS_CONNECTION = "isConnection";
    public static final String KEY_IS_BOOSTED = "isBoosted";
    public static final String KEY_THUMBNAIL_URL = "thumbnailUrl";
    public static final String KEY_USER = "user";
    public static final String KEY_VISIBLE = "visible";
    public static final String KEY_IS_SELF = "isSelfProfile";

    public static final String KEY_SUPER_LIKED_YOU = "superLiked";
    public static final String KEY_FAITH_STATEMENT = "faithStatement";
    public static final String KEY_SEARCH_CRITERIA = "searchCriteria";
    public static final String KEY_BIRTHDATE = "birthDate";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_AUTH_PROVIDER = "authProvider";
    public static final String KEY_ROOTS_ARRAY = "rootsArray";
    public static final String KEY_DENOMINATIONS_ARRAY = "denominationsArray";
    public static final String KEY_CONNECTED_BY_BOOST = "connectedByBoost";
    public static final String KEY_COMMUNITY_XP = "activeCommunityExperiences";

    @Override
    public User deserialize(JsonElement json, Type type, JsonDeserializationContext context) {

        // A JsonNull, primitive or array lands in the else branch and yields null, so callers must
        // handle a null User.
        if (json instanceof JsonObject) {
            JsonObject userObj = (JsonObject) json;
            List<Image> images = parsePhotos(context, userObj);
            SearchCriteria criteria = parseSearchCriteria(context, userObj);
            // Going through the context lets whatever Date adapter is registered on the Gson
            // instance parse the string; a missing key yields null here.
            Date birthDate = context.deserialize(userObj.get(KEY_BIRTHDATE), Date.class);
            // Absent birth date is stored as 0L, so the builder always receives a primitive long.
            long birthLong = birthDate != null ? birthDate.getTime() : 0L;

            // only the user's own profile carries a visibility flag; others are visible
            boolean visible = false;
            boolean isSelf = GsonUtil.getBoolean(userObj, KEY_IS_SELF);
            // The stored flag is honoured only when both conditions hold. For example, isSelf=true
            // with visible=false gives false, while isSelf=false with visible=false gives true
            // because the flag is ignored.
            if (isSelf && userObj.has(KEY_VISIBLE)) {

                visible = GsonUtil.getBoolean(userObj, KEY_VISIBLE);
            } else {

                visible = true;
            }

// The id goes to the builder constructor; gender and seeking gender arrive as ints and are mapped
// through Gender.forValue; the thumbnail is wrapped in an Image that carries only the URL, with
// the other fields null or 0.
User.UserBuilder builder = new User.UserBuilder(GsonUtil.getString(userObj, KEY_ID))
                    .name(GsonUtil.getString(userObj, KEY_FIRST_NAME))
                    .age(GsonUtil.getInt(userObj, KEY_AGE))
                    .occupation(GsonUtil.getString(userObj, KEY_OCCUPATION))
                    .education(GsonUtil.getString(userObj, KEY_EDUCATION))
                    .aboutMe(GsonUtil.getString(userObj, KEY_ESSAY))
                    .email(GsonUtil.getString(userObj, KEY_EMAIL))
                    .distance(GsonUtil.getInt(userObj, KEY_DISTANCE))
                    .gender(Gender.forValue(GsonUtil.getInt(userObj, KEY_GENDER)))
                    .seekingGender(Gender.forValue(GsonUtil.getInt(userObj, KEY_SEEKING_GENDER)))
                    .connection(GsonUtil.getBoolean(userObj, KEY_IS_CONNECTION))
                    .birthdate(birthLong)
                    .self(isSelf)
                    .superLikedYou(GsonUtil.getBoolean(userObj, KEY_SUPER_LIKED_YOU))
                    .faithStatement(GsonUtil.getString(userObj, KEY_FAITH_STATEMENT))
                    .photos(images)
                    .thumbnail(new Image(null, null, GsonUtil.getString(userObj, KEY_THUMBNAIL_URL),
                            0,0,0))
                    .searchCriteria(criteria)
                    .authProvider(GsonUtil.getString(userObj, KEY_AUTH_PROVIDER))
                    .rootsArray(GsonUtil.getStringList(userObj, KEY_ROOTS_ARRAY))
                    .denominationArray(GsonUtil.getStringArray(userObj, KEY_DENOMINATIONS_ARRAY))
                    .userCommunityExperiences(GsonUtil.getExperienceList(userObj, KEY_COMMUNITY_XP))
                    .visible(visible);

            return builder.build();
        } else {
            return null;
        }

    }

    /**
     * Returns null when the key is absent or holds anything but an object, such as JSON null or a
     * string; otherwise it calls a new SearchCriteriaDeserializer directly rather than going
     * through the context.
     */
    public final SearchCriteria parseSearchCriteria(JsonDeserializationContext context, JsonObject obj) {
        if (!obj.has(KEY_SEARCH_CRITERIA) ||
                !(obj.get(KEY_SEARCH_CRITERIA) instanceof JsonObject)) {
            return null;
        }

        JsonObject searchCriteriaObj = obj.getAsJsonObject(KEY_SEARCH_CRITERIA);
        return new SearchCriteriaDeserializer().deserialize(searchCriteriaObj, SearchCriteria.class, context);
    }

    /**
     * Never returns null: a missing or non-array photos value gives an empty, mutable ArrayList.
     */
    public final List<Image> parsePhotos(JsonDeserializationContext context, JsonObject obj) {
        List<Image> photos = new ArrayList<>();
        if (!obj.has(KEY_PHOTOS) ||
                !(obj.get(KEY_PHOTOS) instanceof JsonArray)) {
            return photos;
        }

        JsonArray photosArray = obj.getAsJsonArray(KEY_PHOTOS);

        // photos are keyed by display order, then emitted in ascending order
        SparseArray<Image> imageMap = new SparseArray<>();
        for (JsonElement element : photosArray) {
            // Non-object array entries are skipped silently.
            if (element instanceof JsonObject) {
                JsonObject imgObj = (JsonObject) element;

                Image image = new ImageDeserializaer().deserialize(imgObj, Image.class, context);
                // Entries sharing a display order overwrite each other, so only the last one with
                // a given order survives.
                imageMap.put(image.getDisplayOrder(), image);
            }
        }

        // Keys are copied out and sorted so the output follows display order; orders 3, 1, 2 come
        // out as the images for 1, 2, 3.
        List<Integer> keys = new ArrayList<>();
        for (int i =0; i < imageMap.size(); i++) {
            keys.add(imageMap.keyAt(i));
        }

        Collections.sort(keys);
        for (Integer index : keys) {
            photos.add(imageMap.get(index));
        }
        return photos;
    }

}
