package pairs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The two callbacks of the consent form: first runs when it is done, second gets its error.
 */
public final class CallbackPair {

	public Function0 first;
	public Function1 second;
}
