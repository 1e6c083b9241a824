package zennono.com.cn.hk135.bean;

import java.util.List;

/** A patrol list opened read-only; its records have the fields of QualityBean's. */
public class SeeQualityInfoBean {
    private List<PatrolListBean> patrolList;

    public List<PatrolListBean> getPatrolList() {
        return patrolList;
    }

    public void setPatrolList(List<PatrolListBean> patrolList) {
        this.patrolList = patrolList;
    }

    /** One patrol record, with QualityBean's fields. */
    public static class PatrolListBean extends QualityBean.PatrolListBean {
    }
}
