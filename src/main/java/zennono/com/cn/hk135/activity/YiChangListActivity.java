package zennono.com.cn.hk135.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;

/**
 * 异常列表: the list and back button its binding names; nothing fills or starts it.
 */
public class YiChangListActivity extends BaseActivity {
    @BindView(R.id.lv)
    ListView lv;

    @OnClick(R.id.iv_back)
    public void back() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yichang_list);
        ButterKnife.bind(this);
    }
}
