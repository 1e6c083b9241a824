package zennono.com.cn.hk135.activity;

/**
 * Month index of the Dc week checks (typeId "1"): the Dc index, with rows opening
 * DcQualityDetailActivity as type 1 and btn_edit adding a week check.
 */
public class QualityCheckDcWeekIndexActivity extends QualityCheckDcIndexActivity {

    @Override
    protected int kind() {
        return 1;
    }

    @Override
    protected String typeId() {
        return "1";
    }
}
