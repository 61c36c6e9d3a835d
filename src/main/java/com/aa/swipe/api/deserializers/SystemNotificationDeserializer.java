/*
 * Builds a SystemNotification from a JSON object. The ids, message and url come from the top
 * level, while the notification type is found by matching the configuration object's type string
 * against each SystemNotificationType value. A missing configuration, a missing type or a string
 * with no match leaves the type null instead of failing.
 */
package com.aa.swipe.api.deserializers;

import com.aa.swipe.model.SystemNotification;
import com.aa.swipe.model.SystemNotificationType;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import common.app.core.util.json.GsonUtil;

import java.lang.reflect.Type;

public class SystemNotificationDeserializer implements JsonDeserializer<SystemNotification> {
    public static final String TAG = SystemNotificationDeserializer.class.getName();

    public static final String KEY_ID = "systemNotificationVersionId";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_PENDING_ID = "pendingSystemNotificationId";

    public static final String KEY_CONFIGURATION = "configuration";
    public static final String KEY_URL = "url";
    public static final String KEY_MODE = "type";

    @Override
    public SystemNotification deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if(json instanceof JsonObject) {
            JsonObject jsonObj = (JsonObject)json;
            // The type stays null unless a match is found below, so callers must allow a null
            // notification type.
            SystemNotificationType notificationType = null;
            String typeValue = null;
            if(jsonObj.has(KEY_CONFIGURATION)) {
                // getAsJsonObject throws ClassCastException when configuration is present but not
                // an object, and that exception is not caught here.
                JsonObject config = jsonObj.getAsJsonObject(KEY_CONFIGURATION);
                if(config.has(KEY_MODE)) {
                    typeValue = GsonUtil.getString(config, KEY_MODE);
                    SystemNotificationType[] notificationTypes = SystemNotificationType.values();
                    if(notificationTypes != null && notificationTypes.length > 0) {
                        if(typeValue != null) {
                            // The loop does not break on a match, so if two enum values shared a
                            // value string, the later one would win.
                            for (int i = 0; i < notificationTypes.length; i++) {
                                if (typeValue.equals(notificationTypes[i].getValue())) {
                                    notificationType = notificationTypes[i];
                                }
                            }
                        }
                    }
                }
            }

            return new SystemNotification(
                    GsonUtil.getString(jsonObj, KEY_ID),
                    GsonUtil.getString(jsonObj, KEY_PENDING_ID),
                    GsonUtil.getString(jsonObj, KEY_MESSAGE),
                    GsonUtil.getString(jsonObj, KEY_URL),
                    notificationType);
        }
        return null;
    }
}
