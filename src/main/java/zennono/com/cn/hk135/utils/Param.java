package zennono.com.cn.hk135.utils;

/**
 * One form field of a request made through OkHttpManager.post.
 */
public class Param {
    public String key;
    public String value;

    public Param(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
