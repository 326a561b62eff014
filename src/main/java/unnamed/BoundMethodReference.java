package unnamed;

import co.eltemex.ui.feature.signup.SignUpViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The sign-up form's bound references to its view model's methods (one compiled class for all,
 * told apart by [id]): 10 and 11 setFirstName, 12 and 13 setLastName, 14 setEmail, 15 setPassword
 * (each with the text typed), 16 signUp.
 */
public final class BoundMethodReference extends FunctionReferenceImpl implements Function0, Function1 {
    public final int id;

    /** [flags] and [unused] are the reference's flags as compiled (0). */
    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke() {
        ((SignUpViewModel) this.receiver).signUp();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object text) {
        SignUpViewModel viewModel = (SignUpViewModel) this.receiver;
        String input = (String) text;
        switch (this.id) {
            case 10:
            case 11:
                viewModel.setFirstName(input);
                break;
            case 12:
            case 13:
                viewModel.setLastName(input);
                break;
            case 14:
                viewModel.setEmail(input);
                break;
            default:
                viewModel.setPassword(input);
                break;
        }
        return Unit.INSTANCE;
    }
}
