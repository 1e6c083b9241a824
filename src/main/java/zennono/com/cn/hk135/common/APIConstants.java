/*
 * Holds the fixed service base URLs and the mutable ERP base URL that HttpUtils reads.
 */
package zennono.com.cn.hk135.common;

public class APIConstants {

    public static final String API_DATA_URL = "http://data.company.example/";

    public static final String API_ERP_URL = "http://api.company.example/";

    public static final String API_ERP_URL_TEST = "http://192.168.0.110:8081/";

    private static final boolean PROFILE_ACTIVE_TEST = false;

    public static volatile String erpUrl = API_ERP_URL;
    /**
     * Built once at class load from erpUrl, so a later setErpUrl does not change it.
     */
    public static String GetApiUrls = erpUrl + "appapi/app/GetApiUrls";

    public static String getErpUrl() {
        return erpUrl;
    }

    public static void setErpUrl(String url) {
        // 去掉末尾的 "/"
        url = url.replaceAll("/$", "");
        // 统一补上一个 "/"
        url = url + "/";
        erpUrl = url;
    }

}
