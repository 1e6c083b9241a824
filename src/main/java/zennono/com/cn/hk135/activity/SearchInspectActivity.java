package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.SearchResultTypeAdapter;
import zennono.com.cn.hk135.bean.SearchTypeResultBean;
import zennono.com.cn.hk135.utils.HttpUrls;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.OkHttpManager;
import zennono.com.cn.hk135.utils.Param;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared id/name picker. The "type" extra is the server's searchType (21 overtime type, 22 leave
 * type, 23 work type, 24 receiver, 4 vehicle, 5 patrol type, 6 street, 7 company, 9 driver,
 * 18 oil card, 11-16 facilities); the keyword typed filters the list. The picked row goes back
 * with result code 2 and the extras "name" (String) and "id" (int).
 */
public class SearchInspectActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.lv_result)
    ListView lv_result;

    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        String title = getIntent().getStringExtra("title");
        tv_title.setText(title != null ? title : titleOf(type));
        getSearchList();

        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getSearchList();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private static String titleOf(int type) {
        switch (type) {
            case 21:
                return "请选择加班类型";
            case 22:
                return "请选择请假类型";
            case 23:
                return "请选择工作类型";
            case 24:
                return "请选择接收人员";
            case 5:
                return "请选择巡查类型";
            case 6:
                return "请选择街道";
            case 7:
                return "请选择公司";
            case 9:
                return "请选择驾驶人员";
            case 18:
                return "请选择油卡";
            default:
                return "请选择";
        }
    }

    /**
     * Asks for the rows of this type matching the keyword; a reply for an older keyword is
     * dropped, so the list always matches the text shown.
     */
    private void getSearchList() {
        final String keyword = et_input.getText().toString();
        showLoading();
        List<Param> params = new ArrayList<>();
        params.add(new Param("token", LocalUser.getInstance().getToken()));
        params.add(new Param("searchType", String.valueOf(type)));
        params.add(new Param("keyword", keyword));
        OkHttpManager.getInstance().post(params, HttpUrls.GetSearchResult, new OkHttpManager.HttpCallBack() {
            @Override
            public void onResponse(JSONObject result) {
                closeLoading();
                if (!keyword.equals(et_input.getText().toString())) {
                    return;
                }
                SearchTypeResultBean bean = result.toJavaObject(SearchTypeResultBean.class);
                final List<SearchTypeResultBean.SearchListBean> list = bean.getSearchList() == null
                        ? new ArrayList<SearchTypeResultBean.SearchListBean>() : bean.getSearchList();
                lv_result.setAdapter(new SearchResultTypeAdapter(getApplicationContext(), list));
                lv_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent();
                        intent.putExtra("name", list.get(position).getItemName());
                        intent.putExtra("id", list.get(position).getItemId());
                        setResult(2, intent);
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                closeLoading();
                showMessage(getString(R.string.wangluobujia));
            }
        });
    }

    @OnClick(R.id.iv_del)
    public void onDelClick() {
        et_input.setText("");
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }
}
