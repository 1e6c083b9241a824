// Stand-in for the app's backend: emergency events (reported under a plan, approved node by node,
// with messages), emergency tasks (with work inputs, handed on node by node) and streets.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.obj;

/**
 * Events ("emergencyEvents") and tasks ("emergencyTasks") share one flow form: NodeNo is the node
 * now to be handled (1-based, from EVENT_NODES / TASK_NODES), HandlerIds the user ids who may
 * handle it, and each hand-on appends a row to "emergencyHistory". Past the last node an event gets
 * NowStatus 2 and a task Status 3. Ids the app sends as next handlers are employee ids (staff),
 * which are kept as user ids.
 */
class EmergencyApi implements StubServer.Handler {

    private static final String[] PATHS = {
            "appapi/app/GetEmergencyTaskList", "appapi/app/AddEmergencyTask", "appapi/app/GetEmergencyTaskInputList",
            "appapi/app/AddEmergencyTaskInput", "appapi/app/DeleteEmergencyTaskInput", "appapi/app/GetEmergencyTaskHistory",
            "appapi/app/GetEmergencyTaskFlowNode", "appapi/app/EmergencyTaskApprove", "appapi/app/GetEmergencyEventList",
            "appapi/app/GetEmergencyThemeName", "appapi/app/GetEmergencyPlanList", "appapi/app/AddEmergencyEvent",
            "appapi/app/GetEmergencyEventFlowNode", "appapi/app/GetEmergencyEventHistory", "appapi/app/EmergencyEventApprove",
            "appapi/app/AddEmergencyMessage", "appapi/app/GetEmergencyEventMessageList", "appapi/app/GetUserRoles",
            "appapi/App/GetStreets"};

    private static final String[] EVENT_NODES = {"事件审批", "事件处置"};
    private static final String[] TASK_NODES = {"任务执行", "任务复核"};
    private static final String[] TYPES = {"", "重大保障", "天气或不可抗力", "区域重大事故", "其他突发事件"};
    private static final int PAGE_SIZE = 10;
    private static final Pattern NUMBER = Pattern.compile("\\d+");

    private final StubServer server;
    private final Store store;

    EmergencyApi(StubServer server) {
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
            return obj("status", 0, "code", "0", "Code", 401, "message", "登录已失效");
        }
        String p = req.path.substring(req.path.lastIndexOf('/') + 1);
        if (p.equals("getemergencytasklist")) return taskList(req, user);
        if (p.equals("addemergencytask")) return addTask(req, user);
        if (p.equals("getemergencytaskinputlist")) return inputs(req);
        if (p.equals("addemergencytaskinput")) return addInput(req);
        if (p.equals("deleteemergencytaskinput")) return deleteInput(req);
        if (p.equals("getemergencytaskhistory")) return ok("list", history("task", req.num("id", 0)));
        if (p.equals("getemergencytaskflownode")) return nodes(find("emergencyTasks", req), TASK_NODES);
        if (p.equals("emergencytaskapprove")) return approve("task", find("emergencyTasks", req), TASK_NODES, req, user);
        if (p.equals("getemergencyeventlist")) return eventList(req, user);
        if (p.equals("getemergencythemename")) return themeName(req);
        if (p.equals("getemergencyplanlist")) return plans(req);
        if (p.equals("addemergencyevent")) return addEvent(req, user);
        if (p.equals("getemergencyeventflownode")) return nodes(find("emergencyEvents", req), EVENT_NODES);
        if (p.equals("getemergencyeventhistory")) return ok("list", history("event", req.num("id", 0)));
        if (p.equals("emergencyeventapprove")) return approve("event", find("emergencyEvents", req), EVENT_NODES, req, user);
        if (p.equals("addemergencymessage")) return addMessage(req, user);
        if (p.equals("getemergencyeventmessagelist")) return messages(req);
        if (p.equals("getuserroles")) return ok("roleList", roles(user));
        if (p.equals("getstreets")) return ok("list", store.table("streets"));
        throw new IllegalStateException("no handler for " + p);
    }

    private static JSONObject ok(Object... kv) {
        JSONObject r = obj("status", 1, "code", "1", "Code", 200, "message", "成功");
        r.putAll(obj(kv));
        return r;
    }

    private static JSONObject fail(String message) {
        return obj("status", 0, "code", "0", "Code", 500, "message", message);
    }

    private JSONObject find(String table, StubServer.Request req) {
        return store.find(table, "Id", req.num("id", 0));
    }

    /** "2024/6/3", "2024-06-03" or "2024年06月" as "yyyy/MM/dd 00:00:00" (day 1 when none). */
    private static String date(String text) {
        List<Integer> n = numbers(text);
        if (n.size() < 2) {
            return null;
        }
        return String.format("%04d/%02d/%02d 00:00:00", n.get(0), n.get(1), n.size() > 2 ? n.get(2) : 1);
    }

    private static List<Integer> numbers(String text) {
        List<Integer> out = new ArrayList<Integer>();
        Matcher m = NUMBER.matcher(text == null ? "" : text);
        while (m.find()) {
            out.add(Integer.valueOf(m.group()));
        }
        return out;
    }

    /** A staff member's employee id as a user id; an id that is no employee id is taken as a user id. */
    private int userOf(String id) {
        JSONObject staff = store.find("staff", "employeeId", id);
        return staff != null ? staff.getIntValue("userId") : Integer.parseInt(id.trim());
    }

    private String names(JSONArray userIds) {
        StringBuilder sb = new StringBuilder();
        for (Object id : userIds) {
            JSONObject staff = store.find("staff", "userId", id);
            sb.append(sb.length() > 0 ? "," : "").append(staff == null ? id : staff.getString("staffName"));
        }
        return sb.toString();
    }

    private List<Object> roles(JSONObject user) {
        List<Object> out = new ArrayList<Object>();
        JSONArray ids = user.getJSONArray("roleIds");
        for (int i = 0; ids != null && i < ids.size(); i++) {
            out.add(obj("roleId", ids.get(i)));
        }
        return out;
    }

    // ---- flow shared by events and tasks ----

    private void record(String kind, JSONObject row, String node, JSONObject user, String remark, List<String> pictureIds, int operationType) {
        JSONArray pictures = new JSONArray();
        for (String id : pictureIds) {
            if (!"0".equals(id)) {
                pictures.add(server.fileUrl(Integer.parseInt(id)));
            }
        }
        List<JSONObject> history = store.table("emergencyHistory");
        String arrive = StubServer.now();
        for (JSONObject h : history) {
            if (h.getString("kind").equals(kind) && h.getIntValue("targetId") == row.getIntValue("Id")) {
                arrive = h.getString("OperationTime");
            }
        }
        history.add(obj("kind", kind, "targetId", row.get("Id"), "FlowName", kind.equals("event") ? "突发事件审批" : "应急任务",
                "FlowNodeName", node, "Operator", user.get("userName"), "Remark", remark, "Pictures", pictures.toJSONString(),
                "OperationType", operationType, "ArriveTime", arrive, "arriveTime", arrive, "OperationTime", StubServer.now(),
                "result", operationType == 0 ? "提交" : "通过"));
    }

    private List<JSONObject> history(String kind, int id) {
        List<JSONObject> out = new ArrayList<JSONObject>();
        for (JSONObject h : store.table("emergencyHistory")) {
            if (h.getString("kind").equals(kind) && h.getIntValue("targetId") == id) {
                out.add(h);
            }
        }
        return out;
    }

    /** Handled nodes (the report itself first) and the nodes still to handle, all decided by named users (FlowCondition 3). */
    private Object nodes(JSONObject row, String[] names) {
        if (row == null) {
            return fail("没有该记录");
        }
        JSONArray handled = new JSONArray();
        JSONArray open = new JSONArray();
        handled.add(obj("Number", 0, "Name", "上报", "FlowCondition", 3));
        for (int i = 0; i < names.length; i++) {
            (i + 1 < row.getIntValue("NodeNo") ? handled : open).add(obj("Number", i + 1, "Name", names[i], "FlowCondition", 3));
        }
        return ok("HandlerNodeList", handled, "UnHandlerNodeList", open);
    }

    /** The current node is handled by one of its handlers; the flow moves to the next node and its handlers, or ends. */
    private Object approve(String kind, JSONObject row, String[] names, StubServer.Request req, JSONObject user) {
        if (row == null) {
            return fail("没有该记录");
        }
        int node = row.getIntValue("NodeNo");
        if (node > names.length || !row.getJSONArray("HandlerIds").contains(user.getIntValue("userId"))) {
            return fail("无权处理");
        }
        String remark = req.str("remark");
        if (remark == null || remark.trim().length() == 0) {
            return fail("请填写处理意见");
        }
        record(kind, row, names[node - 1], user, remark, req.list("pictureIds"), 1);
        JSONArray next = new JSONArray();
        if (node < names.length) {
            for (String id : req.list("nextHandlerIds")) {
                next.add(userOf(id));
            }
            if (next.isEmpty()) {
                return fail("请选择下一步处理人");
            }
        }
        row.put("NodeNo", node + 1);
        row.put("HandlerIds", next);
        row.put("FlowNodeName", node < names.length ? names[node] : "已完成");
        row.put(kind.equals("event") ? "NowStatus" : "Status", node < names.length ? (kind.equals("event") ? 1 : 2) : (kind.equals("event") ? 2 : 3));
        row.put("Persons", names(next));
        return ok();
    }

    // ---- events ----

    private Object plans(StubServer.Request req) {
        JSONArray list = new JSONArray();
        for (JSONObject plan : store.table("emergencyPlans")) {
            if (plan.getIntValue("type") == req.num("type", 0)) {
                list.add(obj("Id", plan.get("id"), "Name", plan.get("name"), "Number", plan.get("number"),
                        "Content", plan.get("content"), "FlowTemplateId", plan.get("flowTemplateId")));
            }
        }
        return ok("planModelList", list);
    }

    /** A name for a new event under the plan: this month, the event type and the plan. */
    private Object themeName(StubServer.Request req) {
        JSONObject plan = store.find("emergencyPlans", "id", req.num("planId", 0));
        if (plan == null) {
            return fail("没有该预案");
        }
        String month = StubServer.now().substring(0, 7).replace("-", "年") + "月";
        return ok("Name", month + TYPES[plan.getIntValue("type")] + "-" + plan.getString("name"));
    }

    private Object addEvent(StubServer.Request req, JSONObject user) {
        JSONObject plan = store.find("emergencyPlans", "id", req.num("planId", 0));
        String name = req.str("eventName");
        String start = date(req.str("startDate"));
        String end = date(req.str("endDate"));
        if (plan == null || name == null || name.trim().length() == 0 || start == null || end == null) {
            return fail("信息不完整");
        }
        JSONArray handlers = new JSONArray();
        handlers.add(plan.getIntValue("handlerId"));
        JSONArray pictures = new JSONArray();
        for (String id : req.list("pictureIds")) {
            pictures.add("files/" + id);
        }
        int id = store.nextId("emergencyEvents", "Id");
        JSONObject event = obj("Id", id, "EventType", plan.get("type"), "EventName", name.trim(), "StartDate", start, "EndDate", end,
                "PlanId", plan.get("id"), "PlanName", plan.get("name"), "Remark", req.str("remark"), "NowStatus", 1,
                "MessageCount", 0, "Modified", StubServer.now(), "NodeNo", 1, "FlowNodeName", EVENT_NODES[0], "RollbackFlag", 0,
                "Discardable", false, "FlowCondition", 3, "Pictures", pictures, "HandlerIds", handlers, "Persons", names(handlers),
                "companyId", user.get("companyId"), "evaluation", 0);
        store.table("emergencyEvents").add(event);
        record("event", event, "上报", user, req.str("remark"), new ArrayList<String>(), 0);
        return ok("message", "上报成功", "id", id);
    }

    /** type 2: the events starting in the month of "date", with counts; otherwise all of the company's events. */
    private Object eventList(StubServer.Request req, JSONObject user) {
        String month = req.num("type", 0) == 2 ? date(req.str("date")) : null;
        JSONArray list = new JSONArray();
        int approved = 0, better = 0, bad = 0;
        for (JSONObject e : store.table("emergencyEvents")) {
            if (e.getIntValue("companyId") != user.getIntValue("companyId")
                    || (month != null && !e.getString("StartDate").startsWith(month.substring(0, 7)))) {
                continue;
            }
            list.add(0, e);
            approved += e.getIntValue("NowStatus") == 2 ? 1 : 0;
            better += e.getIntValue("evaluation") == 1 ? 1 : 0;
            bad += e.getIntValue("evaluation") == 2 ? 1 : 0;
        }
        return ok("RowNumber", list.size(), "ApprovedNumber", approved, "betterCount", better, "badCount", bad, "eventModelList", list);
    }

    private Object addMessage(StubServer.Request req, JSONObject user) {
        JSONObject event = store.find("emergencyEvents", "Id", req.num("emergencyId", 0));
        String detail = req.str("detail");
        if (event == null || detail == null || detail.trim().length() == 0) {
            return fail("留言失败");
        }
        store.table("emergencyMessages").add(obj("Id", store.nextId("emergencyMessages", "Id"), "emergencyId", event.get("Id"),
                "Name", user.get("userName"), "CompanyName", user.get("companyName"), "Created", StubServer.now(), "Detail", detail.trim()));
        event.put("MessageCount", event.getIntValue("MessageCount") + 1);
        return ok();
    }

    private Object messages(StubServer.Request req) {
        JSONArray list = new JSONArray();
        for (JSONObject m : store.table("emergencyMessages")) {
            if (m.getIntValue("emergencyId") == req.num("emergencyId", 0)) {
                list.add(m);
            }
        }
        return ok("eventMessageList", list);
    }

    // ---- tasks ----

    private boolean involved(JSONObject task, JSONObject user) {
        int uid = user.getIntValue("userId");
        if (task.getIntValue("creatorId") == uid || task.getJSONArray("HandlerIds").contains(uid)) {
            return true;
        }
        for (JSONObject h : history("task", task.getIntValue("Id"))) {
            if (user.getString("userName").equals(h.getString("Operator"))) {
                return true;
            }
        }
        return false;
    }

    /** One task (taskId), an event's tasks (eventId), or the user's open (type 0) / done (type 1) tasks; newest first, by pages. */
    private Object taskList(StubServer.Request req, JSONObject user) {
        int taskId = req.num("taskId", 0);
        int eventId = req.num("eventId", 0);
        boolean done = req.num("type", 0) == 1;
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject t : store.table("emergencyTasks")) {
            boolean show = taskId != 0 ? t.getIntValue("Id") == taskId
                    : eventId != 0 ? t.getIntValue("EventId") == eventId
                    : (t.getIntValue("Status") == 3) == done && involved(t, user);
            if (show) {
                rows.add(0, t);
            }
        }
        int page = Math.max(req.num("page", 1), 1);
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < rows.size() && i < page * PAGE_SIZE; i++) {
            list.add(rows.get(i));
        }
        return ok("emergencyTaskModelList", list);
    }

    private Object addTask(StubServer.Request req, JSONObject user) {
        JSONObject event = store.find("emergencyEvents", "Id", req.num("emergencyEventId", 0));
        String name = req.str("name");
        String start = date(req.str("startDate"));
        String end = date(req.str("endDate"));
        String handler = req.str("handlerId");
        if (event == null || name == null || name.trim().length() == 0 || start == null || end == null || handler == null) {
            return fail("信息不完整");
        }
        JSONObject street = store.find("streets", "id", req.num("regionLocaleId", 0));
        JSONObject dept = store.find("groups", "groupId", req.num("departmentId", 0));
        JSONArray handlers = new JSONArray();
        handlers.add(userOf(handler));
        JSONObject task = obj("Id", store.nextId("emergencyTasks", "Id"), "TaskName", name.trim(), "Created", StubServer.now(),
                "EventId", event.get("Id"), "EventName", event.get("EventName"), "EventType", event.get("EventType"),
                "StartDate", start, "EndDate", end, "RegionLocaleId", req.num("regionLocaleId", 0),
                "RegionLocaleName", street == null ? null : street.get("name"), "DepartmentId", req.num("departmentId", 0),
                "DepartmentName", dept == null ? null : dept.get("groupName"), "Remark", req.str("remark"),
                "PlanPeopleCount", req.num("planPeopleCount", 0), "PlanVehicleCount", req.num("planVehicleCount", 0),
                "planFinancial", req.num("planFinancial", 0), "Status", 2, "NodeNo", 1, "FlowNodeName", TASK_NODES[0],
                "RollbackFlag", 0, "Discardable", false, "FlowCondition", 3, "HandlerIds", handlers,
                "creatorId", user.get("userId"));
        store.table("emergencyTasks").add(task);
        record("task", task, "创建任务", user, req.str("remark"), new ArrayList<String>(), 0);
        return ok("message", "创建成功", "id", task.get("Id"));
    }

    private Object inputs(StubServer.Request req) {
        JSONArray list = new JSONArray();
        for (JSONObject in : store.table("emergencyInputs")) {
            if (in.getIntValue("taskId") == req.num("emergencyTaskId", 0)) {
                list.add(in);
            }
        }
        return ok("taskInputModelList", list);
    }

    /** inputId 0 adds a work input to the task, another id replaces that input. */
    private Object addInput(StubServer.Request req) {
        JSONObject task = store.find("emergencyTasks", "Id", req.num("emergencyTaskId", 0));
        String date = date(req.str("date"));
        if (task == null || date == null || req.list("employeeIds").isEmpty()) {
            return fail("信息不完整");
        }
        JSONArray people = new JSONArray();
        for (String id : req.list("employeeIds")) {
            JSONObject staff = store.find("staff", "employeeId", id);
            people.add(obj("EmployeeId", Integer.valueOf(id), "EmployeeName", staff == null ? null : staff.get("staffName")));
        }
        JSONArray cars = new JSONArray();
        for (String id : req.list("vehicleIds")) {
            JSONObject car = store.find("vehicles", "carId", id);
            cars.add(obj("VehicleId", Integer.valueOf(id), "VehicleName", car == null ? null : car.get("carNumber")));
        }
        String money = req.str("planFinancial");
        JSONObject input = obj("Id", req.num("inputId", 0), "taskId", task.get("Id"), "Date", date.substring(0, 10),
                "WorkTime", req.str("workTime"), "planFinancial", money == null || money.length() == 0 ? 0 : Double.parseDouble(money),
                "EmployeeModelList", people, "VehicleModelList", cars, "total", req.str("total"), "weight", req.str("weight"));
        JSONObject old = store.find("emergencyInputs", "Id", input.getIntValue("Id"));
        if (old != null && input.getIntValue("Id") != 0) {
            old.putAll(input);
        } else {
            input.put("Id", store.nextId("emergencyInputs", "Id"));
            store.table("emergencyInputs").add(input);
        }
        return ok("message", "提交成功");
    }

    private Object deleteInput(StubServer.Request req) {
        JSONObject input = store.find("emergencyInputs", "Id", req.num("inputId", 0));
        if (input == null) {
            return fail("没有该投入");
        }
        store.table("emergencyInputs").remove(input);
        return ok("message", "删除成功");
    }
}
