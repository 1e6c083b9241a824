/*
 * Screen listing staff exception records for a group. onCreate binds views, gives the list an
 * empty adapter and loads page 1 for the group id held in the BaseInfoBean stored in preferences.
 * initData sends token, page and groupId through IPeopleManagerInteraction and hands the returned
 * unusual list to the adapter. Tapping the state selector opens PeopleSelectDepartmentActivity,
 * and any GroupEntity posted on the "people_group_entity" RxBus key triggers a reload for that
 * group. The bus registration made in onCreate is released in onDestroy.
 */
package zennono.com.cn.hk135.work.manage.people;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.BaseActivity;
import zennono.com.cn.hk135.bean.BaseInfoBean;
import zennono.com.cn.hk135.common.IBaseInteraction;
import zennono.com.cn.hk135.utils.LocalUser;
import zennono.com.cn.hk135.utils.PreUtils;
import zennono.com.cn.hk135.utils.RxBus;
import zennono.com.cn.hk135.work.manage.people.adapter.PeopleExceptionAdapter;
import zennono.com.cn.hk135.work.manage.people.entity.GroupEntity;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleExceptionEntity;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleExceptionResponse;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleLocationResponse;
import zennono.com.cn.hk135.work.manage.people.model.IPeopleManagerInteraction;
import zennono.com.cn.hk135.work.manage.people.model.impl.PeopleManagerInteractionImpl;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PeopleExceptionActivity extends BaseActivity {
    @BindView(R.id.rl_cr_state_select)
    RelativeLayout rl_cr_state_select;
    @BindView(R.id.rv_people_exception_list)
    RecyclerView rv_people_exception_list;

    private PeopleExceptionAdapter mAdapter;
    private PeopleLocationResponse.PeopleLocationEntity peopleLocationEntity;
    private IPeopleManagerInteraction mInteraction;
    private BaseInfoBean baseInfoBean;
    /**
     * Stream returned by the RxBus registration; kept so onDestroy can unregister this same
     * instance.
     */
    private Observable<GroupEntity> messageRsh;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people_exception);
        ButterKnife.bind(this);
        // The cast expects the caller to put a PeopleLocationResponse.PeopleLocationEntity under
        // "people_entity"; if the extra is absent the field stays null.
        peopleLocationEntity = (PeopleLocationResponse.PeopleLocationEntity) getIntent().
                getSerializableExtra("people_entity");
        mInteraction = new PeopleManagerInteractionImpl();
        // The BaseInfoBean read from preferences supplies the first group id, so onCreate relies
        // on it having been saved before this screen opens.
        baseInfoBean = (BaseInfoBean) PreUtils.getObject(this, "BaseInfoBean");
        // The adapter starts empty and gets rows only when a request succeeds.
        mAdapter = new PeopleExceptionAdapter(this, new ArrayList<>());
        rv_people_exception_list.setAdapter(mAdapter);
        // The first load uses the stored group; later loads come from the bus subscription below.
        initData(baseInfoBean.getGroupId());

        // Reload the list when another group is picked
        messageRsh = RxBus.get().register("people_group_entity", GroupEntity.class);
        // Each GroupEntity posted under that key reruns initData with its group id.
        messageRsh.subscribe(new Consumer<GroupEntity>() {
            @Override
            public void accept(GroupEntity groupEntity) throws Exception {
                initData(groupEntity.getGroupId());
            }
        });
    }

    /**
     * Requests exception records for groupId with the page fixed at 1, so only the first page is
     * fetched here.
     */
    private void initData(int groupId) {
        Map<String, Object> map = new HashMap<>();
        // The token is read from the current LocalUser session on every call rather than kept in
        // the activity.
        map.put("token", LocalUser.getInstance().getToken());
        map.put("page", 1);
        map.put("groupId",groupId);
        mInteraction.getExceptionList_new(map, new IBaseInteraction.BaseListener<PeopleExceptionResponse>() {
            @Override
            public void success(PeopleExceptionResponse data) {
                // A null response returns early, leaving whatever the adapter last showed.
                if (data == null) {
                    return;
                }
                // Only the unusual list is taken from the response and passed on to the adapter.
                List<PeopleExceptionEntity> list = data.getUnusualList();
                mAdapter.notifyData(list);
            }

            @Override
            public void error(String msg) {
                // Failures surface as the message string shown through BaseActivity's showMessage.
                showMessage(msg);
            }
        });
    }


    /**
     * Opens the group picker, which posts the picked GroupEntity on the RxBus key registered in
     * onCreate; the list reloads for that group.
     */
    @OnClick(R.id.rl_cr_state_select)
    public void onClick(View view) {
        // Only rl_cr_state_select is wired to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.rl_cr_state_select:
                startActivity(new Intent(this, PeopleSelectDepartmentActivity.class));
                break;
        }
    }


    private List<PeopleExceptionEntity> getEntity() {
        List<PeopleExceptionEntity> list = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            PeopleExceptionEntity entity = new PeopleExceptionEntity();
            entity.setStaffName("张三");
            entity.setUnusualType("区域外");
            entity.setUnusualTime("2018/12/23");
            entity.setLeftLong("0.993883333333333");
            list.add(entity);
        }
        return list;
    }

    @Override
    protected void onDestroy() {
        // Unregisters the Observable kept in messageRsh under the key used in onCreate, before the
        // base teardown runs.
        RxBus.get().unregister("people_group_entity", messageRsh);
        super.onDestroy();
    }

}
