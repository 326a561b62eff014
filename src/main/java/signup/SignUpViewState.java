/*
 * Holds the sign-up screen's state as an immutable value that the sign-up collector replaces whole
 * in the saved state. copy$default builds each new state from the current one and a bit mask, and
 * the Parcelable members write and read all eleven fields so the state survives in a saved-state
 * bundle. writeToParcel and createFromParcel must keep the same field order, because the parcel
 * carries values without names.
 */
package signup;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The sign-up screen's state, kept in the saved state: whether the call is running or has opened
 * the account, the form's fields, each field's error and the server's refusal.
 */
public final class SignUpViewState implements Parcelable {
    public final boolean isLoading;
    public final boolean isSignedUp;
    public final String email;
    public final String password;
    public final String firstName;
    public final String lastName;
    public final String emailError;
    public final String passwordError;
    public final String firstNameError;
    public final String lastNameError;
    /**
     * The server's refusal message: null clears it, as the sign-up collector does when a call
     * starts.
     */
    public final String error;

    public SignUpViewState(boolean isLoading, boolean isSignedUp, String email, String password, String firstName,
            String lastName, String emailError, String passwordError, String firstNameError, String lastNameError,
            String error) {
        this.isLoading = isLoading;
        this.isSignedUp = isSignedUp;
        this.email = email;
        this.password = password;
        this.firstName = firstName;
        this.lastName = lastName;
        this.emailError = emailError;
        this.passwordError = passwordError;
        this.firstNameError = firstNameError;
        this.lastNameError = lastNameError;
        this.error = error;
    }

    /**
     * A copy whose field i takes the given value where bit i of [mask] is clear, and keeps
     * [state]'s where it is set (the form Kotlin's copy with defaults compiles to).
     */
    public static SignUpViewState copy$default(SignUpViewState state, boolean isLoading, boolean isSignedUp,
            String email, String password, String firstName, String lastName, String emailError,
            String passwordError, String firstNameError, String lastNameError, String error, int mask) {
        // Example: mask 1022 has bits 1 to 9 set, so only isLoading (bit 0) and error (bit 10)
        // take the given values. Mask 2044 has bits 2 to 10 set, so only isLoading and isSignedUp
        // change and error is kept. Arguments whose bit is set are ignored.
        return new SignUpViewState(
                (mask & 1) != 0 ? state.isLoading : isLoading,
                (mask & 2) != 0 ? state.isSignedUp : isSignedUp,
                (mask & 4) != 0 ? state.email : email,
                (mask & 8) != 0 ? state.password : password,
                (mask & 16) != 0 ? state.firstName : firstName,
                (mask & 32) != 0 ? state.lastName : lastName,
                (mask & 64) != 0 ? state.emailError : emailError,
                (mask & 128) != 0 ? state.passwordError : passwordError,
                (mask & 256) != 0 ? state.firstNameError : firstNameError,
                (mask & 512) != 0 ? state.lastNameError : lastNameError,
                (mask & 1024) != 0 ? state.error : error);
    }

    @Override
    public int describeContents() {
        // The state holds no file descriptors, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Booleans go out as 1 or 0 and are read back as true for any nonzero int.
        out.writeInt(isLoading ? 1 : 0);
        out.writeInt(isSignedUp ? 1 : 0);
        // writeString accepts null, so empty error fields come back as null.
        out.writeString(email);
        out.writeString(password);
        out.writeString(firstName);
        out.writeString(lastName);
        out.writeString(emailError);
        out.writeString(passwordError);
        out.writeString(firstNameError);
        out.writeString(lastNameError);
        out.writeString(error);
    }

    /**
     * Android finds this field by its name CREATOR to rebuild the state from a parcel.
     */
    public static final Creator<SignUpViewState> CREATOR = new Creator<SignUpViewState>() {
        @Override
        public SignUpViewState createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so these reads follow the constructor's
            // parameter order, which matches writeToParcel's.
            return new SignUpViewState(in.readInt() != 0, in.readInt() != 0, in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString());
        }

        @Override
        public SignUpViewState[] newArray(int size) {
            return new SignUpViewState[size];
        }
    };
}
