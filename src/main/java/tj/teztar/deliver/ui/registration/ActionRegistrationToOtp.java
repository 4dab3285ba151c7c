/*
 * Carries the six registration values to the OTP screen in one HashMap keyed by argument name. The
 * constructor fills the map, and the getters read each key back as a String. equals and hashCode
 * both work over the same six keys. hashCode also mixes in the navigation action id, and toString
 * prints that id along with every value.
 */
package tj.teztar.deliver.ui.registration;


import java.util.HashMap;

import tj.teztar.deliver.R;

/**
 * Navigation action carrying the registration fields to OTP verification, with the values held in
 * a map under fixed keys.
 */
public final class ActionRegistrationToOtp {
    /**
     * Public and mutable. Its keys are the names the click listener copies into the bundle, so
     * renaming a key means changing it there and in fromBundle as well.
     */
    public final HashMap values;

    /**
     * Only phoneNumber and dateOfBirth are null-checked, and phoneNumber is checked first.
     * Surname, name, patronymic and password are stored even when null. In that case the
     * destination's fromBundle throws, because it rejects a null for every key.
     */
    public ActionRegistrationToOtp(String surname, String name, String patronymic, String phoneNumber, String password, String dateOfBirth) {
        // A new map for each action, assigned to the field before anything is put into it.
        HashMap hashMap = new HashMap();
        this.values = hashMap;
        // These three puts run before any null check, so they happen even when a later check
        // throws. In that case the partly filled object is never returned to the caller.
        hashMap.put("surname", surname);
        hashMap.put("name", name);
        hashMap.put("patronymic", patronymic);
        if (phoneNumber != null) {
            hashMap.put("phoneNumber", phoneNumber);
            hashMap.put("password", password);
            if (dateOfBirth != null) {
                hashMap.put("dateOfBirth", dateOfBirth);
                return;
            }
            throw new IllegalArgumentException("Argument \"dateOfBirth\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
    }

    /**
     * Returns null when the key is absent or mapped to null. Once the constructor finishes, every
     * key is present, so a null from these getters means null was passed in.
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
     * Hashes the same six fields as OtpVerificationFragmentArgs and then adds the action id. With
     * all fields null this is 31^7 = 27512614111, which wraps to 1742810335 in int arithmetic
     * before the id is added.
     */
    @Override
    public final int hashCode() {
        int hashCode;
        int hashCode2;
        int hashCode3;
        int hashCode4;
        int hashCode5;
        // Adding 31 to the first hash is the same as starting from 1 and multiplying by 31. For
        // example, surname "a" (hash 97) gives 128 here.
        int hashCode6 = (getSurname() != null ? getSurname().hashCode() : 0) + 31;
        if (getName() != null) {
            hashCode = getName().hashCode();
        } else {
            hashCode = 0;
        }
        int i2 = (hashCode6 * 31) + hashCode;
        if (getPatronymic() != null) {
            hashCode2 = getPatronymic().hashCode();
        } else {
            hashCode2 = 0;
        }
        int i3 = (i2 * 31) + hashCode2;
        if (getPhoneNumber() != null) {
            hashCode3 = getPhoneNumber().hashCode();
        } else {
            hashCode3 = 0;
        }
        int i4 = (i3 * 31) + hashCode3;
        if (getPassword() != null) {
            hashCode4 = getPassword().hashCode();
        } else {
            hashCode4 = 0;
        }
        int i5 = (i4 * 31) + hashCode4;
        if (getDateOfBirth() != null) {
            hashCode5 = getDateOfBirth().hashCode();
        } else {
            hashCode5 = 0;
        }
        // The last multiply by 31 leaves room for the id. For the same six values, the result is
        // 31 times OtpVerificationFragmentArgs.hashCode plus the id, all in wrapping int
        // arithmetic.
        int i6 = ((i5 * 31) + hashCode5) * 31;
        // Every instance uses the same id, so it shifts all hashes by the same amount, and equals
        // does not need to compare it.
        int i7 = R.id.action_registrationFragment_to_OTPVerificationFragment;
        return i6 + i7;
    }

    /**
     * The presence of each key is compared before its value. A key that is absent and a key mapped
     * to null make two actions unequal.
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
        ActionRegistrationToOtp actionRegistrationFragmentToOTPVerificationFragment = (ActionRegistrationToOtp) obj;
        if (this.values.containsKey("surname") != actionRegistrationFragmentToOTPVerificationFragment.values.containsKey("surname")) {
            return false;
        }
        // Compares values safely with null: two nulls are equal, and null against a non-null value
        // is not.
        if (getSurname() != null ? !getSurname().equals(actionRegistrationFragmentToOTPVerificationFragment.getSurname()) : actionRegistrationFragmentToOTPVerificationFragment.getSurname() != null) {
            return false;
        }
        if (this.values.containsKey("name") != actionRegistrationFragmentToOTPVerificationFragment.values.containsKey("name")) {
            return false;
        }
        if (getName() != null ? !getName().equals(actionRegistrationFragmentToOTPVerificationFragment.getName()) : actionRegistrationFragmentToOTPVerificationFragment.getName() != null) {
            return false;
        }
        if (this.values.containsKey("patronymic") != actionRegistrationFragmentToOTPVerificationFragment.values.containsKey("patronymic")) {
            return false;
        }
        if (getPatronymic() != null ? !getPatronymic().equals(actionRegistrationFragmentToOTPVerificationFragment.getPatronymic()) : actionRegistrationFragmentToOTPVerificationFragment.getPatronymic() != null) {
            return false;
        }
        if (this.values.containsKey("phoneNumber") != actionRegistrationFragmentToOTPVerificationFragment.values.containsKey("phoneNumber")) {
            return false;
        }
        if (getPhoneNumber() != null ? !getPhoneNumber().equals(actionRegistrationFragmentToOTPVerificationFragment.getPhoneNumber()) : actionRegistrationFragmentToOTPVerificationFragment.getPhoneNumber() != null) {
            return false;
        }
        if (this.values.containsKey("password") != actionRegistrationFragmentToOTPVerificationFragment.values.containsKey("password")) {
            return false;
        }
        if (getPassword() != null ? !getPassword().equals(actionRegistrationFragmentToOTPVerificationFragment.getPassword()) : actionRegistrationFragmentToOTPVerificationFragment.getPassword() != null) {
            return false;
        }
        if (this.values.containsKey("dateOfBirth") != actionRegistrationFragmentToOTPVerificationFragment.values.containsKey("dateOfBirth")) {
            return false;
        }
        // The last field's test is returned directly, so reaching this line means the first five
        // keys already matched in presence and value.
        return getDateOfBirth() != null ? getDateOfBirth().equals(actionRegistrationFragmentToOTPVerificationFragment.getDateOfBirth()) : actionRegistrationFragmentToOTPVerificationFragment.getDateOfBirth() == null;
    }

    @Override
    public final String toString() {
        // Prints the numeric action id and then all six values, including the password.
        return "ActionRegistrationFragmentToOTPVerificationFragment(actionId=" + R.id.action_registrationFragment_to_OTPVerificationFragment + "){surname=" + getSurname() + ", name=" + getName() + ", patronymic=" + getPatronymic() + ", phoneNumber=" + getPhoneNumber() + ", password=" + getPassword() + ", dateOfBirth=" + getDateOfBirth() + "}";
    }
}
