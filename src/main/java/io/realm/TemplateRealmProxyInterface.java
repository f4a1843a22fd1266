/*
 * Declares get/set pairs for a template's String id, name, description and sportName, plus a boxed
 * Integer sportId that, unlike an int, can hold null.
 */
package io.realm;

public interface TemplateRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$sportName();
    public void realmSet$sportName(String value);
    public Integer realmGet$sportId();
    public void realmSet$sportId(Integer value);
}
