/*
 * LiveData observer that writes each emitted value into the holder's state. Kind 0 sets the
 * enabled flag and kind 1 sets the name, each by rebuilding the state through its builder. Any
 * other kind clears the pending value.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class ProfileFieldSetter implements Observer {
    public final int kind;
    public final ProfileHolder holder;

    public ProfileFieldSetter(ProfileHolder profileHolder, int i) {
        this.kind = i;
        this.holder = profileHolder;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                StateValue mutableState = this.holder.state;
                ProfileState profileState = (ProfileState) mutableState.getValue();
                // The whole state is rebuilt from a builder copy, so only enabled changes and
                // every other field keeps its value. The new state is then set as a fresh value.
                ProfileStateBuilder profileStateBuilder = profileState.toBuilder();
                profileStateBuilder.enabled = bool;
                mutableState.setValue(profileStateBuilder.build());
                break;
            case 1:
                String str = (String) obj;
                StateValue mutableState2 = this.holder.state;
                ProfileState profileState2 = (ProfileState) mutableState2.getValue();
                ProfileStateBuilder profileStateBuilder2 = profileState2.toBuilder();
                profileStateBuilder2.name = str;
                mutableState2.setValue(profileStateBuilder2.build());
                break;
            default:
                // Only null is accepted here: it clears pending. Any non-null value goes to
                // Assertions.unreachable.
                if (obj == null) {
                    this.holder.pending.setValue(null);
                    break;
                } else {
                    Assertions.unreachable();
                    break;
                }
        }
    }
}
