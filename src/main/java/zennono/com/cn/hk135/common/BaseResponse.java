package zennono.com.cn.hk135.common;

import java.io.Serializable;

/**
 * The envelope of the server's JSON replies: code "1" is success; message (or msg) says why not.
 */
public class BaseResponse implements Serializable {
    private String code;
    private String message;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
