/*
 * STAND-IN for the venue's back-office JSON web service (the server behind the app's
 * common/wsutils/ApiInterface.kt). Not the real service: a small in-memory model, seeded from
 * stubs/server-data.json, that applies the same kind of rules (badges, stations, passes, work codes,
 * time cards) and answers with the JSON names the app's model/response classes parse.
 */
package com.obnotix.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** In-memory back-office data and rules. Every public method is synchronized. */
final class BackOfficeState {

    // Error codes sent in ErrorCode (0 = no error).
    static final int E_MISSING_PARAM = 1;
    static final int E_UNKNOWN_BADGE = 2;
    static final int E_UNKNOWN_STATION = 3;
    static final int E_UNKNOWN_PASS = 4;
    static final int E_UNKNOWN_PRICE_POINT = 5;
    static final int E_INSUFFICIENT = 6;
    static final int E_UNKNOWN_EMPLOYEE = 7;
    static final int E_UNKNOWN_WORK_CODE = 8;
    static final int E_STATION_REQUIRED = 9;
    static final int E_NOT_ALLOWED = 10;
    static final int E_NO_ENTRIES = 11;
    static final int E_SPECIAL_NOT_VALID = 12;

    private static final DateTimeFormatter CLOCK_FMT =
            DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm:ss a", Locale.US);

    // ---- seed file shape (Gson binds server-data.json onto these) ----
    static final class Seed {
        String appVersion;
        String apkName;
        JsonObject configuration;
        List<Employee> employees;
        List<Station> stations;
        List<Pass> passes;
        List<WorkCode> workCodes;
        List<Shift> timecards;
    }

    static final class Employee { String badge; String number; String name; }

    static final class Station { String id; String name; String type; List<PricePointDef> pricePoints; }

    static final class PricePointDef { int price; int tickets; String name; }

    static final class Pass {
        String number;
        String note;             // free text in the data file, never served
        int regularTickets;
        boolean special;
        String specialName;
        String specialExpires;
        int food;                // SpecialConcessionTickets (Food stations)
        String foodExpires;
        int rides;               // SpecialRides (Ride stations)
        String ridesExpires;
        int games;               // SpecialGameTickets (Game stations)
        String gamesExpires;
    }

    static final class WorkCode { String id; String description; boolean requiresStation; }

    /** One time-card row: a clock-in, closed by the next entry of the same employee. */
    static final class Shift {
        String employee;         // employee number
        String workCode;
        String station;          // may be empty
        String clockStart;
        String clockEnd;         // empty while clocked in
    }

    private final String seedJson;
    private Seed d;

    BackOfficeState(String seedJson) {
        this.seedJson = seedJson;
        reset();
    }

    synchronized void reset() {
        Seed s = new Gson().fromJson(seedJson, Seed.class);
        if (s == null) throw new IllegalArgumentException("empty data file");
        if (s.appVersion == null) s.appVersion = "1.0";
        if (s.apkName == null) s.apkName = "app-update.apk";
        if (s.configuration == null) s.configuration = new JsonObject();
        if (s.employees == null) s.employees = new ArrayList<>();
        if (s.stations == null) s.stations = new ArrayList<>();
        if (s.passes == null) s.passes = new ArrayList<>();
        if (s.workCodes == null) s.workCodes = new ArrayList<>();
        if (s.timecards == null) s.timecards = new ArrayList<>();
        for (Station st : s.stations) if (st.pricePoints == null) st.pricePoints = new ArrayList<>();
        d = s;
    }

    // ---- test / admin helpers ----

    synchronized void setVersion(String version) { d.appVersion = version; }

    synchronized String version() { return d.appVersion; }

    synchronized String apkName() { return d.apkName; }

    synchronized void setConfig(String flag, boolean value) {
        if (!d.configuration.has(flag)) throw new IllegalArgumentException("unknown configuration flag " + flag);
        d.configuration.addProperty(flag, value);
    }

    // ---- lookups (case-insensitive, trimmed) ----

    private static boolean same(String a, String b) {
        return a != null && b != null && a.trim().equalsIgnoreCase(b.trim());
    }

    private Employee byBadge(String badge) {
        for (Employee e : d.employees) if (same(e.badge, badge)) return e;
        return null;
    }

    /** Ticketing sends the employee number, the time-card screens send what was scanned (the badge). */
    private Employee byBadgeOrNumber(String id) {
        for (Employee e : d.employees) if (same(e.number, id)) return e;
        return byBadge(id);
    }

    private Station station(String id) {
        for (Station s : d.stations) if (same(s.id, id)) return s;
        return null;
    }

    private Pass pass(String number) {
        for (Pass p : d.passes) if (same(p.number, number)) return p;
        return null;
    }

    private WorkCode workCode(String id) {
        for (WorkCode w : d.workCodes) if (same(w.id, id)) return w;
        return null;
    }

    private boolean allowed(String flag) {
        JsonElement e = d.configuration.get(flag);
        return e == null || e.getAsBoolean();
    }

    // ---- JSON helpers ----

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("HasErrors", false);
        o.addProperty("ErrorCode", 0);
        o.addProperty("ErrorMessage", "");
        return o;
    }

    static JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("HasErrors", true);
        o.addProperty("ErrorCode", code);
        o.addProperty("ErrorMessage", message);
        return o;
    }

    /** Error shaped like a pass answer: every field the ticketing screen unwraps is present. */
    private static JsonObject passError(int code, String message) {
        return withEmptyPassFields(error(code, message));
    }

    private static JsonObject withEmptyPassFields(JsonObject o) {
        o.addProperty("BalanceDisplay", "");
        o.addProperty("PassNumber", "");
        o.addProperty("IsSpecial", false);
        o.addProperty("RegularTickets", 0);
        o.addProperty("SpecialConcessionTickets", 0);
        o.addProperty("SpecialRides", 0);
        o.addProperty("SpecialGameTickets", 0);
        o.addProperty("SpecialName", "");
        o.addProperty("SpecialExpirationDate", "");
        o.addProperty("SpecialConcessionsExpireDate", "");
        o.addProperty("SpecialRidesExpireDate", "");
        o.addProperty("SpecialGamesExpireDate", "");
        return o;
    }

    private static String nz(String s) { return s == null ? "" : s; }

    private static String html(String s) {
        return nz(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static boolean blank(String s) { return s == null || s.trim().isEmpty(); }

    private static JsonObject passJson(Pass p, String balanceDisplay) {
        JsonObject o = ok();
        o.addProperty("PassNumber", p.number);
        o.addProperty("IsSpecial", p.special);
        o.addProperty("RegularTickets", p.regularTickets);
        o.addProperty("SpecialName", nz(p.specialName));
        o.addProperty("SpecialExpirationDate", nz(p.specialExpires));
        o.addProperty("SpecialConcessionTickets", p.food);
        o.addProperty("SpecialConcessionsExpireDate", nz(p.foodExpires));
        o.addProperty("SpecialRides", p.rides);
        o.addProperty("SpecialRidesExpireDate", nz(p.ridesExpires));
        o.addProperty("SpecialGameTickets", p.games);
        o.addProperty("SpecialGamesExpireDate", nz(p.gamesExpires));
        o.addProperty("BalanceDisplay", balanceDisplay);
        return o;
    }

    /** The HTML balance block the app renders in its web views. */
    private static String balanceHtml(Pass p, String headline) {
        StringBuilder b = new StringBuilder("<strong><font color=#000000>Pass: ").append(html(p.number)).append("</font>");
        if (headline != null) b.append("<br/><font color=#008000>").append(headline).append("</font>");
        if (p.special) {
            b.append("<br/><font color=#7030A0>").append(html(p.specialName)).append("</font>")
                    .append("<br/>Food: <span style=\"font-size:x-large;\">").append(p.food).append("</span> Remaining")
                    .append("<br/>Rides: <span style=\"font-size:x-large;\">").append(p.rides).append("</span> Remaining")
                    .append("<br/>Games: <span style=\"font-size:x-large;\">").append(p.games).append("</span> Remaining");
            if (p.regularTickets > 0) {
                b.append("<br/>Tickets: <span style=\"font-size:x-large;\">").append(p.regularTickets).append("</span> Remaining");
            }
        } else {
            b.append("<br/><font color=#7030A0>Tickets: <span style=\"font-size:x-large;\">")
                    .append(p.regularTickets).append("</span> Remaining</font>");
        }
        return b.append("</strong>").toString();
    }

    // ---- endpoints ----

    synchronized JsonObject appVersion() {
        JsonObject o = new JsonObject();
        o.addProperty("ReturnReqAppVersionJSONResult", d.appVersion);
        return o;
    }

    synchronized JsonObject appDownloadUrl(String url) {
        JsonObject o = new JsonObject();
        o.addProperty("ReturnAppDownloadUrlJSONResult", url);
        return o;
    }

    synchronized JsonObject appConfiguration() {
        JsonObject o = ok();
        for (Map.Entry<String, JsonElement> e : d.configuration.entrySet()) o.add(e.getKey(), e.getValue().deepCopy());
        return o;
    }

    synchronized JsonObject verifyEmployeeBadge(String badge) {
        if (blank(badge)) return employeeError(E_MISSING_PARAM, "No badge given");
        Employee e = byBadge(badge);
        if (e == null) return employeeError(E_UNKNOWN_BADGE, "Badge " + badge.trim() + " is not valid");
        JsonObject o = ok();
        o.addProperty("EmployeeName", e.name);
        o.addProperty("EmployeeNumber", e.number);
        return o;
    }

    private static JsonObject employeeError(int code, String msg) {
        JsonObject o = error(code, msg);
        o.addProperty("EmployeeName", "");
        o.addProperty("EmployeeNumber", "");
        return o;
    }

    synchronized JsonObject stationInfo(String id) {
        if (blank(id)) return stationError(E_MISSING_PARAM, "No station given");
        Station s = station(id);
        if (s == null) return stationError(E_UNKNOWN_STATION, "Station " + id.trim() + " is not valid");
        JsonObject o = ok();
        o.addProperty("StationID", s.id);
        o.addProperty("StationName", s.name);
        o.addProperty("StationType", s.type);
        JsonArray pps = new JsonArray();
        for (PricePointDef pp : s.pricePoints) {
            JsonObject p = ok();
            p.addProperty("PricePoint", pp.price);
            p.addProperty("TicketAmount", pp.tickets);
            p.addProperty("TicketDisplayName", pp.name);
            pps.add(p);
        }
        o.add("PricePoints", pps);
        return o;
    }

    private static JsonObject stationError(int code, String msg) {
        JsonObject o = error(code, msg);
        o.addProperty("StationID", "");
        o.addProperty("StationName", "");
        o.addProperty("StationType", "");
        o.add("PricePoints", new JsonArray());
        return o;
    }

    synchronized JsonObject checkPassBalance(String passNo, String stationId) {
        if (blank(passNo)) return passError(E_MISSING_PARAM, "No pass given");
        if (blank(stationId)) return passError(E_MISSING_PARAM, "No station given");
        if (station(stationId) == null) return passError(E_UNKNOWN_STATION, "Station " + stationId.trim() + " is not valid");
        Pass p = pass(passNo);
        if (p == null) return passError(E_UNKNOWN_PASS, "Pass " + passNo.trim() + " is not valid");
        return passJson(p, balanceHtml(p, null));
    }

    /** Common checks of the charging calls; returns an error answer or null when all is well. */
    private JsonObject checkCaller(String stationId, String employee) {
        if (blank(stationId)) return passError(E_MISSING_PARAM, "No station given");
        if (station(stationId) == null) return passError(E_UNKNOWN_STATION, "Station " + stationId.trim() + " is not valid");
        if (blank(employee)) return passError(E_MISSING_PARAM, "No employee given");
        if (byBadgeOrNumber(employee) == null) return passError(E_UNKNOWN_EMPLOYEE, "Employee " + employee.trim() + " is not valid");
        return null;
    }

    private PricePointDef pricePoint(Station s, String ppoint) {
        for (PricePointDef pp : s.pricePoints) if (same(String.valueOf(pp.price), ppoint)) return pp;
        return null;
    }

    private static boolean truthy(String v) { return v != null && v.trim().equalsIgnoreCase("true"); }

    synchronized JsonObject performDecrement(String passNo, String stationId, String ppoint, String exhaustFlag, String employee) {
        JsonObject err = checkCaller(stationId, employee);
        if (err != null) return err;
        Station s = station(stationId);
        if (blank(passNo)) return passError(E_MISSING_PARAM, "No pass given");
        Pass p = pass(passNo);
        if (p == null) return passError(E_UNKNOWN_PASS, "Pass " + passNo.trim() + " is not valid");
        boolean exhaust = truthy(exhaustFlag);
        if (exhaust && !allowed("AllowExhaust")) return passError(E_NOT_ALLOWED, "Exhausting passes is not allowed");
        PricePointDef pp = pricePoint(s, ppoint);
        if (pp == null) return passError(E_UNKNOWN_PRICE_POINT, "Price point " + nz(ppoint).trim() + " is not offered at " + s.name);

        if (p.special) {
            String kind = specialKind(s.type);
            if (kind == null) {
                return passError(E_SPECIAL_NOT_VALID, "Special pass " + p.number + " is not valid at " + html(s.type) + " stations");
            }
            int left = specialCount(p, s.type);
            if (left <= 0) return passError(E_INSUFFICIENT, "Insufficient " + kind + " remaining on pass " + p.number);
            int used = exhaust ? left : 1;
            setSpecialCount(p, s.type, left - used);
            if (exhaust) p.regularTickets = 0;
            return passJson(p, balanceHtml(p, (exhaust ? "Exhausted: " : "Used: ") + used + " " + kind));
        }

        if (exhaust) {
            if (p.regularTickets <= 0) return passError(E_INSUFFICIENT, "Pass " + p.number + " has no tickets to exhaust");
            int used = p.regularTickets;
            p.regularTickets = 0;
            return passJson(p, balanceHtml(p, "Exhausted: " + used + " Tickets"));
        }
        if (p.regularTickets < pp.tickets) {
            return passError(E_INSUFFICIENT, "Transaction exceeds value: pass " + p.number + " has "
                    + p.regularTickets + " tickets, " + html(pp.name) + " needs " + pp.tickets);
        }
        p.regularTickets -= pp.tickets;
        return passJson(p, balanceHtml(p, "Used: " + pp.tickets + " Tickets (" + html(pp.name) + ")"));
    }

    synchronized JsonObject performDecrementMulti(String passList, String stationId, String ppoint, String exhaustFlag, String employee) {
        JsonObject err = checkCaller(stationId, employee);
        if (err != null) return err;
        Station s = station(stationId);
        Set<Pass> passes = new LinkedHashSet<>();
        for (String n : nz(passList).split(",")) {
            if (blank(n)) continue;
            Pass p = pass(n);
            if (p == null) return passError(E_UNKNOWN_PASS, "Pass " + n.trim() + " is not valid");
            passes.add(p);
        }
        if (passes.isEmpty()) return passError(E_MISSING_PARAM, "No passes given");
        boolean exhaust = truthy(exhaustFlag);
        if (!allowed("AllowMultiRider")) return passError(E_NOT_ALLOWED, "Multi-pass transactions are not allowed");
        if (exhaust && !allowed("AllowMultiRiderExhaust")) return passError(E_NOT_ALLOWED, "Exhausting several passes is not allowed");
        PricePointDef pp = pricePoint(s, ppoint);
        if (pp == null) return passError(E_UNKNOWN_PRICE_POINT, "Price point " + nz(ppoint).trim() + " is not offered at " + s.name);

        int total = 0;
        for (Pass p : passes) total += p.regularTickets;
        int need = exhaust ? total : pp.tickets;
        if (exhaust && total <= 0) return passError(E_INSUFFICIENT, "The passes have no tickets to exhaust");
        if (total < need) {
            return passError(E_INSUFFICIENT, "Transaction exceeds value: the passes have " + total
                    + " tickets, " + html(pp.name) + " needs " + pp.tickets);
        }
        Map<Pass, Integer> taken = new LinkedHashMap<>();
        int rest = need;
        for (Pass p : passes) {
            int t = Math.min(rest, p.regularTickets);
            p.regularTickets -= t;
            rest -= t;
            taken.put(p, t);
        }
        int remaining = 0;
        List<String> numbers = new ArrayList<>();
        StringBuilder b = new StringBuilder("<strong><font color=#008000>")
                .append(exhaust ? "Exhausted: " : "Used: ").append(need).append(" Tickets")
                .append(exhaust ? "" : " (" + html(pp.name) + ")").append("</font>");
        for (Map.Entry<Pass, Integer> e : taken.entrySet()) {
            Pass p = e.getKey();
            numbers.add(p.number);
            remaining += p.regularTickets;
            b.append("<br/><font color=#000000>Pass: ").append(html(p.number)).append("</font> used ").append(e.getValue())
                    .append(", <font color=#7030A0>").append(p.regularTickets).append(" Remaining</font>");
        }
        b.append("</strong>");
        JsonObject o = withEmptyPassFields(ok());
        o.addProperty("PassNumber", String.join(",", numbers));
        o.addProperty("RegularTickets", remaining);
        o.addProperty("BalanceDisplay", b.toString());
        return o;
    }

    synchronized JsonObject performCredit(String passNo, String stationId, String employee) {
        JsonObject err = checkCaller(stationId, employee);
        if (err != null) return err;
        Station s = station(stationId);
        if (blank(passNo)) return passError(E_MISSING_PARAM, "No pass given");
        Pass p = pass(passNo);
        if (p == null) return passError(E_UNKNOWN_PASS, "Pass " + passNo.trim() + " is not valid");
        if (!allowed("AllowCrediting")) return passError(E_NOT_ALLOWED, "Crediting is not allowed");
        if (p.special && specialKind(s.type) != null) {
            setSpecialCount(p, s.type, specialCount(p, s.type) + 1);
            return passJson(p, balanceHtml(p, "Credited: 1 " + specialKind(s.type)));
        }
        if (s.pricePoints.isEmpty()) return passError(E_UNKNOWN_PRICE_POINT, "Station " + s.name + " has no price point");
        int amount = s.pricePoints.get(0).tickets;
        p.regularTickets += amount;
        return passJson(p, balanceHtml(p, "Credited: " + amount + " Tickets"));
    }

    private static String specialKind(String stationType) {
        switch (nz(stationType)) {
            case "Food": return "Food";
            case "Ride": return "Rides";
            case "Game": return "Game Tickets";
            default: return null;
        }
    }

    private static int specialCount(Pass p, String type) {
        switch (type) {
            case "Food": return p.food;
            case "Ride": return p.rides;
            default: return p.games;
        }
    }

    private static void setSpecialCount(Pass p, String type, int value) {
        switch (type) {
            case "Food": p.food = value; break;
            case "Ride": p.rides = value; break;
            default: p.games = value; break;
        }
    }

    // ---- time cards ----

    synchronized JsonArray workCodes() {
        JsonArray a = new JsonArray();
        for (WorkCode w : d.workCodes) {
            JsonObject o = ok();
            o.addProperty("WorkCodeID", w.id);
            o.addProperty("WorkCodeDescription", w.description);
            o.addProperty("RequiresStation", w.requiresStation);
            a.add(o);
        }
        if (a.size() == 0) {
            JsonObject o = error(E_UNKNOWN_WORK_CODE, "No work codes are set up");
            o.addProperty("WorkCodeID", "");
            o.addProperty("WorkCodeDescription", "");
            o.addProperty("RequiresStation", false);
            a.add(o);
        }
        return a;
    }

    synchronized JsonObject processTimecardEntry(String employee, String workCodeId, String stationId) {
        if (blank(employee)) return entryError(E_MISSING_PARAM, "No employee given");
        Employee e = byBadgeOrNumber(employee);
        if (e == null) return entryError(E_UNKNOWN_EMPLOYEE, "Employee " + employee.trim() + " is not valid");
        if (blank(workCodeId)) return entryError(E_MISSING_PARAM, "No work code given");
        WorkCode w = workCode(workCodeId);
        if (w == null) return entryError(E_UNKNOWN_WORK_CODE, "Work code " + workCodeId.trim() + " is not valid");
        Station s = null;
        if (w.requiresStation) {
            if (blank(stationId)) return entryError(E_STATION_REQUIRED, "Work code " + w.description + " requires a station");
            s = station(stationId);
            if (s == null) return entryError(E_UNKNOWN_STATION, "Station " + stationId.trim() + " is not valid");
        } else if (!blank(stationId)) {
            s = station(stationId);   // optional; an unknown one is ignored
        }

        String now = LocalDateTime.now().format(CLOCK_FMT);
        Shift open = null;
        for (Shift sh : d.timecards) if (same(sh.employee, e.number) && blank(sh.clockEnd)) open = sh;
        String direction;
        if (open == null) {
            Shift sh = new Shift();
            sh.employee = e.number;
            sh.workCode = w.id;
            sh.station = s == null ? "" : s.id;
            sh.clockStart = now;
            sh.clockEnd = "";
            d.timecards.add(sh);
            direction = "In";
        } else {
            open.clockEnd = now;
            direction = "Out";
        }
        JsonObject o = ok();
        o.addProperty("EmployeeID", e.number);
        o.addProperty("WorkCode", w.id);
        o.addProperty("StationID", s == null ? "" : s.id);
        o.addProperty("ClockDirection", direction);
        o.addProperty("ClockDateTime", now);
        o.addProperty("ResultDisplay", "<strong>" + html(e.name) + "</strong> clocked <strong>"
                + direction.toUpperCase(Locale.US) + "</strong> at " + now
                + "<br/>Work code: " + html(w.description)
                + (s == null ? "" : "<br/>Station: " + html(s.name)));
        return o;
    }

    private static JsonObject entryError(int code, String msg) {
        JsonObject o = error(code, msg);
        for (String k : new String[]{"ClockDateTime", "ClockDirection", "EmployeeID", "ResultDisplay", "StationID", "WorkCode"}) {
            o.addProperty(k, "");
        }
        return o;
    }

    synchronized JsonArray timecardReview(String employee) {
        JsonArray a = new JsonArray();
        if (blank(employee)) { a.add(error(E_MISSING_PARAM, "No employee given")); return a; }
        Employee e = byBadgeOrNumber(employee);
        if (e == null) { a.add(error(E_UNKNOWN_EMPLOYEE, "Employee " + employee.trim() + " is not valid")); return a; }
        for (Shift sh : d.timecards) {
            if (!same(sh.employee, e.number)) continue;
            WorkCode w = workCode(sh.workCode);
            Station s = blank(sh.station) ? null : station(sh.station);
            boolean in = blank(sh.clockEnd);
            String wDesc = w == null ? nz(sh.workCode) : w.description;
            JsonObject o = ok();
            o.addProperty("EmployeeID", e.number);
            o.addProperty("EmployeeName", e.name);
            o.addProperty("WorkCode", nz(sh.workCode));
            o.addProperty("WorkCodeDescription", wDesc);
            o.addProperty("StationID", s == null ? "" : s.id);
            o.addProperty("StationName", s == null ? "" : s.name);
            o.addProperty("ClockStart", nz(sh.clockStart));
            o.addProperty("ClockEnd", nz(sh.clockEnd));
            o.addProperty("ClockDirection", in ? "In" : "Out");
            o.addProperty("HTMLDisplayString", "<strong>" + html(wDesc) + "</strong>"
                    + (s == null ? "" : " at " + html(s.name))
                    + "<br/>In: " + html(sh.clockStart)
                    + "<br/>Out: " + (in ? "<font color=#008000>still clocked in</font>" : html(sh.clockEnd)));
            a.add(o);
        }
        if (a.size() == 0) a.add(error(E_NO_ENTRIES, "No time card entries for " + e.name));
        return a;
    }
}
