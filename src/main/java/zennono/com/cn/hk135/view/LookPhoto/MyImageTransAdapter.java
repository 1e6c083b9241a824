package zennono.com.cn.hk135.view.LookPhoto;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import it.liuting.imagetrans.ImageTransAdapter;

/**
 * Shows "current/total" at the top of the ImageTrans viewer.
 */
public class MyImageTransAdapter extends ImageTransAdapter {
    private TextView tvIndex;

    @Override
    public View onCreateView(Context context, DialogInterface dialog) {
        tvIndex = new TextView(context);
        tvIndex.setTextColor(Color.WHITE);
        tvIndex.setTextSize(16);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        tvIndex.setPadding(pad, pad, pad, pad);
        tvIndex.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        return tvIndex;
    }

    @Override
    public void onPageSelected(int position, int count) {
        if (tvIndex != null) {
            tvIndex.setText((position + 1) + "/" + count);
        }
    }
}
