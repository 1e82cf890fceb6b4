/*
 * Names thirteen states, including error states, for a token setup sequence. getEntries returns a
 * list of every constant, built once from values() in declaration order.
 */
package app.setup;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TokenState {
    UNINITIALIZED,
    INITIALIZING,
    INITIALIZED,
    ERROR,
    ISSUE_INTEGRITY_TOKEN,
    ISSUE_INTEGRITY_TOKEN_ERROR,
    INTEGRITY_TOKEN_CREATED,
    ISSUE_API_TOKEN,
    ISSUE_API_TOKEN_ERROR,
    API_TOKEN_CREATED,
    USE_API,
    USE_API_ERROR,
    USE_API_SUCCESS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TokenState> getEntries() {
        return $ENTRIES;
    }
}
