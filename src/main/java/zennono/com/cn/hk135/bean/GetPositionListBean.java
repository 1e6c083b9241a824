package zennono.com.cn.hk135.bean;

/** Reply of GetPositionList: the positions of one class, in GetPatrolTemplateList's form (code, data of id and content). */
public class GetPositionListBean extends GetPatrolTemplateListBean {
}
