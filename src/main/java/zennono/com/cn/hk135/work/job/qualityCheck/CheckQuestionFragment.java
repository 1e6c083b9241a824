/*
 * Shows one quality-check deduction issue and lets the user edit and submit it. onViewCreated
 * reads the issue, its score item and the record id from the host activity's intent, and initView
 * fills the views from them. If the issue's state is 0, the deduction count, reason and photos can
 * be edited; any other state shows them read-only. Each photo slot goes through a permission
 * check, album selection and a multipart upload, and the id the server returns is stored in that
 * slot's pic_id field. A one-shot location fix supplies the coordinates, and submit checks the
 * form, builds a parameter map and sends it through the interaction layer.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.common.BaseResponse;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.Logger;
import zennono.com.cn.hk135.utils.MyUtils;
import zennono.com.cn.hk135.utils.T;
import zennono.com.cn.hk135.work.job.emergency.entity.UploadFileResponse;
import zennono.com.cn.hk135.work.job.qualityCheck.entity.DeductionItemEntity;
import zennono.com.cn.hk135.work.job.qualityCheck.entity.PictureList;
import zennono.com.cn.hk135.work.job.qualityCheck.entity.ScoreListEntity;
import zennono.com.cn.hk135.work.job.qualityCheck.model.IZhilLianKaoHeInteraction;
import zennono.com.cn.hk135.work.job.qualityCheck.model.impl.ZhilLianKaoHeInteractionImpl;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.apkfuns.logutils.LogUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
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

/**
 * 质量管理 中 考核 记录
 */
public class CheckQuestionFragment extends BaseFragment implements AMapLocationListener, LocationSource {

    /**
     * Argument keys shared by newInstance, which writes them into the fragment's Bundle, and
     * onCreate, which reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.tv_leave_time)
    TextView tv_leave_time;
    @BindView(R.id.tv_kao_he_project)
    TextView tv_kao_he_project;
    @BindView(R.id.tv_imp_type)
    TextView tv_imp_type;
    @BindView(R.id.tv_kaoping_content)
    TextView tv_kaoping_content;
    @BindView(R.id.tv_kaoping_standard)
    TextView tv_kaoping_standard;
    @BindView(R.id.tv_koufen)
    TextView tv_koufen;

    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.rl_number)
    RelativeLayout rl_number;
    @BindView(R.id.tv_koufen_yuanyin)
    EditText tv_koufen_yuanyin;

    @BindView(R.id.tv_people)
    TextView tv_people;
    @BindView(R.id.tv_time_publish)
    TextView tv_time_publish;
    @BindView(R.id.tv_zuoyedian)
    TextView tv_zuoyedian;
    /**
     * 正常入口
     */
    @BindView(R.id.rl_kou_fen)
    RelativeLayout rl_kou_fen;
    /**
     * 两个扣分入口，此为编辑
     */
    @BindView(R.id.rl_edit_kou_fen)
    RelativeLayout rl_edit_kou_fen;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    @BindView(R.id.tv_hour)
    TextView tv_hour;
    /**
     * 扣分项实体bean实类
     */
    private DeductionItemEntity itemEntity;

    /**
     * Defaults to -1 when the host intent has no "record_id" extra, and is sent unchanged as
     * "recordId" on submit.
     */
    private int recordId;

    private ScoreListEntity scoreListEntity;

    private int state;

    /**
     * Deduction points being edited. initView seeds it from the issue, and the add and subtract
     * buttons keep it between 0 and the score item's current score.
     */
    public int number;

    /**
     * P 层接口
     */
    private IZhilLianKaoHeInteraction mInteraction;


    private String mParam1;
    private String mParam2;

    private Context mContext;


    public CheckQuestionFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment CheckQuestionFragment.
     */
    public static CheckQuestionFragment newInstance(String param1, String param2) {
        // The values travel in the arguments Bundle rather than a constructor, because the
        // fragment framework recreates fragments with the empty constructor and restores only the
        // Bundle.
        CheckQuestionFragment fragment = new CheckQuestionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the plain constructor instead of
        // newInstance, so both fields stay null then.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Only inflates the layout. ButterKnife binding happens later in onViewCreated, so the bound
     * view fields are still null when this returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_check_question, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initView, which writes to the bound views. It must also come
        // before any click, because the @OnClick handler is wired up here.
        ButterKnife.bind(this, view);
        mInteraction = new ZhilLianKaoHeInteractionImpl();

        // All three inputs come from the host activity's intent, not from the fragment arguments.
        // A missing extra gives null for the two entities, and later code checks for null before
        // reading them.
        itemEntity = (DeductionItemEntity) getActivity()
                .getIntent().getSerializableExtra("deduction_item_entity");

        recordId = getActivity().getIntent().getIntExtra("record_id", -1);

        scoreListEntity = (ScoreListEntity) getActivity().getIntent()
                .getSerializableExtra("score_list_entity");

        MyUtils.setEditTextInputSpace(tv_koufen_yuanyin, 50);
        // The location fix is asynchronous. mylatitude and mylongitude stay at 0 until
        // onLocationChanged receives a successful result, so an early submit sends "0.0,0.0" as
        // the marker.
        startLocaion();
        initView();
    }


    private void initView() {

        if (itemEntity != null) {
            /**
             * 剩余时间
             */
            String remainTime;
            // Uses whole days when the remaining hours reach a full day. With whole-number hours,
            // 50 is shown as "2天" and 20 as "20小时".
            if (itemEntity.getRemainTime() / 24 > 0) {
                remainTime = itemEntity.getRemainTime() / 24 + "天";
            } else {
                remainTime = itemEntity.getRemainTime() + "小时";
            }
            tv_leave_time.setText(remainTime);

            /**
             * 考核项目
             */
            tv_kao_he_project.setText(itemEntity.getPointName());

            /**
             * 重要性
             */
            if (itemEntity.getLevel() == 1) {
                // Level 1, 2 and 3 each get their own label and color resource. Any other level
                // leaves the text and color from the layout unchanged.
                tv_imp_type.setText("普通");
                tv_imp_type.setTextColor(mContext.getResources().getColor(R.color.blue7f1));
            } else if (itemEntity.getLevel() == 2) {
                tv_imp_type.setText("紧急");
                tv_imp_type.setTextColor(mContext.getResources().getColor(R.color.orangee00));
            } else if (itemEntity.getLevel() == 3) {
                tv_imp_type.setText("督办");
                tv_imp_type.setTextColor(mContext.getResources().getColor(R.color.red000));
            }
            /**
             * 新增 问题 状态
             */
            Logger.e("TAG", "    itemEntity.getState():  " + itemEntity.getState());
            // State 0 is the editable mode: the counter layout replaces the fixed score, and the
            // reason field and the three photo views accept input. Any other state shows the score
            // as plain text and disables all of them. The submit button's visibility is decided
            // again after this block.
            if (itemEntity.getState() == 0) {
                rl_kou_fen.setVisibility(View.GONE);
                rl_edit_kou_fen.setVisibility(View.VISIBLE);
                tv_number.setText(itemEntity.getMinus() + "");
                // Seeds the counter from the stored string. For example, "3.0" becomes 3 and "2.5"
                // is truncated to 2. A non-numeric string makes parseDouble throw
                // NumberFormatException.
                number = (int) Double.parseDouble(itemEntity.getMinus());
                tv_koufen_yuanyin.setEnabled(true);
                btn_submit.setVisibility(View.VISIBLE);
                photo_one.setEnabled(true);
                photo_two.setEnabled(true);
                photo_three.setEnabled(true);
            } else {
                rl_kou_fen.setVisibility(View.VISIBLE);
                rl_edit_kou_fen.setVisibility(View.GONE);
                tv_koufen.setText(itemEntity.getMinus() + "");
                tv_koufen_yuanyin.setEnabled(false);
                btn_submit.setVisibility(View.GONE);
                photo_one.setEnabled(false);
                photo_two.setEnabled(false);
                photo_three.setEnabled(false);
            }

            // The reason text is filled in both modes, so a read-only issue still shows its
            // recorded reason.
            tv_koufen_yuanyin.setText(itemEntity.getDetail());

            /**
             * 上报人
             */
            tv_people.setText(itemEntity.getReportName());

            /**
             * 上报时间
             */
            tv_time_publish.setText(itemEntity.getReportTime());


            /**
             * 考核地点
             */
            tv_zuoyedian.setText(itemEntity.getAddress());


            // Only the first three pictures get an image view, and their ids are the slots' ids,
            // so a replaced or cleared slot no longer sends its old picture. Any further picture
            // id is appended to sbIds.
            if (itemEntity.getPictureList() != null && itemEntity.getPictureList().size() > 0) {
                List<PictureList> pictureLists = itemEntity.getPictureList();
                for (int i = 0; i < pictureLists.size(); i++) {
                    PictureList l = pictureLists.get(i);
                    if (i == 0) {
                        //第一张图片
                        loadImage(photo_one, l.getPicture());
                        pic_id_one = l.getPictureId();
                    } else if (i == 1) {
                        //第二张图片
                        loadImage(photo_two, l.getPicture());
                        pic_id_two = l.getPictureId();
                    } else if (i == 2) {
                        //第三张图片
                        loadImage(photo_three, l.getPicture());
                        pic_id_three = l.getPictureId();
                    } else {
                        // Adds a comma only between ids, never before the first. For example, a
                        // fourth and fifth picture with ids 8 and 9 leave sbIds as "8,9".
                        sbIds.append(sbIds.length() > 0 ? "," : "").append(l.getPictureId());
                    }
                }

            }


        }

        // The score item's content and standard are shown only when the extra is present. The add
        // button and submit both call methods on this entity without a null check, so those two
        // actions need it.
        if (scoreListEntity != null) {
            /**
             * 考评内容
             */
            tv_kaoping_content.setText(scoreListEntity.getScoreContent());

            /**
             * 考评标准
             */
            tv_kaoping_standard.setText(scoreListEntity.getScoreStandard());
        }


        // This runs after the state branch and overrides it. A missing or empty
        // "qualityScoreCheck" extra shows the submit button even for a read-only issue. Any value
        // hides it with INVISIBLE, which keeps its layout space.
        String qualityScoreCheck = getActivity().getIntent()
                .getStringExtra("qualityScoreCheck");

        if (TextUtils.isEmpty(qualityScoreCheck)) {
            btn_submit.setVisibility(View.VISIBLE);
        } else {
            btn_submit.setVisibility(View.INVISIBLE);
        }

    }


    /**
     * 加载图片
     *
     * @param imageView
     * @param url
     */
    private void loadImage(ImageView imageView, String url) {
        // The same icon serves as placeholder and error image, so a slot whose URL fails to load
        // looks the same as one still loading.
        Glide.with(mContext)
                .load(url)
                .placeholder(R.mipmap.icon_nophoto)
                .error(R.mipmap.icon_nophoto)
                .into(imageView);
    }


    @OnClick({R.id.btn_submit, R.id.photo_one,
            R.id.photo_two, R.id.photo_three, R.id.photo_one_del,
            R.id.photo_two_del, R.id.photo_three_del, R.id.btn_sub,
            R.id.btn_add})
    public void onClick(View view) {
        // The photo cases set imagePosition before asking for permission. postFileToServer later
        // reads this value to decide which slot receives the uploaded id.
        switch (view.getId()) {
            case R.id.btn_submit:
                addKouFenXiang();
                break;
            case R.id.photo_one:
                imagePosition = 1;
                applyPermission(photo_one);
                break;
            case R.id.photo_one_del:
                // Clearing a slot sets its id to 0, so addKouFenXiang leaves it out of
                // pictureIdArray. The view goes back to the empty-photo background, and the delete
                // icon is hidden until a new upload succeeds.
                pic_id_one = 0;
                photo_one.setImageBitmap(null);
                photo_one.setBackgroundResource(R.mipmap.icon_photo);
                iv_photo_one_del.setVisibility(View.GONE);
                LogUtils.e("pic_id_one == " + pic_id_one);
                break;
            case R.id.photo_two:
                imagePosition = 2;
                applyPermission(photo_two);
                break;
            case R.id.photo_two_del:
                pic_id_two = 0;
                photo_two.setImageBitmap(null);
                photo_two.setBackgroundResource(R.mipmap.icon_photo);
                iv_photo_two_del.setVisibility(View.GONE);
                LogUtils.e("pic_id_two == " + pic_id_two);
                break;

            case R.id.photo_three:
                imagePosition = 3;
                applyPermission(photo_three);
                break;
            case R.id.photo_three_del:
                pic_id_three = 0;
                photo_three.setImageBitmap(null);
                photo_three.setBackgroundResource(R.mipmap.icon_photo);
                iv_photo_three_del.setVisibility(View.GONE);
                LogUtils.e("pic_id_three == " + pic_id_three);
                break;

            case R.id.btn_add:
                // The upper bound is the score item's current score. For example, with a current
                // score of 5 and number already 5, pressing add shows the message and leaves the
                // counter at 5.
                if (number < scoreListEntity.getCurrentScore()) {
                    number++;
                    tv_number.setText(String.valueOf(number));
                } else {
                    ((BaseActivity) mContext).showMessage("扣分项不能大于当前得分");
                }
                break;
            case R.id.btn_sub:
                // Stops at zero, so the counter can never go negative through this button.
                if (number > 0) {
                    number--;
                    tv_number.setText(String.valueOf(number));
                } else {
                    ((BaseActivity) mContext).showMessage("扣分项不能小于0");
                }
                break;
        }
    }

    /**
     * 添加 考核问题
     */
    private void addKouFenXiang() {
        // The checks run in order, and the first empty field shows its message and returns before
        // anything is sent. The second and third checks look at the report-time and address text
        // views.
        Map<String, Object> map = new HashMap<>();

        String reason = tv_koufen_yuanyin.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            ((BaseActivity) mContext).showMessage("请填写扣分原因");
            return;
        }


        /**
         * 整改时间不能为空
         */
        if (TextUtils.isEmpty(tv_time_publish.getText().toString().trim())) {
            ((BaseActivity) mContext).showMessage("请填写整改时间");
            return;
        }

        /**
         * 考核地点不能为空
         */
        if (TextUtils.isEmpty(tv_zuoyedian.getText().toString().trim())) {
            ((BaseActivity) mContext).showMessage("请填写考核地址");
            return;
        }


        // The address comes from the issue entity, not from the location fix. Only the coordinates
        // from the fix are sent, joined as "longitude,latitude".
        map.put("scoreId", scoreListEntity.getScoreId());
        map.put("token", LocalUser.getInstance().getToken());
        map.put("recordId", recordId);
        map.put("issueId", itemEntity.getIssueId());
        map.put("address", itemEntity.getAddress());
        map.put("marker", mylongitude + "," + mylatitude);
        // The deduction is read from the counter's text, not from the number field.
        map.put("minus", tv_number.getText().toString().trim());
        map.put("detail", reason);
        map.put("level", itemEntity.getLevel());
        map.put("limitTime", itemEntity.getLimitTime());

        // "pictureIdArray": 1,2,3
        StringBuilder sbIds = new StringBuilder(this.sbIds);
        // A separator is needed only when extra ids exist and at least one slot holds an id. For
        // example, extras "7" with slot ids 3, 0 and 5 give "7," here, and the chain below
        // finishes it as "7,3,5".
        if (sbIds.length() > 0 && pic_id_one + pic_id_two + pic_id_three != 0) {
            sbIds.append(",");
        }
        // The branches cover all seven combinations of non-zero slots and append the non-zero ids
        // in slot order. When all three slots are zero nothing is appended.
        if (pic_id_one != 0 && pic_id_two == 0 && pic_id_three == 0) {
            sbIds.append(pic_id_one);
        } else if (pic_id_one == 0 && pic_id_two != 0 && pic_id_three == 0) {
            sbIds.append(pic_id_two);
        } else if (pic_id_one == 0 && pic_id_two == 0 && pic_id_three != 0) {
            sbIds.append(pic_id_three);
        } else if (pic_id_three == 0 && pic_id_two != 0 && pic_id_one != 0) {
            sbIds.append(pic_id_one)
                    .append(",").append(pic_id_two);
        } else if (pic_id_two == 0 && pic_id_one != 0 && pic_id_three != 0) {
            sbIds.append(pic_id_one)
                    .append(",").append(pic_id_three);
        } else if (pic_id_one == 0 && pic_id_two != 0 && pic_id_three != 0) {
            sbIds.append(pic_id_two)
                    .append(",").append(pic_id_three);
        } else if (pic_id_one != 0 && pic_id_two != 0 && pic_id_three != 0) {
            sbIds.append(pic_id_one)
                    .append(",").append(pic_id_two)
                    .append(",").append(pic_id_three);
        }

        String ids = sbIds.toString();
        if (!TextUtils.isEmpty(ids)) {
            map.put("pictureIdArray", ids);
        } else {
            // When no picture id is collected at all, "0" is sent instead of an empty string.
            map.put("pictureIdArray", "0");
        }

        // Success and error both report through the host BaseActivity. The casts of mContext
        // throughout this fragment require the host activity to be a BaseActivity.
        mInteraction.addQuestionForZX(map, new IBaseInteraction.BaseListener<BaseResponse>() {
            @Override
            public void success(BaseResponse baseResponse) {
                ((BaseActivity) mContext).showMessage("添加成功");
                // The reply can arrive after the fragment has been detached, when getActivity
                // returns null. The check skips setting RESULT_OK and finishing in that case.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            }

            @Override
            public void error(String errorMsg) {
                ((BaseActivity) mContext).showMessage(errorMsg);
            }
        });

    }

    /**
     * 已有全部权限时选择图片，否则申请权限
     *
     * @param imageView
     */
    private void applyPermission(ImageView imageView) {
        // The picker opens only when all four permissions in PERMISSION are already granted.
        // Otherwise they are requested under code 106, and the result goes to the annotated
        // handlers further down.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            selectPhoto(imageView);
        } else {
            PermissionGen.needPermission(this, 106, PERMISSION);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored here because initView, the Glide calls, the permission checks and every
        // showMessage cast use mContext rather than getActivity.
        this.mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * 申请信息
     */
    private static final String[] PERMISSION = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the system result to PermissionGen. PermissionGen calls the method annotated
        // @PermissionSuccess or @PermissionFail with the matching request code, here 106.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 106)
    public void doLocation() {

    }

    /**
     * Runs when any of the requested permissions is refused.
     */
    @PermissionFail(requestCode = 106)
    public void doFailLocation() {
        ((BaseActivity) mContext).showMessage("获取权限失败");
    }

    /**
     * Zero means the slot holds no attached or uploaded picture.
     */
    private int pic_id_one = 0;
    private int pic_id_two = 0;
    private int pic_id_three = 0;
    private int imagePosition = 0;

    /**
     * Comma-separated ids of pictures beyond the third. It is filled only by initView, and
     * addKouFenXiang places these ids before the slot ids.
     */
    private StringBuilder sbIds = new StringBuilder();

    @BindView(R.id.photo_one)
    ImageView photo_one;
    @BindView(R.id.photo_two)
    ImageView photo_two;
    @BindView(R.id.photo_three)
    ImageView photo_three;

    @BindView(R.id.photo_one_del)
    ImageView iv_photo_one_del;
    @BindView(R.id.photo_two_del)
    ImageView iv_photo_two_del;
    @BindView(R.id.photo_three_del)
    ImageView iv_photo_three_del;


    //总共的天数 和小时数
    int day = 0;
    int hour = 0;

    List<String> listDay;
    List<String> listHour;


    private void showPickerView() {

        listDay = new ArrayList<>();
        for (int i = 0; i < 500; i++) {
            listDay.add(i + "天");
        }

        listHour = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                listHour.add("0" + (i) + "小时");
            } else {
                listHour.add((i) + "小时");
            }

        }

        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                day = option1;
                hour = option2;
            }
        })
                .setSelectOptions(0)
                .setOutSideCancelable(false)
                .build();

        pvNoLinkOptions.setNPicker(listDay, listHour, null);
        pvNoLinkOptions.show();
    }

    /**
     * 选择图片
     *
     * @param imageView
     */
    private void selectPhoto(final ImageView imageView) {
        // The light widget style carries the picker screen's title.
        Widget widget = Widget.newLightBuilder(mContext)
                .title("选择图片")   //设置标题
                .build();

        // Single selection from a three-column grid with a camera option. The result comes back to
        // the onResult Action with the request code set here.
        Album.image(this) // Image selection.
                .multipleChoice()
                .widget(widget)
                .requestCode(0x02ae)
                .selectCount(1)
                .columnCount(3)
                .camera(true)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        // 686 is the decimal value of 0x02ae, the request code passed above. Any
                        // other code reports a selection failure.
                        if (requestCode == 686) {
                            if (result != null && result.size() > 0) {
                                AlbumFile file = result.get(0);
                                File file1 = new File(file.getPath());

                                // The local file is shown at once, before the upload finishes. The
                                // slot id and the delete icon change only when the server confirms
                                // the upload.
                                Glide.with(mContext)
                                        .load(file1)
                                        .placeholder(R.mipmap.icon_photo)
                                        .error(R.mipmap.icon_photo)
                                        .into(imageView);

                                postFileToServer(file1);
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

    public void postFileToServer(File file) {
        // Captured now, because imagePosition can change if another slot is tapped before the
        // upload finishes. The callback writes to the slot that was current when this upload
        // started.
        final int position = imagePosition;
        Map<String, String> map = new HashMap<>();
        map.put("token", LocalUser.getInstance().getToken());
        // A new OkHttpClient is built for each upload. The request is a multipart form with the
        // file under the "data" field and the token as a plain form field.
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        RequestBody fileBody = RequestBody.create
                (MediaType.parse("image/*"), file);

        multipartBodyBuilder.addFormDataPart("data", file.getName(), fileBody);

        for (Map.Entry<String, String> entry : map.entrySet()) {
            multipartBodyBuilder.addFormDataPart(entry.getKey(), entry.getValue());
        }

        // enqueue runs the call asynchronously. Both callbacks therefore arrive off the main
        // thread, which is why the view updates below go through runOnUiThread.
        Request request = new Request.Builder()
                .post(multipartBodyBuilder.build())
                .url(HttpUrls.PostFile)
                .build();


        //新建任务
        Call task = client.newCall(request);
        //放入队列，并注册回调
        task.enqueue(new Callback() {
            // Kept as a field of the callback so the Runnable posted to the UI thread can read the
            // parsed response after onResponse returns.
            private UploadFileResponse response1;

            @Override
            public void onFailure(Call call, IOException e) {
                ((BaseActivity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A network failure leaves the slot's earlier id unchanged, even though
                        // the view already shows the newly picked image.
                        T.show(mContext, "图片上传失败", Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if (response != null) {
                    // The body can be read only once, so it is kept in a local string for both the
                    // JSON check and the parsing.
                    final String string = response.body().string();
                    // A body that is not valid JSON, or that parses to null, ends the callback
                    // without any message to the user.
                    if (!JsonUtil.isGoodJson(string)) {
                        return;
                    }
                    Logger.e("TAG", "=====:  " + string);
                    response1 = JsonUtil.string2Object(string, UploadFileResponse.class);
                    if (response1 == null) return;
                    // Only the code "1" counts as success. Any other code is dropped without
                    // updating a slot.
                    if (TextUtils.equals(response1.getCode(), "1")) {
                        ((BaseActivity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // The slot comes from imagePosition as it stood when the upload
                                // started, so the id goes to the slot the photo was picked for.
                                switch (position) {
                                    // The returned data id becomes the slot's picture id, and its
                                    // delete icon is shown so the upload can be cleared.
                                    case 1:
                                        pic_id_one = response1.getDataId();
                                        iv_photo_one_del.setVisibility(View.VISIBLE);
                                        LogUtils.e("pic_id_one == " + pic_id_one);
                                        break;
                                    case 2:
                                        pic_id_two = response1.getDataId();
                                        iv_photo_two_del.setVisibility(View.VISIBLE);
                                        LogUtils.e("pic_id_two == " + pic_id_two);
                                        break;
                                    case 3:
                                        pic_id_three = response1.getDataId();
                                        iv_photo_three_del.setVisibility(View.VISIBLE);
                                        LogUtils.e("pic_id_three == " + pic_id_three);
                                        break;
                                }


                            }
                        });
                    }
                }
            }
        });
    }

    String address = "";
    double mylatitude = 0;
    double mylongitude = 0;
    AMap mAMap;
    private OnLocationChangedListener mListener;
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;

    public void startLocaion() {
        // Requests a single high-accuracy fix with reverse-geocoded address and mock locations
        // disabled. The result is delivered to onLocationChanged, because this fragment is
        // registered as the listener.
        mLocationClient = new AMapLocationClient(mContext);
        mLocationClient.setLocationListener(this);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setOnceLocation(true);
        mLocationOption.setMockEnable(false);

        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // An error code of 0 marks a successful fix. Only then are the coordinates and the address
        // field overwritten, and on failure they keep their earlier values.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                mylatitude = amapLocation.getLatitude();
                mylongitude = amapLocation.getLongitude();
                address = amapLocation.getAddress();
                Logger.i("TAG", "当前定位结果来源-----" + amapLocation.getLocationType());//获取当前定位结果来源，如网络定位结果，详见定位类型表
                Logger.i("TAG", "纬度 ----------------" + amapLocation.getLatitude());//获取纬度
                Logger.i("TAG", "经度-----------------" + amapLocation.getLongitude());//获取经度
                Logger.i("TAG", "精度信息-------------" + amapLocation.getAccuracy());//获取精度信息
                Logger.i("TAG", "地址-----------------" + amapLocation.getAddress());//地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                Logger.i("TAG", "国家信息-------------" + amapLocation.getCountry());//国家信息
                Logger.i("TAG", "省信息---------------" + amapLocation.getProvince());//省信息
                Logger.i("TAG", "城市信息-------------" + amapLocation.getCity());//城市信息
                Logger.i("TAG", "城区信息-------------" + amapLocation.getDistrict());//城区信息
                Logger.i("TAG", "街道信息-------------" + amapLocation.getStreet());//街道信息
                Logger.i("TAG", "街道门牌号信息-------" + amapLocation.getStreetNum());//街道门牌号信息
                Logger.i("TAG", "城市编码-------------" + amapLocation.getCityCode());//城市编码
                Logger.i("TAG", "地区编码-------------" + amapLocation.getAdCode());//地区编码
                Logger.i("TAG", "当前定位点的信息-----" + amapLocation.getAoiName());//获取当前定位点的AOI信息
            } else {
                //定位失败
                Logger.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and releases the location client that startLocaion created in onViewCreated.
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }
}
