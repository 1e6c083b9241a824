package zennono.com.cn.hk135.bean;

import java.util.List;

/**
 * Reply of Login, saved as "LoginBean": the token, the permission keys and the server it came from.
 */
public class LoginBean implements java.io.Serializable {
    private int status;
    private String token;
    private List<String> levelList;
    private String apiUrl;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<String> getLevelList() {
        return levelList;
    }

    public void setLevelList(List<String> levelList) {
        this.levelList = levelList;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }
}
