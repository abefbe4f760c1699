// Stand-in for the cloud SaaS gateway's services: one store of what the KDS sends, keyed by service
// and entity kind, persisted to a JSON file. The method name tells the operation (save*/add*/
// update*/bind*/upload*/report*/set*/switch* store, query*/get*/list*/find*/pull*/check* read,
// delete*/unBind*/reset* remove) and the entity kind (the rest of the name, e.g. saveKitchenStation
// -> KitchenStation, queryStationList -> Station, which matches KitchenStation by its ending).
// DataLinkServiceFacade.fetchData (cloud data sync) answers each requested module from the stored
// kinds of that name, with the store's version numbers; a removed record stays as a deleted row
// (_deleted) so the sync can tell the KDS it is gone. KdsSettingCloud answers the KDS setting calls
// that need more than one record.
package com.ralrolia.standin.gateway;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

class GatewayStore {

    enum Op { SAVE, QUERY, DELETE, OTHER }

    static final Set<String> SAVE_VERBS = new HashSet<>(Arrays.asList("save", "add", "update", "modify", "bind",
            "upload", "report", "set", "setting", "switch", "insert", "create", "submit", "guard"));
    static final Set<String> QUERY_VERBS = new HashSet<>(Arrays.asList("query", "get", "list", "find", "pull",
            "fetch", "check", "count", "search", "load", "recover"));
    static final Set<String> DELETE_VERBS = new HashSet<>(Arrays.asList("delete", "dele", "delet", "remove",
            "clear", "reset"));
    static final Set<String> FILLER = new HashSet<>(Arrays.asList("page", "batch", "list", "detail", "details", "all"));
    /** Keys that scope a record to a shop. */
    static final List<String> SCOPE = Arrays.asList("brandId", "shopId");
    /** Request keys that say who asks or how to page, not what is asked for. */
    static final Set<String> NOT_FILTERS = new HashSet<>(Arrays.asList("requestId", "groupId", "enterpriseId",
            "deviceId", "versionCode", "versionName", "userInfo", "requestOrigin", "context", "pageNo", "pageNum",
            "curPage", "currentPage", "page", "pageIndex", "pageSize", "size", "limit", "offset"));

    /** Operation and entity kind read from a method name. */
    static class Call {
        Op op = Op.OTHER;
        String verb;
        /** The name asks for several (List, page, a plural). */
        boolean many;
        List<String> words = new ArrayList<>();

        String kind() {
            return String.join("", words);
        }

        String lastWord() {
            return words.get(words.size() - 1);
        }

        /** id, <lastWord>Id and <kind>Id name the record itself. */
        List<String> primaryKeys() {
            return Arrays.asList("id", lowerFirst(lastWord()) + "Id", lowerFirst(kind()) + "Id");
        }
    }

    private final File file;
    private long seq;
    private long version;
    /** service -> kind -> records */
    final Map<String, Map<String, List<JSONObject>>> data = new LinkedHashMap<>();

    GatewayStore(File file) throws Exception {
        this.file = file;
        if (file.exists()) {
            JSONObject saved = JSON.parseObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8),
                    Feature.OrderedField);
            seq = saved.getLongValue("seq");
            version = saved.getLongValue("version");
            JSONObject services = saved.getJSONObject("data");
            for (String service : services.keySet()) {
                JSONObject kinds = services.getJSONObject(service);
                Map<String, List<JSONObject>> bucket = new LinkedHashMap<>();
                for (String kind : kinds.keySet()) {
                    List<JSONObject> records = new ArrayList<>();
                    for (Object o : kinds.getJSONArray(kind)) {
                        records.add((JSONObject) o);
                    }
                    bucket.put(kind, records);
                }
                data.put(service, bucket);
            }
        }
    }

    /** The SaasResp data for one call: the method's result envelope around the answer. */
    synchronized Object call(String service, String method, JSONArray args) throws Exception {
        JSONObject first = new JSONObject(true);
        for (Object o : args) {
            if (o instanceof JSONObject) {
                first = (JSONObject) o;
                break;
            }
        }
        JSONObject arg = first;
        if ("fetchData".equals(method) && String.valueOf(service).endsWith("DataLinkServiceFacade")) {
            return result(fetchData(arg));
        }
        Call call = parse(method);
        Method target = ReplyShaper.find(service, method);
        Object own = KdsSettingCloud.call(this, service, method, arg, target);
        if (own != null) {
            return own;
        }
        Map<String, List<JSONObject>> bucket = data.computeIfAbsent(String.valueOf(service), k -> new LinkedHashMap<>());
        List<JSONObject> matches = new ArrayList<>();
        int removed = 0;
        switch (call.op) {
            case SAVE:
                save(bucket, call, arg, target);
                persist();
                break;
            case DELETE:
                for (List<JSONObject> records : matchKinds(bucket, call.kind(), false)) {
                    for (JSONObject r : live(records)) {
                        if (matches(r, arg, call)) {
                            markDeleted(r);
                            removed++;
                        }
                    }
                }
                persist();
                break;
            default:
                for (List<JSONObject> records : matchKinds(bucket, call.kind(), true)) {
                    for (JSONObject r : live(records)) {
                        if (matches(r, arg, call)) {
                            matches.add(clean(r));
                        }
                    }
                }
        }
        Object answer = ReplyShaper.shape(target, call, clean(arg), matches, removed);
        return ReplyShaper.isEnvelope(target) ? result(answer) : answer;
    }

    /** The result envelope the client interfaces return (CommonBizResult, IotBizResult, ApiResponse, AuthResp). */
    static JSONObject result(Object answer) {
        JSONObject result = new JSONObject(true);
        result.put("success", true);
        result.put("code", "SUCCESS");
        result.put("resultCode", "SUCCESS");
        result.put("msgCode", "SUCCESS");
        result.put("message", "success");
        result.put("data", answer);
        return result;
    }

    static Call parse(String method) {
        Call call = new Call();
        List<String> words = splitCamel(method);
        boolean bind = false;
        int by = -1;
        boolean paged = false;
        for (int i = 0; i < words.size(); i++) {
            String w = words.get(i).toLowerCase(Locale.ROOT);
            if (w.equals("by") && by < 0) {
                by = i;
            }
            if (w.equals("page")) {
                paged = true;
            }
            call.many |= w.equals("list") || w.equals("page") || w.equals("all");
            if (call.op != Op.OTHER || by >= 0) {
                continue;
            }
            Op op = null;
            if (w.equals("un") && i + 1 < words.size() && words.get(i + 1).equalsIgnoreCase("bind")) {
                op = Op.DELETE;
                bind = true;
                words.set(i + 1, "");
            } else if (SAVE_VERBS.contains(w)) {
                op = Op.SAVE;
                bind = w.equals("bind");
            } else if (QUERY_VERBS.contains(w)) {
                op = Op.QUERY;
            } else if (DELETE_VERBS.contains(w)) {
                op = Op.DELETE;
            }
            if (op != null) {
                call.op = op;
                call.verb = w;
                words.set(i, "");
            }
        }
        if (call.op == Op.OTHER && paged) {
            call.op = Op.QUERY;
        }
        List<String> before = by < 0 ? words : words.subList(0, by);
        for (String w : before) {
            if (!w.isEmpty() && !FILLER.contains(w.toLowerCase(Locale.ROOT))) {
                call.words.add(upperFirst(w));
            }
        }
        if (call.words.isEmpty() && by >= 0) {
            // queryByConfigCode: the kind is in the words after By, without the final Code/Id
            for (String w : words.subList(by + 1, Math.max(by + 2, words.size() - 1))) {
                call.words.add(upperFirst(w));
            }
        }
        if (call.words.isEmpty()) {
            call.words.add(upperFirst(method));
        }
        int last = call.words.size() - 1;
        String lastWord = call.words.get(last);
        if (lastWord.length() > 3 && lastWord.endsWith("s") && !lastWord.endsWith("ss") && !lastWord.endsWith("us")) {
            call.words.set(last, lastWord.substring(0, lastWord.length() - 1));
            call.many = true;
        }
        if (bind) {
            call.words.add("Bind");
        }
        return call;
    }

    /**
     * Stores the argument (or, when its only content is one list of objects, each element of it)
     * as a record of the kind. A record naming itself (id, <lastWord>Id, <kind>Id) replaces that
     * record; one without is matched by the other ids/codes it carries; a settings-like save whose
     * request type has no own id keeps one record per shop; else it is new and gets an id.
     * The argument is left holding the stored state, for the reply.
     */
    private void save(Map<String, List<JSONObject>> bucket, Call call, JSONObject arg, Method target) {
        Set<String> paramFields = target == null ? null : ReplyShaper.paramFields(target);
        // who asks is not part of what is kept; the device is, for kinds of devices (KdsDeviceSetting)
        arg.keySet().removeAll(Arrays.asList("requestId", "requestOrigin", "versionCode", "versionName", "userInfo"));
        if (!call.kind().contains("Device")) {
            arg.remove("deviceId");
        }
        List<JSONObject> records = null;
        for (Map.Entry<String, List<JSONObject>> e : bucket.entrySet()) {
            if (e.getKey().equalsIgnoreCase(call.kind())) {
                records = e.getValue();
            }
        }
        if (records == null) {
            records = new ArrayList<>();
            bucket.put(call.kind(), records);
        }
        String listKey = null;
        for (String key : arg.keySet()) {
            if (SCOPE.contains(key) || NOT_FILTERS.contains(key)) {
                continue;
            }
            Object v = arg.get(key);
            boolean objectList = v instanceof JSONArray && !((JSONArray) v).isEmpty()
                    && ((JSONArray) v).get(0) instanceof JSONObject;
            if (listKey != null || !(objectList || v instanceof JSONObject)) {
                listKey = null;
                break;
            }
            listKey = key;
        }
        Object only = listKey == null ? null : arg.get(listKey);
        if (only instanceof JSONObject && !((JSONObject) only).isEmpty()
                && ((JSONObject) only).values().stream().noneMatch(v -> v instanceof JSON)) {
            // a map of settings {code: value}: one record per entry, per device when a device sends
            // it, named like the reply's entries (moduleCode, moduleValue); the argument then holds
            // the stored entries in its place
            String[] names = ReplyShaper.entryNames(target);
            JSONArray entries = new JSONArray();
            for (Map.Entry<String, Object> e : ((JSONObject) only).entrySet()) {
                JSONObject entry = new JSONObject(true);
                for (String key : Arrays.asList("brandId", "shopId", "deviceId")) {
                    if (arg.containsKey(key)) {
                        entry.put(key, arg.get(key));
                    }
                }
                entry.put(names[0], e.getKey());
                entry.put(names[1], e.getValue());
                List<String> keys = new ArrayList<>(entry.keySet());
                keys.remove(names[1]);
                upsert(records, call, entry, keys, paramFields);
                entries.add(entry);
            }
            arg.put(listKey, entries);
            return;
        }
        if ("report".equals(call.verb)) {
            // reports are a log: each one is kept, whatever order they arrive in
            records.add(arg);
            return;
        }
        if (!(only instanceof JSONArray)) {
            upsert(records, call, arg, null, paramFields);
            return;
        }
        for (Object o : arg.getJSONArray(listKey)) {
            JSONObject item = (JSONObject) o;
            for (String key : SCOPE) {
                if (!item.containsKey(key) && arg.containsKey(key)) {
                    item.put(key, arg.get(key));
                }
            }
            List<String> keys = new ArrayList<>();
            for (String key : item.keySet()) {
                if (key.endsWith("Id") && !SCOPE.contains(key) && !NOT_FILTERS.contains(key) && !(item.get(key) instanceof JSON)) {
                    keys.add(key);
                }
            }
            upsert(records, call, item, keys, paramFields);
        }
    }

    /** itemKeys: how a list item or map entry is told apart (its ids / its code), null for the argument itself. */
    private void upsert(List<JSONObject> records, Call call, JSONObject item, List<String> itemKeys, Set<String> paramFields) {
        List<String> keys = new ArrayList<>();
        for (String key : call.primaryKeys()) {
            if (item.get(key) != null && keys.isEmpty()) {
                keys.add(key);
            }
        }
        if (keys.isEmpty() && itemKeys != null) {
            keys.addAll(itemKeys);
        } else if (keys.isEmpty()) {
            for (String key : item.keySet()) {
                boolean own = key.endsWith("Code") || call.words.stream().anyMatch(w -> key.equals(lowerFirst(w) + "Id"));
                if (own && !(item.get(key) instanceof JSON)) {
                    keys.add(key);
                }
            }
        }
        boolean perShop = keys.isEmpty() && itemKeys == null && paramFields != null
                && call.primaryKeys().stream().noneMatch(paramFields::contains)
                && call.words.stream().noneMatch(w -> paramFields.contains(lowerFirst(w) + "Id"));
        if (perShop) {
            keys.addAll(SCOPE);
        }
        JSONObject existing = null;
        if (!keys.isEmpty()) {
            for (JSONObject r : live(records)) {
                boolean same = true;
                for (String key : keys) {
                    Object mine = r.containsKey(key) || !call.primaryKeys().contains(key) ? r.get(key) : r.get("id");
                    same &= String.valueOf(item.get(key)).equals(String.valueOf(mine));
                }
                if (same) {
                    existing = r;
                }
            }
        }
        if (existing == null) {
            existing = new JSONObject(true);
            long id = ++seq;
            for (String key : call.primaryKeys().subList(0, 2)) {
                if (item.get(key) == null) {
                    item.put(key, id);
                }
            }
            records.add(existing);
        }
        existing.putAll(item);
        existing.put("_v", ++version);
        item.putAll(existing);
    }

    /**
     * A record matches when every plain value the request carries equals the record's value of
     * the same name (or of a name with the same ending, e.g. unBindDeviceId / bindDeviceId), and
     * every list value (stationIds, moduleCodeList) holds the record's singular value.
     * Names the record lacks do not count. The asking device counts only for kinds of devices
     * (KdsDeviceSetting).
     */
    static boolean matches(JSONObject record, JSONObject query, Call call) {
        for (Map.Entry<String, Object> e : query.entrySet()) {
            String key = e.getKey();
            Object want = e.getValue();
            boolean deviceKind = key.equals("deviceId") && call.kind().contains("Device");
            if (want == null || (NOT_FILTERS.contains(key) && !deviceKind) || want instanceof JSONObject) {
                continue;
            }
            if (want instanceof JSONArray) {
                JSONArray list = (JSONArray) want;
                String single = key.endsWith("List") ? key.substring(0, key.length() - 4)
                        : key.endsWith("s") ? key.substring(0, key.length() - 1) : null;
                Object have = single == null ? null : lookup(record, single);
                if (have == null || have instanceof JSON || list.isEmpty() || list.get(0) instanceof JSON) {
                    continue;
                }
                boolean found = false;
                for (Object o : list) {
                    found |= String.valueOf(o).equals(String.valueOf(have));
                }
                if (!found) {
                    return false;
                }
            } else {
                Object have = lookup(record, key);
                if (have != null && !(have instanceof JSON) && !String.valueOf(want).equals(String.valueOf(have))) {
                    return false;
                }
            }
        }
        return true;
    }

    /** The record's value of this name, or of the one name with the same last two words. */
    static Object lookup(JSONObject record, String key) {
        return lookup(record, key, false);
    }

    /** strict: the other name must end with this one (bindDeviceId for deviceId). */
    static Object lookup(JSONObject record, String key, boolean strict) {
        if (record.containsKey(key)) {
            return record.get(key);
        }
        String tail = tail(key);
        if (!tail.contains(" ")) {
            return null;
        }
        Object found = null;
        int count = 0;
        for (String k : record.keySet()) {
            if (tail(k).equals(tail) && (!strict || k.endsWith(upperFirst(key)))) {
                found = record.get(k);
                count++;
            }
        }
        return count == 1 ? found : null;
    }

    private static String tail(String key) {
        List<String> words = splitCamel(key);
        int n = words.size();
        return ((n > 1 ? words.get(n - 2) + " " : "") + words.get(n - 1)).toLowerCase(Locale.ROOT);
    }

    /**
     * Stored kinds that a name asks for: the kind of that name; else those ending with it or
     * it ending with them (Station -> KitchenStation); for reads also those starting so, or
     * sharing the last word.
     */
    static List<List<JSONObject>> matchKinds(Map<String, List<JSONObject>> bucket, String kind, boolean loose) {
        String want = kind.toLowerCase(Locale.ROOT);
        List<List<JSONObject>> found = new ArrayList<>();
        for (int rule = 0; rule < (loose ? 4 : 2) && found.isEmpty(); rule++) {
            for (Map.Entry<String, List<JSONObject>> e : bucket.entrySet()) {
                String have = e.getKey().toLowerCase(Locale.ROOT);
                boolean hit;
                if (rule == 0) {
                    hit = have.equals(want);
                } else if (rule == 1) {
                    hit = have.endsWith(want) || want.endsWith(have);
                } else if (rule == 2) {
                    hit = have.startsWith(want) || want.startsWith(have);
                } else {
                    List<String> a = splitCamel(e.getKey());
                    List<String> b = splitCamel(kind);
                    hit = a.get(a.size() - 1).equalsIgnoreCase(b.get(b.size() - 1));
                }
                if (hit) {
                    found.add(e.getValue());
                }
            }
        }
        return found;
    }

    /**
     * Cloud data sync: for each requested module {busiName, domain, dataVersion, offset}, the
     * records of the stored kinds named like the module (SYNC_STATION -> *Station) that are newer
     * than dataVersion, requestedSize at a time from offset, as SyncDataItem rows.
     */
    private JSONObject fetchData(JSONObject request) {
        int size = request.getInteger("requestedSize") == null ? 100 : request.getIntValue("requestedSize");
        Map<String, List<JSONObject>> all = new LinkedHashMap<>();
        for (Map<String, List<JSONObject>> bucket : data.values()) {
            for (Map.Entry<String, List<JSONObject>> e : bucket.entrySet()) {
                all.computeIfAbsent(e.getKey(), k -> new ArrayList<>()).addAll(e.getValue());
            }
        }
        JSONArray modules = new JSONArray();
        boolean allCompleted = true;
        int respondSize = 0;
        JSONArray requested = request.getJSONArray("modules");
        for (Object o : requested == null ? new JSONArray() : requested) {
            JSONObject module = (JSONObject) o;
            String busi = String.valueOf(module.getString("busiName"));
            String name = busi.replaceFirst("^SYNC_", "").replace("_", "");
            long from = module.getLong("dataVersion") == null ? -1 : module.getLongValue("dataVersion");
            int offset = module.getIntValue("offset");
            List<JSONObject> rows = new ArrayList<>();
            List<JSONObject> own = KdsSettingCloud.syncRows(this, busi);
            for (JSONObject r : own == null ? new ArrayList<JSONObject>() : own) {
                if (r.getLongValue("_v") > from) {
                    rows.add(r);
                }
            }
            List<List<JSONObject>> kinds = own != null ? new ArrayList<>() : matchKinds(all, name, false);
            for (Map.Entry<String, List<JSONObject>> kind : all.entrySet()) {
                if (kinds.stream().noneMatch(k -> k == kind.getValue())) {
                    continue;
                }
                for (JSONObject r : kind.getValue()) {
                    if (r.getLongValue("_v") > from) {
                        r.put("_kind", kind.getKey());
                        rows.add(r);
                    }
                }
            }
            rows.sort((a, b) -> Long.compare(a.getLongValue("_v"), b.getLongValue("_v")));
            List<JSONObject> page = rows.subList(Math.min(offset, rows.size()), Math.min(offset + size, rows.size()));
            JSONArray items = new JSONArray();
            Long maxVersion = from < 0 ? null : from;
            for (JSONObject r : page) {
                JSONObject item = new JSONObject(true);
                item.put("dataId", r.containsKey("_dataId") ? r.getString("_dataId") : String.valueOf(r.get("id")));
                item.put("version", r.getLongValue("_v"));
                boolean deleted = r.getBooleanValue("_deleted");
                JSONObject row = KdsSettingCloud.stationRow(this, r.getString("_kind"), r, deleted);
                if (row == null) {
                    row = clean(r);
                    if (deleted) {
                        row.put("statusFlag", "N");
                    } else if (!row.containsKey("statusFlag")) {
                        row.put("statusFlag", "Y");
                    }
                }
                item.put("statusFlag", deleted ? 0 : 1);
                item.put("rowJson", JSON.toJSONString(row));
                items.add(item);
                maxVersion = r.getLongValue("_v");
            }
            boolean completed = offset + page.size() >= rows.size();
            allCompleted &= completed;
            respondSize += page.size();
            JSONObject out = new JSONObject(true);
            out.put("busiName", busi);
            out.put("domain", module.getString("domain"));
            out.put("data", items);
            out.put("requestSize", page.size());
            out.put("maxDataVersion", maxVersion);
            out.put("completed", completed);
            modules.add(out);
        }
        JSONObject result = new JSONObject(true);
        result.put("modules", modules);
        result.put("moduleTotal", modules.size());
        result.put("respondSize", respondSize);
        result.put("allCompleted", allCompleted);
        result.put("requestId", request.getString("requestId"));
        return result;
    }

    /** The stored records of a kind of a service (a new empty kind when there is none). */
    List<JSONObject> records(String service, String kind) {
        return data.computeIfAbsent(service, k -> new LinkedHashMap<>()).computeIfAbsent(kind, k -> new ArrayList<>());
    }

    /** The records that are not deleted. */
    static List<JSONObject> live(List<JSONObject> records) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : records) {
            if (!r.getBooleanValue("_deleted")) {
                out.add(r);
            }
        }
        return out;
    }

    /** A new version for a changed record, so the next sync sends it again. */
    void touch(JSONObject record) {
        record.put("_v", ++version);
    }

    void markDeleted(JSONObject record) {
        record.put("_deleted", true);
        touch(record);
    }

    long nextId() {
        return ++seq;
    }

    void persistQuietly() {
        try {
            persist();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A copy without the store's own keys (_v). */
    static JSONObject clean(JSONObject record) {
        JSONObject copy = new JSONObject(true);
        for (Map.Entry<String, Object> e : record.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                copy.put(e.getKey(), e.getValue());
            }
        }
        return copy;
    }

    private void persist() throws Exception {
        JSONObject out = new JSONObject(true);
        out.put("seq", seq);
        out.put("version", version);
        out.put("data", data);
        File tmp = new File(file.getPath() + ".tmp");
        Files.write(tmp.toPath(), JSON.toJSONString(out, SerializerFeature.PrettyFormat).getBytes(StandardCharsets.UTF_8));
        Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    static List<String> splitCamel(String name) {
        List<String> words = new ArrayList<>();
        for (String part : name.split("(?<=[a-z0-9])(?=[A-Z])|_")) {
            if (!part.isEmpty()) {
                words.add(part);
            }
        }
        if (words.isEmpty()) {
            words.add(name);
        }
        return words;
    }

    static String lowerFirst(String s) {
        return s.isEmpty() ? s : Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }

    static String upperFirst(String s) {
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }
}
