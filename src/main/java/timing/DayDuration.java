/*
 * Class whose static initialiser converts one day to milliseconds and discards the result.
 */
package timing;

import java.util.concurrent.TimeUnit;

public final class DayDuration {
	static {
		TimeUnit.DAYS.toMillis(1);
	}
}
