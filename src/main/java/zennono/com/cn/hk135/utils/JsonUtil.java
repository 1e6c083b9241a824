package zennono.com.cn.hk135.utils;

import com.alibaba.fastjson.JSON;

/**
 * JSON checks and parsing with fastjson.
 */
public class JsonUtil {

    public static boolean isGoodJson(String json) {
        if (json == null || json.trim().isEmpty()) {
            return false;
        }
        try {
            JSON.parse(json);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static <T> T string2Object(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }
}
