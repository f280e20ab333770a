package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the scheme's web service: the calls of the app's Services/UserServices, by their
 * paths, verbs and field names. It starts from the seed data (reference lists, applicants,
 * varasdars, payments, life certificates, family members) and keeps what the app sends:
 * applications, bank, work and family details, uploads, Aadhaar (DBT) updates, agreement,
 * passwords, logins and life certificates. Where there is no record it answers JSON null.
 * SendOTP prints the SMS it would send.
 */
public class SchemeService {

    private static final Gson GSON = new Gson();
    private JsonObject seed;
    private Map<String, JsonObject> applications;
    private JsonArray family, certificates;
    private final Map<String, Map<String, JsonObject>> uploads = new HashMap<>();
    private final Map<String, String> sms = new HashMap<>();
    private int nextId = 1000;

    synchronized void load(JsonObject seed) {
        this.seed = seed;
        applications = new LinkedHashMap<>();
        for (JsonElement app : seed.getAsJsonArray("Applications")) {
            applications.put(app.getAsJsonObject().get("ApplicationId").getAsString(), app.getAsJsonObject());
        }
        family = seed.getAsJsonArray("Family");
        certificates = seed.getAsJsonArray("LifeCertificates");
        uploads.clear();
        sms.clear();
    }

    /** The last OTP texted to this mobile number. */
    public synchronized String lastSms(String mobile) {
        return sms.get(mobile);
    }

    /** An application as the service holds it, for checking what the app sent. */
    public synchronized JsonObject application(String applicationId) {
        return applications.get(applicationId);
    }

    public synchronized JsonObject applicationByAadhaar(String aadhaar) {
        return find(new ArrayList<>(applications.values()), "Aadharno", aadhaar);
    }

    public synchronized List<JsonObject> family(String applicationId) {
        return filter(family, "ApplicationId", applicationId);
    }

    public synchronized JsonObject varasdar(String vId) {
        return find(seed.getAsJsonArray("Varasdars"), "VId", vId);
    }

    public synchronized List<JsonObject> certificates(String applicationId) {
        return filter(certificates, "ApplicationId", applicationId);
    }

    public synchronized Map<String, JsonObject> uploads(String applicationId) {
        return uploads.getOrDefault(applicationId, new HashMap<>());
    }

    synchronized Stubs.Answer handle(Stubs.Request request) throws Exception {
        String[] path = request.path.split("/");
        String a = path.length > 1 ? path[1] : null;
        Map<String, String> f = request.fields;
        JsonObject app = a == null ? null : applications.get(a);
        switch (path[0]) {
            // reference lists
            case "SelectRegion": return json(seed.get("Regions"));
            case "SelectSSSType": return json(seed.get("SSSTypes"));
            case "SelectDistrictByRegion_Id": return json(filter(seed.getAsJsonArray("Districts"), "Region_Id", a));
            case "SelectDistrictByDist_Id": return json(find(seed.getAsJsonArray("Districts"), "Dist_Id", a));
            case "SelectTalukaByDist_Id": return json(filter(seed.getAsJsonArray("Talukas"), "Dist_Id", a));
            case "SelectGMPTByTaluka_Id": {
                List<JsonObject> gps = filter(seed.getAsJsonArray("GMPTs"), "Taluka_Id", a);
                gps.removeIf(gp -> !gp.get("SSS_TypeId").getAsString().equals(path[2]));
                return json(gps);
            }
            case "SelectCategory": return json(seed.get("Categories"));
            case "SelectCasteByCategoryId": return json(filter(seed.getAsJsonArray("Castes"), "Category_Id", a));
            case "SelectRelation": return json(seed.get("Relations"));
            case "SelectHandicapeType": return json(seed.get("HandicapTypes"));
            case "BankDetails": return json(find(seed.getAsJsonArray("Banks"), "IFSC", a));
            case "SelectAppDetails": return json(find(seed.getAsJsonArray("AppVersions"), "VersionCode", a));
            case "SelectValidDate": {
                JsonObject valid = new JsonObject();
                valid.add("NextNovemberLastDate", seed.get("NextNovemberLastDate"));
                return json(valid);
            }
            case "SendOTP":
                sms.put(a, path[2]);
                System.out.println("[SMS to " + a + "] आपला OTP " + path[2] + " आहे.");
                return json(null);

            // applicant and application
            case "CheckAdharno": return json(applicationByAadhaar(a));
            case "SelectApplicationLogin": {
                JsonObject user = applicationByAadhaar(a);
                return json(user != null && path[2].equals(text(user, "Password")) ? withNames(user) : null);
            }
            case "Login":
            case "Logout":
                applications.get(f.get("ApplicationId")).addProperty("IsLogin", path[0].equals("Login"));
                return json(1);
            case "SelectApplicationInfo":
            case "SelectApplicationStatus":
            case "CheckPaymentStop":
                return json(app == null ? null : withNames(app));
            case "Insert_ApplicationForm": {
                if (applicationByAadhaar(f.get("Aadharno")) != null) {
                    return new Stubs.Answer(400, "{\"Message\":\"Aadhaar number already registered\"}");
                }
                JsonObject added = new JsonObject();
                String id = String.valueOf(++nextId);
                added.addProperty("ApplicationId", id);
                added.addProperty("AIsAadharVerifed", 0);
                f.forEach(added::addProperty);
                applications.put(id, added);
                return json(Integer.parseInt(id));
            }
            case "Update_ApplicationForm":
            case "Update_BankDetails":
            case "Update_WorkDetails":
            case "ChangePassword": {
                JsonObject target = applications.get(f.get("ApplicationId"));
                if (target == null) {
                    return json(null);
                }
                f.forEach(target::addProperty);
                return json(1);
            }
            case "AgreeCondition":
                app.addProperty("IsAgreeCondition", true);
                return json(null);
            case "EncryptId": {
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("KalakarMandhan16".getBytes(StandardCharsets.UTF_8), "AES"));
                return new Stubs.Answer(200, Base64.getUrlEncoder().withoutPadding().encodeToString(cipher.doFinal(a.getBytes(StandardCharsets.UTF_8))));
            }
            case "Update_ApplicantDBTInfo": {
                JsonObject ekyc = GSON.fromJson(new String(request.body, StandardCharsets.UTF_8), JsonObject.class);
                JsonObject target = applicationByAadhaar(text(ekyc, "APIAdharNo"));
                if (target == null) {
                    return new Stubs.Answer(404, "{\"Message\":\"No application for this Aadhaar number\"}");
                }
                ekyc.entrySet().forEach(e -> target.add(e.getKey(), e.getValue()));
                target.addProperty("AIsAadharVerifed", 1);
                return json(null);
            }

            // varasdar (heir)
            case "SelectVarasadarDetails": return json(find(seed.getAsJsonArray("Varasdars"), "ApplicationId", a));
            case "Update_VarsdarDBTInfo": {
                JsonObject ekyc = GSON.fromJson(new String(request.body, StandardCharsets.UTF_8), JsonObject.class);
                JsonObject varas = varasdar(text(ekyc, "VId"));
                if (varas == null) {
                    return new Stubs.Answer(404, "{\"Message\":\"No varasdar with this VId\"}");
                }
                ekyc.entrySet().forEach(e -> varas.add(e.getKey(), e.getValue()));
                varas.addProperty("AIsAadharVerifed", 1);
                return json(null);
            }

            // family
            case "SelectApplicantFamilyCount": {
                JsonObject count = new JsonObject();
                count.addProperty("MemberCount", app == null ? null : text(app, "MemberCount"));
                return json(count);
            }
            case "SelectApplicantFamilyInfoCount": return json(family(a).size());
            case "SelectApplicantFamilyInfo": {
                List<JsonObject> members = family(a);
                for (JsonObject member : members) {
                    member.add("RelationName", find(seed.getAsJsonArray("Relations"), "Relation_Id", text(member, "RelationId")).get("RelationName"));
                }
                return json(members);
            }
            case "CheckFamilyAdharno": {
                JsonObject member = find(family, "AadharNo", a);
                return json(member == null ? null : withNames(applications.get(text(member, "ApplicationId"))));
            }
            case "Insert_ApplicantFamilyInfo": {
                JsonObject member = new JsonObject();
                member.addProperty("Id", String.valueOf(++nextId));
                f.forEach(member::addProperty);
                family.add(member);
                return json(null);
            }
            case "Update_ApplicantFamilyInfo": {
                JsonObject member = find(family, "Id", f.get("Id"));
                f.forEach(member::addProperty);
                return json(null);
            }
            case "Delete_ApplicantFamilyInfo":
                family.remove(find(family, "Id", f.get("Id")));
                return json(null);

            // pension and life certificate
            case "SelectPaymentTransfer": return json(filter(seed.getAsJsonArray("Payments"), "ApplicationId", a));
            case "SelectHayatichaDakhla": return json(certificates(a));
            case "InsertUpdate_HayatichaDakhla": return json(insertUpdateCertificate(f));
        }
        if (path[0].startsWith("upload")) {
            return upload(path[0], request);
        }
        return new Stubs.Answer(404, "{\"Message\":\"No HTTP resource was found that matches the request URI\"}");
    }

    // A certificate needs this year's live photo and video; a second one in the same year replaces the first
    private Object insertUpdateCertificate(Map<String, String> f) {
        String id = f.get("ApplicationId");
        Map<String, JsonObject> files = uploads(id);
        JsonObject app = applications.get(id);
        if (app == null || !files.containsKey("uploadLivePhoto") || !files.containsKey("uploadLiveVideo")) {
            return 0;
        }
        String year = f.getOrDefault("TransYearId", f.get("Date").substring(0, 4));
        JsonObject certificate = null;
        for (JsonObject c : certificates(id)) {
            if (year.equals(text(c, "TransYearId"))) {
                certificate = c;
            }
        }
        if (certificate == null) {
            certificate = new JsonObject();
            certificate.addProperty("HId", String.valueOf(++nextId));
            certificates.add(certificate);
        }
        certificate.addProperty("ApplicationId", id);
        certificate.addProperty("TransYearId", year);
        certificate.addProperty("Date", f.get("Date"));
        certificate.addProperty("ValidDate", f.get("ValidDate"));
        certificate.addProperty("AppStatus", "Pending");
        certificate.remove("Remark");
        certificate.add("FullName", app.get("FullName"));
        certificate.add("PPO_No", app.get("PPO_No"));
        certificate.add("LivePhotopthURL", files.get("uploadLivePhoto").get("Path"));
        certificate.add("VideoPathURL", files.get("uploadLiveVideo").get("Path"));
        return Integer.parseInt(text(certificate, "HId"));
    }

    // multipart: the "description" part is the ApplicationId, the other part the file
    private Stubs.Answer upload(String kind, Stubs.Request request) {
        String boundary = "--" + request.contentType.replaceAll(".*boundary=", "");
        String body = new String(request.body, StandardCharsets.ISO_8859_1);
        String applicationId = null;
        JsonObject file = new JsonObject();
        for (String part : body.split(boundary)) {
            int gap = part.indexOf("\r\n\r\n");
            if (gap < 0) {
                continue;
            }
            String headers = part.substring(0, gap);
            String content = part.substring(gap + 4, part.length() - 2);
            if (headers.contains("name=\"description\"")) {
                applicationId = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            } else if (headers.contains("filename=\"")) {
                file.addProperty("FileName", headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"));
                file.addProperty("Size", content.length());
            }
        }
        if (applicationId == null || !applications.containsKey(applicationId) || !file.has("FileName")) {
            return new Stubs.Answer(400, "{\"Message\":\"An application id and a file are needed\"}");
        }
        file.addProperty("Path", "Uploads/" + applicationId + "/" + kind + "/" + file.get("FileName").getAsString());
        uploads.computeIfAbsent(applicationId, k -> new HashMap<>()).put(kind, file);
        return json(file);
    }

    private JsonObject withNames(JsonObject app) {
        JsonObject copy = app.deepCopy();
        name(copy, "Regions", "Region_Id", "Region_Id", "RegionName");
        name(copy, "SSSTypes", "SSS_TypeId", "SSS_TypeId", "SSS_Type");
        name(copy, "Districts", "Dist_Id", "Dist_Id", "DistName");
        name(copy, "Talukas", "Taluka_Id", "Taluka_Id", "TalukaName");
        name(copy, "GMPTs", "GP_Id", "GP_Id", "GPName");
        name(copy, "Categories", "CategoryId", "Category_Id", "CategoryName");
        name(copy, "Castes", "CasteId", "Caste_Id", "Caste");
        name(copy, "HandicapTypes", "HandicapeTypeId", "HandiCapType_Id", "HandiCapType");
        return copy;
    }

    private void name(JsonObject app, String list, String key, String listKey, String nameKey) {
        JsonObject row = find(seed.getAsJsonArray(list), listKey, text(app, key));
        if (row != null) {
            app.add(nameKey, row.get(nameKey));
        }
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static List<JsonObject> filter(Iterable<?> rows, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (Object row : rows) {
            JsonObject o = ((JsonElement) row).getAsJsonObject();
            if (value != null && value.equals(text(o, key))) {
                found.add(o);
            }
        }
        return found;
    }

    private static JsonObject find(Iterable<?> rows, String key, String value) {
        List<JsonObject> found = filter(rows, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    private static Stubs.Answer json(Object value) {
        return new Stubs.Answer(200, GSON.toJson(value));
    }
}
