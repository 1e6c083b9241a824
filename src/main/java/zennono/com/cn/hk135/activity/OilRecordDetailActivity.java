/*
 * Shows one fuel record read-only. onCreate sets the layout, binds the views, makes the back icon
 * call finish(), and fills the text views from the GasolineListBean passed as the "detail" extra.
 * The oil card section is shown only when the record has a card number.
 */
package zennono.com.cn.hk135.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.bean.VehicleOilCardListBean;

/**
 * 油量记录详情页面
 */
public class OilRecordDetailActivity extends BaseActivity {

    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_drivername)
    TextView tv_drivername;
    @BindView(R.id.tv_uptime)
    TextView tv_uptime;
    @BindView(R.id.tv_carnum)
    TextView tv_carnum;
    @BindView(R.id.tv_caroilnum)
    TextView tv_caroilnum;
    @BindView(R.id.tv_oilnum)
    TextView tv_oilnum;
    @BindView(R.id.tv_oilprice)
    TextView tv_oilprice;
    @BindView(R.id.tv_totalprice)
    TextView tv_totalprice;
    @BindView(R.id.ll_oilcard)
    LinearLayout ll_oilcard;//油卡
    @BindView(R.id.tv_oilcardnum)
    TextView tv_oilcardnum;
    @BindView(R.id.tv_moneybefore)
    TextView tv_moneybefore;//余额
    @BindView(R.id.tv_moneyafter)
    TextView tv_moneyafter;//余额

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oilrecorddetail);
        // Binding must come after setContentView, because the views are looked up in the layout
        // just set.
        ButterKnife.bind(this);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OilRecordDetailActivity.this.finish();
            }
        });

         // The extra must be a GasolineListBean under the key "detail". Any other type fails the
         // cast, and a missing extra gives null, which makes the next line throw.
         VehicleOilCardListBean.GasolineListBean entity = (VehicleOilCardListBean.GasolineListBean) getIntent().getSerializableExtra("detail");
        tv_date.setText(entity.getDate());
        tv_company.setText(entity.getCompanyName());
        tv_drivername.setText(entity.getDriverName());
        tv_carnum.setText( entity.getCarName());
        // Appending "" turns each value into a String, so the CharSequence setText is used; an int
        // passed alone would be read as a string resource id.
        tv_caroilnum.setText(""+ entity.getCarNumber());
        tv_oilnum.setText(entity.getGasolineVolume()+"");//加油数量
        tv_oilprice.setText(entity.getGasolinePrice()+"");//加油价格
        tv_totalprice.setText(entity.getGasolineCost()+"");//加油费用

        // A null card number hides the whole card row and leaves the balance views with their
        // layout text. An empty string still counts as a card and shows the row.
        if (entity.getOilCardNumber()==null){
            ll_oilcard.setVisibility(View.GONE);
        }else {
            ll_oilcard.setVisibility(View.VISIBLE);
            tv_oilcardnum.setText(entity.getOilCardNumber());//油卡号
            tv_moneybefore.setText(entity.getOilMoneyBefore()+"");//加油前余额
            tv_moneyafter.setText(entity.getOilMoneyAfter()+"");//加油后余额
        }
    }
}
