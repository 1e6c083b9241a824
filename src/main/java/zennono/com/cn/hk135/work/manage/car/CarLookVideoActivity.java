/*
 * Shows a vehicle's video by loading a web player page in a WebView. The vehicle number from the
 * launching intent is URL-encoded into the page's query string, together with fixed account
 * parameters.
 */
package zennono.com.cn.hk135.work.manage.car;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;

public class CarLookVideoActivity extends BaseActivity {


    @BindView(R.id.wv_car_video)
    WebView mWebView ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_look_video);
        ButterKnife.bind(this);

        // Uri.encode stops reserved characters in the vehicle number from breaking the query
        // string.
        String url = "http://203.0.113.10/808gps/open/hls/index.html?lang=zh&vehiIdno="+Uri.encode(getIntent().getStringExtra("vehicle_no"))+"&account=YOUR_ACCOUNT&password=YOUR_PASSWORD";
        mWebView.loadUrl(url);
        // A wide viewport with overview mode fits the page to the screen, and JavaScript is
        // enabled for the player.
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
    }


}
