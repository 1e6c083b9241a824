// Stand-in for the Pgyer update service: the newer version the service would report (it never does).
package com.pgyersdk.update.javabean;

public class AppBean {
    private String versionName;
    private String downloadURL;

    public String getVersionName() {
        return versionName;
    }

    public String getDownloadURL() {
        return downloadURL;
    }
}
