/*
 * Shows one deduction issue taken from the hosting activity's intent and, while the issue's state
 * is 3, lets the user edit its description by typing or voice dictation, attach up to three photos
 * and submit them. A photo tap records its slot in imagePosition, checks camera and storage
 * permissions, opens a one-file picker, shows the chosen file and uploads it. The upload callback
 * then writes the returned server ID into the pic_id field for that slot. Submit joins those slot
 * IDs after the IDs held in sbIds and sends them with the description. mContext, set in onAttach,
 * is cast to BaseActivity for messages and UI-thread posts, so the host must be a BaseActivity.
 */
package zennono.com.cn.hk135.work.job.qualityCheck;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.common.BaseResponse;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.utils.DictationUtils;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.Logger;
import zennono.com.cn.hk135.utils.T;
import zennono.com.cn.hk135.work.job.emergency.entity.UploadFileResponse;
import zennono.com.cn.hk135.work.job.qualityCheck.entity.DeductionItemEntity;
import zennono.com.cn.hk135.work.job.qualityCheck.entity.PictureList;

import com.apkfuns.logutils.LogUtils;
import com.bumptech.glide.Glide;
import com.iflytek.cloud.SpeechUtility;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.ImageMultipleWrapper;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class QuestionReviewFragment extends BaseFragment {

    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    /**
     * Host context stored in onAttach; loadImage, selectPhoto, submit and the upload callbacks all
     * use it.
     */
    private Context mContext;

    @BindView(R.id.bt_submit)
    Button bt_submit;
    @BindView(R.id.iv_photo_one)
    ImageView iv_photo_one;
    @BindView(R.id.iv_photo_two)
    ImageView iv_photo_two;
    @BindView(R.id.iv_photo_three)
    ImageView iv_photo_three;
    @BindView(R.id.photo_one_del)
    ImageView iv_photo_one_del;
    @BindView(R.id.photo_two_del)
    ImageView iv_photo_two_del;
    @BindView(R.id.photo_three_del)
    ImageView iv_photo_three_del;
    @BindView(R.id.tv_question_assign_date)
    TextView tv_question_assign_date;
    @BindView(R.id.tv_question_assign_time)
    TextView tv_question_assign_time;
    /**
     * Description field, typed into or filled by dictation from luyin; submit requires its trimmed
     * text and sends it as detail.
     */
    @BindView(R.id.tv_koufenyuanyin)
    EditText tv_koufenyuanyin;

    /**
     * Issue under review, read in onViewCreated; it supplies the state, times, detail, pictures
     * and issueId.
     */
    private DeductionItemEntity itemEntity;
    private int state;
    /**
     * Server ID of the photo in each slot, attached or uploaded. 0 means the slot is empty and is
     * left out of the IDs sent by submit.
     */
    private int pic_id_one = 0, pic_id_two = 0, pic_id_three = 0;  // 上传照片的 ID
    /**
     * Slot (1 to 3) that the next successful upload is assigned to. It is set on tap and read when
     * the upload starts.
     */
    private int imagePosition = 0;
    /**
     * Starts with the IDs of attached photos past the third (see initView); submit appends the
     * slots' IDs to a copy of it.
     */
    private StringBuilder sbIds = new StringBuilder();

    /**
     * Starts dictation into the description field when microphone permission is already granted;
     * otherwise it requests the permission, and dictation starts on a later tap once it has been
     * granted.
     */
    @OnClick(R.id.btn_luyin)
    public void luyin() {
        //检查录音权限是否已授权
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED) {
            //用户已经同意该权限
            DictationUtils.initSpeech(getActivity(),tv_koufenyuanyin);

        } else {
            //申请权限
            String[] mPermission = {Manifest.permission.RECORD_AUDIO};
            // The fragment's own requestPermissions is used, so the result comes back to this
            // fragment's onRequestPermissionsResult under RESULT_CODE_STARTAUDIO.
            requestPermissions(mPermission, RESULT_CODE_STARTAUDIO);
        }
    }
    private static final int RESULT_CODE_STARTAUDIO = 20006;
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarded first so PermissionGen can route request 106 to the @PermissionSuccess and
        // @PermissionFail methods; the switch below handles only the audio request.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        switch (requestCode) {
            case RESULT_CODE_STARTAUDIO:
                // 录音权限被拒绝时提示用户
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    T.show(getActivity(),"请开启应用录音权限",Toast.LENGTH_SHORT);
                }
                break;
        }
    }

    /**
     * applyPermission checks all three of these and, if any is missing, requests them together
     * under code 106.
     */
    private static final String[] PERMISSION = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };


    /**
     * The parameters are kept in the arguments Bundle so they survive fragment re-creation, and
     * onCreate reads them back.
     */
    public static QuestionReviewFragment newInstance(String param1, String param2) {
        QuestionReviewFragment fragment = new QuestionReviewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_question_review, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before initView, which writes to the bound views.
        ButterKnife.bind(this, view);

        // Initialises the speech SDK for the activity, ahead of any dictation that luyin starts.
        SpeechUtility.createUtility(getActivity(), "appid=YOUR_APP_ID");
        // The issue comes from the hosting activity's intent, not from this fragment's arguments;
        // if the extra is null, initView returns and the layout defaults stay.
        itemEntity = (DeductionItemEntity) getActivity().getIntent().getSerializableExtra("deduction_item_entity");
        initView();
    }


    private void initView() {
        if (itemEntity == null)
            return;

        int state = itemEntity.getState();
        // Only state 3 is editable: the submit button is shown and the description and photo slots
        // are enabled. Disabled image views don't perform clicks, so in any other state no picker
        // opens.
        if (state == 3) {
            bt_submit.setVisibility(View.VISIBLE);
            tv_koufenyuanyin.setEnabled(true);
            iv_photo_one.setEnabled(true);
            iv_photo_two.setEnabled(true);
            iv_photo_three.setEnabled(true);
        } else {
            bt_submit.setVisibility(View.GONE);
            tv_koufenyuanyin.setEnabled(false);
            iv_photo_one.setEnabled(false);
            iv_photo_two.setEnabled(false);
            iv_photo_three.setEnabled(false);
        }

        // Appending "" builds a String, so a null shows as "null" and a numeric value is not taken
        // as a resource ID.
        tv_question_assign_date.setText(itemEntity.getLimitTime() + "");
        String leftTime = "";
        // Remaining time of a day or more is shown as remainTime/24 with 天, and smaller values as
        // they are with 小时; with an integer 50 this gives 50/24 = 2, shown as "2天", and 23 gives
        // 0, shown as "23小时".
        if (itemEntity.getRemainTime() / (24) > 0) {
            leftTime =  (itemEntity.getRemainTime() / (24)) + "天";
        } else {
            leftTime =  itemEntity.getRemainTime() + "小时";
        }
        tv_question_assign_time.setText(leftTime);

        tv_koufenyuanyin.setText(itemEntity.getDetail());

        // The first three pictures are shown, one per slot in list order, and their IDs are the
        // slots' IDs, so a replaced or cleared slot no longer sends its old picture. The IDs of
        // any further pictures are appended to sbIds.
        if (itemEntity.getPictureList() != null && itemEntity.getPictureList().size() > 0) { // 加载图片
            List<PictureList> list = itemEntity.getPictureList();
            // With five pictures whose IDs are 11 to 15, the slots get 11, 12 and 13, and sbIds
            // becomes "14,15".
            for (int i = 0; i < list.size(); i++) {
                PictureList entity = list.get(i);
                if (i == 0) {
                    loadImage(iv_photo_one, entity.getPicture());
                    pic_id_one = entity.getPictureId();
                } else if (i == 1) {
                    loadImage(iv_photo_two, entity.getPicture());
                    pic_id_two = entity.getPictureId();
                } else if (i == 2) {
                    loadImage(iv_photo_three, entity.getPicture());
                    pic_id_three = entity.getPictureId();
                } else {
                    sbIds.append(sbIds.length() > 0 ? "," : "").append(entity.getPictureId());
                }
            }
        }

    }


    /**
     * Shows icon_nophoto while loading and on error; it relies on mContext, so it can only run
     * after onAttach.
     */
    private void loadImage(ImageView imageView, String pic_url) {
        Glide.with(mContext)
                .load(pic_url)
                .placeholder(R.mipmap.icon_nophoto)
                .error(R.mipmap.icon_nophoto)
                .into(imageView);
    }

    /**
     * A photo tap records its slot first, because the upload reads imagePosition to know
     * which ID field to fill.
     */
    @OnClick({R.id.bt_submit, R.id.iv_photo_one, R.id.iv_photo_two, R.id.iv_photo_three, R.id.photo_one_del, R.id.photo_two_del, R.id.photo_three_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:
                submit();
                break;
            case R.id.iv_photo_one:
                imagePosition = 1;
                applyPermission(iv_photo_one);
                break;
            case R.id.iv_photo_two:
                imagePosition = 2;
                applyPermission(iv_photo_two);
                break;
            case R.id.iv_photo_three:
                imagePosition = 3;
                applyPermission(iv_photo_three);
                break;
            case R.id.photo_one_del:
                // Clearing the ID is what drops this photo from submit; the image, background and
                // hidden delete button only reset the slot's look.
                pic_id_one = 0;
                iv_photo_one.setImageBitmap(null);
                iv_photo_one.setBackgroundResource(R.mipmap.icon_photo);
                iv_photo_one_del.setVisibility(View.GONE);
                LogUtils.e("pic_id_one == " + iv_photo_one);
                break;
            case R.id.photo_two_del:
                pic_id_two = 0;
                iv_photo_two.setImageBitmap(null);
                iv_photo_two.setBackgroundResource(R.mipmap.icon_photo);
                iv_photo_two_del.setVisibility(View.GONE);
                LogUtils.e("pic_id_two == " + iv_photo_two);
                break;
            case R.id.photo_three_del:
                pic_id_three = 0;
                iv_photo_three.setImageBitmap(null);
                iv_photo_three.setBackgroundResource(R.mipmap.icon_photo);
                iv_photo_three_del.setVisibility(View.GONE);
                LogUtils.e("pic_id_three == " + iv_photo_three);
                break;
        }

    }

    /**
     * 提交问题审核
     */
    private void submit() {

        // The request carries the token, the fixed type 2, the trimmed description, the issueId
        // and a comma-separated list of picture IDs.
        Map<String, Object> params = new HashMap<>();
        params.put("token", LocalUser.getInstance().getToken());
        params.put("type", 2);

        final String reason = tv_koufenyuanyin.getText().toString().trim();
        // An empty or whitespace-only description stops here with a message, and nothing is sent.
        if (TextUtils.isEmpty(reason)) {
            ((BaseActivity) mContext).showMessage("请填写描述内容");
            return;
        }

        params.put("detail", reason);
        params.put("issueId", itemEntity.getIssueId());

        // Works on a local copy, so appending slot IDs never changes the field and a repeated
        // submit starts again from the same extra IDs.
        StringBuilder sbIds = new StringBuilder(this.sbIds);
        // A separator is needed only when there are extra IDs and at least one slot ID; with extra
        // IDs "14,15" and slots 7, 0 and 9 the result is "14,15,7,9".
        if (sbIds.length() > 0 && pic_id_one + pic_id_two + pic_id_three != 0) {
            sbIds.append(",");
        }
        // Each of the seven mixes of non-zero slots has its own branch, and each keeps slot order;
        // when all three slots are zero, nothing is appended.
        if (pic_id_one != 0 && pic_id_two == 0 && pic_id_three == 0) {
            sbIds.append(pic_id_one);
        } else if (pic_id_one == 0 && pic_id_two != 0 && pic_id_three == 0) {
            sbIds.append(pic_id_two);
        } else if (pic_id_one == 0 && pic_id_two == 0 && pic_id_three != 0) {
            sbIds.append(pic_id_three);
        } else if (pic_id_three == 0 && pic_id_two != 0 && pic_id_one != 0) {
            sbIds.append(pic_id_one).append(",").append(pic_id_two);
        } else if (pic_id_two == 0 && pic_id_one != 0 && pic_id_three != 0) {
            sbIds.append(pic_id_one).append(",").append(pic_id_three);
        } else if (pic_id_one == 0 && pic_id_two != 0 && pic_id_three != 0) {
            sbIds.append(pic_id_two).append(",").append(pic_id_three);
        } else if (pic_id_one != 0 && pic_id_two != 0 && pic_id_three != 0) {
            sbIds.append(pic_id_one).append(",").append(pic_id_two)
                    .append(",").append(pic_id_three);
        }

        String pictureIds = sbIds.toString();
        LogUtils.e("pictureIds ==:  " + pictureIds);
        if (!TextUtils.isEmpty(pictureIds)) {
            params.put("pictureIdArray", pictureIds);
            LogUtils.e("pictures.getId == " + pictureIds);
        } else {
            // With no IDs at all, the server is sent "0" rather than an empty value.
            params.put("pictureIdArray", "0");
        }

        // The reply comes back after a network round trip, when the fragment may already be
        // detached, so success checks getActivity before it returns RESULT_OK to the caller and
        // finishes.
        mInteraction.addQuestion_Handle(params, new IBaseInteraction.BaseListener<BaseResponse>() {
            @Override
            public void success(BaseResponse response) {
                ((BaseActivity) mContext).showMessage("提交成功");
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }

            @Override
            public void error(String message) {
                if (mContext == null) {
                    return;
                }
                ((BaseActivity) mContext).showMessage(message);
            }
        });
    }

    // 动态权限申请
    private void applyPermission(final ImageView imageView) {
        // The picker opens only when camera, read-storage and write-storage access are all
        // granted; otherwise PermissionGen requests them under 106, and because doLocation does
        // nothing, the picker opens on a later tap.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {
            selectPhoto(imageView);
        } else {
            //没有授权，申请权限
            PermissionGen.needPermission(QuestionReviewFragment.this,
                    106,
                    PERMISSION
            );
        }
    }

    /**
     * 权限申请成功回调
     */
    @PermissionSuccess(requestCode = 106)
    public void doLocation() {
    }

    /**
     * 权限申请失败回调
     */
    @PermissionFail(requestCode = 106)
    public void doFailLocation() {
        ((BaseActivity) mContext).showMessage("获取权限失败");
    }

    /**
     * 选择照片
     */
    private void selectPhoto(final ImageView imageView) {
        // Picker for one file, with the camera offered in a three-column grid; the chosen file
        // appears in the tapped slot at once and is then uploaded, and the slot's ID changes only
        // when the upload succeeds.
        Widget widget = Widget.newLightBuilder(mContext)
                .title("选择图片")
                .build();
        final int REQUEST_PHOTO_CODE = 686;
        int COLUMN_COUNT = 3;
        ((ImageMultipleWrapper)((ImageMultipleWrapper)((ImageMultipleWrapper)((ImageMultipleWrapper) Album
                .image(mContext)
                .multipleChoice()
                .widget(widget)
                .requestCode(REQUEST_PHOTO_CODE)
                .selectCount(1)
                .columnCount(COLUMN_COUNT)
                .camera(true))
                .onResult(new Action<ArrayList<AlbumFile>>() {
                            @Override
                            public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                                // A result under another request code is reported as a failed
                                // selection; an empty list under the expected code does nothing.
                                if (requestCode == REQUEST_PHOTO_CODE) {
                                    if (result != null && result.size() > 0) {
                                        final File f = new File(result.get(0).getPath());
                                        Glide.with(mContext).load(f)
                                                .placeholder(R.mipmap.icon_photo)
                                                .error(R.mipmap.icon_photo).into(imageView); // 显示每次选择的图片;
                                        postFileToServer(f);
                                    }
                                } else {
                                    T.show(mContext, "图片选择失败", Toast.LENGTH_SHORT);
                                }
                            }
                        })
        )
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, @NonNull String result) {

                    }
                })))
                .start();
    }


    //上传图片
    public void postFileToServer(File file) {
        // Taken before the asynchronous call so that tapping another slot before the reply arrives
        // can't redirect this result.
        final int position = imagePosition;

        Map<String, Object> params = new HashMap<>();
        params.put("token", LocalUser.getInstance().getToken());

        // 创建OkHttpClient对象。
        OkHttpClient okHttpClient = new OkHttpClient();
        // Multipart form holding the file as part "data" and each params entry as a text part; at
        // present the token is the only entry.
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // 多个参数
        RequestBody photoRequestBody = RequestBody.create(
                // * 表示不确定类型，xxx/xxx, image/jpeg
                MediaType.parse("image/*"),
                file);

        multipartBodyBuilder.addFormDataPart("data", file.getName(), photoRequestBody);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            multipartBodyBuilder.addFormDataPart(entry.getKey(), (String) entry.getValue());
        }
        Request request = new Request.Builder().post(multipartBodyBuilder.build())
                .url(HttpUrls.PostFile)
                .build(); // 请求

        // enqueue runs these callbacks off the main thread, so the toast and the slot and view
        // updates are posted with runOnUiThread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            private UploadFileResponse uploadResponse;

            @Override
            public void onFailure(Call call, IOException e) {
                ((BaseActivity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        T.show(mContext, "图片上传失败", Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response == null) {
                    return;
                }
                // A response body can be read only once, so it is kept in responseStr for both
                // logging and parsing.
                String responseStr = response.body().string(); // 原始数据
                Logger.e("TAG", "=====:  " + responseStr);
                uploadResponse = JsonUtil.string2Object(responseStr, UploadFileResponse.class); // 处理后的数据
                if (uploadResponse == null)
                    return;
                // Only code "1" counts as success; any other code, or a body that doesn't parse,
                // leaves the slot's ID unchanged and shows no message.
                if (TextUtils.equals(uploadResponse.getCode(), "1")) {
                    ((BaseActivity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The slot is taken from imagePosition as it was when the upload
                            // started, not when the response arrives.
                            switch (position) {
                                // Once the ID is set, submit includes it, and the delete button is
                                // shown so the user can clear it again.
                                case 1:
                                    pic_id_one = uploadResponse.getDataId();
                                    iv_photo_one_del.setVisibility(View.VISIBLE);
                                    LogUtils.e("pic_id_one == " + pic_id_one);
                                    break;
                                case 2:
                                    pic_id_two = uploadResponse.getDataId();
                                    iv_photo_two_del.setVisibility(View.VISIBLE);
                                    LogUtils.e("pic_id_two == " + pic_id_two);
                                    break;
                                case 3:
                                    pic_id_three = uploadResponse.getDataId();
                                    iv_photo_three_del.setVisibility(View.VISIBLE);
                                    LogUtils.e("pic_id_three == " + pic_id_three);
                                    break;

                            }

                        }
                    });
                }

            }

        });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set here, before onViewCreated, so that initView and loadImage already have a context
        // when they load images.
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }
}
