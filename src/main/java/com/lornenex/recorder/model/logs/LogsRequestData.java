/*
 * One log entry for upload: user, program and level pass through unchanged, while text and
 * comments are stored as Base64 of their UTF-8 bytes, so Gson serializes only the encoded forms.
 */
package com.lornenex.recorder.model.logs;

import android.util.Base64;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.UnsupportedEncodingException;

public class LogsRequestData {
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("programId")
    @Expose
    private String programId;
    @SerializedName("level")
    @Expose
    private String level;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("comments")
    @Expose
    private String comments;

    public LogsRequestData(String userId, String programId, String level, String text, String comments) {
        this.userId = userId;
        this.programId = programId;
        this.level = level;
        // Base64.DEFAULT keeps line wrapping and a trailing newline, so the encoded text holds
        // line breaks; e.g. "hi" becomes "aGk=" followed by a newline.
        try {
            this.text = Base64.encodeToString(text.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // A null text or comments argument throws NullPointerException from getBytes, which these
        // catch blocks do not handle.
        try {
            this.comments = Base64.encodeToString(comments.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }
}
