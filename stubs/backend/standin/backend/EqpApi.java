/*
 * Plain stand-in of the device cloud's device API (newer root, /electric-user-api/), for tests and
 * the start command; keeps state in memory (the Store). Answers what the device screens call:
 * adding a device by its number (checked against the stored devices), a device's detail with its
 * lines, maintaining / renaming / resetting lines, switching lines or a shell breaker, leak checks,
 * restarts and reporting intervals (each a stored command whose result the app polls), the device
 * log, energy statistics and the devices-with-lines list of the multiple picker. No box exists:
 * a command takes effect at once, and readings and energy are plain values derived from the
 * stored power of the lines (energy of a period = power x the hours of it that have passed).
 */
package standin.backend;

import com.google.gson.JsonElement;
import standin.backend.Router.ApiError;
import standin.backend.Router.Req;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static standin.backend.Router.obj;

public class EqpApi {

    /**
     * The device models the cloud accepts (its product list): micro breaker hosts {name of the
     * communication power type, eqpType, module, protocolType, number of lines}, shell breakers
     * {module}, and the line (breaker) models a line can be given.
     */
    static final String[][] MICRO_BREAKER_MODELS = {
            {"4G", "1", "W4-4G", "2", "4"},
            {"NB-IoT", "2", "W4-NB", "1", "4"},
    };
    static final String[] SHELL_BREAKER_MODELS = {"S1-100", "S1-250"};
    static final String[] LINE_MODELS = {"C16-1P", "C32-2P", "C63-3P", "C63-4P"};

    public static void register(Router r) {
        r.add("GET", "app/v1/eqp/scan/{eqpNumber}", EqpApi::scan);
        r.add("GET", "app/v1/eqp/module/all", EqpApi::models);
        r.add("POST", "app/v1/eqp/add", EqpApi::add);
        r.add("PUT", "app/v1/eqp/update", EqpApi::update);
        r.add("DELETE", "app/v1/eqp/delete-by-number", EqpApi::delete);
        r.add("GET", "app/v1/eqp/energy/{id}", EqpApi::detail);
        r.add("GET", "app/v1/eqp/info/{id}", EqpApi::shellInfo);
        r.add("GET", "app/v1/eqp/path/list", EqpApi::lines);
        r.add("GET", "app/v1/eqp/path/info/{id}", EqpApi::lineInfo);
        r.add("GET", "app/v1/eqp/path/module/all", EqpApi::lineModels);
        r.add("POST", "app/v1/eqp/path/add", EqpApi::maintainLine);
        r.add("PUT", "app/v1/eqp/path/update", EqpApi::renameLine);
        r.add("DELETE", "app/v1/eqp/path/deleteByIds", EqpApi::resetLines);
        r.add("POST", "app/v1/eqp/path/switch", EqpApi::switchCommand);
        r.add("POST", "app/v1/eqp/path/leak", EqpApi::leakCommand);
        r.add("POST", "app/v1/eqp/restart", EqpApi::restartCommand);
        r.add("GET", "app/v1/eqp/set-report/query", EqpApi::reportIntervals);
        r.add("POST", "app/v1/eqp/set-report", EqpApi::setReportIntervals);
        r.add("GET", "app/v1/cmd/send/log/info/{id}", EqpApi::commandInfo);
        r.add("GET", "app/v1/cmd/send/log/page/query", EqpApi::commandPage);
        r.add("GET", "app/v1/eqp/log/page/query", EqpApi::logPage);
        r.add("GET", "app/v1/energy/count", EqpApi::energyCount);
        r.add("GET", "app/v1/energy/list", EqpApi::energyList);
        r.add("GET", "app/v1/energy/chart", EqpApi::energyChart);
        r.add("GET", "eqp/list/with-path/bind/{id}", EqpApi::devicesWithLines);
    }

    // ---------------------------------------------------------------- lookups

    static Store.Device device(Req req, String eqpNumber) throws ApiError {
        Store.Account a = req.user();
        Store.Device d = eqpNumber == null ? null : req.store().devices.get(eqpNumber.trim());
        if (d == null || d.createUser != a.id) throw new ApiError(500, "设备不存在");
        return d;
    }

    static Store.Device deviceById(Req req, String id) throws ApiError {
        Store.Account a = req.user();
        for (Store.Device d : req.store().devicesOf(a.id)) {
            if (String.valueOf(d.id).equals(id)) return d;
        }
        throw new ApiError(500, "设备不存在");
    }

    static Store.Line line(Store.Device d, String pathAddr) throws ApiError {
        for (Store.Line l : d.lines) {
            if (l.pathAddr.equals(pathAddr)) return l;
        }
        throw new ApiError(500, "线路不存在");
    }

    // ---------------------------------------------------------------- readings and energy

    static String fmt(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static String pathType(Store.Line l) {
        if (l.pathModel == null) return null;
        return l.pathModel.contains("3P") || l.pathModel.contains("4P") ? "380" : "220";
    }

    /** Power of one line (pathAddr given) or of the whole device, in kW. */
    static double power(Store.Device d, String pathAddr) throws ApiError {
        if (pathAddr != null && !pathAddr.isEmpty()) return line(d, pathAddr).power;
        if (d.lines.isEmpty()) return d.power;
        double sum = 0;
        for (Store.Line l : d.lines) sum += l.power;
        return sum;
    }

    /** Hours of [start, end) that have passed by now. */
    static double hours(Calendar start, Calendar end) {
        long to = Math.min(end.getTimeInMillis(), System.currentTimeMillis());
        return Math.max(0, to - start.getTimeInMillis()) / 3600000.0;
    }

    static Calendar startOf(int field, int shift) {
        Calendar c = Calendar.getInstance();
        if (field == Calendar.YEAR) c.set(Calendar.MONTH, 0);
        if (field == Calendar.YEAR || field == Calendar.MONTH) c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(field == Calendar.DATE ? Calendar.DATE : field, shift);
        return c;
    }

    static Calendar plus(Calendar c, int field, int amount) {
        Calendar o = (Calendar) c.clone();
        o.add(field, amount);
        return o;
    }

    /** Energy of [start, start + amount field) at the given power, rounded to 0.01 kW·h. */
    static double energy(double power, Calendar start, int field, int amount) {
        return Math.round(power * hours(start, plus(start, field, amount)) * 100) / 100.0;
    }

    static Map<String, Object> readings(Map<String, Object> row, Store.Line l) {
        String type = pathType(l);
        double amps = l.voltage == 0 ? 0 : l.power * 1000 / l.voltage;
        boolean three = "380".equals(type);
        row.put("G_P", fmt(l.power));
        row.put("G_V", fmt(l.voltage));
        row.put("G_A", fmt(amps));
        row.put("G_T", fmt(l.temperature));
        row.put("G_LA", fmt(l.leakCurrent));
        for (String phase : new String[]{"A", "B", "C"}) {
            row.put(phase + "_P", three ? fmt(l.power / 3) : null);
            row.put(phase + "_V", three ? fmt(l.voltage) : null);
            row.put(phase + "_A", three ? fmt(amps / 3) : null);
            row.put(phase + "_T", three ? fmt(l.temperature) : null);
        }
        return row;
    }

    static Map<String, Object> lineRow(Store.Device d, Store.Line l) {
        Map<String, Object> row = obj("id", String.valueOf(l.id), "eqpNumber", d.eqpNumber, "eqpName", d.eqpName,
                "eqpModel", d.eqpModel, "eqpType", d.eqpType, "pathAddr", l.pathAddr, "pathName", l.pathName,
                "pathModel", l.pathModel, "pathType", pathType(l), "pathStatus", l.pathStatus,
                "switchMode", l.switchMode, "isHold", l.isHold, "isLeak", l.isLeak, "isTotal", l.isTotal,
                "createUser", d.createUser);
        return readings(row, l);
    }

    static Map<String, Object> deviceRow(Store.Device d) {
        Map<String, Object> row = HomeApi.deviceRow(d);
        row.put("alarmSendFrequency", d.alarmSendFrequency);
        row.put("preSendFrequency", d.preSendFrequency);
        row.put("totalEnergy", fmt(d.energy));
        return row;
    }

    // ---------------------------------------------------------------- adding and editing devices

    /** What the cloud knows of a device number: a stored device cannot be added again. */
    static Object scan(Req req) throws ApiError {
        req.user();
        Store.Device d = req.store().devices.get(req.var("eqpNumber"));
        if (d == null) return obj("canAdd", true);
        return obj("majorType", d.majorType, "eqpType", d.eqpType, "eqpModel", d.eqpModel, "canAdd", false);
    }

    static Object models(Req req) throws ApiError {
        req.user();
        List<Object> micro = new ArrayList<>();
        for (String[] m : MICRO_BREAKER_MODELS) micro.add(obj("name", m[0], "eqpType", m[1], "module", m[2]));
        List<Object> shell = new ArrayList<>();
        for (String m : SHELL_BREAKER_MODELS) shell.add(obj("module", m));
        return obj("microFracture", micro, "shell", shell);
    }

    /** Body {eqpNumber, eqpName, majorType, eqpType, eqpModel, groupId}. */
    static Object add(Req req) throws ApiError {
        Store.Account a = req.user();
        String number = req.str("eqpNumber");
        String name = req.str("eqpName");
        String majorType = req.str("majorType");
        if (number == null || number.trim().isEmpty()) throw new ApiError(500, "设备号不能为空");
        if (req.store().devices.containsKey(number.trim())) throw new ApiError(500, "设备已被添加");
        if (name == null || name.trim().length() < 2) throw new ApiError(500, "设备名称长度为2-32位字符");
        if (!"1".equals(majorType) && !"2".equals(majorType)) throw new ApiError(500, "请选择设备分类");
        String[] model = null;
        if ("1".equals(majorType)) {
            for (String[] m : MICRO_BREAKER_MODELS) {
                if (m[2].equals(req.str("eqpModel"))) model = m;
            }
            if (model == null) throw new ApiError(500, "设备型号不存在");
        }
        int groupId;
        try {
            groupId = Integer.parseInt(req.str("groupId"));
        } catch (RuntimeException e) {
            groupId = 0;
        }
        Store.Group g = req.store().groups.get(groupId);
        if (g == null || g.userId != a.id) groupId = 0;
        Store.Device d = req.store().addDevice(a.id, number.trim(), name.trim(), majorType, groupId);
        d.eqpType = req.str("eqpType");
        d.eqpModel = req.str("eqpModel");
        d.softVersion = "1.0";
        if (model != null) {
            d.protocolType = model[3];
            int count = Integer.parseInt(model[4]);
            for (int i = 1; i <= count; i++) req.store().addLine(d, String.valueOf(i), null);
        } else {
            d.protocolType = "1";
        }
        return obj();
    }

    /** Body {id, eqpName, eqpNumber}: renames the device. */
    static Object update(Req req) throws ApiError {
        Store.Device d = deviceById(req, req.str("id"));
        String name = req.str("eqpName");
        if (name == null || name.trim().isEmpty()) throw new ApiError(500, "设备名称不能为空");
        d.eqpName = name.trim();
        return obj();
    }

    /** Body: JSON array of device numbers. */
    static Object delete(Req req) throws ApiError {
        JsonElement body = req.json();
        if (!body.isJsonArray()) throw new ApiError(500, "body must be a JSON array");
        for (JsonElement e : body.getAsJsonArray()) {
            Store.Device d = device(req, e.getAsString());
            req.store().devices.remove(d.eqpNumber);
            for (Store.Group g : req.store().groups.values()) g.eqpNumbers.remove(d.eqpNumber);
        }
        return obj();
    }

    // ---------------------------------------------------------------- detail and lines

    static Object detail(Req req) throws ApiError {
        Store.Device d = deviceById(req, req.var("id"));
        double p = power(d, null);
        List<Object> lines = new ArrayList<>();
        for (Store.Line l : d.lines) lines.add(lineRow(d, l));
        Map<String, Object> master = deviceRow(d);
        master.put("pathList", lines);
        return obj("totalEnergy", fmt(d.energy),
                "todayEnergy", fmt(energy(p, startOf(Calendar.DATE, 0), Calendar.DATE, 1)),
                "monthEnergy", fmt(energy(p, startOf(Calendar.MONTH, 0), Calendar.MONTH, 1)),
                "eqpMasterVO", master);
    }

    /** A shell breaker's present readings (its detail screen). */
    static Object shellInfo(Req req) throws ApiError {
        Store.Device d = deviceById(req, req.var("id"));
        Map<String, Object> row = deviceRow(d);
        shellReadings(row, d);
        return row;
    }

    /** A shell breaker's readings in all and per phase A, B, C (a third of the power each); also its chart's. */
    static void shellReadings(Map<String, Object> row, Store.Device d) {
        double voltage = 220;
        row.put("G_P", fmt(d.power));
        row.put("G_V", fmt(voltage));
        row.put("G_A", fmt(d.power * 1000 / voltage));
        row.put("G_T", fmt(30));
        for (String phase : new String[]{"A", "B", "C"}) {
            row.put(phase + "_P", fmt(d.power / 3));
            row.put(phase + "_V", fmt(voltage));
            row.put(phase + "_A", fmt(d.power * 1000 / 3 / voltage));
            row.put(phase + "_T", fmt(30));
        }
    }

    static Object lines(Req req) throws ApiError {
        Store.Device d = device(req, req.q("eqpNumber"));
        List<Object> lines = new ArrayList<>();
        for (Store.Line l : d.lines) lines.add(lineRow(d, l));
        return obj("pathList", lines);
    }

    static Object lineInfo(Req req) throws ApiError {
        Store.Account a = req.user();
        for (Store.Device d : req.store().devicesOf(a.id)) {
            for (Store.Line l : d.lines) {
                if (!String.valueOf(l.id).equals(req.var("id"))) continue;
                Map<String, Object> row = lineRow(d, l);
                row.put("id", l.id);
                row.put("pathAddr", Integer.parseInt(l.pathAddr));
                row.put("pathTodayEnergy", fmt(energy(l.power, startOf(Calendar.DATE, 0), Calendar.DATE, 1)));
                row.put("pathYesterdayEnergy", fmt(energy(l.power, startOf(Calendar.DATE, -1), Calendar.DATE, 1)));
                row.put("path7DayEnergy", fmt(l.power * 24 * 7));
                row.put("path30DayEnergy", fmt(l.power * 24 * 30));
                return row;
            }
        }
        throw new ApiError(500, "线路不存在");
    }

    static Object lineModels(Req req) throws ApiError {
        req.user();
        List<Object> rows = new ArrayList<>();
        for (String m : LINE_MODELS) rows.add(obj("module", m));
        return rows;
    }

    /** Body {eqpNumber, pathAddr, pathName, pathModel, isLeak, isTotal}: the line becomes maintained. */
    static Object maintainLine(Req req) throws ApiError {
        Store.Line l = line(device(req, req.str("eqpNumber")), req.str("pathAddr"));
        String name = req.str("pathName");
        if (name == null || name.trim().length() < 2) throw new ApiError(500, "线路名称长度为2-32位字符");
        if (req.str("pathModel") == null || req.str("pathModel").isEmpty()) throw new ApiError(500, "请选择线路型号");
        l.pathName = name.trim();
        l.pathModel = req.str("pathModel");
        l.isLeak = "1".equals(req.str("isLeak")) ? "1" : "0";
        l.isTotal = "1".equals(req.str("isTotal")) ? "1" : "0";
        l.isHold = "1";
        return obj();
    }

    /** Body {eqpNumber, id, pathName}. */
    static Object renameLine(Req req) throws ApiError {
        Store.Device d = device(req, req.str("eqpNumber"));
        String name = req.str("pathName");
        if (name == null || name.trim().length() < 2) throw new ApiError(500, "线路名称长度为2-32位字符");
        for (Store.Line l : d.lines) {
            if (String.valueOf(l.id).equals(req.str("id"))) {
                l.pathName = name.trim();
                return obj();
            }
        }
        throw new ApiError(500, "线路不存在");
    }

    /** Body: JSON array of line ids; each line goes back to not maintained (the box keeps it). */
    static Object resetLines(Req req) throws ApiError {
        Store.Account a = req.user();
        List<Integer> ids = req.idList();
        for (Store.Device d : req.store().devicesOf(a.id)) {
            for (Store.Line l : d.lines) {
                if (!ids.contains(l.id)) continue;
                l.isHold = "0";
                l.pathName = null;
                l.pathModel = null;
                l.isLeak = "0";
                l.isTotal = "0";
            }
        }
        return obj();
    }

    // ---------------------------------------------------------------- commands

    static boolean hasUnreadAlarm(Store store, Store.Device d, Store.Line l) {
        for (Store.AlarmMessage m : store.alarmMessages) {
            if ("0".equals(m.status) && d.eqpNumber.equals(m.eqpNumber) && l.pathAddr.equals(m.pathAddr)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Body {eqpNumber, eqpType, operation "open"/"close", pathAddr (none for a shell breaker),
     * isBatch}. Answers the command id; a line that timed out gives result "1", a line locked at
     * the box "2", a line with an unread alarm "3" (not in a batch, whose screen knows no "3"),
     * otherwise the switch is done ("0").
     */
    static Object switchCommand(Req req) throws ApiError {
        Store.Account a = req.user();
        Store.Device d = device(req, req.str("eqpNumber"));
        String operation = req.str("operation");
        if (!"open".equals(operation) && !"close".equals(operation)) throw new ApiError(500, "操作类型错误");
        if (!"1".equals(d.eqpStatus)) throw new ApiError(500, "设备离线，请检查设备状态");
        String pathAddr = req.str("pathAddr");
        if (pathAddr == null || pathAddr.isEmpty()) {
            d.switchStatus = operation;
            return req.store().addCommand(a.id, d, null, "SET-SWITCH", operation, "0").id;
        }
        Store.Line l = line(d, pathAddr);
        String result;
        if ("err".equals(l.pathStatus)) {
            result = "1";
        } else if ("1".equals(l.switchMode) || "3".equals(l.switchMode)) {
            result = "2";
        } else if (!"Y".equals(req.str("isBatch")) && hasUnreadAlarm(req.store(), d, l)) {
            result = "3";
        } else {
            result = "0";
            l.pathStatus = operation;
        }
        Store.Command c = req.store().addCommand(a.id, d, l, "SET-SWITCH", operation, result);
        if ("2".equals(result)) c.failInfo = "线路本地已锁定";
        return c.id;
    }

    /** Body {eqpNumber, eqpType, pathAddr}: a leak self-check of the line. */
    static Object leakCommand(Req req) throws ApiError {
        Store.Account a = req.user();
        Store.Device d = device(req, req.str("eqpNumber"));
        Store.Line l = line(d, req.str("pathAddr"));
        String result = "1".equals(d.eqpStatus) && !"err".equals(l.pathStatus) ? "0" : "1";
        return req.store().addCommand(a.id, d, l, "SET-LEAK", "leak", result).id;
    }

    /** Body {eqpNumber}. */
    static Object restartCommand(Req req) throws ApiError {
        Store.Account a = req.user();
        Store.Device d = device(req, req.str("eqpNumber"));
        return req.store().addCommand(a.id, d, null, "RESTART", "restart", "1".equals(d.eqpStatus) ? "0" : "1").id;
    }

    static Object reportIntervals(Req req) throws ApiError {
        Store.Device d = device(req, req.q("eqpNumber"));
        return obj("eqpNumber", d.eqpNumber, "reportFrequency", d.reportFrequency,
                "alarmSendFrequency", d.alarmSendFrequency, "preSendFrequency", d.preSendFrequency);
    }

    /** Body {eqpNumber, reportFrequency 60-3600, alarmSendFrequency 1-15, preSendFrequency 30-120}. */
    static Object setReportIntervals(Req req) throws ApiError {
        Store.Account a = req.user();
        Store.Device d = device(req, req.str("eqpNumber"));
        int report, alarm, pre;
        try {
            report = Integer.parseInt(req.str("reportFrequency"));
            alarm = Integer.parseInt(req.str("alarmSendFrequency"));
            pre = Integer.parseInt(req.str("preSendFrequency"));
        } catch (RuntimeException e) {
            throw new ApiError(500, "上报频率错误");
        }
        if (report < 60 || report > 3600 || alarm < 1 || alarm > 15 || pre < 30 || pre > 120) {
            throw new ApiError(500, "上报频率错误");
        }
        d.reportFrequency = report;
        d.alarmSendFrequency = alarm;
        d.preSendFrequency = pre;
        return req.store().addCommand(a.id, d, null, "SET-REPORT", "report", "0").id;
    }

    static Map<String, Object> commandRow(Store store, Store.Command c) {
        Store.Account u = store.accounts.get(c.userId);
        return obj("id", c.id, "eqpNumber", c.eqpNumber, "eqpName", c.eqpName, "pathAddr", c.pathAddr,
                "pathName", c.pathName, "cmdType", c.cmdType, "operation", c.operation, "cmdResult", c.cmdResult,
                "reason", "手动操作", "failInfo", c.failInfo, "createTime", c.createTime, "createUser", c.userId,
                "createUserName", u == null ? null : (u.nickName != null ? u.nickName : u.loginName),
                "mobile", u == null ? null : u.phone);
    }

    static Object commandInfo(Req req) throws ApiError {
        Store.Account a = req.user();
        for (Store.Command c : req.store().commands) {
            if (String.valueOf(c.id).equals(req.var("id")) && c.userId == a.id) return commandRow(req.store(), c);
        }
        throw new ApiError(500, "命令不存在");
    }

    /** Query eqpNumber, cmdType (empty: every kind), pathAddr (empty: every line), pageNum, pageSize; newest first. */
    static Object commandPage(Req req) throws ApiError {
        Store.Device d = device(req, req.q("eqpNumber"));
        String cmdType = req.q("cmdType");
        String pathAddr = req.q("pathAddr");
        List<Object> rows = new ArrayList<>();
        for (Store.Command c : req.store().commands) {
            if (!d.eqpNumber.equals(c.eqpNumber)) continue;
            if (cmdType != null && !cmdType.isEmpty() && !cmdType.equals(c.cmdType)) continue;
            if (pathAddr != null && !pathAddr.isEmpty() && !pathAddr.equals(c.pathAddr)) continue;
            rows.add(commandRow(req.store(), c));
        }
        Collections.reverse(rows);
        return Router.page(rows, req.qInt("pageNum", 1), req.qInt("pageSize", 20));
    }

    /** The user's devices' online / offline events, newest first; eqpNumber matches number or name. */
    static Object logPage(Req req) throws ApiError {
        Store.Account a = req.user();
        String search = req.q("eqpNumber");
        List<Object> rows = new ArrayList<>();
        for (Store.DeviceLog log : req.store().deviceLogs) {
            Store.Device d = req.store().devices.get(log.eqpNumber);
            if (d == null || d.createUser != a.id) continue;
            if (search != null && !search.isEmpty()
                    && !(HomeApi.contains(d.eqpNumber, search) || HomeApi.contains(d.eqpName, search))) continue;
            rows.add(obj("eqpNumber", d.eqpNumber, "eqpName", d.eqpName, "majorType", d.majorType,
                    "type", log.type, "createTime", log.createTime));
        }
        Collections.reverse(rows);
        return Router.page(rows, req.qInt("pageNum", 1), req.qInt("pageSize", 20));
    }

    // ---------------------------------------------------------------- energy statistics

    static Object energyCount(Req req) throws ApiError {
        Store.Device d = device(req, req.q("eqpNumber"));
        double p = power(d, req.q("pathAddr"));
        return obj("today", fmt(energy(p, startOf(Calendar.DATE, 0), Calendar.DATE, 1)),
                "lastDay", fmt(energy(p, startOf(Calendar.DATE, -1), Calendar.DATE, 1)),
                "day7", fmt(p * 24 * 7), "day30", fmt(p * 24 * 30),
                "month", fmt(energy(p, startOf(Calendar.MONTH, 0), Calendar.MONTH, 1)),
                "lastMonth", fmt(energy(p, startOf(Calendar.MONTH, -1), Calendar.MONTH, 1)),
                "year", fmt(energy(p, startOf(Calendar.YEAR, 0), Calendar.YEAR, 1)),
                "lastYear", fmt(energy(p, startOf(Calendar.YEAR, -1), Calendar.YEAR, 1)));
    }

    /** The period dateTime names (yyyy-MM-dd, yyyy-MM or yyyy for dateType day / month / year). */
    static Calendar period(String dateType, String dateTime) throws ApiError {
        String pattern = "year".equals(dateType) ? "yyyy" : "month".equals(dateType) ? "yyyy-MM" : "yyyy-MM-dd";
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new SimpleDateFormat(pattern, Locale.ROOT).parse(dateTime));
        } catch (Exception e) {
            throw new ApiError(500, "日期错误");
        }
        return c;
    }

    /** Field and number of slots of a period: hours of a day, days of a month, months of a year. */
    static int[] slots(String dateType, Calendar start) {
        if ("year".equals(dateType)) return new int[]{Calendar.MONTH, 12};
        if ("month".equals(dateType)) return new int[]{Calendar.DATE, start.getActualMaximum(Calendar.DAY_OF_MONTH)};
        return new int[]{Calendar.HOUR_OF_DAY, 24};
    }

    /** One row per passed slot of the period and per line (the maintained lines, or the one asked for). */
    static Object energyList(Req req) throws ApiError {
        Store.Device d = device(req, req.q("eqpNumber"));
        String dateType = req.q("dateType");
        String pathAddr = req.q("pathAddr");
        Calendar start = period(dateType, req.q("dateTime"));
        int[] slots = slots(dateType, start);
        List<Store.Line> lines = new ArrayList<>();
        for (Store.Line l : d.lines) {
            if (pathAddr != null && !pathAddr.isEmpty() ? l.pathAddr.equals(pathAddr) : "1".equals(l.isHold)) lines.add(l);
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        SimpleDateFormat month = new SimpleDateFormat("yyyy-MM", Locale.ROOT);
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < slots[1]; i++) {
            Calendar slot = plus(start, slots[0], i);
            if (slot.getTimeInMillis() > System.currentTimeMillis()) break;
            Date t = slot.getTime();
            String hour = String.format(Locale.ROOT, "%02d", slot.get(Calendar.HOUR_OF_DAY));
            if (d.lines.isEmpty()) {
                rows.add(obj("eqpNumber", d.eqpNumber, "eqpName", d.eqpName, "pathName", d.eqpName,
                        "energy", energy(d.power, slot, slots[0], 1), "energyTimeHour", hour,
                        "energyTimeDay", day.format(t), "energyTimeMonth", month.format(t)));
            }
            for (Store.Line l : lines) {
                rows.add(obj("id", l.id + "-" + i, "eqpNumber", d.eqpNumber, "eqpName", d.eqpName,
                        "pathId", String.valueOf(l.id), "pathAddr", Integer.parseInt(l.pathAddr),
                        "pathName", l.pathName, "energy", energy(l.power, slot, slots[0], 1),
                        "energyTimeHour", hour, "energyTimeDay", day.format(t), "energyTimeMonth", month.format(t)));
            }
        }
        return rows;
    }

    static List<Object> chart(double power, Calendar start, String dateType) {
        int[] slots = slots(dateType, start);
        SimpleDateFormat key = new SimpleDateFormat("year".equals(dateType) ? "yyyy-MM"
                : "month".equals(dateType) ? "yyyy-MM-dd" : "HH", Locale.ROOT);
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < slots[1]; i++) {
            Calendar slot = plus(start, slots[0], i);
            String name = "year".equals(dateType) ? String.valueOf(i + 1)
                    : "month".equals(dateType) ? String.format(Locale.ROOT, "%02d", i + 1) : key.format(slot.getTime());
            rows.add(obj("key", key.format(slot.getTime()), "name", name,
                    "value", fmt(energy(power, slot, slots[0], 1))));
        }
        return rows;
    }

    /** The period's series and the previous period's, one point per hour / day / month. */
    static Object energyChart(Req req) throws ApiError {
        Store.Device d = device(req, req.q("eqpNumber"));
        String dateType = req.q("dateType");
        double p = power(d, req.q("pathAddr"));
        Calendar start = period(dateType, req.q("dateTime"));
        Map<String, Object> out = obj("todayChartList", new ArrayList<>(), "yesterdayChartList", new ArrayList<>(),
                "monthChartList", new ArrayList<>(), "lastMonthChartList", new ArrayList<>(),
                "yearChart", new ArrayList<>(), "lastYearChart", new ArrayList<>());
        if ("year".equals(dateType)) {
            out.put("yearChart", chart(p, start, dateType));
            out.put("lastYearChart", chart(p, plus(start, Calendar.YEAR, -1), dateType));
        } else if ("month".equals(dateType)) {
            out.put("monthChartList", chart(p, start, dateType));
            out.put("lastMonthChartList", chart(p, plus(start, Calendar.MONTH, -1), dateType));
        } else {
            out.put("todayChartList", chart(p, start, dateType));
            out.put("yesterdayChartList", chart(p, plus(start, Calendar.DATE, -1), dateType));
        }
        return out;
    }

    // ---------------------------------------------------------------- multiple picker

    /**
     * The user's devices of the major type, each with its maintained lines (the scene id names the
     * user's whole device list here: the stand-in keeps no scenes).
     */
    static Object devicesWithLines(Req req) throws ApiError {
        Store.Account a = req.user();
        String majorType = req.q("majorType");
        List<Object> rows = new ArrayList<>();
        for (Store.Device d : req.store().devicesOf(a.id)) {
            if (majorType != null && !majorType.isEmpty() && !majorType.equals(d.majorType)) continue;
            List<Object> lines = new ArrayList<>();
            for (Store.Line l : d.lines) {
                if ("1".equals(l.isHold)) lines.add(lineRow(d, l));
            }
            Map<String, Object> row = deviceRow(d);
            row.put("pathList", lines);
            rows.add(row);
        }
        return rows;
    }
}
