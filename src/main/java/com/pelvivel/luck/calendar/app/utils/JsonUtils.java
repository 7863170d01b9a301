/*
 * Wraps Gson to turn objects into JSON text and back, creating a new Gson instance on each call so
 * no parser state is shared between calls. jsonToArrayList parses in two steps, first into a list
 * of JsonObject and then each element into the requested class.
 */
package com.pelvivel.luck.calendar.app.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class JsonUtils {

    /**
     * A non-empty string starting with "{" or "[" passes only if it ends with "]" or "}".
     * For example, "{abc" returns false.
     */
    public static boolean isJsonFormat(String jsonSource) {
        // Only the first and last characters are checked, not the structure, so "{]" also passes.
        return !TextUtils.isEmpty(jsonSource) && (jsonSource.startsWith("{") ||
                jsonSource.startsWith("[")) && (jsonSource.endsWith("]") || jsonSource.endsWith("}"));
    }

    /**
     * 对象转字符串
     */
    public static String encode(Object object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }

    /**
     * 对象转字符串，可选格式化输出
     */
    public static String encode(Object object, boolean isFormat) {
        Gson gson;
        if (isFormat) {
            gson = new GsonBuilder().setPrettyPrinting().create();
        } else {
            gson = new Gson();
        }

        return gson.toJson(object);
    }

    /**
     * JSON字符串转对象
     */
    public static Object decode(String jsonStr) {
        JsonParser jsonParser = new JsonParser();
        // The result is a Gson JsonElement tree, not an instance of an application class.
        return jsonParser.parse(jsonStr);
    }

    /**
     * JSON字符串转对象
     */
    public static <T> T decode(String jsonStr, Type token) {
        Gson gson = new Gson();
        return gson.fromJson(jsonStr, token);
    }

    /**
     * JSON字符串转对象
     */
    public static <T> T decode(String jsonStr, Class<T> clazz) {
        Gson gson = new Gson();
        return gson.fromJson(jsonStr, clazz);
    }

    /**
     * JSON字符转ArrayList
     *
     * @param json  json字符串
     * @param clazz 类对象
     * @return 返回集合
     */
    public static <T> ArrayList<T> jsonToArrayList(String json, Class<T> clazz) {
        // A TypeToken of ArrayList<T> cannot be built from a runtime Class, so elements are first
        // read as JsonObject and then converted one by one. Each element must therefore be a JSON
        // object.
        Type type = new TypeToken<ArrayList<JsonObject>>() {
        }.getType();
        ArrayList<JsonObject> jsonObjects = new Gson().fromJson(json, type);

        ArrayList<T> arrayList = new ArrayList<>();
        for (JsonObject jsonObject : jsonObjects) {
            arrayList.add(new Gson().fromJson(jsonObject, clazz));
        }
        return arrayList;
    }


}
