package zennono.com.cn.hk135.work.manage.people.view;

import android.content.Context;

import zennono.com.cn.hk135.common.IBaseView;
import zennono.com.cn.hk135.work.manage.people.entity.PeopleSelectEntity;

import java.util.List;

/**
 * Screen that shows the staff to pick from.
 */
public interface PeopleSelectView extends IBaseView {
    void getPeopleList(List<PeopleSelectEntity> list);

    Context getContext();
}
