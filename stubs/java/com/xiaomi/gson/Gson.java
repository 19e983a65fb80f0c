// Stand-in for the vendor SDK's repackaged Gson (com.xiaomi.gson), which Maven Central does not serve:
// it hands on to com.google.gson.Gson.
package com.xiaomi.gson;

public class Gson {
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
