/*
 * Shows a list screen with two drop-down panels, one for time sorting and one for type sorting,
 * each toggled by tapping its header label. onCreate sets the layout, binds the views through
 * ButterKnife, loads the label icons and fills the ListView. The click handlers then open or close
 * the panels using the isShowTimeSort and isShowTypeSort flags. Opening or closing one panel with
 * its label always forces the other closed, with its label reset to black and its unselected
 * icons. The back icon calls onBackPressed, while the add icon and every list row start other
 * activities.
 */
package zennono.com.cn.hk135.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.adapter.YellowMaJiaAdapter;

import java.util.ArrayList;

public class YellowMaJiaActivity extends BaseActivity {
    @BindView(R.id.rl_main)
    RelativeLayout rl_main;
    @BindView(R.id.rl_time_show)
    RelativeLayout rl_time_show;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;
    @BindView(R.id.tv_time_sort)
    TextView tv_time_sort;
    @BindView(R.id.rl_type_show)
    RelativeLayout rl_type_show;
    @BindView(R.id.tv_type_sort)
    TextView tv_type_sort;

    @BindView(R.id.lv)
    ListView lv;

    /**
     * Left icon and right arrow for the time label, each in a selected and an unselected variant;
     * they are loaded once in onCreate and only read by the click handlers.
     */
    Drawable drawableLeftTimeSelect;
    Drawable drawableLeftTimeNoSelect;
    Drawable drawableRightTimeSelect;
    Drawable drawableRightTimeNoSelect;

    /**
     * Left icons for the type label; for its right arrow the type label reuses
     * drawableRightTimeSelect and drawableRightTimeNoSelect.
     */
    Drawable drawableLeftTypeSelect;
    Drawable drawableLeftTypeNoSelect;

    /**
     * These flags mirror the visibility of rl_time_show and rl_type_show; after any handler runs,
     * at most one of them is true.
     */
    private boolean isShowTimeSort = false;
    private boolean isShowTypeSort = false;

    /**
     * Rows handed to the list adapter in onCreate.
     */
    private ArrayList<String> al_test;

    @OnClick(R.id.iv_back)
    public void back()
    {
        onBackPressed();
    }
    /**
     * Toggles the time panel: if it is open, it hides it and restores black text with the
     * unselected icons; if it is closed, it shows it with green517 text and the selected icons.
     * For example, with both panels closed, a tap leaves the time panel visible, isShowTimeSort
     * true and the type panel hidden.
     */
    @OnClick(R.id.tv_time_sort)
    public void timeSort()
    {
        if(isShowTimeSort)
        {
            rl_time_show.setVisibility(View.GONE);
            tv_time_sort.setTextColor(getResources().getColor(R.color.black));
            tv_time_sort.setCompoundDrawablesWithIntrinsicBounds(drawableLeftTimeNoSelect,null,drawableRightTimeNoSelect,null);
            // The padding is set again after every drawable swap, in the same value as the other
            // branch, so the label spacing stays the same in both states.
            tv_time_sort.setCompoundDrawablePadding(5);
        }
        else
        {
            rl_time_show.setVisibility(View.VISIBLE);
            tv_time_sort.setTextColor(getResources().getColor(R.color.green517));
            tv_time_sort.setCompoundDrawablesWithIntrinsicBounds(drawableLeftTimeSelect,null,drawableRightTimeSelect,null);
            tv_time_sort.setCompoundDrawablePadding(5);
        }
        // The flag flips only after the branch, because the branch reads its old value to decide
        // which state to apply.
        isShowTimeSort = !isShowTimeSort;
        // Closes the type panel no matter its state, so the two panels are never shown together.
        rl_type_show.setVisibility(View.GONE);
        tv_type_sort.setTextColor(getResources().getColor(R.color.black));
        tv_type_sort.setCompoundDrawablesWithIntrinsicBounds(drawableLeftTypeNoSelect,null,drawableRightTimeNoSelect,null);
        tv_type_sort.setCompoundDrawablePadding(5);
        isShowTypeSort = false;
    }

    /**
     * A tap on the empty area of the time panel closes it with the same reset as the open branch
     * of timeSort; the type panel is left alone.
     */
    @OnClick(R.id.v_time_empty)
    public void dissmissTime()
    {
        rl_time_show.setVisibility(View.GONE);
        tv_time_sort.setTextColor(getResources().getColor(R.color.black));
        tv_time_sort.setCompoundDrawablesWithIntrinsicBounds(drawableLeftTimeNoSelect, null,drawableRightTimeNoSelect, null);
        tv_time_sort.setCompoundDrawablePadding(5);
        isShowTimeSort = false;
    }

    /**
     * Works like timeSort with the roles swapped: it toggles the type panel and then forces the
     * time panel closed.
     */
    @OnClick(R.id.tv_type_sort)
    public void typeSort()
    {
        if(isShowTypeSort)
        {
            rl_type_show.setVisibility(View.GONE);
            tv_type_sort.setTextColor(getResources().getColor(R.color.black));
            tv_type_sort.setCompoundDrawablesWithIntrinsicBounds(drawableLeftTypeNoSelect,null,drawableRightTimeNoSelect,null);
            tv_type_sort.setCompoundDrawablePadding(5);
        }
        else
        {
            rl_type_show.setVisibility(View.VISIBLE);
            tv_type_sort.setTextColor(getResources().getColor(R.color.green517));
            tv_type_sort.setCompoundDrawablesWithIntrinsicBounds(drawableLeftTypeSelect,null,drawableRightTimeSelect,null);
            tv_type_sort.setCompoundDrawablePadding(5);
        }
        isShowTypeSort = !isShowTypeSort;
        rl_time_show.setVisibility(View.GONE);
        tv_time_sort.setTextColor(getResources().getColor(R.color.black));
        tv_time_sort.setCompoundDrawablesWithIntrinsicBounds(drawableLeftTimeNoSelect, null,drawableRightTimeNoSelect, null);
        tv_time_sort.setCompoundDrawablePadding(5);
        isShowTimeSort = false;
    }

    /**
     * A tap on the empty area of the type panel closes it and clears isShowTypeSort; the time
     * panel is not touched.
     */
    @OnClick(R.id.v_type_empty)
    public void dissmissType()
    {
        rl_type_show.setVisibility(View.GONE);
        tv_type_sort.setTextColor(getResources().getColor(R.color.black));
        tv_type_sort.setCompoundDrawablesWithIntrinsicBounds(drawableLeftTypeNoSelect, null,drawableRightTimeNoSelect, null);
        tv_type_sort.setCompoundDrawablePadding(5);
        isShowTypeSort = false;
    }

    /**
     * Starts AddYellowQuestionActivity from the application context, with no extras.
     */
    @OnClick(R.id.iv_add)
    public void add()
    {
        startActivity(new Intent(getApplicationContext(), AddYellowQuestionActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, because binding looks up the views
        // inside it.
        setContentView(R.layout.activity_yellow_majia);
        ButterKnife.bind(this);

        drawableLeftTimeSelect = getResources().getDrawable(R.mipmap.time_sort_select);
        drawableLeftTimeNoSelect = getResources().getDrawable(R.mipmap.time_sort_no_select);
        drawableRightTimeSelect = getResources().getDrawable(R.mipmap.close_icon);
        drawableRightTimeNoSelect = getResources().getDrawable(R.mipmap.open_icon);

        drawableLeftTypeSelect = getResources().getDrawable(R.mipmap.type_sort_select);
        drawableLeftTypeNoSelect = getResources().getDrawable(R.mipmap.type_sort_no_select);

        // Eight empty strings are passed to the adapter together with the application context.
        al_test = new ArrayList<>();
        al_test.add("");
        al_test.add("");
        al_test.add("");
        al_test.add("");
        al_test.add("");
        al_test.add("");
        al_test.add("");
        al_test.add("");
        lv.setAdapter(new YellowMaJiaAdapter(al_test,getApplicationContext()));
        // Every row starts YellowDetailActivity in the same way; position and id are ignored, so
        // no row data reaches the detail screen.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getApplicationContext(),YellowDetailActivity.class);
                startActivity(intent);
            }
        });
    }
}
