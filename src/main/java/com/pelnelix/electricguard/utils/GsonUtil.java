/*
 * Wraps Gson for JSON serialization and deserialization, and reads text files from the app's
 * assets.
 */
package com.pelnelix.electricguard.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

public class GsonUtil {
    /**
     * Builds a new Gson on every call; serializeNulls makes null fields appear as JSON null rather
     * than being dropped.
     */
    private static Gson getGsonObject() {
        return new GsonBuilder().serializeNulls().create();
    }

    private GsonUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static <T> String ser(T object) {
        return getGsonObject().toJson(object);
    }

    /**
     * Returns null when parsing fails, because the exception is printed and swallowed; callers
     * must check for null.
     */
    public static <T> T deser(String object, Class<T> clazz) {
        Gson gson = getGsonObject();
        T t = null;
        try {
            t = gson.fromJson(object, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * Same as the Class overload but takes a Type, so generic targets such as lists can be parsed.
     */
    public static <T> T deser(String object, Type type) {
        Gson gson = getGsonObject();
        T t = null;
        try {
            t = gson.fromJson(object, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    //解析json本地文件（字符串，并返回）
    public String getJson(Context mContext, String fileName) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = mContext.getAssets();
            //通过管理器打开文件并读取
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            // readLine drops line terminators, so lines are joined with no separator; on an
            // IOException the text read so far is returned, or an empty string.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
