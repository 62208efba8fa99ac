/*
 * Plain stand-in of the device cloud's data store, for tests and the start command; keeps state in
 * memory. It holds what the app sends (accounts, SMS codes, groups, devices, messages, settings,
 * uploaded files) and nothing else: no device box exists, so a device's readings are plain values
 * kept on the stored device. Every handler runs while holding this object's lock (see
 * StandInBackend), so the collections need no further locking; tests that change the store while
 * the server runs should do so inside synchronized (store) or through the public methods, which
 * take the lock themselves.
 */
package standin.backend;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiConsumer;

public class Store {

    /** How long a sent SMS code stays valid. */
    public static final long SMS_CODE_VALID_MILLIS = 5 * 60 * 1000L;

    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    public final Map<Integer, Account> accounts = new LinkedHashMap<>();
    public final Map<String, Integer> tokens = new HashMap<>();
    public final Map<String, SmsCode> smsCodes = new HashMap<>();
    public final Map<Integer, Group> groups = new LinkedHashMap<>();
    public final Map<String, Device> devices = new LinkedHashMap<>();
    public final List<Notice> notices = new ArrayList<>();
    public final List<AlarmMessage> alarmMessages = new ArrayList<>();
    public final Map<String, StoredFile> files = new HashMap<>();
    /** Devices shared with persons by phone number, oldest first. */
    public final List<Share> shares = new ArrayList<>();
    public final Map<Integer, ShareGroup> shareGroups = new LinkedHashMap<>();
    /** Fault reports, oldest first. */
    public final List<FaultReport> faultReports = new ArrayList<>();
    /** Older API: agents and their projects (made on the web platform; tests and the start command add them). */
    public final Map<Integer, Agent> agents = new LinkedHashMap<>();
    public final Map<Integer, Project> projects = new LinkedHashMap<>();
    /** Commands sent to devices (switching, leak checks, restarts, reporting intervals), oldest first. */
    public final List<Command> commands = new ArrayList<>();
    /** Devices' online / offline events, oldest first. */
    public final List<DeviceLog> deviceLogs = new ArrayList<>();
    /** Told of every code "sent" by SMS (phone, code), e.g. to print it for the start command. */
    public volatile BiConsumer<String, String> smsSink;
    /** What the task screens save: timed and leakage tasks, enable settings, templates, scenes. */
    public final TaskState tasks = new TaskState(this);

    // ---------------------------------------------------------------- entities

    public static class Account {
        public int id;
        public String loginName;
        public String phone;
        public String password;
        public String nickName;
        public String actualName;
        public String headImg;
        public String createTime;
        /** The older API's role: "phone_user" for a self-registered account, or e.g. "admin". */
        public String roleCode = "phone_user";
        /** Reminder switch per alarm: key majorType + "|" + alarmType, value "open" or "close". */
        public final Map<String, String> remindSettings = new HashMap<>();
    }

    public static class SmsCode {
        public String phone;
        public String code;
        public long sentAt;
    }

    public static class Group {
        public int id;
        public int userId;
        public String name;
        public String createTime;
        public final Set<String> eqpNumbers = new LinkedHashSet<>();
    }

    public static class Device {
        public int id;
        public String eqpNumber;
        public String eqpName;
        /** "1" micro breaker, "2" shell (suke) breaker. */
        public String majorType = "1";
        public String eqpType;
        public String eqpModel;
        public String softVersion;
        public String protocolType;
        /** "1" online, "0" offline. */
        public String eqpStatus = "1";
        /** "open" or "close" (shell breaker). */
        public String switchStatus = "open";
        public int createUser;
        public String createTime;
        /** Energy counted so far, in kW·h; a plain stored value, as no box reports it. */
        public double energy;
        public final List<Line> lines = new ArrayList<>();
        /** Present power in kW of a shell breaker (a micro breaker's power is on its lines). */
        public double power;
        /** Reporting intervals: data (s), alarms (min), early warnings (s). */
        public int reportFrequency = 300;
        public int alarmSendFrequency = 5;
        public int preSendFrequency = 60;
        /** Older API: the project (0 none) and, for a shell breaker, the node (organisation) it is installed at. */
        public int projectId;
        public String orgId;
        public String orgName;
    }

    public static class Line {
        public int id;
        public String pathAddr;
        public String pathName;
        public String pathStatus = "open";
        /** "1" once the line is maintained in the app (name and model given), else "0". */
        public String isHold = "0";
        public String pathModel;
        public String isLeak = "0";
        public String isTotal = "0";
        /** "0" or "2": switchable from the app; "1" or "3": locked at the box. */
        public String switchMode = "0";
        /** Present readings: power in kW, voltage in V, temperature in °C, leakage current in mA. */
        public double power;
        public double voltage = 220;
        public double temperature = 30;
        public double leakCurrent;
        /** Older API: the node (organisation) the line is installed at. */
        public String orgId;
        public String orgName;
    }

    public static class Agent {
        public int id;
        public String agentName;
    }

    public static class Project {
        public int id;
        public int agentId;
        public String projectName;
    }

    public synchronized Agent addAgent(String agentName) {
        Agent a = new Agent();
        a.id = newId();
        a.agentName = agentName;
        agents.put(a.id, a);
        return a;
    }

    public synchronized Project addProject(int agentId, String projectName) {
        Project p = new Project();
        p.id = newId();
        p.agentId = agentId;
        p.projectName = projectName;
        projects.put(p.id, p);
        return p;
    }

    public static class Command {
        public int id;
        public int userId;
        public String eqpNumber;
        public String eqpName;
        public String pathAddr;
        public String pathName;
        /** "SET-SWITCH", "SET-LEAK", "RESTART" or "SET-REPORT". */
        public String cmdType;
        public String operation;
        /** "0" done, "1" timed out, "2" failed, "3" refused as the line has an alarm. */
        public String cmdResult;
        public String failInfo;
        public String createTime;
    }

    public static class DeviceLog {
        public String eqpNumber;
        /** "1" came online, "0" went offline. */
        public String type;
        public String createTime;
    }

    public static class Notice {
        public int id;
        public int userId;
        public String title;
        public String content;
        /** "0" unread, "1" read. */
        public String isRead = "0";
        public String createTime;
        public String updateTime;
    }

    public static class AlarmMessage {
        public int id;
        public int userId;
        public String eqpNumber;
        public String eqpName;
        public String pathAddr;
        public String pathName;
        public String alarmType;
        public String alarmTypeName;
        public String info;
        /** "0" unread, "1" read. */
        public String status = "0";
        public String alarmTime;
    }

    /** A device its owner (userId) shares with a person, named by phone number. */
    public static class Share {
        public int id;
        public int userId;
        public String mobile;
        public String userName;
        public String eqpNumber;
        public String createTime;
    }

    /** A share group of its owner (userId): its devices are shared with all its members. */
    public static class ShareGroup {
        public int id;
        public int userId;
        public String name;
        public String createTime;
        public final Set<String> eqpNumbers = new LinkedHashSet<>();
        public final List<ShareMember> members = new ArrayList<>();
    }

    public static class ShareMember {
        public int id;
        public String mobile;
        public String userName;
    }

    /** A fault the user reported on a device; pathAddr is null for the device itself. */
    public static class FaultReport {
        public int id;
        public int userId;
        public String eqpNumber;
        public String eqpName;
        public String majorType;
        public String pathAddr;
        public String pathName;
        public String content;
        /** Picture URLs separated by ",". */
        public String imgPath;
        public String createTime;
    }

    public static class StoredFile {
        public String name;
        public String contentType;
        public byte[] bytes;
    }

    // ---------------------------------------------------------------- ids, time

    public synchronized int newId() {
        return nextId++;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---------------------------------------------------------------- accounts and tokens

    public synchronized Account accountByLoginName(String loginName) {
        if (loginName == null) return null;
        for (Account a : accounts.values()) {
            if (loginName.equals(a.loginName) || loginName.equals(a.phone)) return a;
        }
        return null;
    }

    /** Creates an account whose login name is its phone number. */
    public synchronized Account createAccount(String phone, String password) {
        Account a = new Account();
        a.id = newId();
        a.loginName = phone;
        a.phone = phone;
        a.password = password;
        a.createTime = now();
        accounts.put(a.id, a);
        return a;
    }

    public synchronized void removeAccount(Account a) {
        accounts.remove(a.id);
        tokens.values().removeIf(id -> id == a.id);
        groups.values().removeIf(g -> g.userId == a.id);
        devices.values().removeIf(d -> d.createUser == a.id);
        notices.removeIf(n -> n.userId == a.id);
        alarmMessages.removeIf(m -> m.userId == a.id);
        shares.removeIf(s -> s.userId == a.id);
        shareGroups.values().removeIf(g -> g.userId == a.id);
        faultReports.removeIf(f -> f.userId == a.id);
    }

    public synchronized String newToken(Account a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, a.id);
        return token;
    }

    public synchronized Account accountByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        Integer id = tokens.get(token);
        return id == null ? null : accounts.get(id);
    }

    public synchronized void dropTokens(Account a) {
        tokens.values().removeIf(id -> id == a.id);
    }

    // ---------------------------------------------------------------- SMS codes

    /** Makes a fresh random 6-digit code for the phone and keeps it, as if sent by SMS. */
    public synchronized String issueSmsCode(String phone) {
        SmsCode c = new SmsCode();
        c.phone = phone;
        c.code = String.format("%06d", random.nextInt(1000000));
        c.sentAt = System.currentTimeMillis();
        smsCodes.put(phone, c);
        BiConsumer<String, String> sink = smsSink;
        if (sink != null) sink.accept(phone, c.code);
        return c.code;
    }

    /** The last code "sent" to the phone, as the user would read it on the phone; null if none. */
    public synchronized String lastSmsCode(String phone) {
        SmsCode c = smsCodes.get(phone);
        return c == null ? null : c.code;
    }

    public synchronized boolean smsCodeMatches(String phone, String code) {
        SmsCode c = phone == null ? null : smsCodes.get(phone);
        return c != null && code != null && c.code.equals(code.trim())
                && System.currentTimeMillis() - c.sentAt <= SMS_CODE_VALID_MILLIS;
    }

    public synchronized void consumeSmsCode(String phone) {
        smsCodes.remove(phone);
    }

    // ---------------------------------------------------------------- groups and devices

    public synchronized Group addGroup(int userId, String name) {
        Group g = new Group();
        g.id = newId();
        g.userId = userId;
        g.name = name;
        g.createTime = now();
        groups.put(g.id, g);
        return g;
    }

    public synchronized List<Group> groupsOf(int userId) {
        List<Group> out = new ArrayList<>();
        for (Group g : groups.values()) {
            if (g.userId == userId) out.add(g);
        }
        return out;
    }

    /** Stores a device of the user; groupId 0 or less puts it in no group. */
    public synchronized Device addDevice(int userId, String eqpNumber, String eqpName, String majorType, int groupId) {
        Device d = new Device();
        d.id = newId();
        d.eqpNumber = eqpNumber;
        d.eqpName = eqpName;
        if (majorType != null) d.majorType = majorType;
        d.createUser = userId;
        d.createTime = now();
        devices.put(eqpNumber, d);
        logDevice(d);
        Group g = groups.get(groupId);
        if (g != null) g.eqpNumbers.add(eqpNumber);
        return d;
    }

    /** Records the device's present online state in its log. */
    public synchronized void logDevice(Device d) {
        DeviceLog log = new DeviceLog();
        log.eqpNumber = d.eqpNumber;
        log.type = d.eqpStatus;
        log.createTime = now();
        deviceLogs.add(log);
    }

    /** Sets a device online ("1") or offline ("0"); a change is logged. */
    public synchronized void setDeviceStatus(Device d, String eqpStatus) {
        if (!eqpStatus.equals(d.eqpStatus)) {
            d.eqpStatus = eqpStatus;
            logDevice(d);
        }
    }

    public synchronized Command addCommand(int userId, Device d, Line l, String cmdType, String operation, String cmdResult) {
        Command c = new Command();
        c.id = newId();
        c.userId = userId;
        c.eqpNumber = d.eqpNumber;
        c.eqpName = d.eqpName;
        if (l != null) {
            c.pathAddr = l.pathAddr;
            c.pathName = l.pathName;
        }
        c.cmdType = cmdType;
        c.operation = operation;
        c.cmdResult = cmdResult;
        c.createTime = now();
        commands.add(c);
        return c;
    }

    public synchronized Line addLine(Device d, String pathAddr, String pathName) {
        Line l = new Line();
        l.id = newId();
        l.pathAddr = pathAddr;
        l.pathName = pathName;
        d.lines.add(l);
        return l;
    }

    /** The devices the user sees, in the order they were stored. */
    public synchronized List<Device> devicesOf(int userId) {
        List<Device> out = new ArrayList<>();
        for (Device d : devices.values()) {
            if (d.createUser == userId) out.add(d);
        }
        return out;
    }

    /** The user's devices in the group; a group id of "-1", "" or null means all of them. */
    public synchronized List<Device> devicesOf(int userId, String groupId) {
        List<Device> all = devicesOf(userId);
        if (groupId == null || groupId.isEmpty() || "-1".equals(groupId)) return all;
        Group g;
        try {
            g = groups.get(Integer.parseInt(groupId.trim()));
        } catch (NumberFormatException e) {
            g = null;
        }
        List<Device> out = new ArrayList<>();
        if (g == null || g.userId != userId) return out;
        for (Device d : all) {
            if (g.eqpNumbers.contains(d.eqpNumber)) out.add(d);
        }
        return out;
    }

    // ---------------------------------------------------------------- messages

    public synchronized Notice addNotice(int userId, String title, String content) {
        Notice n = new Notice();
        n.id = newId();
        n.userId = userId;
        n.title = title;
        n.content = content;
        n.createTime = now();
        n.updateTime = n.createTime;
        notices.add(n);
        return n;
    }

    public synchronized AlarmMessage addAlarmMessage(int userId, String eqpNumber, String pathAddr, String alarmType,
                                                     String alarmTypeName, String info) {
        AlarmMessage m = new AlarmMessage();
        m.id = newId();
        m.userId = userId;
        m.eqpNumber = eqpNumber;
        Device d = devices.get(eqpNumber);
        if (d != null) {
            m.eqpName = d.eqpName;
            for (Line l : d.lines) {
                if (l.pathAddr != null && l.pathAddr.equals(pathAddr)) m.pathName = l.pathName;
            }
        }
        m.pathAddr = pathAddr;
        m.alarmType = alarmType;
        m.alarmTypeName = alarmTypeName;
        m.info = info;
        m.alarmTime = now();
        alarmMessages.add(m);
        return m;
    }

    // ---------------------------------------------------------------- files

    public synchronized StoredFile putFile(String originalName, String contentType, byte[] bytes) {
        StoredFile f = new StoredFile();
        String ext = "";
        if (originalName != null && originalName.lastIndexOf('.') >= 0) {
            ext = originalName.substring(originalName.lastIndexOf('.'));
        }
        f.name = UUID.randomUUID().toString().replace("-", "") + ext;
        f.contentType = contentType == null ? "application/octet-stream" : contentType;
        f.bytes = bytes;
        files.put(f.name, f);
        return f;
    }
}
