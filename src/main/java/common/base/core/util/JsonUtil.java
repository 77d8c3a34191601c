/*
 * Shares one Gson, which is thread-safe, for JSON in both directions; fromJsonList builds the
 * List<T> type at run time, so fromJsonList(json, Fans.class) gives a List<Fans>.
 */
package common.base.core.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON through one Gson.
 */
public class JsonUtil {
    public static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clz) {
        return gson.fromJson(json, clz);
    }

    public static <T> List<T> fromJsonList(String json, Class<T> clz) {
        return gson.fromJson(json, TypeToken.getParameterized(List.class, clz).getType());
    }
}
