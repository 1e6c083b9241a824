package zennono.com.cn.hk135.scoring;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.view.WheelView;
import zennono.com.cn.hk135.work.job.HK135Module.AddSampleActivity;
import zennono.com.cn.hk135.work.job.HK135Module.QualityStatisticActivity;
import zennono.com.cn.hk135.work.job.HK135Module.QualityStatisticDetailActivity;
import zennono.com.cn.hk135.work.job.HK135Module.SelectSampleActivity;
import zennono.com.cn.hk135.work.job.HK135Module.bean.SelectSampleBean;
import zennono.com.cn.hk135.work.job.HK135Module.bean.StreetSampleBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zennono.com.cn.hk135.scoring.PatrolTest.last;
import static zennono.com.cn.hk135.scoring.PatrolTest.untilExactly;

/** Monthly statistics, browsing samples, adding and editing a sample. */
public class SampleStatisticTest extends ScoringTestBase {

    private static SelectSampleActivity samples() {
        return Robolectric.buildActivity(SelectSampleActivity.class,
                new android.content.Intent().putExtra("type", "work")).setup().get();
    }

    private static String name(ListView list, int i) {
        return ((SelectSampleBean.SearchListBean) list.getAdapter().getItem(i)).getItemName();
    }

    @Test
    public void monthTypeStreetAndDetail() {
        call("App/AddPatrolQuality", "itemId", "0", "sampleId", "102", "sampleType", "2", "patrolTime", "2026/11/25 09:00", "projectId", "1");
        call("App/SubmitPatrolQuality", "itemId", last("patrolQualities").getString("ItemId"), "companyId", "1", "state", "2");
        QualityStatisticActivity stats = Robolectric.buildActivity(QualityStatisticActivity.class).setup().get();
        RecyclerView months = stats.findViewById(R.id.rv_date);
        final ExpandableListView streets = stats.findViewById(R.id.elv_street);
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return streets.getExpandableListAdapter() != null;
            }
        });
        int november = -1;
        for (int i = 0; i < months.getAdapter().getItemCount(); i++) {
            november = text(rvRow(months, i), R.id.tv_date).equals("2026/11") ? i : november;
        }
        click(rvRow(months, november).findViewById(R.id.item_root));
        final QualityStatisticActivity screen = stats;
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(screen, R.id.tv_question_count).contains("设施破损") && "湘江街道".equals(
                        ((StreetSampleBean.DataBean.ListBeanX) streets.getExpandableListAdapter().getGroup(0)).getStreet());
            }
        });
        assertTrue(text(stats, R.id.tv_rectification_rate).startsWith("整改率: "));
        streets.expandGroup(0);
        streets.performItemClick(null, 1, 0);
        QualityStatisticDetailActivity detail = next(stats, QualityStatisticDetailActivity.class);
        assertEquals("102", detail.getIntent().getStringExtra("sampleId"));
        ListView problems = detail.findViewById(R.id.lv_detail);
        untilCount(problems, 2);
        assertEquals("2026/11/21 10:00", text(problems.getAdapter().getView(0, null, problems), R.id.tv_time));
        assertEquals("垃圾未清", text(problems.getAdapter().getView(1, null, problems), R.id.tv_question_type));

        // the session runs out: the next type's streets are refused, and the list is emptied with its data
        String token = LocalUser.getInstance().getToken();
        LocalUser.getInstance().setToken("expired");
        try {
            click(rvRow((RecyclerView) stats.findViewById(R.id.rv_type), 0));
            until(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return streets.getExpandableListAdapter().getGroupCount() == 0;
                }
            });
            // a layout pass on the list as it stands, new bounds and no new measure
            streets.layout(0, 0, 480, 2000);
            assertEquals(0, streets.getChildCount());
        } finally {
            LocalUser.getInstance().setToken(token);
        }
    }

    @Test
    public void browsesAndSearchesSamplesByType() {
        SelectSampleActivity screen = samples();
        ListView list = screen.findViewById(R.id.lv_sample);
        untilCount(list, 1);
        assertEquals("解放路", name(list, 0));
        click(screen, R.id.rl_xyz);
        until(rows(list, "西山小压站"));
        ((EditText) screen.findViewById(R.id.et_keyword)).setText("人民");
        click(screen, R.id.rl_gc);
        until(rows(list, "人民公园公厕"));
        assertEquals(1, list.getAdapter().getCount());
    }

    private static Callable<Boolean> rows(final ListView list, final String first) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && name(list, 0).equals(first);
            }
        };
    }

    @Test
    public void addsASampleAndEditsOne() {
        SelectSampleActivity screen = samples();
        click(screen, R.id.tv_add_sample);
        AddSampleActivity form = next(screen, AddSampleActivity.class);
        click(form, R.id.btn_save);
        assertEquals("请选择样本类型", ShadowToast.getTextOfLatestToast());
        click(form, R.id.rl_sample_type);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((WheelView) pop.getContentView().findViewById(R.id.wheel)).setCenterItem(4);
        click(pop.getContentView().findViewById(R.id.tv_confirm));
        assertEquals("环卫车辆", text(form, R.id.tv_sample_type));
        ((EditText) form.findViewById(R.id.et_sample_name)).setText("沪D-清运05");
        ((EditText) form.findViewById(R.id.et_detail_address)).setText("新桥路5号");
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !AddSampleActivity.options1Items.isEmpty();
            }
        });
        click(form, R.id.rl_street);
        pickWheels(0, 1);
        assertEquals("湘江街道", text(form, R.id.tv_area_street));
        click(form, R.id.btn_save);
        untilFinished(form);
        JSONObject added = last("vehicles");
        assertEquals("沪D-清运05", added.getString("carNumber"));
        assertEquals("湘江街道", added.getString("street"));

        screen = samples();
        ListView list = screen.findViewById(R.id.lv_sample);
        untilCount(list, 1);
        int id = ((SelectSampleBean.SearchListBean) list.getAdapter().getItem(0)).getItemId();
        int count = server.store().table("searchItems").size();
        list.performItemClick(null, 0, 0);
        form = next(screen, AddSampleActivity.class);
        assertEquals("解放路", text(form, R.id.et_sample_name));
        ((EditText) form.findViewById(R.id.et_detail_address)).setText("解放路1-300号");
        click(form, R.id.btn_save);
        untilFinished(form);
        assertEquals(count, server.store().table("searchItems").size());
        assertEquals("解放路1-300号", row("searchItems", "itemId", id).getString("address"));
        ((EditText) screen.findViewById(R.id.et_keyword)).setText("清运");
        click(screen, R.id.rl_hwcl);
        until(rows(list, "沪D-清运05"));
    }
}
