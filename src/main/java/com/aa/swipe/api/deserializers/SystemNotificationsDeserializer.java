/*
 * Wraps a JSON array of notifications into a SystemNotificationsResponse, deserializing each
 * element with one SystemNotificationDeserializer created per call. Input that is not an array
 * returns null instead of an empty response.
 */
package com.aa.swipe.api.deserializers;

import com.aa.swipe.model.SystemNotification;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import common.app.core.api.response.SystemNotificationsResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SystemNotificationsDeserializer implements JsonDeserializer<SystemNotificationsResponse> {

    @Override
    public SystemNotificationsResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if(json instanceof JsonArray) {
            List<SystemNotification> systemNotifications = new ArrayList<>();

            SystemNotificationDeserializer deserializer = new SystemNotificationDeserializer();
            JsonArray array = (JsonArray)json;
            for (JsonElement obj : array.getAsJsonArray()) {
                // An element that is not an object adds a null entry rather than being skipped, so
                // the list keeps one slot for each array element.
                systemNotifications.add(deserializer.deserialize(obj, SystemNotification.class, context));
            }

            return new SystemNotificationsResponse(systemNotifications);
        }
        return null;
    }
}
