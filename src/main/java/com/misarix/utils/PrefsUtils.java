package com.misarix.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 应用设置的存取：基本类型直接存，其他可序列化对象以 Base64 文本存
 */
public class PrefsUtils {

    private static final String FILE_NAME = "reader_config";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, serialize((Serializable) value));
        }
        editor.apply();
    }

    /**
     * 按默认值的类型读取；没有或类型不符时给默认值
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, String key, T defValue) {
        Object value = prefs(context).getAll().get(key);
        if (value == null || (defValue != null && !defValue.getClass().isInstance(value))) {
            return defValue;
        }
        return (T) value;
    }

    /** 读取以 put/saveObject 存入的对象 */
    public static Object get(Context context, String key) {
        Object value = prefs(context).getAll().get(key);
        if (value instanceof String) {
            Object obj = deserialize((String) value);
            return obj != null ? obj : value;
        }
        return value;
    }

    public static String getString(Context context, String key, String defValue) {
        return get(context, key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        put(context, key, value);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return get(context, key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        put(context, key, value);
    }

    public static void saveObject(Context context, String key, Object value) {
        if (value == null) {
            put(context, key, null);
        } else {
            prefs(context).edit().putString(key, serialize((Serializable) value)).apply();
        }
    }

    public static void putObject(Context context, String key, Object value) {
        saveObject(context, key, value);
    }

    public static Object readObject(Context context, String key) {
        Object value = prefs(context).getAll().get(key);
        return value instanceof String ? deserialize((String) value) : null;
    }

    public static Object getObject(Context context, String key) {
        return readObject(context, key);
    }

    private static String serialize(Serializable obj) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(obj);
            oos.close();
            return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtils.e("PrefsUtils 保存对象失败:" + e);
            return "";
        }
    }

    private static Object deserialize(String text) {
        if (text == null || text.length() == 0) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(text, Base64.NO_WRAP);
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bytes));
            try {
                return ois.readObject();
            } finally {
                ois.close();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
