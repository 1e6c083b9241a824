// Stand-in for the app's backend: search lists (id/name pickers), groups and staff (the Contacts tree).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import static stubserver.StubServer.obj;

class PeopleApi implements StubServer.Handler {

    private static final String[] PATHS = {
            "appapi/app/GetSearchListBySearchType", "appapi/app/GetStaffListAndGroupListByGroupId"};

    /** searchType of the receiver picker: its rows are the users of the requester's company. */
    private static final int RECEIVERS = 24;

    private final StubServer server;
    private final Store store;

    PeopleApi(StubServer server) {
        this.server = server;
        this.store = server.store();
    }

    void register() {
        for (String p : PATHS) {
            server.on(p, this);
        }
    }

    @Override
    public Object handle(StubServer.Request req) {
        String p = req.path;
        if (p.equals("appapi/app/getsearchlistbysearchtype")) return search(req);
        if (p.equals("appapi/app/getstafflistandgrouplistbygroupid")) return byGroup(req);
        throw new IllegalStateException("no handler for " + p);
    }

    private static JSONObject ok(Object... kv) {
        JSONObject r = obj("status", 1, "code", "1", "message", "成功");
        r.putAll(obj(kv));
        return r;
    }

    private static JSONObject fail(String message) {
        return obj("status", 0, "code", "0", "message", message);
    }

    private static boolean matches(String name, String keyword) {
        return keyword == null || keyword.trim().length() == 0 || (name != null && name.contains(keyword.trim()));
    }

    // ---- search lists ----

    /** Rows of searchItems with this searchType (receivers: the company's users) whose name holds the keyword. */
    private Object search(StubServer.Request req) {
        JSONObject user = store.userByToken(req.str("token"));
        if (user == null) {
            return fail("登录已失效");
        }
        int type = req.num("searchType", -1);
        String keyword = req.str("keyword");
        JSONArray list = new JSONArray();
        if (type == RECEIVERS) {
            for (JSONObject u : store.table("users")) {
                if (u.getIntValue("companyId") == user.getIntValue("companyId") && matches(u.getString("userName"), keyword)) {
                    list.add(obj("itemId", u.get("userId"), "itemName", u.get("userName")));
                }
            }
        } else {
            for (JSONObject row : store.table("searchItems")) {
                if (row.getIntValue("searchType") == type && matches(row.getString("itemName"), keyword)) {
                    list.add(obj("itemId", row.get("itemId"), "itemName", row.get("itemName")));
                }
            }
        }
        return ok("searchList", list);
    }

    // ---- groups and staff ----

    private static JSONObject groupRow(JSONObject g) {
        return obj("groupId", g.get("groupId"), "groupName", g.get("groupName"));
    }

    private JSONObject staffRow(JSONObject s) {
        JSONObject g = store.find("groups", "groupId", s.get("groupId"));
        return obj("staffId", s.get("staffId"), "staffName", s.get("staffName"), "employeeId", s.get("employeeId"),
                "groupId", s.get("groupId"), "groupName", g == null ? null : g.get("groupName"),
                "phoneNumber", s.get("phoneNumber"));
    }

    /** One level of the tree: the sub-groups of groupId and the staff directly in it. */
    private Object byGroup(StubServer.Request req) {
        JSONObject group = store.find("groups", "groupId", req.str("groupId"));
        if (group == null) {
            return fail("部门不存在");
        }
        JSONArray groups = new JSONArray();
        for (JSONObject g : store.table("groups")) {
            if (g.getIntValue("parentId") == group.getIntValue("groupId")) {
                groups.add(groupRow(g));
            }
        }
        JSONArray staff = new JSONArray();
        for (JSONObject s : store.table("staff")) {
            if (s.getIntValue("groupId") == group.getIntValue("groupId")) {
                staff.add(staffRow(s));
            }
        }
        return ok("groupList", groups, "staffList", staff);
    }
}
