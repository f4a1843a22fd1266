package com.lornenex.recorder.model.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the auth/login reply: the session token, the value later calls send as the
 * x-auth-token header, and the logged-in user.
 */
public class Auth {
    @SerializedName("token")
    @Expose
    private String token;
    /**
     * Kept apart from token: LoginPresenter saves both, and a reply without this field leaves it
     * null.
     */
    @SerializedName("x_auth_token")
    @Expose
    private String xToken;
    @SerializedName("user")
    @Expose
    private User user;

    public String getToken() {
        return token;
    }

    public String getXToken() {
        return xToken;
    }

    public User getUser() {
        return user;
    }
}
