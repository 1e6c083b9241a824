/*
 * Shows a deduction item's on-site handling form and submits it. The user writes a description, by
 * typing or by dictation, and can attach up to three pictures. onViewCreated binds the views,
 * reads the item from the host activity's intent and fills the form. Tapping a photo slot checks
 * permissions, opens the picker, previews the chosen image and uploads it, and the id the server
 * returns is stored in that slot. submit joins the slot ids with sbIds into pictureIdArray, sends
 * them with the description and issue id, and on success finishes the host with RESULT_OK.
 * mContext, set in onAttach, is cast to BaseActivity throughout.
 */
package zennono.com.cn.hk135.work.job.qualityCheck;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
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
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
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

/**
 * 现场处置
 */
public class QuestionDisposeFragment extends BaseFragment{
    /**
     * Bundle keys that newInstance writes and onCreate reads back into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Request code for the audio permission asked for in luyin. onRequestPermissionsResult handles
     * it itself; code 106 is left to PermissionGen.
     */
    private static final int RESULT_CODE_STARTAUDIO = 20006;
    @BindView(R.id.tv_question_assign_date)
    TextView tv_question_assign_date;
    @BindView(R.id.tv_question_assign_time)
    TextView tv_question_assign_time;
    /**
     * The description box. initView fills it from the item, DictationUtils is given it when
     * recording is allowed, and submit reads it as detail.
     */
    @BindView(R.id.tv_koufenyuanyin)
    EditText tv_koufenyuanyin;

    @BindView(R.id.bt_submit)
    Button bt_submit;//提交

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

    /**
     * Server ids of attached or uploaded pictures, one per slot. 0 means the slot is empty, and
     * submit leaves out zero slots.
     */
    private int pic_id_one = 0;
    private int pic_id_two = 0;
    private int pic_id_three = 0;

    private String mParam1;
    private String mParam2;

    private Context mContext;
    /**
     * Item passed in by the host activity's intent. If it is null, initView leaves the form at its
     * layout defaults.
     */
    private DeductionItemEntity itemEntity;
    private int state;
    /**
     * All three permissions must be granted before applyPermission opens the picker; they are
     * requested together under code 106.
     */
    private static final String[] PERMISSION = new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};


    @OnClick(R.id.btn_luyin)
    public void luyin() {
        // With RECORD_AUDIO granted, dictation starts straight away with the description box as
        // its target. Otherwise the permission is only requested, and the user must tap again
        // after granting it.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            DictationUtils.initSpeech(getActivity(), tv_koufenyuanyin);
        }
        else {
            String[] mPermissionList4 = new String[]{Manifest.permission.RECORD_AUDIO};
            // The request goes through the fragment, so its result arrives in this fragment's
            // onRequestPermissionsResult.
            requestPermissions(mPermissionList4, RESULT_CODE_STARTAUDIO);//第1次调用该系统权限时弹框显示，若拒绝，第2次调用会调用
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionGen gets every result first, which lets the code 106 request reach doLocation
        // or doFailLocation. The switch then handles this class's own audio code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        switch (requestCode) {
            case RESULT_CODE_STARTAUDIO://录音
                // An empty grantResults, as on a cancelled request, counts as denied and shows the
                // prompt.
                boolean audioPermission = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;//录音权限
                if (!audioPermission) {
                    T.show(getActivity(), "请开启应用录音权限", Toast.LENGTH_SHORT);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The two strings are kept in the arguments Bundle, so they come back in onCreate after the
     * fragment is recreated.
     */
    public static QuestionDisposeFragment newInstance(String param1, String param2) {
        QuestionDisposeFragment fragment = new QuestionDisposeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public QuestionDisposeFragment() {
        // Required empty public constructor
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
        return inflater.inflate(R.layout.fragment_question_dispose, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before initView, which writes to the bound views; unbound they would
        // still be null.
        ButterKnife.bind(this, view);

        // The item travels in the activity's intent, not in the fragment's arguments.
        itemEntity = (DeductionItemEntity) getActivity().getIntent().getSerializableExtra("deduction_item_entity");
        initView();
        initData();

    }

    /**
     * Sets whether the form can be edited from the item's state, then fills the deadline, the
     * remaining time, the description and up to three pictures.
     */
    private void initView() {
        if (itemEntity == null)
            return;
        int state = itemEntity.getState();
        // Only state 2 allows editing and shows submit. In any other state the photos are
        // disabled, so their taps never reach onClick, and the form is read-only.
        if (state == 2){//待提交
            bt_submit.setVisibility(View.VISIBLE);
            tv_koufenyuanyin.setEnabled(true);
            iv_photo_one.setEnabled(true);
            iv_photo_two.setEnabled(true);
            iv_photo_three.setEnabled(true);
        }else {
            bt_submit.setVisibility(View.GONE);
            tv_koufenyuanyin.setEnabled(false);
            iv_photo_one.setEnabled(false);
            iv_photo_two.setEnabled(false);
            iv_photo_three.setEnabled(false);
        }
        tv_question_assign_date.setText(itemEntity.getLimitTime()+"");
        String remainTime = "";
        // Integer division chooses the unit. For example, 50 gives 50/24 = 2 and the text "2天",
        // while 23 gives 0, so "23小时" is shown instead.
        int hours = (itemEntity.getRemainTime()/24);
        if(hours>0){
            remainTime =  itemEntity.getRemainTime()/24+ "天";
        }else {
            remainTime =  itemEntity.getRemainTime()+ "小时";
        }
        tv_question_assign_time.setText(remainTime);
        tv_koufenyuanyin.setText(itemEntity.getDetail());

        // At most three pictures are shown, by index, and their ids are the slots' ids, so a
        // replaced or cleared slot no longer sends its old picture. The ids of any pictures past
        // the third are appended to sbIds.
        if(itemEntity.getPictureList()!=null&&itemEntity.getPictureList().size()>0){
            List<PictureList> lst =  itemEntity.getPictureList();
            for(int i =0 ; i< lst.size() ;i++){
                PictureList pic = lst.get(i);
                if(i==0) {
                    loadImage(iv_photo_one,pic.getPicture());
                    pic_id_one = pic.getPictureId();
                } else if(i==1) {
                    loadImage(iv_photo_two,pic.getPicture());
                    pic_id_two = pic.getPictureId();
                } else if(i==2) {
                    loadImage(iv_photo_three,pic.getPicture());
                    pic_id_three = pic.getPictureId();
                } else
                    sbIds.append(sbIds.length() > 0 ? "," : "").append(pic.getPictureId());
            }
        }

    }

    /**
     * Uses mContext, so it only works after onAttach. The no-photo icon is shown while the image
     * loads and when loading fails.
     */
    private void loadImage(ImageView img,String url){
        Glide.with(mContext).load(url).placeholder(R.mipmap.icon_nophoto).error(R.mipmap.icon_nophoto).into(img);
    }

    @OnClick({R.id.bt_submit, R.id.iv_photo_one, R.id.iv_photo_two, R.id.iv_photo_three,R.id.photo_one_del, R.id.photo_two_del, R.id.photo_three_del})
    public void onClick(View v) {
        // All bound clicks except the record button come here; ButterKnife routes them by view id.
        switch (v.getId()) {
            case R.id.bt_submit://提交
                submit();
                break;
            case R.id.iv_photo_one:
                // imagePosition has to be set before the picker opens, because postFileToServer
                // reads it to decide which slot gets the returned id.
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
                // Clearing a slot sets its id to 0, so submit leaves it out, and puts back the
                // empty-photo icon. Its delete button is hidden again until the next successful
                // upload shows it.
                pic_id_one = 0;
                iv_photo_one.setImageBitmap(null);
                iv_photo_one.setBackgroundResource(R.mipmap.icon_photo);
                iv_photo_one_del.setVisibility(View.GONE);
                LogUtils.e("pic_id_one == " + pic_id_one);
                break;
            case R.id.photo_two_del:
                pic_id_two = 0;
                iv_photo_two.setImageBitmap(null);
                iv_photo_two.setBackgroundResource(R.mipmap.icon_photo);
                iv_photo_two_del.setVisibility(View.GONE);
                LogUtils.e("pic_id_two == " + pic_id_two);
                break;
            case R.id.photo_three_del:
                pic_id_three = 0;
                iv_photo_three.setImageBitmap(null);
                iv_photo_three.setBackgroundResource(R.mipmap.icon_photo);
                iv_photo_three_del.setVisibility(View.GONE);
                LogUtils.e("pic_id_three == " + pic_id_three);
                break;
        }
    }

    /**
     * Collects picture ids from initView and from each submit call. Ids added by a failed submit
     * are removed again.
     */
    private StringBuilder sbIds = new StringBuilder();
    // 提交
    private void submit() {
        // Builds the form parameters and stops with a message, before any ids are added, when the
        // description is blank.
        Map<String,Object> params = new HashMap<>();
        params.put("token", LocalUser.getInstance().getToken());

        params.put("type",1);

        String detail = tv_koufenyuanyin.getText().toString().trim();
        // trim() comes first, so a description of only spaces counts as blank.
        if(TextUtils.isEmpty(detail)){
            ((BaseActivity) mContext).showMessage("请填写描述内容");
            return;
        }

        params.put("detail",detail);

        params.put("issueId",itemEntity.getIssueId());


        // Records where the ids added by this call begin, so that error() can cut them off again
        // and a retry does not send them twice.
        final int baseLength = sbIds.length();
        // The comma separates ids already in sbIds from the slot ids. For example, sbIds "7" with
        // slots 3, 0 and 5 becomes "7,3,5".
        if (sbIds.length() > 0 && pic_id_one + pic_id_two + pic_id_three != 0) {
            sbIds.append(",");
        }
        // The seven branches cover every mix of set slots, keeping slot order and skipping zeros.
        // When all three slots are 0, nothing is appended.
        if(pic_id_one!=0 && pic_id_two==0 && pic_id_three==0){
            sbIds.append(pic_id_one);
        }else if(pic_id_one==0 && pic_id_two!=0 && pic_id_three==0){
            sbIds.append(pic_id_two);
        }else if(pic_id_one==0 && pic_id_two==0 && pic_id_three!=0){
            sbIds.append(pic_id_three);
        }else if(pic_id_three==0 && pic_id_two!=0 && pic_id_one!=0){
            sbIds.append(pic_id_one).append(",").append(pic_id_two);
        }else if(pic_id_two==0 && pic_id_one!=0 && pic_id_three!=0){
            sbIds.append(pic_id_one).append(",").append(pic_id_three);
        }else if(pic_id_one==0 && pic_id_two!=0 && pic_id_three!=0){
            sbIds.append(pic_id_two).append(",").append(pic_id_three);
        }else if(pic_id_one!=0 && pic_id_two!=0 && pic_id_three!=0){
            sbIds.append(pic_id_one).append(",").append(pic_id_two).append(",").append(pic_id_three);
        }

        String ids = sbIds.toString();
        // With no ids at all, the literal "0" is sent in place of an empty string.
        if(!TextUtils.isEmpty(ids))
            params.put("pictureIdArray", ids);
        else
            params.put("pictureIdArray", "0");
        // sbIds is not cleared on success, but the host activity finishes at that point.
        mInteraction.addQuestion_Handle(params, new IBaseInteraction.BaseListener<BaseResponse>() {
            @Override
            public void success(BaseResponse response) {
                ((BaseActivity) mContext).showMessage("提交成功");
                // The fragment may already be detached when the reply arrives; in that case only
                // the message is shown.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            }

            @Override
            public void error(String error) {
                // Cutting back to baseLength keeps any ids from initView and drops only the ones
                // this attempt added.
                sbIds.setLength(baseLength);
                ((BaseActivity) mContext).showMessage(error);
            }
        });

    }


    /**
     * The picker opens only if camera, read and write storage are all granted. Otherwise
     * PermissionGen asks for all three under code 106.
     */
    private void applyPermission(ImageView iv) {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            selectPhoto(iv);
        } else {
            PermissionGen.needPermission(QuestionDisposeFragment.this, 106, PERMISSION);
        }
    }


    /**
     * Nothing happens when permission is granted, so the picker opens on the user's next tap on
     * the slot.
     */
    @PermissionSuccess(requestCode = 106)
    public void doLocation() {
    }

    /**
     * Called through PermissionGen's dispatch when any of the code 106 permissions is denied.
     */
    @PermissionFail(requestCode = 106)
    public void doFailLocation() {
        ((BaseActivity) mContext).showMessage("获取权限失败");
    }

    /**
     * Opens a one-item picker with the camera allowed, under request code 686.
     */
    private void selectPhoto(final ImageView imageView) {
        Widget widget = Widget.newLightBuilder(mContext)
                .title("选择图片")
                .build();
        Album.image(this)
                .multipleChoice()
                .widget(widget)
                .requestCode(686)
                .selectCount(1)
                .columnCount(3)
                .camera(true)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        // Only the 686 request is handled; any other code shows the failure
                        // message.
                        if (requestCode == 686) {
                            if (result != null && result.size() > 0) {
                                // Only the first chosen file is used, because selectCount is 1.
                                File imgFile = new File(result.get(0).getPath());
                                Glide.with(mContext).load(imgFile)
                                        .placeholder(R.mipmap.icon_photo)
                                        .error(R.mipmap.icon_photo)
                                        .into(imageView);
                                // The preview shows at once, but the slot's id changes only when
                                // the upload succeeds. Cancelling the picker leaves the slot as it
                                // was.
                                postFileToServer(imgFile);
                            }
                        } else {
                            T.show(mContext, "图片选择失败", Toast.LENGTH_SHORT);
                        }
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, @NonNull String result) {
                    }
                })
                .start();
    }


    // 当前选择的图片位置（1-3）
    private int imagePosition = 0;
    /**
     * 上传图片
     *
     * @param file
     */
    public void postFileToServer(File file) {
        // Sends the file as a multipart form with the token, and stores the returned id in the
        // slot that was tapped.
        Map<String, String> params = new HashMap<>();
        params.put("token", LocalUser.getInstance().getToken());
        // The copy is taken now, while imagePosition still refers to the slot whose picture was
        // just picked, and the UI-thread Runnable reads it later.
        final int position = imagePosition;
        OkHttpClient mOkHttpClient = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM); //创建对象
        MediaType MEDIA_TYPE_PNG = MediaType.parse("image/*"); //设置图片参数
        RequestBody imageBody = RequestBody.create(MEDIA_TYPE_PNG, file);
        builder.addFormDataPart("data", file.getName(), imageBody); //向builder 中添加 图片参数
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        Request request = new Request.Builder().post(builder.build()).url(HttpUrls.PostFile).build();
        // The callbacks run off the UI thread. A network failure is reported; the slot keeps its
        // preview image but its id does not change.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            // Set on the network thread and read later by the UI-thread Runnable.
            private UploadFileResponse uploadFileResponse;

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
                if (response != null) {
                    // string() reads the whole body as one string.
                    String json = response.body().string();
                    if (JsonUtil.isGoodJson(json)) {
                        Logger.e("TAG", "=====:  " + json);
                        uploadFileResponse = JsonUtil.string2Object(json, UploadFileResponse.class);
                        // When the JSON is invalid, cannot be parsed or has a code other than "1",
                        // nothing is shown and the slot's id stays as it was.
                        if (uploadFileResponse == null) {
                            return;
                        }
                        // The slot fields and views are changed on the UI thread, so they are only
                        // touched there.
                        if (TextUtils.equals(uploadFileResponse.getCode(), "1")) {
                            ((BaseActivity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The slot is chosen by imagePosition as it was when the
                                    // upload started, right after the picture was picked.
                                    switch (position) {
                                        case 1:
                                            pic_id_one = uploadFileResponse.getDataId();
                                            iv_photo_one_del.setVisibility(View.VISIBLE);
                                            LogUtils.e("pic_id_one == " + pic_id_one);
                                            break;
                                        case 2:
                                            pic_id_two = uploadFileResponse.getDataId();
                                            iv_photo_two_del.setVisibility(View.VISIBLE);
                                            LogUtils.e("pic_id_two == " + pic_id_two);
                                            break;
                                        case 3:
                                            pic_id_three = uploadFileResponse.getDataId();
                                            iv_photo_three_del.setVisibility(View.VISIBLE);
                                            LogUtils.e("pic_id_three == " + pic_id_three);
                                            break;
                                    }

                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * 拍照上传文件转换
     *
     * @param bitmap
     * @return
     */
    private File convertBitmapToFile(Bitmap bitmap) {
        // Writes the bitmap as PNG to the same cache file on every call, replacing the file each
        // time. Failures are only printed. The result is null only if building the path fails, for
        // example when mContext is null; otherwise the File is returned even if writing failed.
        File newFile = null;
        try {
            newFile = new File(mContext.getCacheDir(), "portrait.jpg");
            newFile.createNewFile();
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            // For PNG, Android ignores the quality argument, so 0 does not lower the image
            // quality.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, os);
            byte[] array = os.toByteArray();
            FileOutputStream outputStream = new FileOutputStream(newFile);
            outputStream.write(array);
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newFile;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Everything that loads images, shows messages or checks permissions goes through this
        // context, so it must be set before the view is created.
        mContext = context;
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }


    private void initData() {
    }

}
