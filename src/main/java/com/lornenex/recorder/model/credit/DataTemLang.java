/*
 * Gson-bound holder for a response carrying two lists, templates and languages, both parsed into
 * Template objects; only the templates list has a getter.
 */
package com.lornenex.recorder.model.credit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataTemLang {
    @SerializedName("templates")
    @Expose List<Template> templates;
    @SerializedName("languages")
    @Expose List<Template> languages;

    public List<Template> getTemplates() {
        return templates;
    }
}
