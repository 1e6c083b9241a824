package zennono.com.cn.hk135.activity;

/**
 * A muck transport record: the plan form with car count and tons. Status "1" with a
 * muckArrayBean starts from that plan or record; status "0" is an unplanned record.
 */
public class CreateTransportRecordActivity extends CreateTransportPlanActivity {

    @Override
    protected int muckType() {
        return 1;
    }
}
