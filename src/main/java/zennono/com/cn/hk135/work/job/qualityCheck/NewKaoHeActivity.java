/*
 * Screen for creating a quality assessment. It shows the logged-in user's company and today's
 * date, lets the user pick a template and an assessment target through a chain of picker
 * activities, and submits the choices through the interaction layer. Pickers are launched with
 * startActivityForResult, and onActivityResult stores each chosen entity in a field, clearing
 * choices that depended on an earlier pick. addKaoHe reads those fields, sends the most specific
 * chosen target, and closes the screen with RESULT_OK once the server call succeeds. onCreate must
 * run first, since it loads baseInfo and companyId, which the click handlers and the request fall
 * back to.
 */
package zennono.com.cn.hk135.work.job.qualityCheck;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.common.BaseResponse;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.utils.DateUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.work.job.qualityCheck.model.IZhilLianKaoHeInteraction;
import zennono.com.cn.hk135.work.job.qualityCheck.model.impl.ZhilLianKaoHeInteractionImpl;
import zennono.com.cn.hk135.work.job.qualityCheck.view.NewKaoHeView;
import zennono.com.cn.hk135.work.manage.car.entity.CarSelectListEntity;
import zennono.com.cn.hk135.work.manage.people.entity.GroupEntity;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements NewKaoHeView so the interaction layer can reach a Context; showMsg is empty, so
 * user-facing messages on this screen go through showMessage calls instead.
 */
public class NewKaoHeActivity extends BaseActivity implements NewKaoHeView{

    @BindView(R.id.rl_street1)
    RelativeLayout rl_street1;
    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_xuncha_typ)
    TextView tv_xuncha_typ;
    @BindView(R.id.tv_street)
    TextView tv_street;
    @BindView(R.id.tv_street1)
    TextView tv_street1;
    @BindView(R.id.tv_child_company)
    TextView tv_child_company;
    @BindView(R.id.tv_street2)
    TextView tv_street2;

    /**
     * Request codes tie each onActivityResult branch to the picker that was launched; they must
     * stay distinct, because the branches are chosen by request code alone.
     */
    private static final int REQUEST_PEOPLE_CODE = 1003;//选择人员
    private static final int REQUEST_TEMPLATE_CODE = 10034;//选择模版
    private static final int REQUEST_COMPANY_CODE = 1004;//选择公司
    private static final int REQUEST_CHILD_COMPANY_CODE = 1005;//选择子公司
    private static final int REQUEST_OBJECT_CODE = 1006;//选择考核对象
    private IZhilLianKaoHeInteraction mInteraction;

    /**
     * peopleId stays -1 until a person result arrives; if that result carries no "id" extra it
     * becomes 0.
     */
    int peopleId = -1;
    String peopleName;
    String date = "";
    private BaseInfoBean baseInfo;
    private int companyId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_kaohe);
        ButterKnife.bind(this);
        mInteraction = new ZhilLianKaoHeInteractionImpl();
        // BaseInfoBean is read back from stored preferences; its companyId is the fallback target
        // and the parent id passed to the child-company and object pickers when nothing more
        // specific has been picked.
        baseInfo = (BaseInfoBean) PreUtils.getObject(this,"BaseInfoBean");
        companyId = baseInfo.getCompanyId();
        tv_street1.setText(baseInfo.getCompanyName());
        // When the stored company id is 143, taps on the company row are ignored, so the company
        // field keeps the stored company; for every other id another company can be picked.
        if(companyId == 143){
            rl_street1.setClickable(false);
        }else{
            rl_street1.setClickable(true);
        }
        initView();

    }

    private void initView() {
        // Formats the current time with the pattern yyyy-MM-dd and shows it as the assessment
        // date.
        date = DateUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd");
        tv_time.setText(date);
        if(baseInfo != null){
            tv_xuncha_typ.setText(baseInfo.getUserName());
        }

    }



    /**
     * Each case launches a picker under its own request code; the id passed as company_id is the
     * most specific company chosen so far.
     */
    @OnClick({R.id.rl_time, R.id.rl_street1, R.id.rl_xuncha_type,  R.id.rl_street, R.id.btn_commit,R.id.rl_child_company,R.id.rl_street2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_street1:
                startActivityForResult(new Intent(this, SelectCompanyActivity.class), REQUEST_COMPANY_CODE);
                break;
            case R.id.rl_street:
                //选择模版
                startActivityForResult(new Intent(this, SelectTemplateActivity.class), REQUEST_TEMPLATE_CODE);
                break;
            case R.id.btn_commit:
                //提交
                addKaoHe();
                break;
            case R.id.rl_child_company:
                // Child companies are listed under the picked company if there is one, otherwise
                // under the user's own companyId converted to a string.
                if(company == null){
                    startActivityForResult(new Intent(this,SelectChildCompanyActivity.class)
                            .putExtra("company_id",String.valueOf(companyId)),REQUEST_CHILD_COMPANY_CODE);
                }else {
                    startActivityForResult(new Intent(this,SelectChildCompanyActivity.class)
                            .putExtra("company_id",company.getItemId()),REQUEST_CHILD_COMPANY_CODE);
                }
                break;
            case R.id.rl_street2:{
                // Objects are listed under the child company first, then the picked company, then
                // the user's own companyId; for example, with only a company picked, that
                // company's item id is sent.
                if(childCompany != null){
                    startActivityForResult(new Intent(this,KaoHeObjectActivity.class)
                            .putExtra("company_id",childCompany.getItemId()),REQUEST_OBJECT_CODE);
                }else if(company != null){
                    startActivityForResult(new Intent(this,KaoHeObjectActivity.class)
                            .putExtra("company_id",company.getItemId()),REQUEST_OBJECT_CODE);
                }else {
                    startActivityForResult(new Intent(this,KaoHeObjectActivity.class)
                            .putExtra("company_id",String.valueOf(companyId)),REQUEST_OBJECT_CODE);
                }
            }
            break;
        }
    }

    private CarSelectListEntity company;
    private CarSelectListEntity childCompany;
    private GroupEntity groupEntity;
    private CarSelectListEntity template;

    private void addKaoHe(){
        //addAssessmentZX
        Map<String,Object> map = new HashMap<>();
        // At least one target must have been picked; the default companyId alone does not pass
        // this check, even though it can become the objectId below.
        if(company == null && childCompany == null && groupEntity == null){
            showMessage("请选择考核公司");
            return;
        }
        if(template == null){
            showMessage("请选择考核模版");
            return;
        }
        // Later blocks overwrite objectId and level, so the most specific pick wins: group gives
        // level 1, child company level 2, and company or the default companyId level 3. For
        // example, with a company and a child company picked but no group, objectId is the child's
        // item id and level is 2.
        if(company != null){
            map.put("objectId",company.getItemId());
            map.put("level",3);
        }else {
            map.put("objectId",companyId);
            map.put("level",3);
        }
        if (childCompany != null) {
            map.put("objectId",childCompany.getItemId());
            map.put("level",2);
        }
        if (groupEntity != null) {
            map.put("objectId",groupEntity.getGroupId());
            map.put("level",1);
        }
        map.put("typeId",template.getItemId());
        map.put("token", LocalUser.getInstance().getToken());
        // On success the caller receives RESULT_OK and this screen closes; on error the listener's
        // message text is shown and the form stays as filled in.
        mInteraction.addAssessmentZX(map, new IBaseInteraction.BaseListener<BaseResponse>() {
            @Override
            public void success(BaseResponse baseResponse) {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void error(String baseResponse) {
                showMessage(baseResponse);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PEOPLE_CODE && resultCode == RESULT_OK) {
            String date = data.getStringExtra("name");
            peopleName = date;
            peopleId = data.getIntExtra("id", 0);
            tv_street2.setText(peopleName);
        } else if (requestCode == REQUEST_TEMPLATE_CODE && resultCode == RESULT_OK) {
            // The template label here and the typeId sent by addKaoHe both come from this entity.
            template = (CarSelectListEntity) data.getSerializableExtra("template_entity");
            tv_street.setText(template.getItemName());

        } else if (requestCode == REQUEST_COMPANY_CODE && resultCode == RESULT_OK) {
            //选择公司回调
            company = (CarSelectListEntity) data.getSerializableExtra("company_entity");
            tv_street1.setText(company.getItemName());
            // The child company and object lists depend on the company id, so a child or object
            // picked under the previous company is dropped.
            childCompany = null;
            tv_child_company.setText("");
            groupEntity = null;
            tv_street2.setText("");
        }else if(requestCode == REQUEST_CHILD_COMPANY_CODE && resultCode == RESULT_OK){
            //选择子公司
            childCompany = (CarSelectListEntity) data.getSerializableExtra("child_company_entity");
            tv_child_company.setText(childCompany.getItemName());
            // The object list depends on the child company, so an object picked before is dropped.
            groupEntity = null;
            tv_street2.setText("");
        }else if(requestCode == REQUEST_OBJECT_CODE && resultCode == RESULT_OK){
            //选择考核对象
            groupEntity = (GroupEntity) data.getSerializableExtra("kao_he_object_entity");
            tv_street2.setText(groupEntity.getGroupName());
        }
    }

    private String data;


    /**
     * Shows a date wheel starting on today. Its title follows the wheels as they turn, and a
     * confirmed pick writes year/month/day into tv_time and into the data field, separately from
     * the yyyy-MM-dd date field.
     */
    public void onYearMonthDayPicker() {
        Calendar ca = Calendar.getInstance();
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setRangeEnd(2111, 1, 11);
        picker.setRangeStart(2015, 1, 1);
        // Calendar.MONTH counts from 0 while the picker counts months from 1, so one is added:
        // January gives 0 and is selected as 1.
        picker.setSelectedItem(ca.get(Calendar.YEAR), ca.get(Calendar.MONTH) + 1, ca.get(Calendar.DAY_OF_MONTH));

        picker.setTopLineColor(getResources().getColor(R.color.black999));
        picker.setCancelTextColor(getResources().getColor(R.color.green517));
        picker.setSubmitTextColor(getResources().getColor(R.color.green517));
        picker.setDividerColor(getResources().getColor(R.color.green517));
        picker.setTextColor(getResources().getColor(R.color.black000), getResources().getColor(R.color.black999));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                tv_time.setText(year + "/" + month + "/" + day);
                data = year + "/" + month + "/" + day;
            }
        });
        // Each wheel callback rebuilds the title from the moved wheel's new value plus the current
        // selections of the other two wheels.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "年" + picker.getSelectedMonth() + "月" + picker.getSelectedDay() + "日");
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "年" + month + "月" + picker.getSelectedDay() + "日");
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "年" + picker.getSelectedMonth() + "月" + day + "日");
            }
        });
        picker.show();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showMsg(String msg) {

    }
}
