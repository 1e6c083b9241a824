/*
 * Drives the login screen: it prefills the saved account, shows or hides the clear and
 * show-password icons as the two fields change, and on submit sends two chained POST requests. The
 * first sends only the account and returns the base URL that account should log in to. The second
 * posts account and password to that base URL plus a fixed login path. On a usable token it stores
 * the token, account, base URL, the parsed login object and the level list, records the time and
 * opens MainActivity. The submit button's enabled state is the in-flight flag; onLoginFinished
 * resets it when either request ends in a response or a failure.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.ApiUrlBean;
import zennono.com.cn.hk135.bean.BaseResponse;
import zennono.com.cn.hk135.bean.LoginBean;
import zennono.com.cn.hk135.common.APIConstants;
import zennono.com.cn.hk135.utils.DateUtil;
import zennono.com.cn.hk135.utils.JsonUtil;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.UpdateUtils;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/*
 * 登录界面。
 * 1.默认保存手机号
 * */
public class LoginActivity extends BaseActivity {
    /**
     * Evaluated once, when the class is initialised, so every instance of this activity sees the
     * same value.
     */
    public static final String STRING = DateUtil.currentTimeFormat();
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_pass)
    EditText et_pass;
    @BindView(R.id.iv_phonedel)
    ImageView iv_phonedel;
    @BindView(R.id.iv_passdel)
    ImageView iv_passdel;
    @BindView(R.id.iv_passshow)
    ImageView iv_passshow;
    @BindView(R.id.cb_box)
    CheckBox cb_box;
    @BindView(R.id.bt_submit)
    Button bt_submit;
    @BindView(R.id.version)
    TextView tvVersion;
    /**
     * Starts false, so the first tap on iv_passshow switches the field to clear text; it is
     * flipped on each tap.
     */
    Boolean passshow = false;
    /**
     * Loaded from LocalUser in onCreate.
     */
    private String token;
    private String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must follow setContentView so the lookups find the layout's views; every line below
        // dereferences the bound fields.
        ButterKnife.bind(this);
        tvVersion.setText("V" + UpdateUtils.getVersionName(this));
        // Prefills the account that doLogin saves on a successful login, so a returning user only
        // needs the password.
        et_phone.setText(LocalUser.getInstance().getAccount());
        token = LocalUser.getInstance().getToken();
        /* 编辑框内容改变时，右侧ICON显示或者隐藏*/
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                /* 用户名输入框的内容长度变化后，检查清除用户名按钮的显示和隐藏*/
                if (et_phone.getText().toString().isEmpty()) {
                    iv_phonedel.setVisibility(View.GONE);
                } else {
                    iv_phonedel.setVisibility(View.VISIBLE);
                }

            }
        });

        et_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                /* 密码输入框的内容长度变化后，检查清除密码按钮和显示密码按钮的显示和隐藏*/
                if(et_pass.getText().toString().isEmpty()){
                    iv_passdel.setVisibility(View.GONE);
                    iv_passshow.setVisibility(View.GONE);
                }else {
                    iv_passdel.setVisibility(View.VISIBLE);
                    iv_passshow.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * One handler for all five clickable views, chosen by view id; the binding class wraps each
     * view in a debouncing listener that forwards here.
     */
    @OnClick({R.id.iv_phonedel,R.id.iv_passdel, R.id.iv_passshow, R.id.bt_submit,R.id.tv_protocol})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_phonedel:  //点击手机号码右侧的小叉叉按钮，清除输入框的内容    也可以用 et_phone.getText().clear();
                et_phone.setText("");
                iv_phonedel.setVisibility(View.GONE);
                break;

            case R.id.iv_passdel:  //点击密码右侧的小叉叉按钮，清除输入框的内容
                et_pass.setText("");
                iv_passdel.setVisibility(View.GONE);
                iv_passshow.setVisibility(View.GONE);
                break;

            case R.id.iv_passshow:    //显示或隐藏密码切换，图片也随之变化。
                if (!passshow) {
                    et_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    iv_passshow.setImageResource(R.mipmap.icon_showpass);
                } else {
                    et_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    iv_passshow.setImageResource(R.mipmap.icon_hidepass);
                }
                // Flipped after the branch, so true means the password is now shown in clear text.
                passshow = !passshow;
                et_pass.postInvalidate();  //刷新显示
                et_pass.setSelection(et_pass.getText().toString().length());  //使光标始终位于文字的最后
                break;
            case R.id.bt_submit:  //登录操作
                // If either field is empty or only whitespace, the tap does nothing and shows no
                // message. Both values are trimmed before sending, so leading or trailing spaces
                // in a password are dropped.
                if (!et_phone.getText().toString().trim().isEmpty() && !et_pass.getText().toString().trim().isEmpty()) {
                    // Login proceeds only when the agreement box is ticked.
                    if (cb_box.isChecked()) {
                        postLogin(et_phone.getText().toString().trim(), et_pass.getText().toString().trim());
                    } else {
                        showToast(this, "请阅读用户隐私协议");
                    }
                }
                break;
            case  R.id.tv_protocol:
                Intent it = new Intent(LoginActivity.this, ProtocolActivity.class);
                startActivity(it);
                break;
            default:
                break;
        }
    }

    /**
     * First step: asks the ApiUrls endpoint, with the account alone, for the base URL to log in
     * against, then hands account, password and that URL to doLogin.
     */
    private void postLogin(final String account, final String password) {
        showLoading();
        // The button's enabled flag guards against a second request while one is running: a call
        // that finds it already disabled returns at once.
        synchronized (bt_submit) {
            if (!bt_submit.isEnabled()) {
                return;
            }
            bt_submit.setEnabled(false);
        }
        List<Param> paramList = new ArrayList<>();
        paramList.add(new Param("account", account));
        OkHttpManager.getInstance().post(paramList, APIConstants.GetApiUrls, new OkHttpManager.HttpCallBack() {

            @Override
            public void onResponse(JSONObject res) {
                // The serialised response is checked before being mapped onto ApiUrlBean.
                if (JsonUtil.isGoodJson(res.toString())) {
                    ApiUrlBean apiUrlBean = res.toJavaObject(ApiUrlBean.class);
                    if (apiUrlBean.getCode() == BaseResponse.CODE_SUCCESS) {
                        LogUtils.d("url ? ==" + apiUrlBean.getData());
                        if (apiUrlBean.getData() == null) {
                            doLogin("http://192.168.0.110:8081/", account, password);
                        } else {
                            doLogin(apiUrlBean.getData(), account, password);
                        }
                    } else {
                        // The server rejected the account: re-enable the button and hide the
                        // loader before showing the message.
                        onLoginFinished();
                        showToast(LoginActivity.this, "登录失败，请确认账号是否输入错误");
                    }
                } else {
                    onLoginFinished();
                    showToast(LoginActivity.this, "系统错误，请联系系统管理员");
                }
            }

            @Override
            public void onFailure(String err) {
                Toast.makeText(LoginActivity.this, "网络异常，请重新登录", Toast.LENGTH_SHORT).show();
                onLoginFinished();
            }
        });
    }

    /*
     * 这是真正的登录请求
     * @param account: 账号
     * @param password：密码
     * */
    protected void doLogin(final String url, final String account, final String password) {
        List<Param> paramList = new ArrayList<>();
        paramList.add(new Param("account", account));
        paramList.add(new Param("password", password));
        LogUtils.e("loginUrl == "+url+ "appapi/App/Login");
        OkHttpManager.getInstance().post(paramList, url + "appapi/App/Login", new OkHttpManager.HttpCallBack() {

            @Override
            public void onResponse(JSONObject res) {
                // Runs before any parsing, so the button is usable again whatever the outcome; on
                // success the activity finishes right after.
                onLoginFinished();
                closeLoading();
                String s = res.toString();
                if (JsonUtil.isGoodJson(s)) {
                    LoginBean loginBean = res.toJavaObject(LoginBean.class);
                    // 日志中不输出token
                    JSONObject logged = new JSONObject(new HashMap<>(res));
                    logged.remove("token");
                    LogUtils.e("登录信息： loginBean == " + logged.toString());
                    // A response without a token key shows no message and leaves the user on this
                    // screen. The literal token value "disable" means the credentials were
                    // rejected.
                    if (res.containsKey("token")) {
                        if (res.getString("token").equals("disable")) {
                            Toast.makeText(LoginActivity.this, "账号密码错误", Toast.LENGTH_SHORT).show();
                        } else {
                            // Stores the token from the raw response and the account, then sets
                            // the base URL before reading it back from APIConstants, so the saved
                            // bean carries the URL just used.
                            LocalUser.getInstance().setToken(res.getString("token"));
                            LocalUser.getInstance().setAccount(account);
                            APIConstants.setErpUrl(url);
                            loginBean.setApiUrl(APIConstants.getErpUrl());
                            PreUtils.saveObject(getApplicationContext(), "LoginBean", loginBean);
                            // Sets the token again from the bean's own field, replacing the value
                            // taken from the raw response.
                            LocalUser.getInstance().setToken(loginBean.getToken());
                            List list = loginBean.getLevelList();
                            if (list != null) {
                                // The level list is turned into a set, dropping duplicates, before
                                // being saved under listArea. If the list is null, nothing is
                                // written under that key.
                                Set set = new HashSet<>(list);
                                PreUtils.saveCollection(set, getApplicationContext(), "listArea");
                                LogUtils.e("权限数组： listArea == " + set);
                            }
                            //记录获取权限的时间。
                            PreUtils.setParam(getApplicationContext(), "AuthRequiredTime", System.currentTimeMillis());
                            // finish removes the login screen, so Back from MainActivity does not
                            // return here.
                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                            finish();
                        }
                    }
                } else {
                    showToast(LoginActivity.this, "服务器返回数据格式不正确");
                }
            }

            @Override
            public void onFailure(String err) {
                Toast.makeText(LoginActivity.this, "网络异常，请重新登录", Toast.LENGTH_SHORT).show();
                onLoginFinished();
            }
        });
    }

    /**
     * Resets the in-flight guard set in postLogin and hides the loader.
     */
    private void onLoginFinished() {
        bt_submit.setEnabled(true);
        closeLoading();
    }
}
