package z7;

// Stand-in for the User Messaging Platform's ConsentForm (obfuscated z7.b_2) and its dismissed
// listener (a_2).
public interface b_2 {
    interface a_2 {
        void onConsentFormDismissed(e_2 error);
    }
}
