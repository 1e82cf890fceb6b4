/*
 * Builds count "?" strings and appends what m0 returns for them with ","; a count of zero or less
 * appends nothing.
 */
package app.work;

import java.util.ArrayList;
import java.util.List;

public final class SqlPlaceholders {
    public static final void appendPlaceholders(int count, StringBuilder sb) {
        if (count > 0) {
            List list = new ArrayList(count);
            for (int i = 0; i < count; i++) {
                list.add("?");
            }
            sb.append(kotlin.collections.m_2.m0(list, ",", null, null, null, 62));
        }
    }
}
