package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import zennono.com.cn.hk135.R;

/**
 * Sets one check item (extra check_position names it) to normal or abnormal with a note, and
 * replies 201 with status "1" / "0" and the note as statusDc.
 */
public class CheckStatusActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_check_status);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("check_position"));
        final RadioGroup rgStatus = (RadioGroup) findViewById(R.id.rg_status);
        final EditText etRemark = (EditText) findViewById(R.id.et_remark);
        findViewById(R.id.fl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.bt_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int checked = rgStatus.getCheckedRadioButtonId();
                if (checked == -1) {
                    showMessage("请选择检查结果");
                    return;
                }
                setResult(201, new Intent().putExtra("status", checked == R.id.rb_normal ? "1" : "0")
                        .putExtra("statusDc", etRemark.getText().toString().trim()));
                finish();
            }
        });
    }
}
