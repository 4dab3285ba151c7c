/*
 * Receives the six registration values on the OTP screen. fromBundle is the entry point: it copies
 * each string from the navigation bundle into a HashMap in a fixed order and throws at the first
 * key that is missing or null. An instance that fromBundle returns therefore always holds all six
 * values. equals compares each key by presence and then by value, and hashCode combines the six
 * values with 31-based hashing.
 */
package tj.teztar.deliver.ui.registration;



import app.registration.RegistrationClickListener;
import android.os.Bundle;

import java.util.HashMap;

/**
 * Holds the six registration fields passed to the OTP verification screen. Keys must match the
 * ones RegistrationClickListener writes into the navigation bundle.
 */
public final class OtpVerificationFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * Public and mutable. fromBundle fills it, and it stays empty after the no-argument
     * constructor.
     */
    public final HashMap values;

    /**
     * Leaves the map empty, so every getter returns null until keys are added.
     */
    public OtpVerificationFragmentArgs() {
        this.values = new HashMap();
    }

    /**
     * Reads the arguments in a fixed order: surname, name, patronymic, phoneNumber, password,
     * dateOfBirth. The first key that is absent or null throws IllegalArgumentException, and
     * nothing is returned. Empty strings are accepted. All six are required here, even though
     * ActionRegistrationToOtp null-checks only two of them.
     */
    public static OtpVerificationFragmentArgs fromBundle(Bundle bundle) {
        // Created first and filled one key at a time. If any check below throws, this partly
        // filled instance is discarded.
        OtpVerificationFragmentArgs otpVerificationFragmentArgs = new OtpVerificationFragmentArgs();
        // The class loader is set before any value is read from the bundle.
        bundle.setClassLoader(OtpVerificationFragmentArgs.class.getClassLoader());
        // containsKey tells an absent key apart from a key stored as null. An absent surname
        // throws the "missing" message, and a surname that is present but null throws the
        // "non-null" message. Each later key follows the same pattern.
        if (bundle.containsKey("surname")) {
            String string = bundle.getString("surname");
            if (string != null) {
                otpVerificationFragmentArgs.values.put("surname", string);
                // The nested checks enforce the order. For example, with a valid surname and no
                // name key, this throws the name-missing message even if every later key is fine.
                if (bundle.containsKey("name")) {
                    String string2 = bundle.getString("name");
                    if (string2 != null) {
                        otpVerificationFragmentArgs.values.put("name", string2);
                        if (bundle.containsKey("patronymic")) {
                            String string3 = bundle.getString("patronymic");
                            if (string3 != null) {
                                otpVerificationFragmentArgs.values.put("patronymic", string3);
                                if (bundle.containsKey("phoneNumber")) {
                                    String string4 = bundle.getString("phoneNumber");
                                    if (string4 != null) {
                                        otpVerificationFragmentArgs.values.put("phoneNumber", string4);
                                        if (bundle.containsKey("password")) {
                                            String string5 = bundle.getString("password");
                                            if (string5 != null) {
                                                otpVerificationFragmentArgs.values.put("password", string5);
                                                if (bundle.containsKey("dateOfBirth")) {
                                                    String string6 = bundle.getString("dateOfBirth");
                                                    if (string6 != null) {
                                                        otpVerificationFragmentArgs.values.put("dateOfBirth", string6);
                                                        // The only return, reached only after all six values
                                                        // have been put into the map.
                                                        return otpVerificationFragmentArgs;
                                                    }
                                                    throw new IllegalArgumentException("Argument \"dateOfBirth\" is marked as non-null but was passed a null value.");
                                                }
                                                throw new IllegalArgumentException("Required argument \"dateOfBirth\" is missing and does not have an android:defaultValue");
                                            }
                                            throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
                                        }
                                        throw new IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue");
                                    }
                                    throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
                                }
                                throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
                            }
                            throw new IllegalArgumentException("Argument \"patronymic\" is marked as non-null but was passed a null value.");
                        }
                        throw new IllegalArgumentException("Required argument \"patronymic\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"surname\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"surname\" is missing and does not have an android:defaultValue");
    }

    /**
     * The getters return null only when the key is absent. That cannot happen after fromBundle,
     * but it can for an instance made with the no-argument constructor.
     */
    public final String getDateOfBirth() {
        return (String) this.values.get("dateOfBirth");
    }

    public final String getName() {
        return (String) this.values.get("name");
    }

    public final String getPassword() {
        return (String) this.values.get("password");
    }

    public final String getPatronymic() {
        return (String) this.values.get("patronymic");
    }

    public final String getPhoneNumber() {
        return (String) this.values.get("phoneNumber");
    }

    public final String getSurname() {
        return (String) this.values.get("surname");
    }

    /**
     * Uses 31-based hashing over the six fields, with null counting as 0. With every field null
     * the result is 31^6 = 887503681. Unlike ActionRegistrationToOtp, no action id is added.
     */
    @Override
    public final int hashCode() {
        // Null fields count as 0. With only surname "a" set, the sum is (97 + 31) = 128, and 128 ×
        // 31^5 = 3664531328 wraps to -630435968.
        return (((((((((((getSurname() != null ? getSurname().hashCode() : 0) + 31) * 31) + (getName() != null ? getName().hashCode() : 0)) * 31) + (getPatronymic() != null ? getPatronymic().hashCode() : 0)) * 31) + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0)) * 31) + (getPassword() != null ? getPassword().hashCode() : 0)) * 31) + (getDateOfBirth() != null ? getDateOfBirth().hashCode() : 0);
    }

    /**
     * Each key is compared on presence first and on value second. So an absent key and a key
     * mapped to null are not equal, even though both getters return null.
     */
    @Override
    public final boolean equals(Object obj) {
        // Same reference: equal with no further checks.
        if (this == obj) {
            return true;
        }
        // Uses getClass rather than instanceof. Because the class is final, the two give the same
        // result.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OtpVerificationFragmentArgs otpVerificationFragmentArgs = (OtpVerificationFragmentArgs) obj;
        if (this.values.containsKey("surname") != otpVerificationFragmentArgs.values.containsKey("surname")) {
            return false;
        }
        // Compares values safely with null: two nulls are equal, and null against a non-null value
        // is not.
        if (getSurname() != null ? !getSurname().equals(otpVerificationFragmentArgs.getSurname()) : otpVerificationFragmentArgs.getSurname() != null) {
            return false;
        }
        if (this.values.containsKey("name") != otpVerificationFragmentArgs.values.containsKey("name")) {
            return false;
        }
        if (getName() != null ? !getName().equals(otpVerificationFragmentArgs.getName()) : otpVerificationFragmentArgs.getName() != null) {
            return false;
        }
        if (this.values.containsKey("patronymic") != otpVerificationFragmentArgs.values.containsKey("patronymic")) {
            return false;
        }
        if (getPatronymic() != null ? !getPatronymic().equals(otpVerificationFragmentArgs.getPatronymic()) : otpVerificationFragmentArgs.getPatronymic() != null) {
            return false;
        }
        if (this.values.containsKey("phoneNumber") != otpVerificationFragmentArgs.values.containsKey("phoneNumber")) {
            return false;
        }
        if (getPhoneNumber() != null ? !getPhoneNumber().equals(otpVerificationFragmentArgs.getPhoneNumber()) : otpVerificationFragmentArgs.getPhoneNumber() != null) {
            return false;
        }
        if (this.values.containsKey("password") != otpVerificationFragmentArgs.values.containsKey("password")) {
            return false;
        }
        if (getPassword() != null ? !getPassword().equals(otpVerificationFragmentArgs.getPassword()) : otpVerificationFragmentArgs.getPassword() != null) {
            return false;
        }
        if (this.values.containsKey("dateOfBirth") != otpVerificationFragmentArgs.values.containsKey("dateOfBirth")) {
            return false;
        }
        // The last field's test is returned directly, so reaching this line means the first five
        // keys already matched.
        return getDateOfBirth() != null ? getDateOfBirth().equals(otpVerificationFragmentArgs.getDateOfBirth()) : otpVerificationFragmentArgs.getDateOfBirth() == null;
    }

    @Override
    public final String toString() {
        // Lists all six values, including the password. Unlike ActionRegistrationToOtp.toString,
        // it prints no action id.
        return "OTPVerificationFragmentArgs{surname=" + getSurname() + ", name=" + getName() + ", patronymic=" + getPatronymic() + ", phoneNumber=" + getPhoneNumber() + ", password=" + getPassword() + ", dateOfBirth=" + getDateOfBirth() + "}";
    }
}
