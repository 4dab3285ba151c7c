package observers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observer of ProfileViewModel.updateResult (the server's field errors of a profile update). The
 * settings screen shows errors through errorMessage, so nothing is drawn from this value.
 */
public final class ResultObserver implements Function1 {
    public final int kind;

    public ResultObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
