/*
 * Reads a create-user response by running UserDeserializer and AuthTokenDeserializer over the same
 * JSON element, so the user fields and the token and expires fields sit at one object level. Any
 * exception from either step is logged and turns the whole response into null.
 */
package com.aa.swipe.api.deserializers;

import com.aa.swipe.model.User;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import common.app.core.base.auth.AuthToken;
import common.app.core.api.response.CreateUserResponse;

import java.lang.reflect.Type;

import timber.log.Timber;

public class CreateUserDeserializer implements JsonDeserializer<CreateUserResponse> {

    public static final String TAG = CreateUserDeserializer.class.getName();


    @Override
    public CreateUserResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            User user = new UserDeserializer().deserialize(json, User.class, context);
            AuthToken authToken = new AuthTokenDeserializer().deserialize(json, AuthToken.class, context);
            return new CreateUserResponse(authToken, user);
        }
        catch (Exception e){
            Timber.tag(TAG).b(e, "Unable to parse CreateUserResponse");
        }
        return null;
    }
}
