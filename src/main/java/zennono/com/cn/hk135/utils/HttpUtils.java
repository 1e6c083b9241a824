package zennono.com.cn.hk135.utils;

import com.alibaba.fastjson.JSON;

/**
 * Turns a reply body into a bean.
 */
public class HttpUtils {

    public static <T> T parseJsonStr2Object(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }
}
