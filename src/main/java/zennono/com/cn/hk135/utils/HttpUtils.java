package zennono.com.cn.hk135.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.TypeUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Turns a reply body into a bean.
 */
public class HttpUtils {

    public static <T> T parseJsonStr2Object(String json, Class<T> clazz) {
        if (clazz.getEnclosingClass() == null || Modifier.isStatic(clazz.getModifiers())) {
            return JSON.parseObject(json, clazz);
        }
        // An inner or local bean (e.g. one declared inside a callback) wants an outer instance that
        // fastjson cannot supply: build it without one and fill its own fields from the reply.
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructors()[0];
            constructor.setAccessible(true);
            T bean = clazz.cast(constructor.newInstance(new Object[constructor.getParameterTypes().length]));
            JSONObject object = JSON.parseObject(json);
            for (Field field : clazz.getDeclaredFields()) {
                if (!field.isSynthetic() && object.containsKey(field.getName())) {
                    field.setAccessible(true);
                    field.set(bean, TypeUtils.cast(object.get(field.getName()), field.getGenericType(),
                            ParserConfig.getGlobalInstance()));
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new JSONException("can't create " + clazz.getName(), e);
        }
    }
}
