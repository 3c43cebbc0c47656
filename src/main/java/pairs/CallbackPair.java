package pairs;

import functions.Function1Ref;

/**
 * The two callbacks of the consent form: first runs when it is done, second gets its error.
 */
public final class CallbackPair {

	public P3.a_2 first;
	public Function1Ref second;
}
