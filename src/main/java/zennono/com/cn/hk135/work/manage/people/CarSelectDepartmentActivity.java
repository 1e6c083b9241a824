/*
 * Activity whose only behaviour is to run the base setup and inflate
 * activity_car_select_department as its content view.
 */
package zennono.com.cn.hk135.work.manage.people;

import android.os.Bundle;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;

public class CarSelectDepartmentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_select_department);
    }
}
