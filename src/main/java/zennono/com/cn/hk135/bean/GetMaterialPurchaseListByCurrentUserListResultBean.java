package zennono.com.cn.hk135.bean;

/**
 * Reply of GetMaterialPurchaseListByCurrentUser: the user's own purchase applications, in the form
 * of the history list's reply.
 */
public class GetMaterialPurchaseListByCurrentUserListResultBean extends GetMaterialPurchaseHistoryListResultBean {
}
