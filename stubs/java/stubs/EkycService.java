package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Aadhaar eKYC service (generate-otp, verify-otp). generate-otp makes a
 * reference id and a six-digit OTP and prints the OTP as the SMS it stands for; verify-otp
 * answers the holder's data from the seed file, and only for that OTP. Like the service, it
 * answers HTTP 200 and puts its own status in "code".
 */
public class EkycService {

    private final SecureRandom random = new SecureRandom();
    private Map<String, JsonObject> holders = new HashMap<>();
    /** reference id → {aadhaar, otp} of each OTP sent */
    private final Map<String, String[]> sent = new HashMap<>();
    private final Map<String, String> lastOtp = new HashMap<>();

    synchronized void load(JsonObject seed) {
        holders = new HashMap<>();
        for (JsonElement holder : seed.getAsJsonArray("EkycHolders")) {
            holders.put(holder.getAsJsonObject().get("aadhaar").getAsString(), holder.getAsJsonObject());
        }
        sent.clear();
        lastOtp.clear();
    }

    /** The last OTP sent for this Aadhaar number, as its holder reads it from the SMS. */
    public synchronized String lastOtp(String aadhaar) {
        return lastOtp.get(aadhaar);
    }

    synchronized Stubs.Answer handle(Stubs.Request request) {
        JsonObject answer = new JsonObject();
        if (request.path.equals("generate-otp")) {
            String aadhaar = request.fields.get("aadhaar_number");
            JsonObject holder = aadhaar == null ? null : holders.get(aadhaar);
            if (holder == null) {
                answer.addProperty("code", 400);
                answer.addProperty("message", "Invalid Aadhaar Number");
            } else if (!holder.has("data") || !holder.getAsJsonObject("data").has("phone")) {
                answer.addProperty("code", 422);
                answer.addProperty("message", "Aadhaar number not linked to a mobile number");
            } else {
                String otp = String.valueOf(100000 + random.nextInt(900000));
                String reference = UUID.randomUUID().toString();
                sent.put(reference, new String[]{aadhaar, otp});
                lastOtp.put(aadhaar, otp);
                System.out.println("[eKYC SMS to the mobile linked with Aadhaar " + aadhaar + "] OTP " + otp);
                answer.addProperty("code", 200);
                answer.addProperty("message", "OTP sent successfully");
                answer.addProperty("reference_id", reference);
            }
        } else if (request.path.equals("verify-otp")) {
            String[] otp = sent.get(request.fields.get("reference_id"));
            if (otp == null || !otp[1].equals(request.fields.get("otp"))) {
                answer.addProperty("code", 400);
                answer.addProperty("message", "Invalid OTP");
            } else {
                sent.remove(request.fields.get("reference_id"));
                answer.addProperty("code", 200);
                answer.addProperty("message", "Aadhaar verified");
                answer.add("data", holders.get(otp[0]).getAsJsonObject("data").deepCopy());
            }
        } else {
            return new Stubs.Answer(404, "{\"message\":\"Not found\"}");
        }
        return new Stubs.Answer(200, answer.toString());
    }
}
