package zennono.com.cn.hk135.activity;

/**
 * Month index of the plain patrol records: the Yl index's month minus/plus/picker, company filter
 * and btn_edit, with rows opening QualityDetailActivity.
 */
public class QualityCheckIndexActivity extends QualityCheckYlIndexActivity {

    @Override
    protected Class<?> detailScreen() {
        return QualityDetailActivity.class;
    }
}
