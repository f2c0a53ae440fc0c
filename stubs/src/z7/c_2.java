package z7;

// Stand-in for the User Messaging Platform's ConsentInformation (obfuscated z7.c_2) and its
// update listeners: b_2 on success, a_2 on failure.
public interface c_2 {
    interface b_2 {
        void onConsentInfoUpdateSuccess();
    }

    interface a_2 {
        void onConsentInfoUpdateFailure(e_2 error);
    }
}
