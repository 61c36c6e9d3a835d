/*
 * Builds a SearchCriteria from a JSON object holding the sought gender, the search distance, the
 * age bounds and a display string for the distance. Input that is not an object yields null.
 */
package com.aa.swipe.api.deserializers;

import com.aa.swipe.model.Gender;
import com.aa.swipe.model.SearchCriteria;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import common.app.core.util.json.GsonUtil;

import java.lang.reflect.Type;

public class SearchCriteriaDeserializer implements JsonDeserializer<SearchCriteria> {

    public static final String KEY_GENDER = "genderSeeking";
    public static final String KEY_DISTANCE = "searchDistance";
    public static final String KEY_MAX_AGE = "maxAge";
    public static final String KEY_MIN_AGE = "minAge";
    public static final String KEY_SEARCH_DISTANCE_DISPLAY = "searchDistanceDisplay";

    @Override
    public SearchCriteria deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if(json instanceof JsonObject) {
            JsonObject jsonObj = (JsonObject)json;

            // The gender is read as an integer code and mapped to the enum by Gender.forValue.
            Gender targetGender = Gender.forValue(GsonUtil.getInt(jsonObj, KEY_GENDER));

            // Min age is passed before max age, although the keys are declared max first. The ints
            // get no range check here, so a min above the max passes through unchanged.
            return new SearchCriteria(
                    GsonUtil.getInt(jsonObj, KEY_DISTANCE),
                    targetGender,
                    GsonUtil.getInt(jsonObj, KEY_MIN_AGE),
                    GsonUtil.getInt(jsonObj, KEY_MAX_AGE),
                    GsonUtil.getString(jsonObj, KEY_SEARCH_DISTANCE_DISPLAY));
        }
        return null;
    }
}
