package br.com.quarivan.util;

/**
 * It provides some methods to treat the exceptions.
 * 
 */
public final class Exceptions {

	/**
	 * Follows getCause down to the innermost throwable and stops at one that is its own cause. t
	 * must not be null; a throwable with no cause returns itself.
	 */
	public static synchronized Throwable getRealCause(final Throwable t) {
		Throwable last = t;
		Throwable actual = last.getCause();
		while ((actual != null) && (actual != last)) {
			last = actual;
			actual = last.getCause();
		}
		return last;
	}

	private Exceptions() {
	}

}
