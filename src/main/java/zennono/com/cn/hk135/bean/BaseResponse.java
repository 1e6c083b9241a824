package zennono.com.cn.hk135.bean;

/**
 * Reply codes of the form-post endpoints that answer with an int code.
 */
public class BaseResponse {
    public static int CODE_SUCCESS = 1;
}
