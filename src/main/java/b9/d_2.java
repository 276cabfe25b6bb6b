/*
 * Static feature table: b holds five name/number descriptors, and a is the sms_retrieve one on its
 * own.
 */
package b9;

public abstract class d_2 {
    public static final q8.c_2 a;
    public static final q8.c_2[] b;

    static {
        q8.c_2[] features = new q8.c_2[5];
        features[0] = new q8.c_2("sms_code_autofill", 2L);
        features[1] = new q8.c_2("sms_code_browser", 2L);
        a = new q8.c_2("sms_retrieve", 1L);
        q8.c_2 userConsent = new q8.c_2("user_consent", 3L);
        q8.c_2 missedCallRetriever = new q8.c_2("missed_call_retriever", 2L);
        // a is created before this slot is filled, so b[2] and a are the same object.
        features[2] = a;
        features[3] = userConsent;
        features[4] = missedCallRetriever;
        b = features;
    }
}
