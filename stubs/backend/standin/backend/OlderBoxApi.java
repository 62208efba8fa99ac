/*
 * Plain stand-in of the device cloud's older box API (root /electric, HttpModel's calls), for tests
 * and the start command; keeps state in memory (the same Store as the newer API: devices and lines,
 * groups, agents and projects, commands, the lines' alarm settings and timed tasks in Store.tasks).
 * Answers what the older electric-box screens call: adding, renaming and deleting boxes and
 * plastic-shell devices, a box's detail and lines, maintaining lines, switching, leak checks,
 * restarts and reporting intervals (commands that take effect at once; the app polls their
 * result), alarm / early-warning settings of a line, timed controls, the agent and project lists,
 * and the data screens' series. No box exists: readings are the plain values stored on the lines
 * and energy is derived from them as EqpApi does (power x the hours of a period that have passed).
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.backend.Router.ApiError;
import standin.backend.Router.Req;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static standin.backend.Router.obj;

public class OlderBoxApi {

    /** The line alarm codes the older enable screens list, in their order. */
    static final String[] ALARM_CODES = {"T_LC", "T_T", "T_P", "L_V", "T_V", "T_C"};

    public static void register(Router r) {
        r.add("GET", "sys/dict/list", OlderBoxApi::dictionary);
        r.add("GET", "project/group/list", OlderBoxApi::groups);
        r.add("GET", "sys/user/agent/list", OlderBoxApi::agents);
        r.add("GET", "project/list", OlderBoxApi::projects);
        r.add("POST", "eqp/save", OlderBoxApi::save);
        r.add("POST", "eqp/update", OlderBoxApi::update);
        r.add("POST", "eqp/delete", OlderBoxApi::delete);
        r.add("GET", "eqp/info/{id}", OlderBoxApi::detail);
        r.add("GET", "eqp/page/group", OlderBoxApi::groupPage);
        r.add("GET", "eqp/path/app/list", OlderBoxApi::lines);
        r.add("GET", "eqp/check-total", OlderBoxApi::checkTotal);
        r.add("POST", "eqp/path/save", OlderBoxApi::saveLine);
        r.add("POST", "eqp/path/update", OlderBoxApi::updateLine);
        r.add("POST", "eqp/path/delete", OlderBoxApi::deleteLines);
        r.add("GET", "eqp/path/realtime", OlderBoxApi::realtime);
        r.add("POST", "eqp/path/switch", EqpApi::switchCommand);
        r.add("POST", "eqp/path/leak", EqpApi::leakCommand);
        r.add("POST", "eqp/restart", EqpApi::restartCommand);
        r.add("GET", "eqp/cmd/log/info/{id}", EqpApi::commandInfo);
        r.add("GET", "eqp/to-set-report", OlderBoxApi::reportIntervals);
        r.add("POST", "eqp/setReport", OlderBoxApi::setReportIntervals);
        r.add("GET", "eqp/path/enable/info", OlderBoxApi::settings);
        r.add("POST", "eqp/path/alarm/set", OlderBoxApi::setSettings);
        r.add("GET", "eqp/path/timing/list", OlderBoxApi::timings);
        r.add("POST", "eqp/path/timing/save", OlderBoxApi::addTiming);
        r.add("POST", "eqp/path/timing/update", OlderBoxApi::updateTiming);
        r.add("POST", "eqp/path/timing/delete/{id}", OlderBoxApi::deleteTiming);
        r.add("GET", "app/leak/chart/count-by-eqp", req -> series(req, "leak"));
        r.add("GET", "app/power/chart/count-by-eqp", req -> series(req, "power"));
        r.add("GET", "app/temperature/chart/count-by-eqp", req -> series(req, "temperature"));
        r.add("GET", "app/energy/chart/month-day", req -> series(req, "energy"));
        r.add("GET", "app/energy/count-by-eqp", OlderBoxApi::energyCount);
        r.add("GET", "energy/eqp-path/peak-valley", OlderBoxApi::peakValley);
        r.add("GET", "analysis/power/24-hours", req -> hours24(req, false));
        r.add("GET", "analysis/temperature-max/24-hours", req -> hours24(req, true));
    }

    // ---------------------------------------------------------------- helpers

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The user's device with the number or id (the older screens send either). */
    static Store.Device deviceByNumberOrId(Req req, String key) throws ApiError {
        Store.Account a = req.user();
        for (Store.Device d : req.store().devicesOf(a.id)) {
            if (d.eqpNumber.equals(key) || String.valueOf(d.id).equals(key)) return d;
        }
        throw new ApiError(500, "设备不存在");
    }

    static Store.Line lineById(Store.Device d, String id) {
        for (Store.Line l : d.lines) {
            if (String.valueOf(l.id).equals(id)) return l;
        }
        return null;
    }

    static Store.Line lineAt(Store.Device d, String pathAddr) {
        for (Store.Line l : d.lines) {
            if (l.pathAddr.equals(pathAddr)) return l;
        }
        return null;
    }

    /** One line asked for, or the device's first line (a plastic-shell device has one). */
    static Store.Line lineOf(Store.Device d, String pathAddr) throws ApiError {
        if (!empty(pathAddr)) return EqpApi.line(d, pathAddr.trim());
        if (d.lines.isEmpty()) throw new ApiError(500, "线路不存在");
        return d.lines.get(0);
    }

    static String fmt(double v) {
        return EqpApi.fmt(v);
    }

    /** A device's present totals: power in W, highest temperature, highest leakage current in A. */
    static Map<String, Object> totals(Map<String, Object> row, Store.Device d) {
        double power = 0;
        double temperature = 0;
        double leak = 0;
        for (Store.Line l : d.lines) {
            power += l.power;
            temperature = Math.max(temperature, l.temperature);
            leak = Math.max(leak, l.leakCurrent);
        }
        if (d.lines.isEmpty()) power = d.power;
        row.put("totalPower", fmt(power * 1000));
        row.put("maxTemperature", d.lines.isEmpty() ? null : fmt(temperature));
        row.put("maxCurrent", d.lines.isEmpty() ? null : fmt(leak / 1000));
        return row;
    }

    static Map<String, Object> deviceRow(Req req, Store.Device d) {
        Store.Project p = req.store().projects.get(d.projectId);
        Store.Agent ag = p == null ? null : req.store().agents.get(p.agentId);
        Store.Line first = d.lines.isEmpty() ? null : d.lines.get(0);
        Map<String, Object> row = obj("id", d.id, "eqpNumber", d.eqpNumber, "eqpName", d.eqpName,
                "type", d.majorType, "eqpType", d.eqpType, "eqpModel", d.eqpModel, "eqpStatus", d.eqpStatus,
                "softVersion", d.softVersion, "protocolType", d.protocolType,
                "projectId", d.projectId, "projectName", p == null ? null : p.projectName,
                "agentId", ag == null ? null : String.valueOf(ag.id), "agentName", ag == null ? null : ag.agentName,
                "orgId", d.orgId, "orgName", d.orgName, "pathNum", String.valueOf(d.lines.size()),
                "pathName", "2".equals(d.majorType) && first != null ? first.pathName : null,
                "isLeak", "2".equals(d.majorType) && first != null ? first.isLeak : null,
                "reportFrequency", d.reportFrequency, "sendFrequency", d.alarmSendFrequency);
        return totals(row, d);
    }

    /** A line as the older lists read it (ElectricBoxSwitchResponse): state, maintenance, readings, thresholds. */
    static Map<String, Object> lineRow(Req req, Store.Device d, Store.Line l) {
        boolean three = "380".equals(EqpApi.pathType(l));
        double amps = l.voltage == 0 ? 0 : l.power * 1000 / l.voltage;
        Map<String, Object> row = obj("id", l.id, "eqpNumber", d.eqpNumber, "pathAddr", l.pathAddr,
                "pathName", l.pathName, "pathStatus", l.pathStatus, "isHold", l.isHold, "isLeak", l.isLeak,
                "isTotal", l.isTotal, "pathModel", l.pathModel, "pathType", EqpApi.pathType(l),
                "switchMode", l.switchMode, "orgId", l.orgId, "orgName", l.orgName,
                "g_V", fmt(l.voltage), "g_A", fmt(amps), "g_T", fmt(l.temperature), "g_P", fmt(l.power * 1000));
        for (String ph : new String[]{"a", "b", "c"}) {
            row.put(ph + "_V", three ? fmt(l.voltage) : null);
            row.put(ph + "_A", three ? fmt(amps / 3) : null);
            row.put(ph + "_T", three ? fmt(l.temperature) : null);
            row.put(ph + "_P", three ? fmt(l.power * 1000 / 3) : null);
        }
        Map<String, TaskState.Setting> s = req.store().tasks.lineSettings(d.eqpNumber, l.pathAddr);
        row.put("t_T_V", s.get("T_T").value);
        row.put("pre_T_T_V", s.get("Pre_T_T").value);
        row.put("t_P_V", s.get("T_P").value);
        row.put("pre_T_P_V", s.get("Pre_T_P").value);
        row.put("t_LC_V", s.get("T_LC").value);
        row.put("pre_T_LC_V", s.get("Pre_T_LC").value);
        return row;
    }

    // ---------------------------------------------------------------- lists of the pickers

    /** type eqpModel (micro breaker hosts), plasticShell (shell breakers) or pathModel (line models). */
    static Object dictionary(Req req) throws ApiError {
        req.user();
        List<Object> out = new ArrayList<>();
        String type = req.q("type");
        if ("eqpModel".equals(type)) {
            for (String[] m : EqpApi.MICRO_BREAKER_MODELS) out.add(obj("value", m[2], "label", m[0]));
        } else if ("plasticShell".equals(type)) {
            for (String m : EqpApi.SHELL_BREAKER_MODELS) out.add(obj("value", m, "label", m));
        } else if ("pathModel".equals(type)) {
            for (String m : EqpApi.LINE_MODELS) out.add(obj("value", m, "label", m));
        }
        return out;
    }

    static Object groups(Req req) throws ApiError {
        Store.Account a = req.user();
        List<Object> out = new ArrayList<>();
        for (Store.Group g : req.store().groupsOf(a.id)) {
            out.add(obj("id", g.id, "name", g.name, "eqpNum", req.store().devicesOf(a.id, String.valueOf(g.id)).size()));
        }
        return out;
    }

    static Object agents(Req req) throws ApiError {
        req.user();
        List<Object> out = new ArrayList<>();
        for (Store.Agent ag : req.store().agents.values()) out.add(obj("id", ag.id, "agentName", ag.agentName));
        return out;
    }

    static Object projects(Req req) throws ApiError {
        req.user();
        List<Object> out = new ArrayList<>();
        for (Store.Project p : req.store().projects.values()) {
            if (String.valueOf(p.agentId).equals(req.q("agentId"))) out.add(obj("id", p.id, "projectName", p.projectName));
        }
        return out;
    }

    // ---------------------------------------------------------------- devices

    /**
     * Body {projectId, type ("1" box, "2" plastic-shell device), eqpType, eqpNumber, eqpName, eqpModel,
     * groupId} and, for a plastic-shell device, its line {pathName, isLeak, orgId, orgName}.
     */
    static Object save(Req req) throws ApiError {
        Store.Account a = req.user();
        String number = req.str("eqpNumber");
        String name = req.str("eqpName");
        String type = req.str("type");
        if (empty(number)) throw new ApiError(500, "设备号不能为空");
        if (req.store().devices.containsKey(number.trim())) throw new ApiError(500, "设备已被添加");
        if (name == null || name.trim().length() < 2) throw new ApiError(500, "设备名称长度为2-15位字符");
        if (!"1".equals(type) && !"2".equals(type)) throw new ApiError(500, "请选择设备类型");
        if ("2".equals(type) && empty(req.str("pathName"))) throw new ApiError(500, "请输入线路名称");
        int groupId = number(req.str("groupId"));
        Store.Group g = req.store().groups.get(groupId);
        if (g == null || g.userId != a.id) groupId = 0;
        Store.Device d = req.store().addDevice(a.id, number.trim(), name.trim(), type, groupId);
        d.eqpType = req.str("eqpType");
        d.eqpModel = req.str("eqpModel");
        d.softVersion = "1.0";
        d.projectId = number(req.str("projectId"));
        d.protocolType = d.eqpType;
        if ("1".equals(type)) {
            for (String[] m : EqpApi.MICRO_BREAKER_MODELS) {
                if (!m[2].equals(d.eqpModel)) continue;
                d.protocolType = m[3];
                for (int i = 1; i <= Integer.parseInt(m[4]); i++) req.store().addLine(d, String.valueOf(i), null);
            }
        } else {
            d.orgId = req.str("orgId");
            d.orgName = req.str("orgName");
            Store.Line l = req.store().addLine(d, "1", req.str("pathName").trim());
            l.isHold = "1";
            l.isLeak = "1".equals(req.str("isLeak")) ? "1" : "0";
            l.orgId = d.orgId;
            l.orgName = d.orgName;
        }
        return null;
    }

    /** Body {id, eqpName, …}: renames a box; a plastic-shell device's model, line and node change too. */
    static Object update(Req req) throws ApiError {
        Store.Device d = deviceByNumberOrId(req, req.str("id"));
        String name = req.str("eqpName");
        if (name == null || name.trim().length() < 2) throw new ApiError(500, "设备名称长度为2-15位字符");
        d.eqpName = name.trim();
        if ("2".equals(d.majorType) && !d.lines.isEmpty()) {
            Store.Line l = d.lines.get(0);
            if (!empty(req.str("eqpModel"))) d.eqpModel = req.str("eqpModel");
            if (!empty(req.str("pathName"))) l.pathName = req.str("pathName").trim();
            if (req.str("isLeak") != null) l.isLeak = "1".equals(req.str("isLeak")) ? "1" : "0";
            if (req.str("orgId") != null) {
                d.orgId = l.orgId = req.str("orgId");
                d.orgName = l.orgName = req.str("orgName");
            }
        }
        return null;
    }

    /** Body: JSON array of device numbers (or ids). */
    static Object delete(Req req) throws ApiError {
        JsonElement body = req.json();
        if (!body.isJsonArray()) throw new ApiError(500, "body must be a JSON array");
        for (JsonElement e : body.getAsJsonArray()) {
            Store.Device d = deviceByNumberOrId(req, e.getAsString());
            req.store().devices.remove(d.eqpNumber);
            for (Store.Group g : req.store().groups.values()) g.eqpNumbers.remove(d.eqpNumber);
        }
        return null;
    }

    static Object detail(Req req) throws ApiError {
        return deviceRow(req, deviceByNumberOrId(req, req.var("id")));
    }

    /** Query groupId, size, current, eqpName (part of the name or number). */
    static Object groupPage(Req req) throws ApiError {
        Store.Account a = req.user();
        String key = req.q("eqpName");
        List<Object> rows = new ArrayList<>();
        for (Store.Device d : req.store().devicesOf(a.id, req.q("groupId"))) {
            if (!empty(key) && !matches(d, key.trim())) continue;
            rows.add(deviceRow(req, d));
        }
        int size = Math.max(1, req.qInt("size", 20));
        int current = Math.max(1, req.qInt("current", 1));
        Map<String, Object> page = Router.page(rows, current, size);
        return obj("current", current, "size", size, "total", rows.size(),
                "totalPage", (rows.size() + size - 1) / size, "list", page.get("list"));
    }

    static boolean matches(Store.Device d, String key) {
        return (d.eqpName != null && d.eqpName.contains(key)) || d.eqpNumber.contains(key);
    }

    // ---------------------------------------------------------------- lines

    static Object lines(Req req) throws ApiError {
        Store.Device d = EqpApi.device(req, req.q("eqpNumber"));
        List<Object> out = new ArrayList<>();
        for (Store.Line l : d.lines) out.add(lineRow(req, d, l));
        return out;
    }

    static Object checkTotal(Req req) throws ApiError {
        Store.Device d = EqpApi.device(req, req.q("eqpNumber"));
        for (Store.Line l : d.lines) {
            if ("1".equals(l.isTotal)) return true;
        }
        return false;
    }

    /** Fills a line from a save / update body: name, model, leak protection, total line, node. */
    static void maintain(Req req, Store.Device d, Store.Line l) throws ApiError {
        String name = req.str("pathName");
        if (empty(name)) throw new ApiError(500, "请输入线路名称");
        if ("1".equals(req.str("isTotal"))) {
            for (Store.Line o : d.lines) {
                if (o != l && "1".equals(o.isTotal)) throw new ApiError(500, "此设备已有总线路");
            }
        }
        l.pathName = name.trim();
        if (!empty(req.str("pathModel"))) l.pathModel = req.str("pathModel");
        l.isLeak = "1".equals(req.str("isLeak")) ? "1" : "0";
        l.isTotal = "1".equals(req.str("isTotal")) ? "1" : "0";
        l.orgId = req.str("orgId");
        l.orgName = req.str("orgName");
        l.isHold = "1";
    }

    /** Body {eqpNumber, pathAddr, pathName, pathModel, isLeak, isTotal, orgId, orgName}: a new (or not yet maintained) line. */
    static Object saveLine(Req req) throws ApiError {
        Store.Device d = EqpApi.device(req, req.str("eqpNumber"));
        String addr = req.str("pathAddr");
        int n = number(addr);
        if (n < 1 || n > 20) throw new ApiError(500, "请选择线路地址");
        Store.Line l = lineAt(d, String.valueOf(n));
        if (l != null && "1".equals(l.isHold)) throw new ApiError(500, "线路地址已被占用");
        if (l != null) { // a line the box reports but nobody maintained yet
            maintain(req, d, l);
            return null;
        }
        l = new Store.Line();
        l.id = req.store().newId();
        l.pathAddr = String.valueOf(n);
        maintain(req, d, l);
        d.lines.add(l);
        return null;
    }

    /** Body {id, eqpNumber, …as saveLine}: the line's maintained data. */
    static Object updateLine(Req req) throws ApiError {
        Store.Device d = EqpApi.device(req, req.str("eqpNumber"));
        Store.Line l = lineById(d, req.str("id"));
        if (l == null) throw new ApiError(500, "线路不存在");
        maintain(req, d, l);
        return null;
    }

    /** Body: JSON array of line ids. */
    static Object deleteLines(Req req) throws ApiError {
        Store.Account a = req.user();
        List<Integer> ids = req.idList();
        for (Store.Device d : req.store().devicesOf(a.id)) d.lines.removeIf(l -> ids.contains(l.id));
        return null;
    }

    /** Query eqpNumber, pathAddr: a plastic-shell device's present readings (its line's). */
    static Object realtime(Req req) throws ApiError {
        Store.Device d = EqpApi.device(req, req.q("eqpNumber"));
        Store.Line l = lineOf(d, req.q("pathAddr"));
        Map<String, Object> row = lineRow(req, d, l);
        if ("2".equals(d.majorType)) { // a shell breaker is three-phase: its phases share the line's readings
            double amps = l.voltage == 0 ? 0 : l.power * 1000 / l.voltage;
            for (String ph : new String[]{"a", "b", "c"}) {
                row.put(ph + "_V", fmt(l.voltage));
                row.put(ph + "_A", fmt(amps / 3));
                row.put(ph + "_T", fmt(l.temperature));
                row.put(ph + "_P", fmt(l.power * 1000 / 3));
            }
        }
        row.put("switchStatus", d.switchStatus);
        row.put("g_LA", fmt(l.leakCurrent));
        row.put("g_E", fmt(d.energy));
        return row;
    }

    // ---------------------------------------------------------------- reporting intervals

    static Object reportIntervals(Req req) throws ApiError {
        Store.Device d = EqpApi.device(req, req.q("eqpNumber"));
        return obj("eqpNumber", d.eqpNumber, "reportFrequency", d.reportFrequency, "sendFrequency", d.alarmSendFrequency);
    }

    /** Body {eqpNumber, reportFrequency 60-3600 (s), sendFrequency 1-15 (min)}: a command. */
    static Object setReportIntervals(Req req) throws ApiError {
        Store.Account a = req.user();
        Store.Device d = EqpApi.device(req, req.str("eqpNumber"));
        int report = number(req.str("reportFrequency"));
        int send = number(req.str("sendFrequency"));
        if (report < 60 || report > 3600 || send < 1 || send > 15) throw new ApiError(500, "上报频率错误");
        d.reportFrequency = report;
        d.alarmSendFrequency = send;
        return req.store().addCommand(a.id, d, null, "SET-REPORT", "report", "1".equals(d.eqpStatus) ? "0" : "1").id;
    }

    // ---------------------------------------------------------------- alarm and early-warning settings

    /** Query eqpNumber, pathAddr, type "1" alarms or "2" early warnings: code to {value, enable}. */
    static Object settings(Req req) throws ApiError {
        Store.Device d = EqpApi.device(req, req.q("eqpNumber"));
        Store.Line l = EqpApi.line(d, req.q("pathAddr"));
        String prefix = "2".equals(req.q("type")) ? "Pre_" : "";
        Map<String, TaskState.Setting> s = req.store().tasks.lineSettings(d.eqpNumber, l.pathAddr);
        Map<String, Object> out = new LinkedHashMap<>();
        for (String code : ALARM_CODES) {
            TaskState.Setting x = s.get(prefix + code);
            out.put(prefix + code, obj("value", x.value, "enable", x.enable));
        }
        return out;
    }

    /** Body {type, eqpNumber, pathAddr, eqpType, <code>: {enable?, value?}, alarmEnable}: the codes given change. */
    static Object setSettings(Req req) throws ApiError {
        Store.Device d = EqpApi.device(req, req.str("eqpNumber"));
        Store.Line l = EqpApi.line(d, req.str("pathAddr"));
        Map<String, TaskState.Setting> s = req.store().tasks.lineSettings(d.eqpNumber, l.pathAddr);
        for (Map.Entry<String, JsonElement> e : req.jsonObject().entrySet()) {
            TaskState.Setting x = s.get(e.getKey());
            if (x == null || !e.getValue().isJsonObject()) continue;
            JsonObject o = e.getValue().getAsJsonObject();
            String value = o.has("value") && !o.get("value").isJsonNull() ? o.get("value").getAsString() : null;
            String enable = o.has("enable") && !o.get("enable").isJsonNull() ? o.get("enable").getAsString() : null;
            if (value != null) {
                try {
                    if (Double.parseDouble(value) <= 0) throw new NumberFormatException();
                } catch (NumberFormatException ex) {
                    throw new ApiError(500, "请填写正确的阈值");
                }
                x.value = value;
            }
            if ("Y".equals(enable) || "N".equals(enable)) x.enable = enable;
        }
        return null;
    }

    // ---------------------------------------------------------------- timed controls

    static List<String> addrs(String s) {
        List<String> out = new ArrayList<>();
        if (s == null) return out;
        for (String x : s.split(",")) {
            if (!x.trim().isEmpty()) out.add(x.trim());
        }
        return out;
    }

    static String names(Store.Device d, List<String> addrs) {
        List<String> out = new ArrayList<>();
        for (String a : addrs) {
            Store.Line l = d == null ? null : lineAt(d, a);
            out.add(l == null || l.pathName == null ? a : l.pathName);
        }
        return String.join(",", out);
    }

    /** The device's timed controls, oldest first: time HH:mm, operation "1" close-circuit (open) / "0". */
    static Object timings(Req req) throws ApiError {
        Store.Device d = EqpApi.device(req, req.q("eqpNumber"));
        List<Object> out = new ArrayList<>();
        for (TaskState.Timing x : req.store().tasks.timings) {
            if (!x.eqpNumber.equals(d.eqpNumber)) continue;
            out.add(obj("id", x.id, "eqpNumber", x.eqpNumber, "pathAddr", String.join(",", x.pathAddrs),
                    "pathName", names(d, x.pathAddrs), "time", x.time, "operation", "open".equals(x.operation) ? "1" : "0",
                    "weekDayType", x.loopType, "weekDay", x.day, "isPause", x.isPause));
        }
        return out;
    }

    static TaskState.Timing timing(Req req, String id) throws ApiError {
        Store.Account a = req.user();
        for (TaskState.Timing x : req.store().tasks.timings) {
            if (String.valueOf(x.id).equals(id) && x.createUser == a.id) return x;
        }
        throw new ApiError(500, "定时控制不存在");
    }

    static void checkLines(Store.Device d, List<String> lines) throws ApiError {
        if (lines.isEmpty()) throw new ApiError(500, "请选择线路");
        for (String addr : lines) EqpApi.line(d, addr);
    }

    /**
     * Body {eqpNumber, pathAddr ("1,3"), weekDayType ("0" once on weekDay yyyy-MM-dd, "1" every day,
     * "2" weekly on weekDay 0-6 with 0 Sunday, "3" monthly on day weekDay), weekDay, operation "1"/"0", time HH:mm}.
     */
    static Object addTiming(Req req) throws ApiError {
        Store.Account a = req.user();
        Store.Device d = EqpApi.device(req, req.str("eqpNumber"));
        List<String> lines = addrs(req.str("pathAddr"));
        checkLines(d, lines);
        String type = req.str("weekDayType");
        String day = req.str("weekDay");
        String time = req.str("time");
        if (!Arrays.asList("0", "1", "2", "3").contains(type)) throw new ApiError(500, "请选择类型");
        if (!"1".equals(type) && empty(day)) throw new ApiError(500, "请选择日期/重复");
        if (empty(time) || !time.matches("\\d{2}:\\d{2}")) throw new ApiError(500, "请选择时间");
        String op = req.str("operation");
        if (!"1".equals(op) && !"0".equals(op)) throw new ApiError(500, "请选择执行");
        TaskState.Timing x = new TaskState.Timing();
        x.id = req.store().newId();
        x.createUser = a.id;
        x.eqpNumber = d.eqpNumber;
        x.eqpType = d.eqpType;
        x.majorType = d.majorType;
        x.pathAddrs = lines;
        x.loopType = type;
        x.day = "1".equals(type) ? "" : day;
        x.time = time;
        x.operation = "1".equals(op) ? "open" : "close";
        x.createTime = Store.now();
        req.store().tasks.timings.add(x);
        return null;
    }

    /**
     * Body {id, isPause} pauses ("1") or resumes ("0"); body {id, addr, time, weekDayType, weekDay,
     * operation "open"/"close"} (the update screen: time "yyyy-MM-dd HH:mm:ss" once, or weekDay the
     * week days 1-7 with 7 Sunday) changes it.
     */
    static Object updateTiming(Req req) throws ApiError {
        TaskState.Timing x = timing(req, req.str("id"));
        String pause = req.str("isPause");
        if (pause != null) {
            if (!"0".equals(pause) && !"1".equals(pause)) throw new ApiError(500, "数据异常");
            x.isPause = pause;
            return null;
        }
        Store.Device d = EqpApi.device(req, x.eqpNumber);
        List<String> lines = addrs(req.str("addr") != null ? req.str("addr") : req.str("channel"));
        checkLines(d, lines);
        String op = req.str("operation");
        if (!"open".equals(op) && !"close".equals(op)) throw new ApiError(500, "请选择执行");
        String time = req.str("time") == null ? "" : req.str("time").trim();
        if (time.contains(" ")) {
            x.loopType = "0";
            x.day = time.substring(0, time.indexOf(' '));
            time = time.substring(time.indexOf(' ') + 1);
        } else {
            List<String> days = new ArrayList<>();
            for (char c : (req.str("weekDay") == null ? "" : req.str("weekDay")).toCharArray()) {
                if (c >= '1' && c <= '7') days.add(c == '7' ? "0" : String.valueOf(c));
            }
            if (days.isEmpty()) throw new ApiError(500, "请选择重复");
            x.loopType = days.size() == 7 ? "1" : "2";
            x.day = days.size() == 7 ? "" : String.join(",", days);
        }
        if (!time.matches("\\d{2}:\\d{2}(:\\d{2})?")) throw new ApiError(500, "请选择时间");
        x.time = time.substring(0, 5);
        x.pathAddrs = lines;
        x.operation = op;
        return null;
    }

    static Object deleteTiming(Req req) throws ApiError {
        TaskState.Timing x = timing(req, req.var("id"));
        req.store().tasks.timings.remove(x);
        return null;
    }

    // ---------------------------------------------------------------- data series

    /** The period of dateType "1" (a day, dateTime yyyy-MM-dd) or "2" (a month, yyyy-MM). */
    static Calendar period(boolean month, String dateTime) throws ApiError {
        return EqpApi.period(month ? "month" : "day", dateTime);
    }

    /**
     * One point per hour of the day or per day of the month of one line: leakage current (mA), power
     * (W), temperature (°C, with the phases of a three-phase line) or energy (kW·h) — the line's
     * stored reading for the slots that have begun, "0" for later ones.
     */
    static Object series(Req req, String kind) throws ApiError {
        Store.Device d = EqpApi.device(req, req.q("eqpNumber"));
        Store.Line l = lineOf(d, req.q("pathAddr"));
        boolean month = "2".equals(req.q("dateType"));
        Calendar start = period(month, req.q("dateTime"));
        int field = month ? Calendar.DATE : Calendar.HOUR_OF_DAY;
        int count = month ? start.getActualMaximum(Calendar.DAY_OF_MONTH) : 24;
        boolean three = "380".equals(EqpApi.pathType(l));
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Calendar slot = EqpApi.plus(start, field, i);
            boolean begun = slot.getTimeInMillis() <= System.currentTimeMillis();
            double v;
            switch (kind) {
                case "leak":
                    v = l.leakCurrent;
                    break;
                case "power":
                    v = l.power * 1000;
                    break;
                case "temperature":
                    v = l.temperature;
                    break;
                default:
                    v = EqpApi.energy(l.power, slot, field, 1);
                    break;
            }
            String value = begun ? fmt(v) : "0";
            Map<String, Object> row = obj("key", String.valueOf(month ? i + 1 : i), "name", String.valueOf(month ? i + 1 : i), "value", value);
            if ("temperature".equals(kind)) {
                row.put("valueA", three ? value : null);
                row.put("valueB", three ? value : null);
                row.put("valueC", three ? value : null);
            }
            out.add(row);
        }
        return out;
    }

    /** Energy of this month, last month and this year, of the box and of each maintained line. */
    static Object energyCount(Req req) throws ApiError {
        Store.Device d = EqpApi.device(req, req.q("eqpNumber"));
        double[] total = new double[3];
        List<Object> path = new ArrayList<>();
        for (Store.Line l : d.lines) {
            if (!"1".equals(l.isHold)) continue;
            double[] e = {EqpApi.energy(l.power, EqpApi.startOf(Calendar.MONTH, 0), Calendar.MONTH, 1),
                    EqpApi.energy(l.power, EqpApi.startOf(Calendar.MONTH, -1), Calendar.MONTH, 1),
                    EqpApi.energy(l.power, EqpApi.startOf(Calendar.YEAR, 0), Calendar.YEAR, 1)};
            for (int i = 0; i < 3; i++) total[i] += e[i];
            path.add(obj("eqpNumber", d.eqpNumber, "pathAddr", l.pathAddr, "pathName", l.pathName,
                    "month", e[0], "lastMonth", e[1], "year", e[2]));
        }
        return obj("total", obj("month", round(total[0]), "lastMonth", round(total[1]), "year", round(total[2])), "path", path);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** Today's energy of the line by tariff band: 峰 10-15 and 18-21 h, 平 8-10, 15-18 and 21-24 h, 谷 0-8 h. */
    static Object peakValley(Req req) throws ApiError {
        Store.Device d = EqpApi.device(req, req.q("eqpNumber"));
        Store.Line l = lineOf(d, req.q("pathAddr"));
        Map<String, Double> bands = new LinkedHashMap<>();
        bands.put("峰", 0.0);
        bands.put("平", 0.0);
        bands.put("谷", 0.0);
        Calendar start = EqpApi.startOf(Calendar.DATE, 0);
        for (int h = 0; h < 24; h++) {
            String band = h < 8 ? "谷" : (h >= 10 && h < 15) || (h >= 18 && h < 21) ? "峰" : "平";
            bands.put(band, bands.get(band) + EqpApi.energy(l.power, EqpApi.plus(start, Calendar.HOUR_OF_DAY, h), Calendar.HOUR_OF_DAY, 1));
        }
        List<Object> out = new ArrayList<>();
        for (Iterator<Map.Entry<String, Double>> it = bands.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Double> e = it.next();
            out.add(obj("name", e.getKey(), "value", round(e.getValue())));
        }
        return out;
    }

    /** Today's hours 00:00-23:00 of the line: power (W) or temperature (°C, with phases), 0 for hours to come. */
    static Object hours24(Req req, boolean temperature) throws ApiError {
        Store.Device d = EqpApi.device(req, req.q("eqpNumber"));
        Store.Line l = lineOf(d, req.q("pathAddr"));
        boolean three = "380".equals(EqpApi.pathType(l));
        int now = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        List<Object> out = new ArrayList<>();
        for (int h = 0; h < 24; h++) {
            double v = h > now ? 0 : temperature ? l.temperature : l.power * 1000;
            Map<String, Object> row = obj("name", String.format(Locale.ROOT, "%02d:00", h), "value", round(v));
            if (temperature) {
                row.put("valueA", three ? round(v) : 0);
                row.put("valueB", three ? round(v) : 0);
                row.put("valueC", three ? round(v) : 0);
            }
            out.add(row);
        }
        return out;
    }
}
