// Stand-in for the app's backend: search lists (id/name pickers), groups, staff, users and posts (Contacts tree and people pickers).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.obj;

class PeopleApi implements StubServer.Handler {

    private static final String[] PATHS = {
            "appapi/app/GetSearchListBySearchType", "appapi/app/GetStaffListAndGroupListByGroupId",
            "appapi/app/GetStaffListAndGroupListByCompanyId", "appapi/app/GetDepartmentByType",
            "appapi/app/GetUserList", "appapi/app/GetPositionListByDepartId"};

    /** searchType of the receiver picker: its rows are the users of the requester's company. */
    private static final int RECEIVERS = 24;
    /** Vehicles and drivers are tables of their own (task changes use them too). */
    private static final int VEHICLES = 4;
    private static final int DRIVERS = 9;
    /** Facilities of type 0-4 are searchTypes 11-15, all of them 16. */
    private static final int FACILITIES = 11;
    /** Where searchItems, vehicles and facilities keep a sample's id, name, address, street and company. */
    private static final String[] ITEM = {"itemId", "itemName", "address", "street", "companyName"};
    private static final String[] VEHICLE = {"carId", "carNumber", "address", "street", "companyName"};
    private static final String[] FACILITY = {"id", "name", "address", "streetName", "companyName"};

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
        if (p.equals("appapi/app/getstafflistandgrouplistbycompanyid")) return byCompany(req);
        if (p.equals("appapi/app/getdepartmentbytype")) return departmentsByType(req);
        if (p.equals("appapi/app/getuserlist")) return userList(req);
        if (p.equals("appapi/app/getpositionlistbydepartid")) return positions(req);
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

    /** Rows of searchItems with this searchType (receivers: the company's users; vehicles, drivers) whose name holds the keyword. */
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
        } else if (type == DRIVERS) {
            for (JSONObject row : store.table("drivers")) {
                if (row.getIntValue("companyId") == user.getIntValue("companyId") && matches(row.getString("driverName"), keyword)) {
                    list.add(obj("itemId", row.get("driverId"), "itemName", row.get("driverName")));
                }
            }
        } else {
            for (JSONObject row : rows(store, type, user)) {
                JSONObject item = listed(row);
                if (matches(item.getString("itemName"), keyword)) {
                    list.add(item);
                }
            }
        }
        return ok("searchList", list);
    }

    /**
     * The stored rows a searchType lists, the one set that the search list and the scoring area's samples (named,
     * added, edited) go through: vehicles for 4, else searchItems of the type followed, for 11-16, by the facilities
     * of type 0-4 (16: all). Vehicles and facilities are the user's company's (user null: any company's).
     */
    static List<JSONObject> rows(Store store, int type, JSONObject user) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject row : store.table(type == VEHICLES ? "vehicles" : "searchItems")) {
            if (type == VEHICLES ? ours(row, user) : row.getIntValue("searchType") == type) {
                rows.add(row);
            }
        }
        for (JSONObject f : store.table("facilities")) {
            if (type >= FACILITIES && type <= FACILITIES + 5 && ours(f, user) && (type == FACILITIES + 5 || f.getIntValue("type") == type - FACILITIES)) {
                rows.add(f);
            }
        }
        return rows;
    }

    private static boolean ours(JSONObject row, JSONObject user) {
        return user == null || row.getIntValue("companyId") == user.getIntValue("companyId");
    }

    /** The names a row's table gives its id, name, address, street and company. */
    static String[] fields(JSONObject row) {
        return row.containsKey("carId") ? VEHICLE : row.containsKey("itemId") ? ITEM : FACILITY;
    }

    /** A row as the search list shows it: a searchItems row as stored, a vehicle or facility under those names. */
    static JSONObject listed(JSONObject row) {
        String[] f = fields(row);
        JSONObject item = obj("itemId", row.get(f[0]), "itemName", row.get(f[1]), "address", row.get(f[2]), "street", row.get(f[3]),
                "companyName", row.get(f[4]), "sampleCompanyId", row.get("sampleCompanyId"), "sampleStreetId", row.get("sampleStreetId"));
        if (f == ITEM) {
            item.putAll(row);
            item.remove("searchType");
        }
        return item;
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

    /** The company's top-level groups, and its staff, both filtered by the name in key. */
    private Object byCompany(StubServer.Request req) {
        int companyId = req.num("companyId", 0);
        String key = req.str("key");
        JSONArray groups = new JSONArray();
        for (JSONObject g : store.table("groups")) {
            if (g.getIntValue("companyId") == companyId && g.getIntValue("parentId") == 0 && matches(g.getString("groupName"), key)) {
                groups.add(groupRow(g));
            }
        }
        JSONArray staff = new JSONArray();
        for (JSONObject s : store.table("staff")) {
            JSONObject g = store.find("groups", "groupId", s.get("groupId"));
            if (g != null && g.getIntValue("companyId") == companyId && matches(s.getString("staffName"), key)) {
                staff.add(staffRow(s));
            }
        }
        return ok("groupList", groups, "staffList", staff);
    }

    /** The company's groups (any level) of department kind type. */
    private Object departmentsByType(StubServer.Request req) {
        int companyId = req.num("companyId", 0);
        int type = req.num("type", -1);
        JSONArray groups = new JSONArray();
        for (JSONObject g : store.table("groups")) {
            if (g.getIntValue("companyId") == companyId && g.getIntValue("deptType") == type) {
                groups.add(groupRow(g));
            }
        }
        return ok("groupList", groups);
    }

    /** Staff of the company with a user account (all can be assigned), by department (departId), post (postId), name (key); Code 200, Data[]. */
    private Object userList(StubServer.Request req) {
        int companyId = req.num("companyId", 0);
        String departId = req.str("departId");
        String postId = req.str("postId");
        JSONArray data = new JSONArray();
        for (JSONObject s : store.table("staff")) {
            JSONObject g = store.find("groups", "groupId", s.get("groupId"));
            if (g == null || g.getIntValue("companyId") != companyId || store.find("users", "userId", s.get("userId")) == null
                    || (departId != null && departId.length() > 0 && !departId.equals(s.getString("groupId")))
                    || (postId != null && postId.length() > 0 && !postId.equals(s.getString("postId")))
                    || !matches(s.getString("staffName"), req.str("key"))) {
                continue;
            }
            data.add(obj("UserId", s.get("userId"), "EmployeeId", s.get("employeeId"), "Name", s.get("staffName")));
        }
        return obj("Code", 200, "Message", "成功", "Data", data);
    }

    /** The posts of a department; Code 200, Data[] of Id, Name. */
    private Object positions(StubServer.Request req) {
        JSONArray data = new JSONArray();
        for (JSONObject p : store.table("positions")) {
            if (String.valueOf(p.get("groupId")).equals(req.str("departId"))) {
                data.add(obj("Id", p.get("postId"), "Name", p.get("postName")));
            }
        }
        return obj("Code", 200, "Message", "成功", "Data", data);
    }
}
