/*
 * Plain stand-in of the device cloud's task API (newer root, /electric-user-api/), for tests and
 * the start command; keeps state in memory (Store.tasks). Serves the timed tasks of a device
 * (timing/...) and of several devices (timingTask/...), the leakage self-checks (leak/...), the
 * alarm-enable settings of a line and of a shell breaker with the remote lock, the batch
 * enable-setting templates and their sending to devices, the scene tree and the devices bound
 * under a scene, a line's (or shell breaker's) history chart, and a device's switching records.
 * Readings of the charts are the plain values stored on the device and its lines, as no box
 * reports any; a task list shows the tasks stored, whether or not their time has come.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.backend.Router.ApiError;
import standin.backend.Router.Req;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.backend.Router.obj;

public class TasksApi {

    /** Shell breaker settings of a batch template, by serial number: alarm (trip) and early warning. */
    static final String[] SHELL_ALARM_MODELS = {"T_V_E", "L_V_E", "P_L", "T_C_E", "T_LC_E", "O_T_P", "T_I_E"};
    static final String[] SHELL_PRE_MODELS = {"Pre_T_C_E", "Pre_T_V_E", "Pre_L_V_E"};

    public static void register(Router r) {
        r.add("GET", "app/v1/timing/page/query", TasksApi::timingPage);
        r.add("POST", "app/v1/timing/add", TasksApi::addTiming);
        r.add("PUT", "app/v1/timing/update", TasksApi::updateTiming);
        r.add("DELETE", "app/v1/timing/delete/{id}", TasksApi::deleteTiming);
        r.add("GET", "timingTask/app/page/query", TasksApi::batchPage);
        r.add("POST", "timingTask/app/add", TasksApi::addBatch);
        r.add("POST", "timingTask/app/update", TasksApi::updateBatch);
        r.add("POST", "timingTask/app/info", TasksApi::batchInfo);
        r.add("POST", "timingTask/app/updateIsPause", TasksApi::pauseBatch);
        r.add("POST", "timingTask/app/updateIsPauseOld", TasksApi::pauseBatch);
        r.add("POST", "timingTask/delete", TasksApi::deleteBatch);
        r.add("POST", "timingTask/deleteByOld", TasksApi::deleteBatch);
        r.add("GET", "app/v1/leak/page/query", TasksApi::leakPage);
        r.add("POST", "app/v1/leak/add", TasksApi::addLeak);
        r.add("PUT", "app/v1/leak/update", TasksApi::updateLeak);
        r.add("DELETE", "app/v1/leak/deleteByIds", TasksApi::deleteLeaks);
        r.add("GET", "app/v1/eqp/path/enable/info", TasksApi::lineSettings);
        r.add("POST", "app/v1/eqp/path/alarm/set", TasksApi::setLineSettings);
        r.add("POST", "app/v1/eqp/path/lockControlSetting", TasksApi::lockControl);
        r.add("GET", "app/v1/eqp/shell/enable/info", TasksApi::shellSettings);
        r.add("POST", "app/v1/eqp/shell/enable/set", TasksApi::setShell);
        r.add("POST", "app/v1/eqp/shell/enable/set/pre", TasksApi::setShellPre);
        r.add("POST", "enable-settings-template/list", TasksApi::templatePage);
        r.add("POST", "enable-settings-template/add", TasksApi::addTemplate);
        r.add("POST", "enable-settings-template/update", TasksApi::updateTemplate);
        r.add("POST", "enable-settings-template/delete", TasksApi::deleteTemplate);
        r.add("POST", "enable-settings-template/get", TasksApi::templateInfo);
        r.add("POST", "enable-settings-template/setting", TasksApi::sendTemplate);
        r.add("GET", "enable-settings-template/history", TasksApi::templateHistory);
        r.add("GET", "scene/tree", TasksApi::sceneTree);
        r.add("GET", "eqp/list/with-path/bind/{id}", TasksApi::sceneDevices);
        r.add("POST", "app/v1/eqp/path/history/data", TasksApi::historyChart);
        r.add("GET", "app/v1/eqp/path/switch/page/query", TasksApi::switchRecords);
        r.add("GET", "app/v1/eqp/path/timing/page/query", TasksApi::timingRecords);
    }

    // ---------------------------------------------------------------- shared

    static TaskState tasks(Req req) {
        return req.store().tasks;
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The user's device of that number; fails when the user has no such device. */
    static Store.Device device(Req req, Store.Account a, String eqpNumber) throws ApiError {
        Store.Device d = eqpNumber == null ? null : req.store().devices.get(eqpNumber);
        if (d == null || d.createUser != a.id) throw new ApiError(500, "设备不存在");
        return d;
    }

    static Store.Line line(Store.Device d, String pathAddr) {
        for (Store.Line l : d.lines) {
            if (l.pathAddr != null && l.pathAddr.equals(pathAddr)) return l;
        }
        return null;
    }

    /** Line addresses of a comma list such as "3," or "1,2". */
    static List<String> addrs(String list) {
        List<String> out = new ArrayList<>();
        if (list == null) return out;
        for (String s : list.split(",")) {
            if (!s.trim().isEmpty()) out.add(s.trim());
        }
        return out;
    }

    /** The names of the device's lines at these addresses, comma separated. */
    static String pathNames(Store.Device d, List<String> addrs) {
        List<String> names = new ArrayList<>();
        for (String addr : addrs) {
            Store.Line l = d == null ? null : line(d, addr);
            names.add(l == null ? addr : l.pathName);
        }
        return String.join(",", names);
    }

    static int id(String s) throws ApiError {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            throw new ApiError(500, "id 有误");
        }
    }

    static String operator(Store.Account a) {
        return empty(a.nickName) ? a.phone : a.nickName;
    }

    /** Checks the fields a timed task needs, as the screens do before saving. */
    static void checkTime(String time, String loopType, String day, String operation) throws ApiError {
        if (empty(time)) throw new ApiError(500, "未选择时间");
        if (!"0".equals(loopType) && !"1".equals(loopType) && !"2".equals(loopType)) throw new ApiError(500, "请选择类型");
        if (!"1".equals(loopType) && empty(day)) throw new ApiError(500, "未选择日期");
        if (!"open".equals(operation) && !"close".equals(operation)) throw new ApiError(500, "未选择执行命令");
    }

    // ---------------------------------------------------------------- timed tasks of a device

    /** Query eqpNumber, pathAddr (both optional), pageNum, pageSize; a batch task shows with its taskId. */
    static Object timingPage(Req req) throws ApiError {
        Store.Account a = req.user();
        String eqpNumber = req.q("eqpNumber");
        String pathAddr = req.q("pathAddr");
        TaskState t = tasks(req);
        List<Object[]> rows = new ArrayList<>(); // createTime, row
        for (TaskState.Timing x : t.timings) {
            if (x.createUser != a.id) continue;
            if (!empty(eqpNumber) && !eqpNumber.equals(x.eqpNumber)) continue;
            if (!empty(pathAddr) && !x.pathAddrs.isEmpty() && !x.pathAddrs.contains(pathAddr)) continue;
            Store.Device d = req.store().devices.get(x.eqpNumber);
            rows.add(new Object[]{x.id, obj("id", x.id, "taskId", null, "timingTaskName", null,
                    "eqpNumber", x.eqpNumber, "eqpName", d == null ? null : d.eqpName,
                    "pathName", pathNames(d, x.pathAddrs), "time", x.time, "day", x.day, "loopType", x.loopType,
                    "operation", x.operation, "isPause", x.isPause, "isNew", "0", "createUser", x.createUser)});
        }
        for (TaskState.BatchTiming b : t.batchTimings) {
            for (Map<String, String> e : b.devices) {
                Store.Device d = req.store().devices.get(e.get("eqpNumber"));
                if (d == null || d.createUser != a.id) continue;
                if (!empty(eqpNumber) && !eqpNumber.equals(d.eqpNumber)) continue;
                List<String> lines = addrs(e.get("pathAddr"));
                if (!empty(pathAddr) && !lines.isEmpty() && !lines.contains(pathAddr)) continue;
                rows.add(new Object[]{b.id, obj("id", b.id, "taskId", String.valueOf(b.id),
                        "timingTaskName", b.timingTaskName, "eqpNumber", d.eqpNumber, "eqpName", d.eqpName,
                        "pathName", pathNames(d, lines), "sceneName", b.sceneName, "time", b.time, "day", b.day,
                        "loopType", b.loopType, "operation", b.operation, "isPause", b.isPause, "isNew", "0",
                        "createUser", b.createUser)});
            }
        }
        rows.sort((x, y) -> Integer.compare((Integer) y[0], (Integer) x[0])); // newest first
        List<Object> out = new ArrayList<>();
        for (Object[] row : rows) out.add(row[1]);
        return Router.page(out, req.qInt("pageNum", 1), req.qInt("pageSize", 20));
    }

    static Object addTiming(Req req) throws ApiError {
        Store.Account a = req.user();
        Store.Device d = device(req, a, req.str("eqpNumber"));
        List<String> lines = addrs(req.str("pathAddr"));
        if ("1".equals(d.majorType) && lines.isEmpty()) throw new ApiError(500, "未选择线路");
        for (String addr : lines) {
            if (line(d, addr) == null) throw new ApiError(500, "线路不存在");
        }
        checkTime(req.str("time"), req.str("loopType"), req.str("day"), req.str("operation"));
        TaskState.Timing x = new TaskState.Timing();
        x.id = req.store().newId();
        x.createUser = a.id;
        x.eqpNumber = d.eqpNumber;
        x.eqpType = req.str("eqpType");
        x.majorType = d.majorType;
        x.pathAddrs = lines;
        x.loopType = req.str("loopType");
        x.day = "1".equals(x.loopType) ? "" : req.str("day");
        x.time = req.str("time");
        x.operation = req.str("operation");
        x.createTime = Store.now();
        tasks(req).timings.add(x);
        return x.id;
    }

    static TaskState.Timing timing(Req req, Store.Account a, String id) throws ApiError {
        int n = id(id);
        for (TaskState.Timing x : tasks(req).timings) {
            if (x.id == n && x.createUser == a.id) return x;
        }
        throw new ApiError(500, "定时任务不存在");
    }

    /** Body {id, isPause}; answers no data (the app reads this answer as an Integer). */
    static Object updateTiming(Req req) throws ApiError {
        Store.Account a = req.user();
        TaskState.Timing x = timing(req, a, req.str("id"));
        String isPause = req.str("isPause");
        if (isPause != null) x.isPause = isPause;
        return null;
    }

    static Object deleteTiming(Req req) throws ApiError {
        Store.Account a = req.user();
        tasks(req).timings.remove(timing(req, a, req.var("id")));
        return null;
    }

    // ---------------------------------------------------------------- batch timed tasks

    /** The user's devices among the task's devices. */
    static List<String> ownDevices(Req req, Store.Account a, TaskState.BatchTiming b) {
        List<String> out = new ArrayList<>();
        for (Map<String, String> e : b.devices) {
            Store.Device d = req.store().devices.get(e.get("eqpNumber"));
            if (d != null && d.createUser == a.id) out.add(d.eqpNumber);
        }
        return out;
    }

    /** The user's batch tasks, and those of others that include the user's devices (read only). */
    static Object batchPage(Req req) throws ApiError {
        Store.Account a = req.user();
        List<Object> rows = new ArrayList<>();
        List<TaskState.BatchTiming> all = tasks(req).batchTimings;
        for (int i = all.size() - 1; i >= 0; i--) {
            TaskState.BatchTiming b = all.get(i);
            List<String> own = ownDevices(req, a, b);
            if (b.createUser != a.id && own.isEmpty()) continue;
            rows.add(obj("id", b.id, "timingTaskName", b.timingTaskName, "sceneName", b.sceneName,
                    "eqpNumberCount", b.devices.size(), "time", b.time, "day", b.day, "loopType", b.loopType,
                    "operation", b.operation, "isPause", b.isPause, "isNew", "0", "createUser", b.createUser,
                    "shareEqpNumberList", b.createUser == a.id ? new ArrayList<String>() : own));
        }
        return Router.page(rows, req.qInt("pageNum", 1), req.qInt("pageSize", 20));
    }

    static TaskState.BatchTiming batch(Req req, Store.Account a, boolean toChange) throws ApiError {
        int n = id(String.valueOf(req.str("id")));
        for (TaskState.BatchTiming b : tasks(req).batchTimings) {
            if (b.id != n) continue;
            if (b.createUser == a.id || (!toChange && !ownDevices(req, a, b).isEmpty())) return b;
            if (toChange) throw new ApiError(500, "分享的设备，不能操作");
        }
        throw new ApiError(500, "定时任务不存在");
    }

    /** Fills the task from the body: name, scene, type, time, repeat, command and devices. */
    static void fillBatch(Req req, Store.Account a, TaskState.BatchTiming b) throws ApiError {
        String name = req.str("timingTaskName");
        if (empty(name) || name.trim().length() < 2 || name.trim().length() > 64) throw new ApiError(500, "名称长度为2-64位字符");
        if (empty(req.str("sceneId"))) throw new ApiError(500, "请选择场景");
        checkTime(req.str("time"), req.str("loopType"), req.str("day"), req.str("operation"));
        JsonElement list = req.jsonObject().get("eqpNumberList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) throw new ApiError(500, "请选择关联设备");
        List<Map<String, String>> devices = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            Store.Device d = device(req, a, text(o, "eqpNumber"));
            Map<String, String> m = new LinkedHashMap<>();
            m.put("eqpNumber", d.eqpNumber);
            m.put("eqpType", text(o, "eqpType"));
            m.put("majorType", d.majorType);
            m.put("pathAddr", text(o, "pathAddr"));
            m.put("eqpName", d.eqpName);
            devices.add(m);
        }
        b.timingTaskName = name.trim();
        b.sceneId = req.str("sceneId");
        b.sceneName = req.str("sceneName");
        b.majorType = req.str("majorType");
        b.loopType = req.str("loopType");
        b.day = "1".equals(b.loopType) ? "" : req.str("day");
        b.time = req.str("time");
        b.operation = req.str("operation");
        b.devices = devices;
    }

    static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static Object addBatch(Req req) throws ApiError {
        Store.Account a = req.user();
        TaskState.BatchTiming b = new TaskState.BatchTiming();
        fillBatch(req, a, b);
        b.id = req.store().newId();
        b.createUser = a.id;
        b.createTime = Store.now();
        tasks(req).batchTimings.add(b);
        return b.id;
    }

    /** Answers no data: the app reads these answers as an Integer. */
    static Object updateBatch(Req req) throws ApiError {
        Store.Account a = req.user();
        TaskState.BatchTiming b = batch(req, a, true);
        fillBatch(req, a, b);
        if (req.str("isPause") != null && !req.str("isPause").isEmpty()) b.isPause = req.str("isPause");
        return null;
    }

    static Object batchInfo(Req req) throws ApiError {
        Store.Account a = req.user();
        TaskState.BatchTiming b = batch(req, a, false);
        List<Object> entities = new ArrayList<>();
        for (Map<String, String> e : b.devices) {
            entities.add(obj("eqpNumber", e.get("eqpNumber"), "eqpType", e.get("eqpType"), "majorType", e.get("majorType"),
                    "pathAddr", e.get("pathAddr"), "pathAddress", e.get("pathAddr"), "eqpName", e.get("eqpName")));
        }
        return obj("id", b.id, "sceneId", b.sceneId, "sceneName", b.sceneName, "majorType", b.majorType,
                "operation", b.operation, "loopType", b.loopType, "timingTaskName", b.timingTaskName, "day", b.day,
                "time", b.time, "isDel", "0", "isPause", b.isPause, "isNew", "0", "createTime", b.createTime,
                "eqpNumberCount", String.valueOf(b.devices.size()), "createUser", b.createUser,
                "timingEntityList", entities);
    }

    static Object pauseBatch(Req req) throws ApiError {
        Store.Account a = req.user();
        TaskState.BatchTiming b = batch(req, a, true);
        String isPause = req.str("isPause");
        if (!"0".equals(isPause) && !"1".equals(isPause)) throw new ApiError(500, "isPause 有误");
        b.isPause = isPause;
        return null;
    }

    static Object deleteBatch(Req req) throws ApiError {
        Store.Account a = req.user();
        tasks(req).batchTimings.remove(batch(req, a, true));
        return null;
    }

    // ---------------------------------------------------------------- leakage self-checks

    static Object leakPage(Req req) throws ApiError {
        Store.Account a = req.user();
        String eqpNumber = req.q("eqpNumber");
        String pathAddr = req.q("pathAddr");
        List<Object> rows = new ArrayList<>();
        List<TaskState.Leak> all = tasks(req).leaks;
        for (int i = all.size() - 1; i >= 0; i--) {
            TaskState.Leak x = all.get(i);
            if (x.createUser != a.id) continue;
            if (!empty(eqpNumber) && !eqpNumber.equals(x.eqpNumber)) continue;
            if (!empty(pathAddr) && !pathAddr.equals(x.pathAddr)) continue;
            Store.Device d = req.store().devices.get(x.eqpNumber);
            rows.add(obj("id", x.id, "eqpNumber", x.eqpNumber, "eqpName", d == null ? null : d.eqpName,
                    "pathAddr", x.pathAddr, "pathName", pathNames(d, addrs(x.pathAddr)), "leakTime", x.leakTime,
                    "leakDate", x.leakDate, "loopType", x.loopType, "isPause", x.isPause));
        }
        return Router.page(rows, req.qInt("pageNum", 1), req.qInt("pageSize", 20));
    }

    /** Answers no data: the app reads this answer as a ResponseModel. */
    static Object addLeak(Req req) throws ApiError {
        Store.Account a = req.user();
        Store.Device d = device(req, a, req.str("eqpNumber"));
        List<String> lines = addrs(req.str("pathAddr"));
        if (lines.isEmpty()) throw new ApiError(500, "未选择线路");
        if (empty(req.str("leakTime"))) throw new ApiError(500, "未选择时间");
        if (empty(req.str("leakDate"))) throw new ApiError(500, "未选择日期");
        for (String addr : lines) {
            if (line(d, addr) == null) throw new ApiError(500, "线路不存在");
            TaskState.Leak x = new TaskState.Leak();
            x.id = req.store().newId();
            x.createUser = a.id;
            x.eqpNumber = d.eqpNumber;
            x.pathAddr = addr;
            x.loopType = "1".equals(req.str("loopType")) ? "1" : "0";
            x.leakDate = req.str("leakDate");
            x.leakTime = req.str("leakTime");
            x.createTime = Store.now();
            tasks(req).leaks.add(x);
        }
        return null;
    }

    static TaskState.Leak leak(Req req, Store.Account a, int id) throws ApiError {
        for (TaskState.Leak x : tasks(req).leaks) {
            if (x.id == id && x.createUser == a.id) return x;
        }
        throw new ApiError(500, "漏保自检不存在");
    }

    static Object updateLeak(Req req) throws ApiError {
        Store.Account a = req.user();
        TaskState.Leak x = leak(req, a, id(req.str("id")));
        if (req.str("isPause") != null) x.isPause = req.str("isPause");
        return null;
    }

    static Object deleteLeaks(Req req) throws ApiError {
        Store.Account a = req.user();
        for (int id : req.idList()) tasks(req).leaks.remove(leak(req, a, id));
        return null;
    }

    // ---------------------------------------------------------------- enable settings

    /** Every alarm and early-warning setting of the line: {code: {key, value, enable}}. */
    static Object lineSettings(Req req) throws ApiError {
        Store.Account a = req.user();
        Store.Device d = device(req, a, req.q("eqpNumber"));
        if (line(d, req.q("pathAddr")) == null) throw new ApiError(500, "线路不存在");
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, TaskState.Setting> e : tasks(req).lineSettings(d.eqpNumber, req.q("pathAddr")).entrySet()) {
            out.put(e.getKey(), obj("key", e.getKey(), "value", e.getValue().value, "enable", e.getValue().enable));
        }
        return out;
    }

    /** Body {eqpNumber, pathAddr, type, <code>: {value, enable}, …}: the codes given are changed. */
    static Object setLineSettings(Req req) throws ApiError {
        Store.Account a = req.user();
        Store.Device d = device(req, a, req.str("eqpNumber"));
        String pathAddr = req.str("pathAddr");
        if (line(d, pathAddr) == null) throw new ApiError(500, "线路不存在");
        Map<String, TaskState.Setting> settings = tasks(req).lineSettings(d.eqpNumber, pathAddr);
        for (Map.Entry<String, JsonElement> e : req.jsonObject().entrySet()) {
            TaskState.Setting s = settings.get(e.getKey());
            if (s == null || !e.getValue().isJsonObject()) continue;
            String value = text(e.getValue().getAsJsonObject(), "value");
            String enable = text(e.getValue().getAsJsonObject(), "enable");
            if ("Y".equals(enable) && empty(value) && empty(s.value)) throw new ApiError(500, "请填写阈值");
            if (value != null) s.value = value;
            if ("Y".equals(enable) || "N".equals(enable)) s.enable = enable;
        }
        return 0;
    }

    /** Body {eqpNumber, pathAddr, switchMode}: "2" or "3" locks the line from the app, "0" or "1" frees it. */
    static Object lockControl(Req req) throws ApiError {
        Store.Account a = req.user();
        Store.Device d = device(req, a, req.str("eqpNumber"));
        Store.Line l = line(d, req.str("pathAddr"));
        if (l == null) throw new ApiError(500, "线路不存在");
        String mode = req.str("switchMode");
        if (!Arrays.asList("0", "1", "2", "3").contains(mode)) throw new ApiError(500, "switchMode 有误");
        l.switchMode = mode;
        return 0;
    }

    static Object shellSettings(Req req) throws ApiError {
        Store.Account a = req.user();
        Store.Device d = device(req, a, req.q("eqpNumber"));
        return obj("code", 200, "msg", "success", "success", true,
                "data", new LinkedHashMap<>(tasks(req).shellSettings(d.eqpNumber)));
    }

    /** Body {eqpNumber, model, status, value?}: sets the status of the model and its threshold if given. */
    static void setShellModel(Req req) throws ApiError {
        Store.Account a = req.user();
        Store.Device d = device(req, a, req.str("eqpNumber"));
        String model = req.str("model");
        String status = req.str("status");
        String[] field = null;
        for (String[] f : TaskState.SHELL_FIELDS) {
            if (f[0].equals(model)) field = f;
        }
        if (field == null) throw new ApiError(500, "model 有误");
        Map<String, String> m = tasks(req).shellSettings(d.eqpNumber);
        if (status != null) m.put(model, status);
        if (field[1] != null && !empty(req.str("value"))) m.put(field[1], req.str("value"));
    }

    static Object setShell(Req req) throws ApiError {
        setShellModel(req);
        return 0;
    }

    static Object setShellPre(Req req) throws ApiError {
        setShellModel(req);
        return "指令下发成功";
    }

    // ---------------------------------------------------------------- enable-setting templates

    static TaskState.Template template(Req req, Store.Account a) throws ApiError {
        int n = id(String.valueOf(req.str("id")));
        for (TaskState.Template x : tasks(req).templates) {
            if (x.id == n && x.createUser == a.id) return x;
        }
        throw new ApiError(500, "使能设置不存在");
    }

    /** Body {pageNum, pageSize}. */
    static Object templatePage(Req req) throws ApiError {
        Store.Account a = req.user();
        List<Object> rows = new ArrayList<>();
        List<TaskState.Template> all = tasks(req).templates;
        for (int i = all.size() - 1; i >= 0; i--) {
            TaskState.Template x = all.get(i);
            if (x.createUser != a.id) continue;
            rows.add(obj("id", x.id, "enableName", x.enableName, "type", x.type, "settingType", x.settingType,
                    "updateTime", x.updateTime));
        }
        int pageNum = req.str("pageNum") == null ? 1 : id(req.str("pageNum"));
        int pageSize = req.str("pageSize") == null ? 20 : id(req.str("pageSize"));
        return Router.page(rows, pageNum, pageSize);
    }

    static void fillTemplate(Req req, TaskState.Template x) throws ApiError {
        String name = req.str("enableName");
        if (empty(name) || name.trim().length() < 2 || name.trim().length() > 64) throw new ApiError(500, "名称长度为2-64位字符");
        String type = req.str("type");
        String settingType = req.str("settingType");
        if (!"1".equals(type) && !"2".equals(type)) throw new ApiError(500, "type 有误");
        if (!"1".equals(settingType) && !"2".equals(settingType)) throw new ApiError(500, "settingType 有误");
        JsonElement items = req.jsonObject().get("items");
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) throw new ApiError(500, "请至少选中一个使能设置项");
        x.enableName = name.trim();
        x.type = type;
        x.settingType = settingType;
        x.items = items.getAsJsonArray().deepCopy();
        x.updateTime = Store.now();
    }

    static Object addTemplate(Req req) throws ApiError {
        Store.Account a = req.user();
        TaskState.Template x = new TaskState.Template();
        fillTemplate(req, x);
        x.id = req.store().newId();
        x.createUser = a.id;
        tasks(req).templates.add(x);
        return "添加成功";
    }

    static Object updateTemplate(Req req) throws ApiError {
        Store.Account a = req.user();
        fillTemplate(req, template(req, a));
        return "修改成功";
    }

    static Object deleteTemplate(Req req) throws ApiError {
        Store.Account a = req.user();
        tasks(req).templates.remove(template(req, a));
        return "删除成功";
    }

    static Object templateInfo(Req req) throws ApiError {
        Store.Account a = req.user();
        TaskState.Template x = template(req, a);
        return obj("id", x.id, "enableName", x.enableName, "type", x.type, "settingType", x.settingType, "items", x.items);
    }

    /**
     * Body {sceneId, enableTemplateId, eqpInfos: [{eqpNumber, pathAddr, …}]}: sets the template's
     * items on each online device (on the lines given, else all of them) and records the sending.
     */
    static Object sendTemplate(Req req) throws ApiError {
        Store.Account a = req.user();
        TaskState t = tasks(req);
        TaskState.Template x = null;
        String templateId = req.str("enableTemplateId");
        for (TaskState.Template y : t.templates) {
            if (templateId != null && String.valueOf(y.id).equals(templateId) && y.createUser == a.id) x = y;
        }
        if (x == null) throw new ApiError(500, "使能设置不存在");
        JsonElement infos = req.jsonObject().get("eqpInfos");
        if (infos == null || !infos.isJsonArray() || infos.getAsJsonArray().size() == 0) throw new ApiError(500, "请选择关联设备");
        String sceneName = null;
        for (TaskState.Scene s : t.scenes) {
            if (String.valueOf(s.id).equals(req.str("sceneId"))) sceneName = s.name;
        }
        for (JsonElement e : infos.getAsJsonArray()) {
            Store.Device d = device(req, a, text(e.getAsJsonObject(), "eqpNumber"));
            if (!x.type.equals(d.majorType)) throw new ApiError(500, "设备类型与使能设置不符");
            List<String> lines = new ArrayList<>();
            if ("1".equals(d.majorType)) {
                lines = addrs(text(e.getAsJsonObject(), "pathAddr"));
                if (lines.isEmpty()) {
                    for (Store.Line l : d.lines) lines.add(l.pathAddr);
                }
            }
            boolean online = "1".equals(d.eqpStatus);
            if (online) apply(t, x, d, lines);
            TaskState.EnableRecord r = new TaskState.EnableRecord();
            r.id = req.store().newId();
            r.eqpNumber = d.eqpNumber;
            r.eqpName = d.eqpName;
            r.pathAddr = "1".equals(d.majorType) ? String.join(",", lines) : null;
            r.enableName = x.enableName;
            r.settingType = x.settingType;
            r.sceneName = sceneName;
            r.performAction = x.enableName;
            r.execution = online ? "0" : "2";
            r.operator = operator(a);
            r.executionDate = Store.now();
            t.enableRecords.add(r);
        }
        return "下发成功";
    }

    /** Sets the template's items on the device: by serial number, in the order of the app's lists. */
    static void apply(TaskState t, TaskState.Template x, Store.Device d, List<String> lines) {
        for (JsonElement e : x.items) {
            JsonObject item = e.getAsJsonObject();
            int serial;
            try {
                serial = Integer.parseInt(text(item, "serialNumber"));
            } catch (RuntimeException ex) {
                continue;
            }
            String enable = text(item, "itemEnable");
            String value = text(item, "itemValue");
            if ("1".equals(x.type)) {
                if (serial < 0 || serial >= TaskState.LINE_CODES.length) continue;
                String code = ("2".equals(x.settingType) ? "Pre_" : "") + TaskState.LINE_CODES[serial];
                for (String addr : lines) {
                    TaskState.Setting s = t.lineSettings(d.eqpNumber, addr).get(code);
                    if ("Y".equals(enable) || "N".equals(enable)) s.enable = enable;
                    if (!empty(value)) s.value = value;
                }
            } else {
                String[] models = "2".equals(x.settingType) ? SHELL_PRE_MODELS : SHELL_ALARM_MODELS;
                if (serial < 0 || serial >= models.length || !"1".equals(text(item, "checkStatus"))) continue;
                Map<String, String> m = t.shellSettings(d.eqpNumber);
                m.put(models[serial], enable);
                for (String[] f : TaskState.SHELL_FIELDS) {
                    if (f[0].equals(models[serial]) && f[1] != null && !empty(value)) m.put(f[1], value);
                }
            }
        }
    }

    /** Query pageNum, pageSize, eqpNumber: the templates sent to the device, newest first. */
    static Object templateHistory(Req req) throws ApiError {
        Store.Account a = req.user();
        Store.Device d = device(req, a, req.q("eqpNumber"));
        List<Object> rows = new ArrayList<>();
        List<TaskState.EnableRecord> all = tasks(req).enableRecords;
        for (int i = all.size() - 1; i >= 0; i--) {
            TaskState.EnableRecord r = all.get(i);
            if (!d.eqpNumber.equals(r.eqpNumber)) continue;
            rows.add(obj("id", r.id, "eqpNumber", r.eqpNumber, "eqpName", r.eqpName, "pathAddr", r.pathAddr,
                    "pathName", pathNames(d, addrs(r.pathAddr)), "enableName", r.enableName, "settingType", r.settingType,
                    "sceneName", r.sceneName, "performAction", r.performAction, "execution", r.execution,
                    "operator", r.operator, "executionDate", r.executionDate));
        }
        return Router.page(rows, req.qInt("pageNum", 1), req.qInt("pageSize", 20));
    }

    // ---------------------------------------------------------------- scenes

    /** Query id: the children of that node; empty or absent: the top nodes. */
    static Object sceneTree(Req req) throws ApiError {
        Store.Account a = req.user();
        String id = req.q("id");
        int parent = empty(id) ? 0 : id(id);
        List<Object> rows = new ArrayList<>();
        for (TaskState.Scene s : tasks(req).scenes) {
            if (s.createUser != a.id || s.parentId != parent) continue;
            rows.add(obj("id", String.valueOf(s.id), "parentId", s.parentId, "name", s.name, "level", s.level,
                    "createTime", s.createTime, "createUser", s.createUser));
        }
        return rows;
    }

    /**
     * The devices bound to the scene node or below it, as the device area lists the user's devices
     * with their lines (EqpApi.devicesWithLines, which this takes over); an id that names no scene
     * of the user keeps that whole list.
     */
    @SuppressWarnings("unchecked")
    static Object sceneDevices(Req req) throws ApiError {
        Store.Account a = req.user();
        TaskState t = tasks(req);
        List<Integer> nodes = new ArrayList<>();
        for (TaskState.Scene s : t.scenes) {
            if (s.createUser == a.id && String.valueOf(s.id).equals(req.var("id"))) nodes.add(s.id);
        }
        List<Object> rows = (List<Object>) EqpApi.devicesWithLines(req);
        if (nodes.isEmpty()) return rows;
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < nodes.size(); i++) {
            for (TaskState.Scene s : t.scenes) {
                if (s.createUser != a.id) continue;
                if (s.parentId == nodes.get(i) && !nodes.contains(s.id)) nodes.add(s.id);
                if (s.id == nodes.get(i)) numbers.addAll(s.eqpNumbers);
            }
        }
        rows.removeIf(row -> !numbers.contains(((Map<String, Object>) row).get("eqpNumber")));
        return rows;
    }

    // ---------------------------------------------------------------- history chart, records

    /**
     * Body [{eqpNumber, pathAddr?, dataType}]: the last 24 hours of the reading, one point an hour
     * (name = hour, key = "yyyy-MM-dd HH"), keyed by pathAddr ("null" for a shell breaker). The
     * values are the present readings the device area shows (EqpApi), which no box changes. The
     * screens read this answer's own envelope, whose success code is 1.
     */
    static Object historyChart(Req req) throws ApiError {
        Store.Account a = req.user();
        JsonElement body = req.json();
        if (!body.isJsonArray() || body.getAsJsonArray().size() == 0) throw new ApiError(500, "body must be a JSON array");
        Map<String, Object> data = new LinkedHashMap<>();
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            Store.Device d = device(req, a, text(o, "eqpNumber"));
            String pathAddr = text(o, "pathAddr");
            String dataType = text(o, "dataType");
            if (!Arrays.asList("G_V", "G_T", "G_A", "G_LA", "G_P", "G_VAR", "G_PF").contains(dataType)) {
                throw new ApiError(500, "dataType 有误");
            }
            Map<String, Object> now = new LinkedHashMap<>();
            if (pathAddr != null) {
                Store.Line l = line(d, pathAddr);
                if (l == null) throw new ApiError(500, "线路不存在");
                EqpApi.readings(now, l);
            } else {
                EqpApi.shellReadings(now, d);
                now.put("G_LA", EqpApi.fmt(0));
            }
            Object value = now.containsKey(dataType) ? now.get(dataType) : ("G_PF".equals(dataType) ? "1.00" : "0.00");
            String phase = dataType.substring(2);
            List<Object> points = new ArrayList<>();
            long at = System.currentTimeMillis();
            for (int h = 23; h >= 0; h--) {
                Date time = new Date(at - h * 3600_000L);
                points.add(obj("name", new SimpleDateFormat("HH").format(time),
                        "key", new SimpleDateFormat("yyyy-MM-dd HH").format(time), "value", value,
                        "valueA", phaseValue(now, "A_" + phase, value), "valueB", phaseValue(now, "B_" + phase, value),
                        "valueC", phaseValue(now, "C_" + phase, value)));
            }
            data.put(String.valueOf(pathAddr), points);
        }
        String json = Router.GSON.toJson(obj("code", 1, "msg", "success", "data", data));
        return new Router.Raw("application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** A phase's reading, else the line's own. */
    static Object phaseValue(Map<String, Object> now, String key, Object value) {
        return now.get(key) == null ? value : now.get(key);
    }

    /** Query eqpNumber, pageNum, pageSize: the device's switching commands, newest first. */
    static Object switchRecords(Req req) throws ApiError {
        Store.Account a = req.user();
        Store.Device d = device(req, a, req.q("eqpNumber"));
        List<Object> rows = new ArrayList<>();
        for (int i = req.store().commands.size() - 1; i >= 0; i--) {
            Store.Command c = req.store().commands.get(i);
            if (!d.eqpNumber.equals(c.eqpNumber) || !"SET-SWITCH".equals(c.cmdType)) continue;
            Store.Account by = req.store().accounts.get(c.userId);
            rows.add(obj("id", c.id, "pathName", c.pathName, "operation", c.operation, "reason", "远程操作",
                    "cmdResult", c.cmdResult, "failInfo", c.failInfo,
                    "createUserName", by == null ? "" : operator(by), "mobile", by == null ? "" : by.phone,
                    "createTime", c.createTime));
        }
        return Router.page(rows, req.qInt("pageNum", 1), req.qInt("pageSize", 20));
    }

    /** Query eqpNumber, pageNum, pageSize: the device's timed tasks, newest first, as rows of its records. */
    static Object timingRecords(Req req) throws ApiError {
        Store.Account a = req.user();
        Store.Device d = device(req, a, req.q("eqpNumber"));
        List<TaskState.Timing> timings = tasks(req).timings;
        List<Object> rows = new ArrayList<>();
        for (int i = timings.size() - 1; i >= 0; i--) {
            TaskState.Timing x = timings.get(i);
            if (!d.eqpNumber.equals(x.eqpNumber)) continue;
            Store.Account by = req.store().accounts.get(x.createUser);
            rows.add(obj("id", x.id, "pathName", pathNames(d, x.pathAddrs), "operation", x.operation, "reason", "定时任务",
                    "createUserName", by == null ? "" : operator(by), "mobile", by == null ? "" : by.phone,
                    "createTime", x.createTime));
        }
        return Router.page(rows, req.qInt("pageNum", 1), req.qInt("pageSize", 20));
    }
}
