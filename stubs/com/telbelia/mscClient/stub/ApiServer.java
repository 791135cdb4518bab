// Stands in for the cloud REST API that the app's Retrofit interfaces (network/sources/) call:
// a small in-memory HTTP server on loopback, built on the JDK's com.sun.net.httpserver (okhttp's
// MockWebServer needs JUnit on the main classpath). It keeps users,
// tokens, houses, house users, devices, groups, networks, counters and readings from the
// requests it gets (and the mails posted to /send_mail, the commands sent to a device) and answers with them. Tests seed state through the same HTTP paths.
package com.telbelia.mscClient.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import okhttp3.HttpUrl;

/**
 * All state lives only in the fields of this object, so it is gone when the object is dropped;
 * every kind of object (user, house, device, group, network) takes its id from the one shared
 * counter nextId, so a first user, house and device get ids 1, 2 and 3.
 */
public class ApiServer {

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private HttpServer server;
    /** Collection path (e.g. "users", "houses", "houses/1/devices") to its objects by id. */
    private final Map<String, Map<Integer, JsonObject>> store = new HashMap<>();
    /** Lists kept whole, by path (wireless sensors of a device). */
    private final Map<String, JsonArray> lists = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Integer> verifyKeys = new HashMap<>();
    private final Map<String, String> resetCodes = new HashMap<>();
    /** Invites to e-mails that have no account yet: email to {house, role}. */
    private final Map<String, List<JsonObject>> invites = new HashMap<>();
    /** Device snapshots taken on every change: house, device, at, cold, hot, power, temperatures. */
    private final List<JsonObject> readings = new ArrayList<>();
    /** Mails posted to /send_mail, each its form parts by name. */
    private final JsonArray mails = new JsonArray();
    private int nextId = 1;
    /** The port of the first start, which a restart after shutdown binds again. */
    private int port;

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        // On the first start the port is 0 and the system picks a free one; it is kept here so a
        // later start after shutdown binds the same port and url() stays the same.
        port = server.getAddress().getPort();
        server.createContext("/", this::exchange);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void shutdown() {
        server.stop(0);
    }

    private void exchange(HttpExchange x) throws IOException {
        Reply out;
        // Requests are handled one at a time under this object's lock. Any RuntimeException, such
        // as a non-numeric id segment or a body that is not the expected array, becomes a 400
        // reply carrying the exception message as its detail.
        synchronized (this) {
            try {
                out = handle(x);
            } catch (RuntimeException e) {
                out = reply(400, detail(String.valueOf(e.getMessage())));
            }
        }
        byte[] bytes = out.body == null ? new byte[0] : out.body.toString().getBytes(StandardCharsets.UTF_8);
        if (out.body != null) x.getResponseHeaders().set("Content-Type", "application/json");
        // HttpServer treats a length of -1 as no body and 0 as a chunked body, so an empty reply
        // must pass -1.
        x.sendResponseHeaders(out.code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = x.getResponseBody()) {
            os.write(bytes);
        }
    }

    private Reply handle(HttpExchange r) throws IOException {
        String method = r.getRequestMethod();
        // The request URI is joined to this server's base URL so okhttp's HttpUrl can decode the
        // path segments and query parameters. Empty segments are dropped, so "houses/" and
        // "houses" both route as the path "houses".
        HttpUrl url = HttpUrl.get(url() + r.getRequestURI().toString().substring(1));
        List<String> seg = new ArrayList<>();
        for (String s : url.pathSegments()) if (!s.isEmpty()) seg.add(s);
        String path = String.join("/", seg);
        JsonElement in = parseBody(r);
        JsonObject body = in != null && in.isJsonObject() ? in.getAsJsonObject() : new JsonObject();

        // The routes up to send_mail need no token and are matched on the path alone, whatever the
        // method.
        if (seg.isEmpty()) return reply(200, obj("status", "ok"));
        switch (path) {
            case "auth/registration": return register(body);
            case "auth/registration/verify-email": {
                Integer id = verifyKeys.remove(str(body, "key"));
                if (id == null) return reply(404, detail("Not found."));
                coll("users").get(id).addProperty("verified", true);
                return reply(200, detail("ok"));
            }
            case "auth/registration/resend-confirmation-email": {
                JsonObject u = userByEmail(str(body, "email"));
                if (u == null) return reply(404, detail("Not found."));
                String key = newKey();
                verifyKeys.put(key, u.get("id").getAsInt());
                // The new verification key is returned in the reply body and nothing is mailed;
                // only bodies posted to send_mail are kept, and a GET on send_mail lists them.
                return reply(200, obj("detail", "ok", "key", key));
            }
            case "auth/login": return login(body);
            case "auth/password/reset": {
                String email = str(body, "email");
                if (userByEmail(email) == null) return reply(404, detail("Not found."));
                String code = newKey();
                resetCodes.put(email, code);
                return reply(200, obj("detail", "Password reset e-mail has been sent.", "code", code));
            }
            case "auth/password/reset/confirm": {
                String email = str(body, "email");
                if (!str(body, "code").equals(resetCodes.get(email))) return reply(400, detail("Invalid code."));
                if (!str(body, "new_password1").equals(str(body, "new_password2")))
                    return reply(400, detail("The two password fields didn't match."));
                resetCodes.remove(email);
                userByEmail(email).addProperty("password", str(body, "new_password1"));
                return reply(200, detail("Password has been reset with the new password."));
            }
            case "send_mail":
                if (!method.equals("POST")) return reply(200, mails);
                mails.add(body);
                return reply(200, detail("ok"));
        }

        String auth = r.getRequestHeaders().getFirst("Authorization");
        // The header value is looked up with or without a leading "Token " prefix; any token
        // handed out by login stays valid until the process ends.
        Integer uid = auth == null ? null : tokens.get(auth.replaceFirst("^Token ", ""));
        if (uid == null) return reply(401, detail("Invalid token."));
        JsonObject me = coll("users").get(uid);

        if (path.equals("auth/user")) {
            if (method.equals("PATCH")) {
                body.remove("id");
                body.remove("email");
                merge(me.getAsJsonObject("profile"), body.has("profile") && body.get("profile").isJsonObject()
                        ? body.getAsJsonObject("profile") : new JsonObject());
            }
            return reply(200, userData(me));
        }
        if (path.equals("auth/password/change")) {
            if (!str(body, "new_password1").equals(str(body, "new_password2")))
                return reply(400, detail("The two password fields didn't match."));
            me.addProperty("password", str(body, "new_password1"));
            return reply(200, detail("New password has been saved."));
        }
        if (path.startsWith("auth/user/gcm")) {
            JsonArray ids = me.getAsJsonArray("registration_ids");
            if (method.equals("GET")) return reply(200, ids);
            if (method.equals("POST")) ids.add(str(body, "registration_id"));
            else ids.remove(new JsonPrimitive(seg.get(3)));
            return reply(method.equals("POST") ? 201 : 204, method.equals("POST") ? body : null);
        }
        if (path.equals("filter-orphan-devices")) {
            JsonArray free = new JsonArray();
            for (JsonElement mac : in.getAsJsonArray()) if (deviceByMac(mac.getAsString()) == null) free.add(mac);
            return reply(200, free);
        }
        if (seg.get(0).equals("statistic")) return statistic(seg, url);
        if (path.equals("houses")) {
            if (method.equals("POST")) return reply(201, createHouse(me, body));
            JsonArray out = new JsonArray();
            for (JsonObject h : coll("houses").values()) if (member(h.get("id").getAsInt(), uid) != null) out.add(house(h));
            return reply(200, out);
        }
        if (!seg.get(0).equals("houses")) return reply(404, detail("Not found."));
        int hid = Integer.parseInt(seg.get(1));
        JsonObject house = coll("houses").get(hid);
        if (house == null || member(hid, uid) == null) return reply(404, detail("Not found."));
        if (seg.size() == 2) {
            if (method.equals("DELETE")) {
                coll("houses").remove(hid);
                store.keySet().removeIf(k -> k.startsWith("houses/" + hid + "/"));
                return reply(200, detail("Deleted."));
            }
            if (method.equals("PATCH")) {
                for (String k : new String[]{"id", "owner", "user", "users"}) body.remove(k);
                merge(house, body);
                stamp(house);
            }
            return reply(200, house(house));
        }
        String kind = seg.get(2);
        if (kind.equals("users")) return houseUsers(method, seg, hid, uid, body);
        if (kind.equals("counters")) {
            JsonArray out = new JsonArray();
            for (int did : coll("houses/" + hid + "/devices").keySet())
                for (JsonObject c : coll("houses/" + hid + "/devices/" + did + "/counters").values()) out.add(c);
            return reply(200, out);
        }
        if (kind.equals("devices") && seg.size() > 4) return deviceAction(method, seg, hid, body, in);
        if (kind.equals("groups") && seg.size() > 4) {
            JsonObject g = coll("houses/" + hid + "/groups").get(Integer.parseInt(seg.get(3)));
            if (g == null) return reply(404, detail("Not found."));
            merge(g, body);
            for (JsonElement d : g.getAsJsonArray("devices")) {
                JsonObject dev = coll("houses/" + hid + "/devices").get(d.getAsInt());
                if (dev != null) apply(dev, body);
            }
            return reply(200, g);
        }
        return collection(method, "houses/" + hid + "/" + kind, seg.size() > 3 ? Integer.parseInt(seg.get(3)) : null, hid, me, body);
    }

    private Reply register(JsonObject body) {
        String email = str(body, "email");
        if (email.isEmpty()) return reply(400, obj("email", "This field is required."));
        if (userByEmail(email) != null) return reply(400, obj("email", "A user is already registered with this e-mail address."));
        String password = body.has("password1") ? str(body, "password1") : str(body, "password");
        if (body.has("password2") && !password.equals(str(body, "password2")))
            return reply(400, detail("The two password fields didn't match."));
        JsonObject u = obj("email", email, "password", password);
        u.addProperty("id", nextId++);
        u.addProperty("verified", false);
        u.add("registration_ids", new JsonArray());
        JsonObject profile = new JsonObject();
        if (body.has("language")) profile.add("language", body.get("language"));
        u.add("profile", profile);
        coll("users").put(u.get("id").getAsInt(), u);
        String key = newKey();
        verifyKeys.put(key, u.get("id").getAsInt());
        List<JsonObject> pending = invites.remove(email);
        // Invites made to this e-mail before it had an account become house memberships as soon as
        // the account is created, each with the role given at invite time.
        if (pending != null) for (JsonObject i : pending) addMember(i.get("house").getAsInt(), u, str(i, "role"));
        return reply(201, obj("detail", "Verification e-mail sent.", "key", key));
    }

    private Reply login(JsonObject body) {
        String email = !str(body, "email").isEmpty() ? str(body, "email") : str(body, "username");
        JsonObject u = userByEmail(email);
        if (u == null || !str(body, "password").equals(str(u, "password")))
            return reply(400, obj("non_field_errors", "Unable to log in with provided credentials."));
        if (!u.get("verified").getAsBoolean()) return reply(403, detail("E-mail is not verified."));
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.get("id").getAsInt());
        if (body.has("registration_id") && !body.get("registration_id").isJsonNull())
            u.getAsJsonArray("registration_ids").add(body.get("registration_id"));
        return reply(200, obj("key", token));
    }

    private JsonObject createHouse(JsonObject me, JsonObject body) {
        int id = nextId++;
        JsonObject h = obj("behaviour", "noth", "close_valves", "2");
        merge(h, body);
        h.addProperty("id", id);
        h.addProperty("owner", str(me, "email"));
        h.addProperty("user", me.get("id").getAsInt());
        h.addProperty("uid", UUID.randomUUID().toString());
        h.addProperty("in_home", true);
        JsonObject workdays = new JsonObject();
        workdays.addProperty("id", id);
        workdays.addProperty("house", id);
        JsonArray weekend = new JsonArray();
        weekend.add(5);
        weekend.add(6);
        workdays.add("vacations", weekend);
        workdays.addProperty("is_custom", false);
        workdays.addProperty("workdays_count", 5);
        workdays.addProperty("vacations_count", 2);
        h.add("workdays", workdays);
        h.addProperty("created_at", now());
        stamp(h);
        coll("houses").put(id, h);
        addMember(id, me, "0");
        return house(h);
    }

    private JsonObject house(JsonObject h) {
        JsonArray users = new JsonArray();
        for (int id : coll("houses/" + h.get("id").getAsInt() + "/users").keySet()) users.add(id);
        h.add("users", users);
        return h;
    }

    private void addMember(int hid, JsonObject user, String role) {
        JsonObject m = obj("email", str(user, "email"), "role", role);
        m.addProperty("id", user.get("id").getAsInt());
        JsonObject profile = user.getAsJsonObject("profile");
        m.addProperty("name", profile.has("first_name") ? str(profile, "first_name") : str(user, "email"));
        m.addProperty("created_at", now());
        stamp(m);
        coll("houses/" + hid + "/users").put(user.get("id").getAsInt(), m);
    }

    private JsonObject member(int hid, int uid) {
        return coll("houses/" + hid + "/users").get(uid);
    }

    private Reply houseUsers(String method, List<String> seg, int hid, int uid, JsonObject body) {
        Map<Integer, JsonObject> users = coll("houses/" + hid + "/users");
        if (seg.size() == 3) {
            if (method.equals("GET")) return reply(200, new JsonArray(), users.values());
            // Role "0" marks a house admin; createHouse gives it to the creator, and invites
            // default to role "1".
            if (!"0".equals(str(member(hid, uid), "role"))) return reply(403, detail("Only an admin can invite."));
            String email = str(body, "email");
            String role = body.has("role") ? str(body, "role") : "1";
            JsonObject u = userByEmail(email);
            if (u != null && users.containsKey(u.get("id").getAsInt()))
                return reply(400, detail("The user is already in this house."));
            if (u != null) {
                addMember(hid, u, role);
                return reply(201, users.get(u.get("id").getAsInt()));
            }
            List<JsonObject> pending = invites.computeIfAbsent(email, e -> new ArrayList<>());
            boolean again = pending.removeIf(i -> i.get("house").getAsInt() == hid);
            JsonObject invite = obj("role", role);
            invite.addProperty("house", hid);
            pending.add(invite);
            return reply(again ? 202 : 200, detail("Invitation sent."));
        }
        int id = seg.get(3).equals("self") ? uid : Integer.parseInt(seg.get(3));
        JsonObject m = users.get(id);
        if (m == null) return reply(404, detail("Not found."));
        if (id != uid && !method.equals("GET") && !"0".equals(str(member(hid, uid), "role")))
            return reply(403, detail("You do not have permission to perform this action."));
        if (method.equals("DELETE")) {
            users.remove(id);
            return reply(200, detail("Deleted."));
        }
        if (method.equals("PATCH")) {
            body.remove("id");
            body.remove("email");
            merge(m, body);
            stamp(m);
        }
        return reply(200, m);
    }

    /** GET/POST on a collection, GET/PATCH/DELETE on one of its objects. */
    private Reply collection(String method, String coll, Integer id, int hid, JsonObject me, JsonObject body) {
        Map<Integer, JsonObject> items = coll(coll);
        boolean devices = coll.endsWith("/devices");
        if (id == null) {
            if (method.equals("GET")) {
                JsonArray out = new JsonArray();
                for (JsonObject o : items.values()) out.add(view(coll, hid, o));
                return reply(200, out);
            }
            JsonObject o = new JsonObject();
            int newId = nextId++;
            o.addProperty("id", newId);
            o.addProperty("house", hid);
            o.addProperty("created_at", now());
            if (devices) {
                if (deviceByMac(str(body, "mac_address")) != null)
                    return reply(400, obj("mac_address", "A device with this MAC address already exists."));
                JsonObject house = coll("houses").get(hid);
                o.addProperty("owner", str(house, "owner"));
                o.addProperty("timezone", str(house, "timezone"));
                o.addProperty("uid", UUID.randomUUID().toString());
                o.addProperty("group", 0);
                o.addProperty("power", 1);
                o.addProperty("is_active", true);
                o.addProperty("is_connected", true);
                JsonObject ts = new JsonObject();
                ts.addProperty("id", newId);
                ts.addProperty("device", newId);
                ts.add("workday_time_range", new JsonArray());
                ts.add("vacation_time_range", new JsonArray());
                o.add("time_setting", ts);
                String conf = str(body, "configuration");
                JsonElement parsed = null;
                try {
                    parsed = JsonParser.parseString(conf);
                } catch (RuntimeException notJson) {
                    // a raw configuration that is not JSON starts with empty settings
                }
                o.addProperty("parsed_configuration", parsed != null && parsed.isJsonObject()
                        ? parsed.toString() : "{\"settings\":{}}");
            }
            if (coll.endsWith("/groups")) o.add("devices", new JsonArray());
            items.put(newId, o);
            update(coll, hid, o, body);
            return reply(201, view(coll, hid, o));
        }
        JsonObject o = items.get(id);
        if (o == null) return reply(404, detail("Not found."));
        if (method.equals("DELETE")) {
            items.remove(id);
            if (devices) {
                for (JsonObject g : coll("houses/" + hid + "/groups").values())
                    g.getAsJsonArray("devices").remove(new JsonPrimitive(id));
                store.keySet().removeIf(k -> k.startsWith(coll + "/" + id + "/"));
            } else if (coll.endsWith("/groups")) {
                for (JsonObject d : coll("houses/" + hid + "/devices").values())
                    if (d.get("group").getAsInt() == id) d.addProperty("group", 0);
            }
            return reply(204, null);
        }
        if (method.equals("PATCH")) update(coll, hid, o, body);
        return reply(200, view(coll, hid, o));
    }

    /** Merges a body into a device, group or network, keeping groups and devices in step. */
    private void update(String coll, int hid, JsonObject o, JsonObject body) {
        body.remove("id");
        body.remove("house");
        int id = o.get("id").getAsInt();
        Map<Integer, JsonObject> groups = coll("houses/" + hid + "/groups");
        if (coll.endsWith("/devices") && body.has("group")) {
            if (body.get("group").isJsonNull()) body.addProperty("group", 0); // null: no group
            for (JsonObject g : groups.values()) g.getAsJsonArray("devices").remove(new JsonPrimitive(id));
            JsonObject g = groups.get(body.get("group").getAsInt());
            if (g != null) g.getAsJsonArray("devices").add(id);
        }
        if (coll.endsWith("/groups") && body.has("devices")) {
            for (JsonObject d : coll("houses/" + hid + "/devices").values()) {
                boolean in = body.getAsJsonArray("devices").contains(d.get("id"));
                if (in) {
                    for (JsonObject g : groups.values())
                        if (g != o) g.getAsJsonArray("devices").remove(d.get("id"));
                    d.addProperty("group", id);
                } else if (d.get("group").getAsInt() == id) {
                    d.addProperty("group", 0);
                }
            }
        }
        merge(o, body);
        stamp(o);
        if (coll.endsWith("/devices")) record(hid, o);
    }

    private JsonObject view(String coll, int hid, JsonObject o) {
        if (coll.endsWith("/networks")) {
            JsonArray devices = new JsonArray();
            for (JsonObject d : coll("houses/" + hid + "/devices").values())
                if (d.has("active_network") && d.get("active_network").equals(o.get("id"))) devices.add(d.get("id"));
            o.add("devices", devices);
        }
        return o;
    }

    private Reply deviceAction(String method, List<String> seg, int hid, JsonObject body, JsonElement in) {
        String base = "houses/" + hid + "/devices/" + seg.get(3);
        JsonObject dev = coll("houses/" + hid + "/devices").get(Integer.parseInt(seg.get(3)));
        if (dev == null) return reply(404, detail("Not found."));
        String action = seg.get(4);
        if (action.equals("counters") || action.equals("slots")) {
            Map<Integer, JsonObject> items = coll(base + "/" + action);
            if (seg.size() == 5) return reply(200, new JsonArray(), items.values());
            int n = Integer.parseInt(seg.get(5));
            // Asking for a counter or slot number that does not exist creates an empty one, so a
            // GET on an unknown number answers 200 with an empty object.
            JsonObject item = items.computeIfAbsent(n, k -> new JsonObject());
            if (method.equals("PATCH")) {
                merge(item, body);
                if (action.equals("counters")) {
                    item.addProperty("id", n);
                    item.addProperty("line", String.valueOf(n));
                }
                record(hid, dev);
            }
            return reply(200, item);
        }
        if (action.equals("wireless_sensors")) {
            JsonArray list = lists.computeIfAbsent(base, k -> new JsonArray());
            if (method.equals("PUT")) {
                lists.put(base, in.getAsJsonArray());
            } else if (method.equals("PATCH")) {
                JsonArray patch = in.getAsJsonArray();
                for (int i = 0; i < patch.size(); i++) {
                    if (i >= list.size()) list.add(new JsonObject());
                    merge(list.get(i).getAsJsonObject(), patch.get(i).getAsJsonObject());
                }
            }
            return reply(200, lists.get(base));
        }
        if (action.equals("command")) {
            JsonArray list = lists.computeIfAbsent(base + "/command", k -> new JsonArray());
            if (!method.equals("GET")) list.add(body);
            return reply(200, list);
        }
        apply(dev, body);
        record(hid, dev);
        return reply(200, dev);
    }

    /**
     * Sets each field of an action body where the device keeps it: on the device itself, in its
     * time setting, or in its parsed configuration (top level, else its settings).
     */
    private void apply(JsonObject dev, JsonObject body) {
        JsonObject parsed = JsonParser.parseString(str(dev, "parsed_configuration")).getAsJsonObject();
        JsonObject settings = parsed.has("settings") && parsed.get("settings").isJsonObject()
                ? parsed.getAsJsonObject("settings") : parsed;
        JsonObject ts = dev.getAsJsonObject("time_setting");
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            String k = e.getKey();
            if (dev.has(k) && !k.equals("id")) dev.add(k, e.getValue());
            else if (ts.has(k)) ts.add(k, e.getValue());
            else if (parsed.has(k)) parsed.add(k, e.getValue());
            else settings.add(k, e.getValue());
        }
        dev.addProperty("parsed_configuration", parsed.toString());
        stamp(dev);
    }

    private void record(int hid, JsonObject dev) {
        int did = dev.get("id").getAsInt();
        JsonObject reading = new JsonObject();
        reading.addProperty("house", hid);
        reading.addProperty("device", did);
        reading.addProperty("at", now());
        int cold = 0, hot = 0;
        for (JsonObject c : coll("houses/" + hid + "/devices/" + did + "/counters").values()) {
            int v = c.has("value") ? c.get("value").getAsInt() : 0;
            if (c.has("for_hot_water") && c.get("for_hot_water").getAsBoolean()) hot += v;
            else cold += v;
        }
        reading.addProperty("cold", cold);
        reading.addProperty("hot", hot);
        reading.add("power", dev.get("power"));
        JsonObject parsed = JsonParser.parseString(str(dev, "parsed_configuration")).getAsJsonObject();
        reading.add("temperature", find(parsed, "temperature_manual"));
        reading.add("temperature_current", find(parsed, "current_temperature"));
        readings.add(reading);
    }

    private static JsonElement find(JsonObject parsed, String key) {
        if (parsed.has(key)) return parsed.get(key);
        JsonElement s = parsed.get("settings");
        return s != null && s.isJsonObject() ? s.getAsJsonObject().get(key) : null;
    }

    /**
     * Statistic per interval (hour, day or month) of the asked dates: water used (rise of the
     * counter sums) and the last power state, summed over the house's devices; for the temperature
     * path the set and measured temperatures of the device's last reading holding them up to the
     * interval's end (intervals before its first such reading are left out).
     */
    private Reply statistic(List<String> seg, HttpUrl url) {
        int hid = Integer.parseInt(seg.get(2));
        Integer did = seg.size() > 4 ? Integer.valueOf(seg.get(4)) : null;
        boolean temperature = seg.size() > 5;
        String interval = url.queryParameter("interval") == null ? "day" : url.queryParameter("interval");
        LocalDateTime from = day(url.queryParameter("date_from"), LocalDate.now().minusDays(7));
        LocalDateTime to = day(url.queryParameter("date_to"), LocalDate.now()).plusDays(1);
        JsonArray out = new JsonArray();
        // Intervals run from the start of date_from to the end of date_to. For example, with
        // interval "day", date_from 2 days before date_to gives 3 points. For water, each device's
        // last reading inside the interval is compared with its last reading before it: counter
        // sums of 10 before and 14 inside give 4.
        for (LocalDateTime t = from; t.isBefore(to); ) {
            LocalDateTime next = interval.equals("hour") ? t.plusHours(1) : interval.equals("month") ? t.plusMonths(1) : t.plusDays(1);
            JsonObject point = new JsonObject();
            point.addProperty("timestamp", t.format(STAMP));
            Map<Integer, JsonObject> before = new LinkedHashMap<>(), last = new LinkedHashMap<>();
            for (JsonObject rd : readings) {
                int d = rd.get("device").getAsInt();
                if (rd.get("house").getAsInt() != hid || (did != null && d != did)
                        || (temperature && rd.get("temperature_current").isJsonNull())) continue;
                LocalDateTime at = LocalDateTime.parse(str(rd, "at"), STAMP);
                if (at.isBefore(t)) before.put(d, rd);
                else if (at.isBefore(next)) last.put(d, rd);
            }
            if (temperature) {
                // did is null on the temperature path only when the URL has more than five
                // segments but no device id, which does not happen, since the device id is the
                // fifth segment.
                JsonObject rd = last.containsKey(did) ? last.get(did) : before.get(did);
                if (rd != null) {
                    point.add("temperature", rd.get("temperature"));
                    point.add("temperature_current", rd.get("temperature_current"));
                    out.add(point);
                }
            } else {
                int cold = 0, hot = 0, power = 0;
                for (Map.Entry<Integer, JsonObject> e : last.entrySet()) {
                    JsonObject prev = before.get(e.getKey());
                    cold += e.getValue().get("cold").getAsInt() - (prev == null ? 0 : prev.get("cold").getAsInt());
                    hot += e.getValue().get("hot").getAsInt() - (prev == null ? 0 : prev.get("hot").getAsInt());
                    power += e.getValue().get("power").getAsInt();
                }
                point.addProperty("cold", cold);
                point.addProperty("hot", hot);
                point.addProperty("power", power);
                out.add(point);
            }
            t = next;
        }
        return reply(200, out);
    }

    private static LocalDateTime day(String s, LocalDate fallback) {
        return (s == null ? fallback : LocalDate.parse(s.substring(0, 10))).atStartOfDay();
    }

    private static JsonElement parseBody(HttpExchange r) throws IOException {
        String text = new String(r.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = r.getRequestHeaders().getFirst("Content-Type");
        if (text.isEmpty()) return null;
        if (type != null && type.startsWith("multipart/")) {
            JsonObject form = new JsonObject();
            // Splitting on the boundary leaves the headers of each part before the blank line and
            // its value after it. The last two characters are cut because each value is followed
            // by CRLF before the next boundary.
            for (String part : text.split(Pattern.quote("--" + type.replaceFirst(".*boundary=", "")))) {
                int start = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                if (start >= 0 && name.find()) form.addProperty(name.group(1), part.substring(start + 4, part.length() - 2));
            }
            return form;
        }
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            JsonObject form = new JsonObject();
            try {
                for (String pair : text.split("&")) {
                    String[] kv = pair.split("=", 2);
                    form.addProperty(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            return form;
        }
        return JsonParser.parseString(text);
    }

    private Map<Integer, JsonObject> coll(String path) {
        return store.computeIfAbsent(path, k -> new LinkedHashMap<>());
    }

    private JsonObject userByEmail(String email) {
        for (JsonObject u : coll("users").values()) if (str(u, "email").equalsIgnoreCase(email)) return u;
        return null;
    }

    private JsonObject deviceByMac(String mac) {
        for (Map.Entry<String, Map<Integer, JsonObject>> e : store.entrySet())
            if (e.getKey().matches("houses/\\d+/devices"))
                for (JsonObject d : e.getValue().values()) if (str(d, "mac_address").equalsIgnoreCase(mac) && !mac.isEmpty()) return d;
        return null;
    }

    private static JsonObject userData(JsonObject u) {
        JsonObject out = new JsonObject();
        out.add("id", u.get("id"));
        out.add("email", u.get("email"));
        out.add("profile", u.get("profile"));
        return out;
    }

    private static void merge(JsonObject target, JsonObject patch) {
        for (Map.Entry<String, JsonElement> e : patch.entrySet()) target.add(e.getKey(), e.getValue());
    }

    private static void stamp(JsonObject o) {
        o.addProperty("updated_at", now());
    }

    private static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    private static String newKey() {
        return UUID.randomUUID().toString().substring(0, 8);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    /** Error body {"detail": message}; the app reads the detail or the last quoted text. */
    private static JsonObject detail(String message) {
        return obj("detail", message);
    }

    private static Reply reply(int code, JsonArray out, Iterable<JsonObject> items) {
        for (JsonObject o : items) out.add(o);
        return reply(code, out);
    }

    private static Reply reply(int code, JsonElement body) {
        Reply reply = new Reply();
        reply.code = code;
        reply.body = body;
        return reply;
    }

    private static class Reply {
        int code;
        JsonElement body;
    }
}
