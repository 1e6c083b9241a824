/*
 * Shows one notice. onCreate reads noticeId from the intent, and getNoticeDetailNew posts it with
 * the user's token to GetNoticeDetail_new. On status 1 the publisher, time, title and body fill
 * the text views, and up to three picture URLs are loaded into iv1 to iv3 with Glide, hiding
 * unused image views. The loading indicator is shown before the request and closed on both success
 * and failure.
 */
package zennono.com.cn.hk135.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.NotificationDetailBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.T;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class NotificationDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_people)
	TextView tv_people;
	@BindView(R.id.tv_time)
	TextView tv_time;
	@BindView(R.id.tv_title)
	TextView tv_title;
	@BindView(R.id.tv_type)
	TextView tv_type;
	@BindView(R.id.tv_content)
	TextView tv_content;
	@BindView(R.id.iv_1)
	ImageView iv1;
	@BindView(R.id.iv_2)
	ImageView iv2;
	@BindView(R.id.iv_3)
	ImageView iv3;
	@OnClick(R.id.fl_back)
	public void back(){
		finish();
	}

	private String noticeId = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_notification_details);
		ButterKnife.bind(this);
		// getStringExtra returns null when the intent has no "noticeId", which replaces the empty
		// default.
		noticeId = getIntent().getStringExtra("noticeId");
		getNoticeDetailNew();
    }

	public void getNoticeDetailNew(){
		showLoading();
		List<Param> params = new ArrayList<>();
		params.add(new Param("token", LocalUser.getInstance().getToken()));
		params.add(new Param("noticeId", noticeId));
		OkHttpManager.getInstance().post(params, HttpUrls.GetNoticeDetail_new, new OkHttpManager.HttpCallBack() {
			@Override
			public void onResponse(JSONObject object) {
				closeLoading();
				if(JsonUtil.isGoodJson(object.toString())){
					LogUtils.i("result = "+object);
					NotificationDetailBean bean = object.toJavaObject(NotificationDetailBean.class);
					// Any status other than 1 leaves the layout's own text and images in place
					// with no message.
					if(bean.getStatus() == 1){
						tv_people.setText(bean.getPublicName());
						tv_time.setText(bean.getNoticeTime());
						tv_title.setText(bean.getNoticeName());
						tv_content.setText(bean.getNoticeDetail());
						List<String> pics = bean.getNoticePictures();
						// Handles lists of one to three entries: two URLs, for example, load into
						// iv1 and iv2 and hide iv3; an empty list or more than three entries loads
						// nothing and hides nothing.
						if(pics!=null){
							if(pics.size()==3){
								// error() shows icon_nophoto in place of an image whose load
								// fails.
								Glide.with(getApplicationContext()).load(pics.get(0)).error(R.mipmap.icon_nophoto).into(iv1);
								Glide.with(getApplicationContext()).load(pics.get(1)).error(R.mipmap.icon_nophoto).into(iv2);
								Glide.with(getApplicationContext()).load(pics.get(2)).error(R.mipmap.icon_nophoto).into(iv3);
							}else if(pics.size() == 1){
								Glide.with(getApplicationContext()).load(pics.get(0)).error(R.mipmap.icon_nophoto).into(iv1);
								iv2.setVisibility(View.GONE);
								iv3.setVisibility(View.GONE);
							}else if(pics.size() == 2){
								Glide.with(getApplicationContext()).load(pics.get(0)).error(R.mipmap.icon_nophoto).into(iv1);
								Glide.with(getApplicationContext()).load(pics.get(1)).error(R.mipmap.icon_nophoto).into(iv2);
								iv3.setVisibility(View.GONE);
							}
						}
					}
				}
			}

			@Override
			public void onFailure(String message) {
				// Hides the loading indicator before the failure message, as the success path
				// does.
				closeLoading();
				T.show(getApplicationContext(),getString(R.string.wangluobujia),0);
			}
		});
	}
}
