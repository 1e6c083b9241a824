// Stand-in for the app's backend: overtime requests, their approval flow and approvals.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.obj;

/**
 * Tables: "overtimes" (the requests; result 0 pending, 1 passed, 2 rejected; node = the flow step
 * now waiting, receiveId = its approver), "overtimeFlow" (the steps a request of each overtime type
 * goes through, by Number; FlowCondition 1/2 ends the flow, 3/4 makes the approver name the next
 * receiver) and "overtimeApprovals" (one row a decision).
 */
class OvertimeApi implements StubServer.Handler {

    private static final String[] PATHS = {
            "appapi/app/GetIncreaseWorkList", "appapi/app/GetApproveIncreaseWorkInfo", "appapi/app/AddIncreaseWork",
            "appapi/app/GetIncreaseWorkFlowNode", "appapi/app/AddApproveIncreaseWork"};

    private final StubServer server;
    private final Store store;

    OvertimeApi(StubServer server) {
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
            return obj("status", 0, "code", "0", "message", "登录已失效");
        }
        String p = req.path;
        if (p.equals("appapi/app/getincreaseworklist")) return list(req, user);
        if (p.equals("appapi/app/getapproveincreaseworkinfo")) return approvals(req);
        if (p.equals("appapi/app/addincreasework")) return add(req, user);
        if (p.equals("appapi/app/getincreaseworkflownode")) return flowNode(req);
        if (p.equals("appapi/app/addapproveincreasework")) return approve(req, user);
        throw new IllegalStateException("no handler for " + p);
    }

    /** type 1: my requests (state 1 pending, 2 decided); type 2: waiting for me (state 1) or decided by me (2). */
    private Object list(StubServer.Request req, JSONObject user) {
        int userId = user.getIntValue("userId");
        boolean open = req.num("state", 1) == 1;
        boolean mine = req.num("type", 1) == 1;
        JSONArray list = new JSONArray();
        for (JSONObject o : store.table("overtimes")) {
            boolean pending = o.getIntValue("result") == 0;
            boolean in;
            if (mine) {
                in = o.getIntValue("userId") == userId && pending == open;
            } else if (open) {
                in = pending && o.getIntValue("receiveId") == userId;
            } else {
                in = decidedBy(o.getIntValue("id"), userId);
            }
            if (in) {
                list.add(0, row(o));
            }
        }
        return obj("status", 1, "code", "1", "message", "成功", "list", list);
    }

    private boolean decidedBy(int overtimeId, int userId) {
        for (JSONObject a : store.table("overtimeApprovals")) {
            if (a.getIntValue("overtimeId") == overtimeId && a.getIntValue("userId") == userId) {
                return true;
            }
        }
        return false;
    }

    private JSONObject row(JSONObject o) {
        JSONObject applicant = store.find("users", "userId", o.get("userId"));
        List<String> names = new ArrayList<String>();
        for (Object id : o.getJSONArray("userIds")) {
            JSONObject staff = store.find("staff", "staffId", id);
            names.add(staff == null ? String.valueOf(id) : staff.getString("staffName"));
        }
        return obj("id", o.get("id"), "result", o.get("result"), "time", o.get("time"),
                "duration", o.get("duration"), "actualTime", o.get("actualTime"), "staffNames", join(names),
                "settleType", o.get("settleType"), "date", o.get("date"), "reason", o.get("reason"),
                "companyName", applicant.get("companyName"), "groupName", applicant.get("groupName"),
                "typeName", itemName(21, o.get("typeId")), "workName", itemName(23, o.get("workId")));
    }

    private String itemName(int searchType, Object itemId) {
        for (JSONObject item : store.table("searchItems")) {
            if (item.getIntValue("searchType") == searchType && String.valueOf(itemId).equals(item.getString("itemId"))) {
                return item.getString("itemName");
            }
        }
        return null;
    }

    private static String join(List<String> parts) {
        StringBuilder sb = new StringBuilder();
        for (String s : parts) {
            sb.append(sb.length() == 0 ? "" : ",").append(s);
        }
        return sb.toString();
    }

    /** The decisions on one request, oldest first, with the approver's company, group and name. */
    private Object approvals(StubServer.Request req) {
        JSONArray list = new JSONArray();
        for (JSONObject a : store.table("overtimeApprovals")) {
            if (a.getString("overtimeId").equals(req.str("id"))) {
                JSONObject u = store.find("users", "userId", a.get("userId"));
                list.add(obj("result", a.get("result"), "companyName", u.get("companyName"),
                        "groupName", u.get("groupName"), "staffNames", u.get("userName"),
                        "detail", a.get("detail"), "time", a.get("time")));
            }
        }
        return obj("status", 1, "code", "1", "message", "成功", "list", list);
    }

    private Object add(StubServer.Request req, JSONObject user) {
        List<String> userIds = req.list("userIds");
        int typeId = req.num("typeId", 0);
        int workId = req.num("workId", 0);
        int receiveId = req.num("receiveId", 0);
        int duration = req.num("duration", 0);
        String date = req.str("date");
        if (userIds.isEmpty() || typeId <= 0 || workId <= 0 || receiveId <= 0 || duration <= 0
                || date == null || date.trim().length() == 0) {
            return obj("status", 0, "code", "0", "message", "信息不完整");
        }
        JSONArray ids = new JSONArray();
        for (String id : userIds) {
            ids.add(Integer.valueOf(id));
        }
        JSONArray pictures = new JSONArray();
        for (StubServer.Part part : req.files) {
            pictures.add(store.addFile(part.fileName, part.type, part.bytes));
        }
        int id = store.nextId("overtimes", "id");
        store.table("overtimes").add(obj("id", id, "userId", user.get("userId"), "userIds", ids, "pictures", pictures,
                "typeId", typeId, "workId", workId, "receiveId", receiveId, "settleType", req.num("settleType", 1),
                "date", date.trim(), "duration", duration, "actualTime", 0, "reason", req.str("reason"),
                "result", 0, "node", 1, "time", StubServer.now()));
        return obj("status", 1, "code", "1", "message", "提交成功", "id", id);
    }

    /** The flow steps of the request's overtime type, in order. */
    private List<JSONObject> steps(JSONObject o) {
        List<JSONObject> out = new ArrayList<JSONObject>();
        for (JSONObject step : store.table("overtimeFlow")) {
            if (step.getIntValue("typeId") == o.getIntValue("typeId")) {
                out.add(obj("Number", step.get("Number"), "Name", step.get("Name"),
                        "FlowCondition", step.get("FlowCondition")));
            }
        }
        return out;
    }

    /** Steps before the waiting one are handled; a decided request has no unhandled steps. */
    private Object flowNode(StubServer.Request req) {
        JSONObject o = store.find("overtimes", "id", req.str("id"));
        if (o == null) {
            return obj("status", 0, "code", "0", "message", "申请不存在");
        }
        JSONArray handled = new JSONArray();
        JSONArray unhandled = new JSONArray();
        for (JSONObject step : steps(o)) {
            boolean done = o.getIntValue("result") != 0 || step.getIntValue("Number") < o.getIntValue("node");
            (done ? handled : unhandled).add(step);
        }
        JSONObject r = obj("status", 1, "code", "1", "message", "成功", "HandlerNodeList", handled);
        if (!unhandled.isEmpty()) {
            r.put("UnHandlerNodeList", unhandled);
        }
        return r;
    }

    /**
     * Only the request's receiveId decides it. Rejecting ends the flow. Passing ends it on a final
     * step (isFinalNode 1, or, when the caller does not say, a step with FlowCondition 1/2);
     * otherwise the request moves to the next step, waiting for the receiver named in receiveId.
     */
    private Object approve(StubServer.Request req, JSONObject user) {
        JSONObject o = store.find("overtimes", "id", req.str("id"));
        if (o == null) {
            return obj("status", 0, "code", "0", "message", "申请不存在");
        }
        if (o.getIntValue("result") != 0) {
            return obj("status", 0, "code", "0", "message", "流程已结束");
        }
        if (o.getIntValue("receiveId") != user.getIntValue("userId")) {
            return obj("status", 0, "code", "0", "message", "无权审批此申请");
        }
        int result = req.num("result", 0);
        if (result != 1 && result != 2) {
            return obj("status", 0, "code", "0", "message", "审批结果无效");
        }
        JSONObject step = null;
        for (JSONObject s : steps(o)) {
            if (s.getIntValue("Number") == o.getIntValue("node")) {
                step = s;
            }
        }
        String isFinalNode = req.str("isFinalNode");
        boolean last = isFinalNode == null
                ? step == null || step.getIntValue("FlowCondition") <= 2
                : "1".equals(isFinalNode.trim());
        int next = req.num("receiveId", 0);
        if (result == 1 && !last && next <= 0) {
            return obj("status", 0, "code", "0", "message", "请选择下一审批人");
        }
        store.table("overtimeApprovals").add(obj("overtimeId", o.get("id"), "node", o.get("node"),
                "userId", user.get("userId"), "result", result, "detail", req.str("detail"), "time", StubServer.now()));
        if (result == 2 || last) {
            o.put("result", result);
            o.put("actualTime", result == 1 ? o.get("duration") : 0);
        } else {
            o.put("node", o.getIntValue("node") + 1);
            o.put("receiveId", next);
        }
        return obj("status", 1, "code", "1", "message", "提交成功");
    }
}
