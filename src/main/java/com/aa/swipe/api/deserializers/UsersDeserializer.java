/*
 * Parses a page of search results into a UsersResult made of a user list, a Geography and a result
 * count. Each user object is passed to UserDeserializer and the geography to
 * GeographyDeserializer, directly rather than through the Gson context. Any exception during
 * parsing is caught and replaced by an empty UsersResult built from builder defaults, so callers
 * get a non-null result even for malformed input.
 */
package com.aa.swipe.api.deserializers;

import com.aa.swipe.model.Geography;
import com.aa.swipe.model.User;

import com.aa.swipe.data.model.UsersResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import u.a.a;

public class UsersDeserializer implements JsonDeserializer<UsersResult> {

    public static final String KEY_TIMESTAMP = "resultsGeneratedAt";
    public static final String TAG = UsersDeserializer.class.getName();

    public static final String KEY_USERS = "users";
    public static final String KEY_GEOGRAPHY = "geography";
    public static final String KEY_NUM_RESULTS = "numberOfResults";

    @Override
    public UsersResult deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        // The try also covers a non-object root (ClassCastException) and a missing users or
        // numberOfResults key, where get returns null and the following call throws.
        try {
            JsonObject userListObj = (JsonObject) json;
            List<User> users = parseUsers(userListObj.get(KEY_USERS).getAsJsonArray(), context);
            Geography geography = new GeographyDeserializer().deserialize(userListObj.get(KEY_GEOGRAPHY), Geography.class, context);
            return new UsersResult.Builder()
                    .numberOfResults(userListObj.get(KEY_NUM_RESULTS).getAsInt())
                    .geography(geography)
                    .users(users)
                    .build();
        } catch (Exception e) {
            a.a(TAG).a(e, "Could not parse users");
        }

        // Reached only after an exception; one bad field discards the whole page, including users
        // that parsed fine.
        return new UsersResult.Builder().build();
    }

    /**
     * Only object elements are parsed, so each added User is non-null because UserDeserializer
     * returns null only for non-objects.
     */
    public final List<User> parseUsers(JsonArray usersArray, JsonDeserializationContext context) {
        List<User> users = new ArrayList<>();
        for (JsonElement element : usersArray) {
            if (element instanceof JsonObject) {
                JsonObject userObj = (JsonObject) element;
                User user = new UserDeserializer().deserialize(userObj, User.class, context);
                users.add(user);
                a.a(TAG).e("User: " + user.getAge() + " - " + user.getId());
            }
        }

        return users;
    }
}
