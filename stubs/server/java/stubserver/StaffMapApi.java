// Stand-in for the app's backend: the staff map (last positions, states, work areas) and staff exceptions.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import static stubserver.StubServer.obj;

/**
 * Positions are AttendanceApi's "trajectories" (staffId, time); staff and groups are PeopleApi's.
 * Table "workAreas": groupId, coordinate [{latitude, longitude}]: the outline of a group's work
 * area. A person's state comes from their points: 3 offline (none in the last hour), 1 outside
 * every area of their group, 2 stayed too long (at the same spot for 30 minutes or more), else 0.
 * The exceptions (GetExceptionList_new) are the people in state 1 or 2, since when and for how long.
 * A group's request covers its sub-groups too.
 */
class StaffMapApi implements StubServer.Handler {

    private static final String[] PATHS = {"appapi/app/GetStaffListAndAreaInfo_new", "appapi/app/GetExceptionList_new"};
    private static final long OFFLINE_MS = 60 * 60 * 1000L;
    private static final long STAY_MS = 30 * 60 * 1000L;

    private final StubServer server;
    private final Store store;

    StaffMapApi(StubServer server) {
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
        JSONObject user = store.userByToken(req.str("token"));
        if (user == null) {
            return obj("code", "0", "message", "登录已失效");
        }
        List<Object> groups = new ArrayList<Object>();
        subGroups(req.str("groupId"), groups);
        JSONArray staffList = new JSONArray();
        JSONArray unusualList = new JSONArray();
        for (JSONObject s : store.table("staff")) {
            if (!groups.contains(s.getString("groupId"))) {
                continue;
            }
            List<JSONObject> pts = points(s.get("staffId"));
            if (pts.isEmpty()) {
                continue;
            }
            JSONObject last = pts.get(pts.size() - 1);
            List<JSONObject> areas = areas(s.get("groupId"));
            long now = System.currentTimeMillis();
            // since: the first point of the last run of points outside / at the same spot
            int status = now - millis(last) > OFFLINE_MS ? 3 : 0;
            int run = pts.size() - 1;
            if (status == 0 && !inside(last, areas)) {
                status = 1;
                while (run > 0 && !inside(pts.get(run - 1), areas)) run--;
            } else if (status == 0) {
                while (run > 0 && samePlace(pts.get(run - 1), last)) run--;
                status = millis(last) - millis(pts.get(run)) >= STAY_MS ? 2 : 0;
            }
            staffList.add(row(s, last, status, areas, user));
            if (status == 1 || status == 2) {
                long since = millis(pts.get(run));
                unusualList.add(obj("staffId", s.get("staffId"), "staffName", s.get("staffName"),
                        "unusualType", String.valueOf(status),
                        "unusualTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(since)),
                        "leftLong", String.valueOf((now - since) / 60000)));
            }
        }
        if (req.path.equals("appapi/app/getexceptionlist_new")) {
            return obj("code", "1", "message", "成功", "unusualList", unusualList);
        }
        return obj("code", "1", "message", "成功", "staffList", staffList);
    }

    private void subGroups(String groupId, List<Object> into) {
        into.add(groupId);
        for (JSONObject g : store.table("groups")) {
            if (g.getString("parentId").equals(groupId)) {
                subGroups(g.getString("groupId"), into);
            }
        }
    }

    private List<JSONObject> points(Object staffId) {
        List<JSONObject> out = new ArrayList<JSONObject>();
        for (JSONObject p : store.table("trajectories")) {
            if (String.valueOf(staffId).equals(p.getString("staffId"))) {
                out.add(p);
            }
        }
        Collections.sort(out, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return Long.compare(millis(a), millis(b));
            }
        });
        return out;
    }

    private static long millis(JSONObject point) {
        Calendar c = AttendanceApi.parse(point.getString("time"));
        return c.getTimeInMillis();
    }

    private List<JSONObject> areas(Object groupId) {
        List<JSONObject> out = new ArrayList<JSONObject>();
        for (JSONObject a : store.table("workAreas")) {
            if (String.valueOf(groupId).equals(a.getString("groupId"))) {
                out.add(a);
            }
        }
        return out;
    }

    private static boolean samePlace(JSONObject a, JSONObject b) {
        return a.getDoubleValue("latitude") == b.getDoubleValue("latitude")
                && a.getDoubleValue("longitude") == b.getDoubleValue("longitude");
    }

    /** Ray casting: is the point inside one of the outlines? */
    private static boolean inside(JSONObject point, List<JSONObject> areas) {
        double y = point.getDoubleValue("latitude"), x = point.getDoubleValue("longitude");
        for (JSONObject area : areas) {
            JSONArray c = area.getJSONArray("coordinate");
            boolean in = false;
            for (int i = 0, j = c.size() - 1; i < c.size(); j = i++) {
                double yi = c.getJSONObject(i).getDoubleValue("latitude"), xi = c.getJSONObject(i).getDoubleValue("longitude");
                double yj = c.getJSONObject(j).getDoubleValue("latitude"), xj = c.getJSONObject(j).getDoubleValue("longitude");
                if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                    in = !in;
                }
            }
            if (in) {
                return true;
            }
        }
        return false;
    }

    private JSONObject row(JSONObject s, JSONObject last, int status, List<JSONObject> areas, JSONObject user) {
        JSONObject group = store.find("groups", "groupId", s.get("groupId"));
        JSONObject post = store.find("positions", "postId", s.get("postId"));
        StringBuilder work = new StringBuilder();
        String today = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        for (JSONObject w : store.table("checkWorks")) {
            if (s.getString("staffId").equals(w.getString("staffId")) && today.equals(w.getString("date")) && w.getIntValue("isWork") == 1) {
                work.append(work.length() > 0 ? "，" : "").append(w.get("getupWorkTime")).append("-").append(w.get("getoffWorkTime"));
            }
        }
        JSONArray area = new JSONArray();
        for (JSONObject a : areas) {
            area.add(obj("coordinate", a.get("coordinate")));
        }
        return obj("staffId", s.getString("staffId"), "staffName", s.get("staffName"), "staffStatus", status,
                "latitude", last.get("latitude"), "longitude", last.get("longitude"),
                "companyName", user.get("companyName"), "groupName", group == null ? null : group.get("groupName"),
                "workNumber", s.getString("employeeId"), "postName", post == null ? null : post.get("postName"),
                "phoneNumber", s.get("phoneNumber"), "workTime", work.toString(), "area", area);
    }
}
