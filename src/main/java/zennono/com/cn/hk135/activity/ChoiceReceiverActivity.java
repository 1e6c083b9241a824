package zennono.com.cn.hk135.activity;

/**
 * Receiver picker (AddYlQualityCheckActivity, "choose_type" 1): the searchable list of the
 * company's users, returned like every id/name picker with result code 2, "name" and "id".
 */
public class ChoiceReceiverActivity extends SearchInspectActivity {

    @Override
    protected int searchType() {
        return 24;
    }
}
