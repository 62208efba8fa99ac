/*
 * Plain stand-in of the device cloud's remaining newer-API endpoints (/electric-user-api/), for
 * tests and the start command; keeps state in memory (none of its own). Every endpoint of the
 * app's RetrofitApiService that no area class serves yet answers a success envelope whose data is
 * empty in the shape the app reads: an empty list, an empty page {pageNum, pageSize, total 0,
 * pages 0, list []}, an object with its lists empty, 0 for an Integer result or "" for a String
 * result. It changes nothing. Area classes registered after it replace these answers endpoint by
 * endpoint (StandInBackend registers DefaultsApi first).
 */
package standin.backend;

import standin.backend.Router.Req;

public class DefaultsApi {

    /** Method, path pattern, and the empty data: list, page, int, str, or a JSON literal. */
    static final String[][] ENDPOINTS = {
            {"GET", "app/v1/alarm/page/query", "page"},
            {"GET", "app/v1/eqp/scan/{eqpNumber}", "{\"canAdd\":true}"},
            {"GET", "app/v1/eqp/path/list", "{\"pathList\":[]}"},
            {"GET", "app/v1/eqp/module/all", "{\"microFracture\":[],\"shell\":[]}"},
            {"GET", "scene/tree", "list"},
            {"POST", "app/v1/eqp/add", "{}"},
            {"GET", "eqp/list/with-path/bind/{id}", "list"},
            {"GET", "app/v1/eqp/energy/{id}", "{\"eqpMasterVO\":{\"pathList\":[]}}"},
            {"GET", "app/v1/energy/list", "list"},
            {"GET", "app/v1/energy/count", "{}"},
            {"GET", "app/v1/energy/chart", "{\"todayChartList\":[],\"yesterdayChartList\":[],\"monthChartList\":[],"
                    + "\"lastMonthChartList\":[],\"yearChart\":[],\"lastYearChart\":[]}"},
            {"GET", "app/v1/eqp/log/page/query", "page"},
            {"GET", "app/v1/cmd/send/log/page/query", "page"},
            {"GET", "app/v1/cmd/send/log/info/{id}", "{}"},
            {"GET", "app/v1/eqp/path/switch/page/query", "page"},
            {"GET", "app/v1/eqp/path/timing/page/query", "page"},
            {"DELETE", "app/v1/eqp/delete-by-number", "{}"},
            {"GET", "app/v1/eqp/path/info/{id}", "{}"},
            {"GET", "app/v1/eqp/info/{id}", "{}"},
            {"POST", "app/v1/eqp/restart", "int"},
            {"POST", "app/v1/eqp/path/lockControlSetting", "int"},
            {"POST", "app/v1/eqp/path/alarm/set", "int"},
            {"GET", "app/v1/eqp/path/enable/info", "{}"},
            {"GET", "app/v1/eqp/set-report/query", "{}"},
            {"POST", "app/v1/eqp/set-report", "int"},
            {"GET", "app/v1/eqp/shell/enable/info", "{}"},
            {"POST", "app/v1/eqp/shell/enable/set", "int"},
            {"GET", "app/v1/alarm/shell/chart", "list"},
            {"GET", "app/v1/alarm/chart", "list"},
            {"POST", "app/v1/eqp/path/leak", "int"},
            {"POST", "app/v1/eqp/path/switch", "int"},
            {"POST", "app/v1/group/eqp/remove", "{}"},
            {"POST", "app/v1/group/add", "int"},
            {"POST", "app/v1/group/update", "{}"},
            {"GET", "app/v1/group/info/{id}", "{\"masterVOList\":[]}"},
            {"GET", "app/v1/group/energy", "list"},
            {"GET", "app/v1/group/eqp/list/query/{groupId}", "list"},
            {"POST", "app/v1/group/set", "{}"},
            {"PUT", "app/v1/eqp/path/update", "{}"},
            {"DELETE", "app/v1/eqp/path/deleteByIds", "{}"},
            {"POST", "app/v1/eqp/path/add", "{}"},
            {"PUT", "app/v1/eqp/update", "{}"},
            {"DELETE", "app/v1/group/deleteByIds", "{}"},
            {"POST", "app/v1/timing/add", "int"},
            {"PUT", "app/v1/timing/update", "{}"},
            {"DELETE", "app/v1/timing/delete/{id}", "{}"},
            {"GET", "app/v1/timing/page/query", "page"},
            {"POST", "app/v1/leak/add", "int"},
            {"DELETE", "app/v1/leak/deleteByIds", "{}"},
            {"PUT", "app/v1/leak/update", "{}"},
            {"GET", "app/v1/leak/page/query", "page"},
            {"POST", "app/v1/fault/add", "{}"},
            {"GET", "app/v1/fault/page/query", "page"},
            {"GET", "app/v1/eqp/path/module/all", "list"},
            {"PUT", "share/update/user-name", "{}"},
            {"GET", "app/v1/share/page/query", "page"},
            {"GET", "app/v1/share/user/list/query", "list"},
            {"POST", "app/v1/share/user/add", "{}"},
            {"DELETE", "app/v1/share/deleteByMobile/{mobile}", "{}"},
            {"DELETE", "app/v1/share/deleteByIds", "{}"},
            {"GET", "app/v1/sys/group/page/query", "page"},
            {"GET", "app/v1/sys/group/info/{id}", "{\"groupEqpList\":[],\"userList\":[]}"},
            {"POST", "app/v1/sys/group/add", "int"},
            {"PUT", "app/v1/sys/group/update", "{}"},
            {"DELETE", "app/v1/sys/group/deleteByIds", "{}"},
            {"POST", "app/v1/sys/group/eqp/add", "int"},
            {"POST", "app/v1/sys/group/eqp/delete", "int"},
            {"POST", "app/v1/sys/group/user/add", "int"},
            {"POST", "app/v1/sys/group/user/delete", "int"},
            {"PUT", "app/v1/sys/group/user/update", "{}"},
            {"POST", "timingTask/app/add", "int"},
            {"POST", "timingTask/app/update", "{}"},
            {"POST", "timingTask/delete", "{}"},
            {"POST", "timingTask/app/updateIsPause", "{}"},
            {"POST", "timingTask/deleteByOld", "{}"},
            {"POST", "timingTask/app/updateIsPauseOld", "{}"},
            {"POST", "timingTask/app/info", "{\"timingEntityList\":[]}"},
            {"GET", "timingTask/app/page/query", "page"},
            {"POST", "enable-settings-template/add", "str"},
            {"POST", "enable-settings-template/update", "str"},
            {"POST", "enable-settings-template/delete", "str"},
            {"POST", "enable-settings-template/get", "{\"items\":[]}"},
            {"GET", "enable-settings-template/history", "page"},
            {"POST", "enable-settings-template/setting", "str"},
            {"POST", "enable-settings-template/list", "page"},
            {"POST", "app/v1/eqp/shell/enable/set/pre", "str"},
            {"POST", "upload/picss", "str"},
    };

    public static void register(Router r) {
        for (String[] e : ENDPOINTS) {
            final String shape = e[2];
            final boolean needsToken = !"upload/picss".equals(e[1]);
            r.add(e[0], e[1], (Req req) -> {
                if (needsToken) req.user();
                switch (shape) {
                    case "list":
                        return new java.util.ArrayList<Object>();
                    case "page":
                        return Router.page(new java.util.ArrayList<Object>(), req.qInt("pageNum", 1), req.qInt("pageSize", 20));
                    case "int":
                        return 0;
                    case "str":
                        return "";
                    default:
                        return Router.GSON.fromJson(shape, com.google.gson.JsonElement.class);
                }
            });
        }
    }
}
