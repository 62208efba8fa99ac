/*
 * Plain stand-in of the device cloud's store of what the task screens save, for tests and the
 * start command; keeps state in memory (one per Store, as Store.tasks). Holds timed tasks of one
 * device and batch timed tasks of several devices, leakage self-check tasks, the alarm-enable
 * settings of each line and of each shell breaker, the batch enable-setting templates with the
 * record of each template sent to a device, and the scene tree the batch screens pick from
 * (scenes are made on the web platform, so only tests and the start command add them).
 * Handlers run under the Store's lock; code outside a request uses the methods here, which take it.
 */
package standin.backend;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TaskState {

    /** Alarm codes of a micro breaker's line, in the order of the app's lists (serial numbers 0..5). */
    static final String[] LINE_CODES = {"T_LC", "T_T", "T_C", "T_P", "T_V", "L_V"};
    /** Default threshold of each line code; the early-warning codes (Pre_ + code) have their own. */
    static final String[] LINE_VALUES = {"30", "80", "40", "8800", "270", "170"};
    static final String[] PRE_LINE_VALUES = {"25", "70", "35", "7700", "260", "180"};
    /** Shell breaker: status field, value field (or null) and default status and value. */
    static final String[][] SHELL_FIELDS = {
            {"T_V_E", "T_V_V", "01", "263"}, {"L_V_E", "L_V_V", "01", "160"}, {"P_L", null, "01", null},
            {"T_C_E", "T_C_V", "11", "1000"}, {"T_LC_E", "T_LC_V", "01", "50"}, {"O_T_P", "O_T_T", "01", "90"},
            {"T_I_E", "T_I_V", "01", "10"},
            {"Pre_T_C_E", "Pre_T_C_V", "01", "263"}, {"Pre_T_V_E", "Pre_T_V_V", "01", "250"}, {"Pre_L_V_E", "Pre_L_V_V", "01", "190"}};

    private final Store store;

    public final List<Timing> timings = new ArrayList<>();
    public final List<BatchTiming> batchTimings = new ArrayList<>();
    public final List<Leak> leaks = new ArrayList<>();
    /** Key eqpNumber + "|" + pathAddr; code (e.g. "T_LC", "Pre_T_LC") to its setting. */
    public final Map<String, Map<String, Setting>> lineSettings = new LinkedHashMap<>();
    /** Key eqpNumber; field of the shell breaker's settings (e.g. "T_C_E", "T_C_V") to its value. */
    public final Map<String, Map<String, String>> shellSettings = new LinkedHashMap<>();
    public final List<Template> templates = new ArrayList<>();
    public final List<EnableRecord> enableRecords = new ArrayList<>();
    public final List<Scene> scenes = new ArrayList<>();

    TaskState(Store store) {
        this.store = store;
    }

    // ---------------------------------------------------------------- entities

    /** A timed task of one device: at time (HH:mm), open or close the lines of pathAddrs. */
    public static class Timing {
        public int id;
        public int createUser;
        public String eqpNumber;
        public String eqpType;
        public String majorType;
        public List<String> pathAddrs = new ArrayList<>();
        /** "0" once on day (yyyy-MM-dd), "1" every day, "2" on the week days of day (e.g. "2,4"). */
        public String loopType;
        public String day;
        public String time;
        /** "open" or "close". */
        public String operation;
        /** "1" paused, "0" running. */
        public String isPause = "0";
        public String createTime;
    }

    /** A timed task of several devices, picked from a scene. */
    public static class BatchTiming {
        public int id;
        public int createUser;
        public String timingTaskName;
        public String sceneId;
        public String sceneName;
        public String majorType;
        public String loopType;
        public String day;
        public String time;
        public String operation;
        public String isPause = "0";
        public String createTime;
        /** Each device: eqpNumber, eqpType, majorType, pathAddr (lines, comma separated), eqpName. */
        public List<Map<String, String>> devices = new ArrayList<>();
    }

    /** A leakage self-check of one line: once on leakDate (yyyy-MM-dd), or monthly on day leakDate. */
    public static class Leak {
        public int id;
        public int createUser;
        public String eqpNumber;
        public String pathAddr;
        /** "0" once, "1" every month. */
        public String loopType;
        public String leakDate;
        public String leakTime;
        public String isPause = "0";
        public String createTime;
    }

    /** One alarm-enable setting of a line: its threshold and "Y" (on) or "N" (off). */
    public static class Setting {
        public String value;
        public String enable = "Y";

        Setting(String value) {
            this.value = value;
        }
    }

    /** A batch enable-setting template: the items as the app sent them. */
    public static class Template {
        public int id;
        public int createUser;
        public String enableName;
        /** "1" micro breaker, "2" shell breaker. */
        public String type;
        /** "1" alarm (trip) settings, "2" early warnings. */
        public String settingType;
        public JsonArray items = new JsonArray();
        public String updateTime;
    }

    /** A template sent to one device. */
    public static class EnableRecord {
        public int id;
        public String eqpNumber;
        public String eqpName;
        /** The lines set (comma separated); null for a shell breaker. */
        public String pathAddr;
        public String enableName;
        public String settingType;
        public String sceneName;
        public String performAction;
        /** "0" done, "2" device offline. */
        public String execution;
        public String operator;
        public String executionDate;
    }

    /** A node of the scene tree; level "5" is a control unit (a leaf). */
    public static class Scene {
        public int id;
        /** 0 for a top node. */
        public int parentId;
        public int createUser;
        public String name;
        public String level;
        public String createTime;
        /** The devices bound to this node. */
        public final Set<String> eqpNumbers = new LinkedHashSet<>();
    }

    // ---------------------------------------------------------------- helpers

    /** The line's settings, made with the defaults the first time they are read. */
    Map<String, Setting> lineSettings(String eqpNumber, String pathAddr) {
        return lineSettings.computeIfAbsent(eqpNumber + "|" + pathAddr, k -> {
            Map<String, Setting> m = new LinkedHashMap<>();
            for (int i = 0; i < LINE_CODES.length; i++) {
                m.put(LINE_CODES[i], new Setting(LINE_VALUES[i]));
                m.put("Pre_" + LINE_CODES[i], new Setting(PRE_LINE_VALUES[i]));
            }
            return m;
        });
    }

    /** The shell breaker's settings, made with the defaults the first time they are read. */
    Map<String, String> shellSettings(String eqpNumber) {
        return shellSettings.computeIfAbsent(eqpNumber, k -> {
            Map<String, String> m = new LinkedHashMap<>();
            for (String[] f : SHELL_FIELDS) {
                m.put(f[0], f[2]);
                if (f[1] != null) m.put(f[1], f[3]);
            }
            return m;
        });
    }

    /** Adds a scene node of the user; parentId 0 makes a top node. */
    public Scene addScene(int userId, int parentId, String name, String level) {
        synchronized (store) {
            Scene s = new Scene();
            s.id = store.newId();
            s.parentId = parentId;
            s.createUser = userId;
            s.name = name;
            s.level = level;
            s.createTime = Store.now();
            scenes.add(s);
            return s;
        }
    }

    /** Binds the device to the scene node. */
    public void bindScene(Scene s, String eqpNumber) {
        synchronized (store) {
            s.eqpNumbers.add(eqpNumber);
        }
    }

    /** Adds a batch timed task of the user on the devices (all their lines), e.g. one made by another user. */
    public BatchTiming addBatchTiming(int userId, String name, String time, String operation, Store.Device... devices) {
        synchronized (store) {
            BatchTiming b = new BatchTiming();
            b.id = store.newId();
            b.createUser = userId;
            b.timingTaskName = name;
            b.time = time;
            b.operation = operation;
            b.loopType = "1";
            b.day = "";
            b.createTime = Store.now();
            for (Store.Device d : devices) {
                b.majorType = d.majorType;
                List<String> addrs = new ArrayList<>();
                for (Store.Line l : d.lines) addrs.add(l.pathAddr);
                Map<String, String> e = new LinkedHashMap<>();
                e.put("eqpNumber", d.eqpNumber);
                e.put("eqpType", d.eqpType);
                e.put("majorType", d.majorType);
                e.put("pathAddr", String.join(",", addrs));
                e.put("eqpName", d.eqpName);
                b.devices.add(e);
            }
            batchTimings.add(b);
            return b;
        }
    }
}
