/*
 * Shows one cleaned point passed in as the serializable "point" extra: its name, weight with a
 * unit, clean time, unload name and up to three photos. Each of the first three picture URLs gets
 * its own thread, which downloads it through getPic and then posts the bitmap to the matching
 * FullPhotoView on the UI thread. The threads run independently, so the photos can appear in any
 * order. The back icon, wired by the binding class, calls back().
 */
package zennono.com.cn.hk135.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.GarbageCleanDetailBean;
import zennono.com.cn.hk135.utils.FullPhotoView;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GarbageCleanPointDetailActivity extends BaseActivity {

    @BindView(R.id.tv_pointname)
    TextView tv_pointname;
    @BindView(R.id.tv_pointweight)
    TextView tv_pointweight;
    @BindView(R.id.tv_pointtime)
    TextView tv_pointtime;
    @BindView(R.id.tv_unloadname)
    TextView tv_unloadname;
    @BindView(R.id.fpv_image1)
    FullPhotoView fpv_image1;
    @BindView(R.id.fpv_image2)
    FullPhotoView fpv_image2;
    @BindView(R.id.fpv_image3)
    FullPhotoView fpv_image3;
    @BindView(R.id.ll_nophoto)
    LinearLayout ll_nophoto;
    @BindView(R.id.ll_photo)
    LinearLayout ll_photo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_garbagecleanpointdetail);
        ButterKnife.bind(this);

        // The extra must be present, and the cast assumes the sender put this exact bean type
        // under "point".
        final GarbageCleanDetailBean.CleanListBean.PointListBean pointListBean = (GarbageCleanDetailBean.CleanListBean.PointListBean) getIntent().getSerializableExtra("point");
        Log.e("KMW--POINT", pointListBean.getPointName());
        tv_pointname.setText(pointListBean.getPointName());
        // Only the first non-null weight is shown, checked as bucket, bag, then ton: with bucket
        // null and bag "3" the text becomes "3包"; when all three are null the view keeps its
        // layout text.
        if (pointListBean.getPointBucketWeight() != null) {
            tv_pointweight.setText(pointListBean.getPointBucketWeight() + "桶");
        } else if (pointListBean.getPointBagWeight() != null) {
            tv_pointweight.setText(pointListBean.getPointBagWeight() + "包");
        } else if (pointListBean.getPointTonWeight() != null) {
            tv_pointweight.setText(pointListBean.getPointTonWeight() + "吨");
        }
        tv_pointtime.setText(pointListBean.getCleanTime());
        tv_unloadname.setText(pointListBean.getUnloadName());
        // Any non-null list, even an empty one, swaps the no-photo panel for the photo panel.
        if (pointListBean.getPictures() != null) {
            ll_nophoto.setVisibility(View.GONE);
            ll_photo.setVisibility(View.VISIBLE);
            //下面的在异步中加载，然后在UI线程中设置图片
            for (int i = 0; i < pointListBean.getPictures().size(); i++) {
                if (i == 0) {
                    // The index is copied into a final local because the anonymous Runnable can
                    // only capture final or effectively final variables.
                    final int finalI = i;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final Bitmap bitmap = getPic(pointListBean.getPictures().get(finalI));
                            // Views may be touched only on the main thread, so the bitmap is
                            // handed back through runOnUiThread; a null bitmap still makes the
                            // view visible but shows no image.
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    fpv_image1.setImageBitmap(bitmap);
                                    fpv_image1.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }).start();
                } else if (i == 1) {
                    final int finalI = i;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final Bitmap bitmap = getPic(pointListBean.getPictures().get(finalI));
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    fpv_image2.setImageBitmap(bitmap);
                                    fpv_image2.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }).start();
                } else if (i == 2) {
                    final int finalI = i;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final Bitmap bitmap = getPic(pointListBean.getPictures().get(finalI));
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    fpv_image3.setImageBitmap(bitmap);
                                    fpv_image3.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }).start();
                }
            }
        }
    }


    /**
     * Downloads and decodes one image synchronously with call.execute(), so it must run off the
     * main thread; it returns null when the request throws IOException or the bytes do not decode.
     */
    public Bitmap getPic(String IMG_URL) {
        Bitmap pbitmap =null;
        OkHttpClient okHttpClient = new OkHttpClient();
         final Request request = new Request.Builder()
                 .url(IMG_URL)
                 .build();

         Call call = okHttpClient.newCall(request);
         try {
             Response response = call.execute();
             InputStream in = response.body().byteStream();
             pbitmap = BitmapFactory.decodeStream(in);
             // Closing the body after decoding releases the connection for reuse.
             response.body().close();
         } catch (IOException e) {
             e.printStackTrace();
         }
        return pbitmap;
    }



    /**
     * Delegates the back icon to onBackPressed.
     */
    @OnClick(R.id.iv_back)
    public void back() {
        onBackPressed();
    }

}
