/*
 * Lets the user describe an inspected item, either with the preset text "较好" or with a written
 * problem. The current description arrives in the "desc" extra and chooses the starting state. The
 * radio group switches between the two modes and enables or disables the text box. Save checks the
 * written text and returns the result with result code 2.
 */
package zennono.com.cn.hk135.activity.jd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;

public class JdAddQuestionDescribeActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rgp_question)
    RadioGroup rgp_question;
    @BindView(R.id.rbt_jh)
    RadioButton rbt_jh;
    @BindView(R.id.rbt_ywt)
    RadioButton rbt_ywt;
    @BindView(R.id.et_question)
    EditText et_question;

    private String desc = "";
    /**
     * 1 means the preset text is chosen and 2 means a written problem. On save, this value alone
     * decides which text is returned.
     */
    private int status = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_js_add_question_describe);
        ButterKnife.bind(this);

        tv_title.setText("问题描述");
        desc = getIntent().getStringExtra("desc");
        // A non-empty description other than the preset counts as an earlier written problem. It
        // selects the problem button and restores the text for editing.
        if (!(desc.isEmpty()) && !"较好".equals(desc)) {
            status = 2;
            rgp_question.check(rbt_ywt.getId());
            et_question.setText(desc);
            et_question.setEnabled(true);
        }
        // Puts the cursor after any restored text.
        et_question.setSelection(et_question.getText().length());


        // The listener is added only after the initial check, so restoring a problem above does
        // not run the branch that clears the text.
        rgp_question.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rbt_jh:
                        status = 1;
                        et_question.setEnabled(false);
                        et_question.setText("较好");
                        et_question.setSelection(et_question.getText().length());
                        break;
                    case R.id.rbt_ywt:
                        status = 2;
                        et_question.setEnabled(true);
                        et_question.setText("");
                        break;
                }
            }
        });
    }

    @OnClick({R.id.fl_back, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                onBackPressed();
                break;
            case R.id.btn_save:
                int checkedRadioButtonId = rgp_question.getCheckedRadioButtonId();
                // Text is required only when the problem button is checked. Blank or space-only
                // input is rejected after trimming.
                if(checkedRadioButtonId==R.id.rbt_ywt){
                    if (et_question.getText().toString().trim().isEmpty()) {
                        showMessage("请填写问题描述");
                        return;
                    }
                }
                Intent intent = new Intent();
                // In preset mode the reply is always "较好", whatever the text box holds.
                if(status==1){
                    intent.putExtra("desc", "较好");
                }else{
                    intent.putExtra("desc", et_question.getText().toString().trim());
                }
                // The caller receives the description under "desc" with result code 2.
                setResult(2, intent);

                finish();
                break;
        }
    }
}
