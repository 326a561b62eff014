package unnamed;

import co.eltemex.ui.feature.signin.SignInViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The sign-in form's bound references to its view model's methods (one compiled class for all,
 * told apart by [id]): 8 setEmail, 9 setPassword (each with the text typed), 15 submit.
 */
public final class MethodRef1 extends FunctionReferenceImpl implements Function0, Function1 {
    public final int id;

    /** [flags] and [unused] are the reference's flags as compiled (0). */
    public MethodRef1(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke() {
        ((SignInViewModel) this.receiver).submit();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object text) {
        SignInViewModel viewModel = (SignInViewModel) this.receiver;
        if (this.id == 8) {
            viewModel.setEmail((String) text);
        } else {
            viewModel.setPassword((String) text);
        }
        return Unit.INSTANCE;
    }
}
