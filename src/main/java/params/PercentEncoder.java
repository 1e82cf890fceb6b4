/*
 * Takes one byte, appends its URL-encoded form to the shared StringBuilder, and returns the Unit
 * value. Bytes in UNRESERVED or SAFE_SYMBOLS are appended as they are. A space becomes '+' when
 * spaceAsPlus is set. Any other byte becomes '%' followed by two upper-case hex digits.
 */
package params;

import common.UnitValue;

import functions.SingleArgFunction;

public final class PercentEncoder implements SingleArgFunction {
	public final StringBuilder output;
	public final boolean spaceAsPlus;

	public PercentEncoder(StringBuilder output, boolean spaceAsPlus) {
		this.output = output;
		this.spaceAsPlus = spaceAsPlus;
	}

	@Override
	public final Object invoke(Object o) {
		Byte value = (Byte) o;
		byte code = value;
		StringBuilder sb = output;
		// The set check runs first, so a space found in either set is appended raw even when
		// spaceAsPlus is set.
		if (CharSets.UNRESERVED.contains(value) || CharSets.SAFE_SYMBOLS.contains(value))
			sb.append((char) code);
		else if (spaceAsPlus && code == ' ')
			sb.append('+');
		else {
			// percent-encode the byte as two upper-case hex digits
			int high = (code & 0xff) >> 4;
			// For example, byte 0xE9 (-23) gives high 14, which becomes 'E', and low 9, which
			// becomes '9', so the output is "%E9". Masking with 0xff first keeps negative bytes
			// from giving a negative digit.
			char highDigit = (char) (high + (high >= 0 && high < 10 ? '0' : 'A' - 10));
			int low = code & 0xf;
			char[] array = {'%', highDigit, (char) (low + (low >= 0 && low < 10 ? '0' : 'A' - 10))};
			sb.append(new String(array));
		}
		return UnitValue.INSTANCE;
	}
}
