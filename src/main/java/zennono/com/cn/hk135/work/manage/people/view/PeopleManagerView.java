package zennono.com.cn.hk135.work.manage.people.view;

import android.content.Context;

import zennono.com.cn.hk135.work.manage.people.entity.PeopleLocationResponse;

import java.util.List;

/**
 * Staff map contract: draws the staff positions and work areas and fills the status counts.
 */
public interface PeopleManagerView {
    void staffListAndArea(List<PeopleLocationResponse.PeopleLocationEntity> list);

    Context getContext();
}
