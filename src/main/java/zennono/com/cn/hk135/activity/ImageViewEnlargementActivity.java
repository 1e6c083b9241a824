package zennono.com.cn.hk135.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import zennono.com.cn.hk135.R;

/**
 * Shows the picture at the "picture" URL full screen (shared element "sharedView"); a tap closes
 * it.
 */
public class ImageViewEnlargementActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setTransitionName("sharedView");
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView);
        Glide.with(this).load(getIntent().getStringExtra("picture")).error(R.mipmap.icon_nophoto).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
