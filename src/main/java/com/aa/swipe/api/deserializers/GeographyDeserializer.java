/*
 * Reads six location strings (city, state, postal code, country, dma and msa) from a JSON object
 * into a Geography. It returns null and logs an error when the input cannot be read.
 */
package com.aa.swipe.api.deserializers;

import com.aa.swipe.model.Geography;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import common.app.core.util.json.GsonUtil;

import java.lang.reflect.Type;

import timber.log.Timber;

public class GeographyDeserializer implements JsonDeserializer<Geography> {
    public static final String TAG = GeographyDeserializer.class.getName();

    public static final String KEY_CITY = "city";
    public static final String KEY_STATE = "state";
    public static final String KEY_POSTAL_CODE = "postalCode";
    public static final String KEY_COUNTRY = "country";
    public static final String KEY_DMA = "dma";
    public static final String KEY_MSA = "msa";

    @Override
    public Geography deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            // Unlike the instanceof checks in the other deserializers, this cast throws
            // ClassCastException for an element that is not an object. The catch below turns that
            // into a logged error and a null result.
            JsonObject jsonObj = (JsonObject) json;

            String city = GsonUtil.getString(jsonObj, KEY_CITY);
            String state = GsonUtil.getString(jsonObj, KEY_STATE);
            String postalCode = GsonUtil.getString(jsonObj, KEY_POSTAL_CODE);
            String country = GsonUtil.getString(jsonObj, KEY_COUNTRY);
            String dma = GsonUtil.getString(jsonObj, KEY_DMA);
            String msa = GsonUtil.getString(jsonObj, KEY_MSA);

            // The arguments must follow the order of Geography's constructor parameters. All six
            // are Strings, so a swapped pair would still compile and silently mix up the fields.
            return new Geography(city, state, postalCode, country, dma, msa);
        }
        catch(Exception e) {
            Timber.tag(TAG).e(e, "Could not parse Geography");
        }
        return null;

    }
}
