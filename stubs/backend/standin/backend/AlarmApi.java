/*
 * Plain stand-in of the device cloud's alarm statistics of both APIs, for tests and the start
 * command; keeps no state of its own. Every answer is derived from the alarm messages the Store
 * holds for the caller's devices (Store.addAlarmMessage: device number, line, alarm kind, time):
 * charts count them per kind, per hour of a day or per day of a range; lists page them, newest
 * first. Newer API (/electric-user-api/): the alarm list and the bar charts of a main breaker and
 * of a line. Older API (/electric/): the all-alarms chart and list, the chart and list of each
 * alarm kind (leakage, over-current, overload, over- and under-voltage, temperature, short
 * circuit, fire, three-phase imbalance, surge, leakage self-check) and the user's device list of
 * the device picker.
 */
package standin.backend;

import standin.backend.Router.ApiError;
import standin.backend.Router.Req;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.backend.Router.obj;

public class AlarmApi {

    /** Alarm kinds: code and the name the charts show. */
    static final String[][] KINDS = {
            {"T_LC", "漏电报警"}, {"T_C", "过流报警"}, {"T_P", "过载报警"}, {"T_V", "过压报警"}, {"L_V", "欠压报警"},
            {"T_T", "温度报警"}, {"L_P", "缺相报警"}, {"T_UB", "三相不平衡报警"}, {"SHORT", "短路报警"}, {"FIRE", "打火报警"},
            {"SURGE", "浪涌报警"}, {"LEAK_SELF", "漏电自检报警"},
            {"Pre_T_LC", "漏电预警"}, {"Pre_T_C", "过流预警"}, {"Pre_T_P", "过载预警"}, {"Pre_T_V", "过压预警"},
            {"Pre_L_V", "欠压预警"}, {"Pre_T_T", "温度预警"}};
    static final List<String> MICRO_ALARM = Arrays.asList("T_LC", "T_T", "T_C", "T_P", "T_V", "L_V");
    static final List<String> MICRO_PRE = Arrays.asList("Pre_T_LC", "Pre_T_T", "Pre_T_C", "Pre_T_P", "Pre_T_V", "Pre_L_V");
    static final List<String> SHELL_ALARM = Arrays.asList("T_V", "L_V", "L_P", "T_C", "T_LC", "T_T", "T_UB");
    static final List<String> OLDER_ALARM = Arrays.asList("T_LC", "T_C", "T_P", "T_V", "L_V", "T_T", "SHORT", "FIRE", "SURGE", "T_UB", "LEAK_SELF");
    static final List<String> OLDER_PRE = Arrays.asList("Pre_T_LC", "Pre_T_C", "Pre_T_P", "Pre_T_V", "Pre_L_V", "Pre_T_T");

    /** Older chart/list paths: path name, alarm code, and the chart's field names (alarm, pre-alarm). */
    static final String[][] OLDER_KINDS = {
            {"leak", "T_LC", "leak", "preLeak"}, {"current", "T_C", "topCurrent", "preTopCurrent"},
            {"power", "T_P", "topPower", "preTopPower"}, {"voltage", "T_V", "topVoltage", "preTopVoltage"},
            {"low-voltage", "L_V", "lowVoltage", "preLowVoltage"}, {"temperature", "T_T", "topTemperature", "preTopTemperature"},
            {"short", "SHORT", "short", null}, {"fire", "FIRE", null, null}, {"surge", "SURGE", null, null},
            {"triPhase", "T_UB", null, null}};

    public static void register(Router newer, Router older) {
        newer.add("GET", "app/v1/alarm/page/query", req -> Router.page(rows(req, req.user(), req.q("eqpNumber"), null,
                req.q("createTimeBegin"), req.q("createTimeEnd")), req.qInt("pageNum", 1), req.qInt("pageSize", 20)));
        newer.add("GET", "app/v1/alarm/shell/chart", req -> countByKind(req, req.user(), null, SHELL_ALARM,
                req.q("createTimeBegin"), req.q("createTimeEnd")));
        newer.add("GET", "app/v1/alarm/chart", req -> countByKind(req, req.user(), req.q("pathAddr"),
                "2".equals(req.q("type")) ? MICRO_PRE : MICRO_ALARM, req.q("createTimeBegin"), req.q("createTimeEnd")));

        older.add("GET", "alarm/count-by-type", req -> countByKind(req, req.user(), null,
                "1".equals(req.q("type")) ? OLDER_ALARM : OLDER_PRE, req.q("startTime"), req.q("endTime")));
        older.add("GET", "alarm/app/list/page", req -> olderPage(rows(req, req.user(), req.q("eqpNumber"),
                "1".equals(req.q("type")) ? OLDER_ALARM : OLDER_PRE, req.q("startTime"), req.q("endTime")), req));
        for (String[] k : OLDER_KINDS) {
            older.add("GET", "alarm/" + k[0] + "-chart", req -> kindChart(req, req.user(), k));
            older.add("GET", "alarm/" + k[0] + "-list", req -> olderPage(rows(req, req.user(), req.q("eqpNumber"),
                    Arrays.asList(k[1], "Pre_" + k[1]), req.q("startTime"), req.q("endTime")), req));
        }
        // The leakage self-check screen sends its token in the Authorization header and a date.
        older.add("GET", "dc/warning/leakElectricList", req -> {
            String[] range = dateRange(req.q("dateType"), req.q("dateTime"));
            return obj("check", series(req, authorizedUser(req), Arrays.asList("LEAK_SELF"), range[0], range[1]));
        });
        older.add("GET", "dc/warning/leakElectricDetails", req -> {
            String[] range = dateRange(req.q("dateType"), req.q("dateTime"));
            return olderPage(rows(req, authorizedUser(req), req.q("eqpNumber"), Arrays.asList("LEAK_SELF"), range[0], range[1]), req);
        });
        older.add("GET", "eqp/page/user", AlarmApi::olderDevices);
    }

    static String name(String code) {
        for (String[] k : KINDS) {
            if (k[0].equals(code)) return k[1];
        }
        return code;
    }

    static Store.Account authorizedUser(Req req) throws ApiError {
        Store.Account a = req.store().accountByToken(req.header("Authorization"));
        return a != null ? a : req.user();
    }

    /** The user's alarms of the device (and line, if given) of the kinds (all if null) in [begin, end], newest first. */
    static List<Store.AlarmMessage> alarms(Req req, Store.Account a, String eqpNumber, String pathAddr, List<String> kinds,
                                           String begin, String end) {
        List<Store.AlarmMessage> out = new ArrayList<>();
        for (Store.AlarmMessage m : MessageApi.alarms(req.store(), a.id)) {
            if (eqpNumber != null && !eqpNumber.equals(m.eqpNumber)) continue;
            if (pathAddr != null && !pathAddr.isEmpty() && !pathAddr.equals(m.pathAddr)) continue;
            if (kinds != null && !kinds.contains(m.alarmType)) continue;
            if (begin != null && !begin.isEmpty() && m.alarmTime.compareTo(begin) < 0) continue;
            if (end != null && !end.isEmpty() && m.alarmTime.compareTo(end) > 0) continue;
            out.add(m);
        }
        out.sort((x, y) -> y.alarmTime.compareTo(x.alarmTime));
        return out;
    }

    static List<Object> rows(Req req, Store.Account a, String eqpNumber, List<String> kinds, String begin, String end) {
        List<Object> rows = new ArrayList<>();
        for (Store.AlarmMessage m : alarms(req, a, eqpNumber, null, kinds, begin, end)) rows.add(MessageApi.alarmRow(m));
        return rows;
    }

    /** One bar per kind: {name, value} with the count in the range as text. */
    static Object countByKind(Req req, Store.Account a, String pathAddr, List<String> kinds, String begin, String end) {
        List<Object> out = new ArrayList<>();
        for (String code : kinds) {
            int n = alarms(req, a, req.q("eqpNumber"), pathAddr, Arrays.asList(code), begin, end).size();
            out.add(obj("name", name(code), "value", String.valueOf(n)));
        }
        return out;
    }

    /** Older page {current, size, total, totalPage, list} of the query's current/size. */
    static Object olderPage(List<Object> rows, Req req) {
        Map<String, Object> p = Router.page(rows, req.qInt("current", 1), req.qInt("size", 20));
        return obj("current", p.get("pageNum"), "size", p.get("pageSize"), "total", p.get("total"),
                "totalPage", p.get("pages"), "list", p.get("list"));
    }

    /** The chart of one older kind: a plain series, or an object with the alarm and pre-alarm series. */
    static Object kindChart(Req req, Store.Account a, String[] kind) {
        String begin = req.q("startTime"), end = req.q("endTime");
        List<Object> alarm = series(req, a, Arrays.asList(kind[1]), begin, end);
        if (kind[2] == null) return alarm;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put(kind[2], alarm);
        if (kind[3] != null) out.put(kind[3], series(req, a, Arrays.asList("Pre_" + kind[1]), begin, end));
        return out;
    }

    /**
     * Counts per hour (24 points) when the range is one day, else per day from the first to the last
     * date of the range: [{key, value}] with the count as text.
     */
    static List<Object> series(Req req, Store.Account a, List<String> kinds, String begin, String end) {
        List<Object> out = new ArrayList<>();
        if (begin == null || end == null || begin.length() < 10 || end.length() < 10) return out;
        List<Store.AlarmMessage> found = alarms(req, a, req.q("eqpNumber"), null, kinds, begin, end);
        if (begin.substring(0, 10).equals(end.substring(0, 10))) {
            int[] hours = new int[24];
            for (Store.AlarmMessage m : found) hours[Integer.parseInt(m.alarmTime.substring(11, 13))]++;
            for (int h = 0; h < 24; h++) out.add(obj("key", String.valueOf(h), "value", String.valueOf(hours[h])));
            return out;
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(day.parse(begin.substring(0, 10)));
        } catch (ParseException e) {
            return out;
        }
        String last = end.substring(0, 10);
        for (String d = day.format(c.getTime()); d.compareTo(last) <= 0; c.add(Calendar.DATE, 1), d = day.format(c.getTime())) {
            int n = 0;
            for (Store.AlarmMessage m : found) {
                if (m.alarmTime.startsWith(d)) n++;
            }
            out.add(obj("key", d, "value", String.valueOf(n)));
        }
        return out;
    }

    /** dateType 1: dateTime is a day; 2: a month (yyyy-MM). Returns {begin, end}. */
    static String[] dateRange(String dateType, String dateTime) throws ApiError {
        if (dateTime == null) throw new ApiError(500, "缺少日期");
        if (!"2".equals(dateType)) return new String[]{dateTime + " 00:00:00", dateTime + " 23:59:59"};
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new SimpleDateFormat("yyyy-MM").parse(dateTime));
        } catch (ParseException e) {
            throw new ApiError(500, "日期格式错误");
        }
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        return new String[]{dateTime + "-01 00:00:00", dateTime + "-" + String.format("%02d", days) + " 23:59:59"};
    }

    /** The user's devices as the older API pages them (query current, size, eqpName filter), rows as OlderBoxApi's. */
    static Object olderDevices(Req req) throws ApiError {
        Store.Account a = req.user();
        String key = req.q("eqpName");
        List<Object> rows = new ArrayList<>();
        for (Store.Device d : req.store().devicesOf(a.id)) {
            if (key != null && !key.isEmpty() && (d.eqpName == null || !d.eqpName.contains(key))) continue;
            rows.add(OlderBoxApi.deviceRow(req, d));
        }
        return olderPage(rows, req);
    }
}
